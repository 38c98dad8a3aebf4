/*
 * Shows box records on five tabs, each a BoxRecordFragment paged by a ViewPager and linked to a
 * SlidingTabLayout. When the launching intent carries directlyOpen equal to 1, the serialized
 * "order" extra is read and handed to every fragment; otherwise each fragment receives null. The
 * right-hand title text opens MyKeyActivity.
 */
package com.melvario.activity.boxrecord;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.bases.BaseFragmentAdapter;
import com.melvario.R;

import java.util.ArrayList;
import java.util.List;

public class BoxRecordActivity extends BaseActivity {

    public List<Fragment> listFragment = new ArrayList<>();
    List<String> title = new ArrayList<>();
    private DirectlyOpenBean directlyOpenBean;


    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @Override
    public void initView() {
        setTitle("盒の记录");
        tv_right.setText("我的钥匙盒");
        // An intent without this extra reads as 0, so directlyOpenBean stays null.
        int directlyOpen = getIntent().getIntExtra("directlyOpen", 0);
        if (directlyOpen==1){
            directlyOpenBean = (DirectlyOpenBean) getIntent().getSerializableExtra("order");
        }
        initViewPage();
    }

    /**
     * The adapter pairs titles and fragments by position, so both lists must keep the same count
     * and order. Tab index i holds a fragment built with type i+1, for example the third tab
     * "向我索要" gets type 3.
     */
    private void initViewPage() {
        title.add("我购买的");
        title.add("我赠送的");
        title.add("向我索要");
        title.add("我收到的");
        title.add("我索要的");


        listFragment.add(new BoxRecordFragment(1,directlyOpenBean));
        listFragment.add(new BoxRecordFragment(2,directlyOpenBean));
        listFragment.add(new BoxRecordFragment(3,directlyOpenBean));
        listFragment.add(new BoxRecordFragment(4,directlyOpenBean));
        listFragment.add(new BoxRecordFragment(5,directlyOpenBean));
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), listFragment, title));
        tabLayout.setViewPager(viewPager);
        // With five titles the limit is 5, which is at least the four neighbours of any page.
        viewPager.setOffscreenPageLimit(title.size());//缓存全部页面
        // Passing false jumps straight to the first tab without a scroll animation.
        viewPager.setCurrentItem(0, false);
    }

    @Override
    public void initPresenter() {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_box_record;
    }

    @OnClick({R.id.tv_right})
    void tv_right(){
        startActivity(MyKeyActivity.class);
    }
}
