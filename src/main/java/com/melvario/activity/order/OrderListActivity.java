/*
 * Builds a screen with a tab strip above a swipeable pager of six order-list pages. initView sets
 * the screen title and calls initViewPager. That method fills the parallel titles and fragmentList
 * lists, wraps them in a BaseFragmentAdapter, links the tab strip to the pager and opens the first
 * page. viewPager and tabLayout are assigned by OrderListActivity_ViewBinding; initViewPager
 * dereferences both.
 */
package com.melvario.activity.order;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.bases.BaseFragmentAdapter;
import com.melvario.R;
import com.melvario.activity.order.orderfragment.OrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {
    ViewPager viewPager;
    SlidingTabLayout tabLayout;
    /**
     * Parallel to fragmentList: titles[i] labels fragmentList[i], so both lists must keep the same
     * length and order.
     */
    List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("\u6211\u7684\u8ba2\u5355");
        initViewPager();
    }

    /**
     * Appends to both lists without clearing them, so it must run only once per instance; a second
     * call would append six more of each.
     */
    private void initViewPager() {
        titles.add("\u5168\u90e8");
        titles.add("\u5f85\u4ed8\u6b3e");
        titles.add("\u5f85\u53d1\u8d27");
        titles.add("\u5f85\u6536\u8d27");
        titles.add("\u5df2\u5b8c\u6210");
        titles.add("\u552e\u540e");

        // Each page gets the number 1 to 6, its tab position plus one; how the number is used is
        // decided inside OrderFragment.
        fragmentList.add(new OrderFragment(1));
        fragmentList.add(new OrderFragment(2));
        fragmentList.add(new OrderFragment(3));
        fragmentList.add(new OrderFragment(4));
        fragmentList.add(new OrderFragment(5));
        fragmentList.add(new OrderFragment(6));


        viewPager.setAdapter(new BaseFragmentAdapter(this.getSupportFragmentManager(), fragmentList, titles));
        tabLayout.setViewPager(viewPager);
        // A limit equal to the tab count (6) keeps every created page alive, so switching tabs
        // does not rebuild fragments.
        viewPager.setOffscreenPageLimit(titles.size());
        // Passing false jumps to page 0 without the scroll animation.
        viewPager.setCurrentItem(0,false);
    }
}
