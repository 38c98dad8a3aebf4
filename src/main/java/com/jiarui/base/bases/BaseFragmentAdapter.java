/*
 * Serves ViewPager pages straight from the caller's list by position, and titles from a second
 * list when one is given.
 */
package com.jiarui.base.bases;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Shows one fragment per ViewPager page, with the page titles when the caller gives them.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    /**
     * When given, it needs an entry for each fragment position, or getPageTitle fails at the first
     * missing position.
     */
    private List<String> mTitles;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        this(fm, fragmentList, null);
    }

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> mTitles) {
        super(fm);
        this.fragmentList = fragmentList;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles, each page gets an empty title rather than null.
        return mTitles == null ? "" : mTitles.get(position);
    }
}
