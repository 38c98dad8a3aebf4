/*
 * Shows a banner and a tab strip whose pages each list the products of one group. initView asks
 * the presenter for the banner items and the tab titles. The answers arrive in GetHomeBannerSuc,
 * which fills the image list and configures the banner, and in GetBannerProductTitleListSuc, which
 * builds one GroupSelectionFragment per title and binds the pages to the tabs. A toggle button
 * swaps between the banner and an instructions panel.
 */
package com.melvario.activity.groupselection;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.bases.BaseFragmentAdapter;
import com.melvario.R;
import com.melvario.activity.groupselection.mvp.GroupSelectionPresenter;
import com.melvario.activity.groupselection.mvp.GroupSelectionView;
import com.melvario.fragment.homefragment.HomeBanner;
import com.melvario.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupSelectionActivity extends BaseActivity<GroupSelectionPresenter> implements GroupSelectionView {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Kept index-aligned with fragmentList, so the title at position i names the page at position
     * i.
     */
    List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @BindView(R.id.banner)
    Banner banner;
    private List<String> images = new ArrayList<>();
    /**
     * Filled in step with images, holding each banner item's id as a string.
     */
    private List<String> jumpLink = new ArrayList<>();
    @BindView(R.id.ll_introduce)
    LinearLayout ll_introduce;
    @BindView(R.id.ll_instructions)
    LinearLayout ll_instructions;
    /**
     * False while the banner is showing and the instructions are hidden.
     */
    private boolean isFold = false;

    @Override
    public void initPresenter() {
        mPresenter = new GroupSelectionPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_selection;
    }

    @Override
    public void initView() {
        // Both loads go out with empty parameter maps; each request is independent and reports
        // through its own callback.
        setTitle("团选优品");
        bannerInit();
        initViewPager();
    }

    private void initViewPager() {
        Map<String, String> map = new HashMap<>();
        mPresenter.getBannerProductTitleList(map);
    }
    private void bannerInit() {
        Map<String, String> map = new HashMap<>();
        mPresenter.getBannerList(map);
    }
    /**
     * Reads its pictures from the images field, which GetHomeBannerSuc fills just before calling
     * this.
     */
    public void banner(HomeBanner body) {
        //设置banner样式（无指示器）
        banner.setBannerStyle(0);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置自动轮播
        banner.isAutoPlay(false);
        //设置轮播时间
        banner.setDelayTime(3000);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    @OnClick({R.id.tv_toView})
    void tv_toView() {

        // Each click flips isFold: the first click shows the instructions, hides the banner and
        // switches the header background, and the next click restores all three.
        if (!isFold) {
            isFold = true;
            ll_introduce.setBackgroundResource(R.mipmap.bg_introduce);
            ll_instructions.setVisibility(View.VISIBLE);
            banner.setVisibility(View.GONE);
        } else {
            isFold = false;
            ll_introduce.setBackgroundResource(R.mipmap.bg_no_introduce);
            ll_instructions.setVisibility(View.GONE);
            banner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void GetHomeBannerSuc(HomeBanner body) {
        // Cleared first so that a repeated response replaces the old banner items instead of
        // adding to them.
        images.clear();
        jumpLink.clear();
        for (int i = 0; i < body.getGroupChoose().size(); i++) {
            images.add(body.getGroupChoose().get(i).getImg());
            jumpLink.add(body.getGroupChoose().get(i).getId() + "");
        }
        // The banner is configured only while its view field is bound.
        if (null != banner) {
            banner(body);
        }
    }

    @Override
    public void GetBannerProductTitleListSuc(List<GroupTitleListBean> list) {
        titles.clear();
        fragmentList.clear();
        //将fragment添加到集合中
        for (int i = 0; i < list.size(); i++) {
            titles.add(list.get(i).getTitle());
            // Each page gets the id of its own title; three titles give three pages and three
            // tabs.
            fragmentList.add(new GroupSelectionFragment(list.get(i).getId()));
        }
        //为ViewPager设置适配器
        viewPager.setAdapter(new BaseFragmentAdapter(this.getSupportFragmentManager(), fragmentList, titles));
        //将TabLayout和ViewPager绑定起来
        tabLayout.setViewPager(viewPager);
        //设置viewPager缓存页面个数
        viewPager.setOffscreenPageLimit(titles.size());
        // The offscreen limit set just above equals the page count, so with three titles all three
        // pages are kept alive. The first tab is then selected without a scroll animation.
        viewPager.setCurrentItem(0, false);
    }

    @Override
    public void GetGroupProductListSuc(GroupProductListBean body) {

    }

    @Override
    public void GetGroupSelectionFail(String message) {
        // Concatenation with "" makes a null message show as the text null.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
