/*
 * Shows the group-leader screen: a pager of four ranking tabs under a tab strip, a collapsible
 * explanation panel, and a guide dialog when the activity is started with the int extra "type"
 * equal to 1. initView builds the pager and tabs first, then reads the extra and shows the dialog.
 */
package com.melvario.activity.colonel;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.bases.BaseFragmentAdapter;
import com.melvario.R;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 页面
 */
public class ColonelActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.ll_introduce)
    LinearLayout ll_introduce;//说明
    @BindView(R.id.ll_instructions)
    LinearLayout ll_instructions;//说明
    List<String> mTitleList = new ArrayList<>();

    private List<Fragment> fragmentList = new ArrayList<>();
    private boolean flods = false;//说明是否已展开
    private int newbieGuide = 0;//类型0不引导，1团长引导

    @Override
    public void initView() {
        setTitle("我要当团长");
        initViewPager();
        // Any value other than 1, including a missing extra (default 0), skips the dialog.
        newbieGuide = getIntent().getIntExtra("type", 0);
        if (newbieGuide == 1) {//新手引导：我要当团长，才有弹框
            new NewbieGuideColonelDialog(mContext).show();
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_colonel;
    }

    /**
     * 设置viewPager  和SlidingTabLayout
     */
    private void initViewPager() {
        // Clearing first keeps both lists at four entries if the pager is ever built again.
        mTitleList.clear();
        fragmentList.clear();

        mTitleList.add("订单排行");
        mTitleList.add("奖励最高");
        mTitleList.add("付款最少");
        mTitleList.add("不易团中");

        // Fragment i pairs with title i, so these type strings must stay in the same order as the
        // titles; "2" selects the highest-reward request inside the fragment.
        fragmentList.add(new ColonelActivityFragment("order"));
        fragmentList.add(new ColonelActivityFragment("2"));
        fragmentList.add(new ColonelActivityFragment("pay"));
        fragmentList.add(new ColonelActivityFragment("groupbuy"));
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, mTitleList));
        // Must follow setAdapter, since the tab strip takes its tabs and titles from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
        // With a limit equal to the tab count (4), every page stays alive once created instead of
        // being rebuilt when swiped away.
        viewPager.setOffscreenPageLimit(mTitleList.size());//ViewPager的缓存式页面个数
        viewPager.setCurrentItem(0, false);
    }

    @OnClick(R.id.tv_toView)
    void tv_toView() {
        // Each tap flips flods and swaps the background and the panel visibility together, so the
        // three always agree.
        if (!flods) {//展开说明
            flods = true;
            ll_introduce.setBackgroundResource(R.mipmap.bg_introduce);
            ll_instructions.setVisibility(View.VISIBLE);
        } else {
            flods = false;
            ll_introduce.setBackgroundResource(R.mipmap.bg_no_introduce);//点击再次加载bg_no_introduce图片
            ll_instructions.setVisibility(View.GONE);
        }
    }
}
