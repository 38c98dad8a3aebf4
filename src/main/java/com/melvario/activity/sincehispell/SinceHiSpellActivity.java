/*
 * Hosts two tabbed pages of SinceHiSpellFragment in a ViewPager linked to a SlidingTabLayout. The
 * first page uses mode 1 and the second uses mode 2. initView sets the screen title and then
 * builds the pager from titles and fragmentList, which are filled in matching order so that tab i
 * labels page i.
 */
package com.melvario.activity.sincehispell;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.bases.BaseFragmentAdapter;
import com.melvario.R;
import com.melvario.activity.sincehispell.sinceHifragment.SinceHiSpellFragment;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class SinceHiSpellActivity extends BaseActivity {


    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;

    List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();


    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_group_records;
    }

    @Override
    public void initView() {
        setTitle("自嗨拼团");
        initViewPager();
    }

    /**
     * Titles and fragments must be added in the same order, because the adapter pairs them by
     * index.
     */
    private void initViewPager() {
        titles.add("待返现");
        titles.add("返现记录");
        fragmentList.add(new SinceHiSpellFragment(1));
        fragmentList.add(new SinceHiSpellFragment(2));

        viewPager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, titles));
        // This must follow setAdapter, since the tab layout builds its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
        // An offscreen limit of titles.size(), here 2, keeps both pages alive, so switching tabs
        // does not rebuild either fragment.
        viewPager.setOffscreenPageLimit(titles.size());
        viewPager.setCurrentItem(0,false);
    }
}
