/*
 * Shows one top-level category at a time as a row of tabs over a ViewPager of ClassProductFragment
 * pages, one page per sub-category. initView reads the category list and starting positions from
 * the Intent. It fills a drop-down list of all category titles, then builds the pager for the
 * chosen category. Tapping the toolbar title calls img_down, which shows or hides that drop-down.
 * Picking an entry changes the title, resets to the first tab and rebuilds the pager. Both paths
 * share the state in index, index2 and id, which initViewPager reads each time it runs.
 */
package com.melvario.activity.secondaryclassification;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.bases.BaseFragmentAdapter;
import com.melvario.R;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.fragment.classproduct.ClassProductFragment;
import com.melvario.fragment.homefragment.HomeClass;

import java.util.ArrayList;
import java.util.List;

public class SecondaryClassificationActivity extends BaseActivity {

    /**
     * Feeds title_recyclerView from gridViewName, which holds one title per entry of listBeans in
     * the same order, so a row position is also an index into listBeans.
     */
    BaseRecyclerAdapter<String> gridViewNameAdapter;
    private List<String> gridViewName = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    RecyclerView title_recyclerView;
    ImageView img_down;
    /**
     * Category id passed as the first argument to every ClassProductFragment; it comes from the
     * "id" extra at first, then from the picked entry.
     */
    private int id;
    /**
     * Position in listBeans of the category on show; it selects both the title and the
     * sub-categories that initViewPager uses.
     */
    private int index;
    private BaseFragmentAdapter baseFragmentAdapter;
    ViewPager viewPager;
    SlidingTabLayout tabLayout;
    private List<HomeClass.ListBean> listBeans;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * True while the drop-down list is shown; img_down and the row click keep it in step with
     * title_recyclerView's visibility.
     */
    boolean down = false;
    /**
     * Tab to open after the pager is built; it is read from the "index" extra once, then reset to
     * 0 whenever another category is picked.
     */
    private int index2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_secondary_classification;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("id", 0);
        index = getIntent().getIntExtra("position", 0);
        index2 = getIntent().getIntExtra("index", 0);
        // The cast is unchecked, so the Intent must carry a non-null "list" of HomeClass.ListBean
        // and a "position" inside its range, or the first get(index) in titleInit fails.
        listBeans = (List<HomeClass.ListBean>) getIntent().getSerializableExtra("list");
        titleInit();
        initViewPager();
    }

    private void titleInit() {
        img_down.setVisibility(View.VISIBLE);
        setTitle(listBeans.get(index).getTitle());
        // Clearing first keeps exactly one title per entry if this runs again.
        gridViewName.clear();
        for (int i = 0; i < listBeans.size(); i++) {
            gridViewName.add(listBeans.get(i).getTitle());
        }
        initTitle(gridViewName);
    }

    /**
     * Runs from the toolbar title click set up in the view binding; each call flips down and shows
     * or hides the list to match, so the first tap shows it and the next hides it.
     */
    void img_down() {
        if (!down) {
            title_recyclerView.setVisibility(View.VISIBLE);
            down = true;
        } else {
            down = false;
            title_recyclerView.setVisibility(View.GONE);
        }
    }

    private void initTitle(List<String> name) {
        gridViewNameAdapter = new BaseRecyclerAdapter<String>(this, name, R.layout.layout_title_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final String item, final int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, item);
                holder.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The choice is recorded before rebuilding, because initViewPager reads
                        // index, index2 and id. Example: picking the third row sets index to 2,
                        // index2 to 0 and id to that entry's id, so the rebuilt pager opens on its
                        // first tab.
                        setTitle(item);
                        down = false;
                        title_recyclerView.setVisibility(View.GONE);
                        index = position;
                        index2 = 0;
                        id = listBeans.get(position).getId();
                        initViewPager();
                    }
                });
            }
        };
        title_recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        title_recyclerView.setNestedScrollingEnabled(false);
        title_recyclerView.setAdapter(gridViewNameAdapter);
    }

    /**
     * Rebuilds titles and fragmentList from the sub-categories of listBeans[index], giving each
     * page the pair (id, sub-category id), then sets a fresh adapter so no old pages are reused.
     */
    private void initViewPager() {
        titles.clear();
        fragmentList.clear();
        // Example: if the chosen entry has 4 sub-categories, this makes 4 titles and 4 fragments,
        // and setOffscreenPageLimit(4) keeps all 4 pages alive.
        for (int i = 0; i < listBeans.get(index).getCatesDTOS().size(); i++) {
            titles.add(listBeans.get(index).getCatesDTOS().get(i).getTitle());
            fragmentList.add(new ClassProductFragment(id, listBeans.get(index).getCatesDTOS().get(i).getId()));
        }
        viewPager.setAdapter(new BaseFragmentAdapter2(getSupportFragmentManager(), fragmentList, titles));
        // setViewPager reads its tab titles from the adapter set at that moment, so it must come
        // after setAdapter.
        tabLayout.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(titles.size());
        // Jumps to tab index2 without animation.
        viewPager.setCurrentItem(index2, false);
    }


    /**
     * Pager adapter over the lists handed to it; it keeps the same list objects that the activity
     * clears and refills.
     */
    class BaseFragmentAdapter2 extends FragmentStatePagerAdapter {

        private List<Fragment> fragmentList;
        private List<String> titles;

        public BaseFragmentAdapter2(FragmentManager fm, List<Fragment> fragmentList,
                                    List<String> titles) {
            super(fm);

            this.fragmentList = fragmentList;
            this.titles = titles;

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
            // Falls back to the default title when no title list was given.
            return titles != null ? titles.get(position) : super.getPageTitle(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every existing page as gone whenever the pager rechecks
            // positions, so fragments are rebuilt rather than kept.
            return POSITION_NONE;
        }
    }

}
