/*
 * Shows three SpellFragment pages, built with arguments 1, 2 and 3, in a ViewPager linked to a
 * SlidingTabLayout; no presenter is used.
 */
package com.melvario.activity.spellgrouprecords;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.bases.BaseFragmentAdapter;
import com.melvario.R;
import com.melvario.activity.spellgrouprecords.spellfragment.SpellFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:拼团记录
 */
public class SpellGroupRecordsActivity extends BaseActivity {
    List<String> titles = new ArrayList<>();
    /**
     * viewPager and tabLayout are assigned by SpellGroupRecordsActivity_ViewBinding. initViewPager
     * dereferences both, so binding must be done before initView runs.
     */
    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    private List<Fragment> fragmentList;

    @Override
    public void initView() {
        setTitle("拼团记录");
        fragmentList = new ArrayList<>();
        initViewPager();
    }

    /**
     * titles and fragmentList are filled in the same order, and the adapter pairs them by
     * position, so index i of each list belongs to the same page.
     */
    private void initViewPager() {
        titles.add("待开奖");
        titles.add("团中");
        titles.add("团不中");
        fragmentList.add(new SpellFragment(1));
        fragmentList.add(new SpellFragment(2));
        fragmentList.add(new SpellFragment(3));
        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titles));
        tabLayout.setViewPager(viewPager);
        // The limit equals the page count of 3, so every fragment stays alive once it is created
        // and switching tabs does not rebuild it.
        viewPager.setOffscreenPageLimit(titles.size());
        // Opens on index 1, the page built with SpellFragment(2), without a scroll animation.
        viewPager.setCurrentItem(1, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_group_records;
    }

    @Override
    public void initPresenter() {

    }
}
