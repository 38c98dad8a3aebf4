/*
 * Runs the new-year activity screen. initView sets the title, builds a two-page ViewPager of
 * CardLeaderboardFragment instances (constructed with 1 and 2) tied to a TabLayout, and asks
 * NewYearPresenter for getNiuLbData with an empty parameter map. The reply arrives in
 * GetNiuLbData, which fills the announcement text. The two click handlers open the card screen,
 * closing this one, or a WebViewActivity page.
 */
package com.melvario.activity.newyear;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.bases.BaseFragmentAdapter;
import com.melvario.R;
import com.melvario.activity.myniunniu.MyNiuNiuCardActivity;
import com.melvario.activity.newyear.fragment.CardLeaderboardFragment;
import com.melvario.activity.newyear.mvp.NewYearPresenter;
import com.melvario.activity.newyear.mvp.NewYearView;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 新年活动
 */
public class NewYearActivity extends BaseActivity<NewYearPresenter> implements NewYearView {


    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_announcement)
    TextView tv_announcement;
    /**
     * titles and fragmentList are filled in matching order and passed together to
     * BaseFragmentAdapter. Keep them the same length when adding pages.
     */
    List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    public void initPresenter() {
        mPresenter = new NewYearPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_year;
    }

    @Override
    public void initView() {
        setTitle("新年活动");
        initViewPager();
        Map<String,String> map = new HashMap<>();
        mPresenter.getNiuLbData(map);
    }

    private void initViewPager() {
        titles.add("集卡排行榜");
        titles.add("正在集卡");
        fragmentList.add(new CardLeaderboardFragment(1));
        fragmentList.add(new CardLeaderboardFragment(2));
        BaseFragmentAdapter mAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(mAdapter);
        // This runs after setAdapter because TabLayout builds its tabs from the adapter the pager
        // already has.
        tabLayout.setupWithViewPager(viewPager);
        // titles.size() is 2, so both pages stay created when switching tabs instead of being
        // rebuilt.
        viewPager.setOffscreenPageLimit(titles.size());
        viewPager.setCurrentItem(0, false);

    }
    @OnClick(R.id.tv_myNiu)
    void tv_myNiu() {
        startActivity(MyNiuNiuCardActivity.class);
        // finish() removes this screen, so going back from the card screen does not return here.
        finish();
    }
    @OnClick(R.id.tv_strategy)
    void tv_strategy() {
        Bundle bundle = new Bundle();
        // The only extra is "type" with the value 10. Which page appears depends on how
        // WebViewActivity reads it.
        bundle.putInt("type", 10);
        // 攻略说明
        startActivity(WebViewActivity.class, bundle);
    }
    @Override
    public void GetNiuGroupBuy(List<SetCardBean> bean) {

    }

    @Override
    public void GetSelectByIdSuc(InGroupBean bean) {

    }

    @Override
    public void GetPokerRank(List<CardLeaderboardBean> bean) {

    }

    @Override
    public void GetAllPokerPool(List<RemainingCardsBean> bean) {

    }

    @Override
    public void GetPoolData(BonusPoolDataBean bean) {

    }

    @Override
    public void GetNiuLbData(WinningByBean bean) {
        // The same pool message is placed twice in tv_announcement, separated by a run of spaces.
        tv_announcement.setText(bean.getPoolMsg()+"           "+bean.getPoolMsg());
    }

    @Override
    public void GetMineFail(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
