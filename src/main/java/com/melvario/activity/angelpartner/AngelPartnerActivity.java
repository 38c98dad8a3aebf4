/*
 * Hosts two fragment pages in a ViewPager under the 天使合伙人 title. initView builds the fragment
 * list, wraps it in the inner FragmentPagerAdapter and shows page 0 without animation. The adapter
 * reads the same list the activity filled, so the order of the add calls is the page order.
 */
package com.melvario.activity.angelpartner;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * description：天使合伙人
 */
public class AngelPartnerActivity extends BaseActivity{
    @BindView(R.id.view_pager) ViewPager view_pager;

    /**
     * Owned by the activity and handed to the adapter by reference, so the adapter reads this same
     * list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void initView() {
        setTitle("天使合伙人");
        // Page order follows add order: AngelPartnerFragment2 becomes page 0, which
        // setCurrentItem(0) selects.
        fragmentList.add(new AngelPartnerFragment2());//天使合伙人
        fragmentList.add(new AngelPartnerFragment());//我的天使合伙人
        view_pager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(),fragmentList));
        // The limit equals the page count (2), so neither fragment is torn down when the other
        // page is shown.
        view_pager.setOffscreenPageLimit(fragmentList.size());
        view_pager.setCurrentItem(0, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_angel_partner;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Serves fragments by index from the list it is given; it creates none of its own.
     */
    class BaseFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public BaseFragmentAdapter(FragmentManager fm, List<Fragment> lstFrgs) {
            super(fm);
            this.fragmentList=lstFrgs;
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
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged
            // and ask for each item again.
            return POSITION_NONE;
        }
    }

}
