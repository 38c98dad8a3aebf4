/*
 * Hosts three MyCardFragment pages in a ViewPager with sliding tabs, one page per coupon state.
 * The titles list and the fragment list are paired by position.
 */
package com.melvario.activity.mycard;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.bases.BaseFragmentAdapter;
import com.melvario.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 优惠券
 */
public class MyCardActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    public List<Fragment> listFragment = new ArrayList<>();
    List<String> title = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_card;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("优惠券");
        title.add("可使用");
        title.add("已使用");
        title.add("已过期");
        // The arguments 1, 2 and 3 follow the order of the titles above, so title i labels
        // fragment i.
        listFragment.add(new MyCardFragment(1));
        listFragment.add(new MyCardFragment(2));
        listFragment.add(new MyCardFragment(3));

        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), listFragment, title));
        // Attached after the adapter is set, because the tab strip builds its tabs from the
        // pager's adapter.
        tabLayout.setViewPager(viewPager);
        // A limit equal to the page count of 3 keeps every page alive when switching, so none is
        // recreated.
        viewPager.setOffscreenPageLimit(title.size());
        // false jumps to the first page without a scroll animation.
        viewPager.setCurrentItem(0, false);
    }
}
