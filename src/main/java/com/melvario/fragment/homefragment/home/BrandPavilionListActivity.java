/*
 * Shows a two-column grid of brands under a parent id taken from the launching intent's "id"
 * extra. initView sets the title, adds grid spacing and asks HomeFragmentPresenter for the list
 * with that id as "pid". The result comes back through GetPBannerListSuc, which shows or hides the
 * empty view and rebuilds the adapter. Tapping a brand opens BrandDetailsActivity. Every other
 * HomeFragmentView callback is left empty here.
 */
package com.melvario.fragment.homefragment.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.DisplayUtil;
import com.melvario.R;
import com.melvario.activity.bean.ProductBean;
import com.melvario.activity.branddetails.BrandDetailsActivity;
import com.melvario.activity.giftClass.ListObjectBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.fragment.homefragment.AllActivityBean;
import com.melvario.fragment.homefragment.ChouJiangEntity;
import com.melvario.fragment.homefragment.HomeBanner;
import com.melvario.fragment.homefragment.HomeClass;
import com.melvario.fragment.homefragment.XoRandom;
import com.melvario.fragment.homefragment.mvp.HomeFragmentPresenter;
import com.melvario.fragment.homefragment.mvp.HomeFragmentView;
import com.melvario.fragment.homefragment.update.AppUpdateBean;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 品牌列表
 */

public class BrandPavilionListActivity extends BaseActivity<HomeFragmentPresenter> implements HomeFragmentView {
    /**
     * recyclerView and not_recycler_item are set by BrandPavilionListActivity_ViewBinding, so they
     * are null before binding and after unbind.
     */
    RecyclerView recyclerView;
    LinearLayout not_recycler_item;
    BaseRecyclerAdapter<GetPBannerListBean> brandAdapter;
    /**
     * Backing list for the adapter. It is cleared and refilled on each result rather than
     * replaced.
     */
    List<GetPBannerListBean> brandList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_pavilion_list;
    }

    @Override
    public void initPresenter() {
        mPresenter = new HomeFragmentPresenter(this);
    }

    @Override
    public void initView() {
        // The title comes from the "title" intent extra.
        setTitle(getIntent().getStringExtra("title"));
        // Spacing is added only here, once. Adding it again would stack a second decoration and
        // double the gaps.
        itemDecoration();
        homeBrandInit();
    }

    private void itemDecoration() {
        // The first argument, 2, must match the span count of the GridLayoutManager in
        // initBrandList. The 8dp gap is converted to pixels for the current screen density.
        GridSpacingItemDecoration itemDecoration2 = new GridSpacingItemDecoration(2,
                DisplayUtil.dip2px(mContext, 8), false);
        recyclerView.addItemDecoration(itemDecoration2);
    }

    private void homeBrandInit() {
        Map<String, String> map = new HashMap<>();
        // The caller's "id" extra is sent under the key "pid". The reply arrives asynchronously in
        // GetPBannerListSuc.
        map.put("pid", getIntent().getStringExtra("id"));
        mPresenter.getPBannerList(map);
    }

    /* 品牌列表 */
    private void initBrandList(List<GetPBannerListBean> list) {
        // A new adapter is built on every call and replaces the old one, so each result redraws
        // the whole grid.
        brandAdapter = new BaseRecyclerAdapter<GetPBannerListBean>(mContext, list, R.layout.layout_brand_pavilion_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, GetPBannerListBean item, int position, boolean isScrolling) {
                // Center-crop is applied before GlideRoundTransform(6), so the corners are rounded
                // on the cropped image.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(6));
                Glide.with(BrandPavilionListActivity.this.mContext)
                        .load(item.getImg())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.iv_brand));

                holder.getView(R.id.ll_brand).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the background image, remark, title and logo are copied into a
                        // fresh bean for the details screen. Other fields of the item are not
                        // passed on.
                        GetPBannerListBean brand = new GetPBannerListBean();
                        brand.setBackgroundImg(item.getBackgroundImg());
                        brand.setRemark(item.getRemark());
                        brand.setTitle(item.getTitle());
                        brand.setLogo(item.getLogo());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("brand", brand);
                        // The brand id travels separately as a string built by concatenating with
                        // "".
                        bundle.putString("brandId", item.getBrandId() + "");
                        BrandPavilionListActivity.this.startActivity(BrandDetailsActivity.class, bundle);
                    }
                });
            }
        };
        // The layout manager is set again on each rebuild, with two columns to match the spacing
        // decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(brandAdapter);
    }

    /**
     * Loading callbacks do nothing here, so no progress indicator is shown while the request runs.
     */
    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void GetHomeBannerSuc(HomeBanner data) {
    }

    @Override
    public void GetPBannerListSuc(List<GetPBannerListBean> data) {
        // data must be non-null. An empty list shows not_recycler_item, and a list of one or more
        // brands hides it.
        if (data.size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        // The list is cleared before adding, so a repeated response replaces the earlier brands
        // instead of appending duplicates.
        brandList.clear();
        brandList.addAll(data);
        initBrandList(brandList);
    }

    @Override
    public void GetPBannerSListSuc(GetPBannerSListBean data) {
    }

    @Override
    public void GetProductByIdSuc(ProductDetailsBean productDetailsBean) {
    }

    @Override
    public void GetSelectByIdSuc(InGroupBean data) {
    }

    @Override
    public void GetConsumerXoSuc(String data) {
    }

    @Override
    public void GetNewRevisionSuc(AppUpdateBean data) {
    }

    @Override
    public void GetQuickGroupBuyXoSuc(String data) {
    }

    @Override
    public void GetByUserIdSuc(LoginBean data) {
    }

    @Override
    public void UpdateConsumerRegistrationIdSuc(String data) {
    }

    @Override
    public void GetHomeClassSuc(HomeClass data) {
    }

    @Override
    public void GetTagListSuc(List<ListObjectBean> data) {
    }

    @Override
    public void GetXoRandomSuc(List<XoRandom> data) {
    }

    @Override
    public void GetAllActivitySuc(List<AllActivityBean> data) {
    }

    /**
     * Failures are ignored. The grid and the empty view keep whatever state the last success left
     * them in.
     */
    @Override
    public void GetHomeFail(String message) {
    }

    @Override
    public void GetLuckDrawListSuc(List<LuckDrawListBean> data) {
    }

    @Override
    public void GetLuckDrawCountSuc(String data) {
    }

    @Override
    public void GetOneLuckDrawSuc(OneLuckDrawBean data) {
    }

    @Override
    public void GetGroupBuySuc(ChouJiangEntity data) {
    }

    @Override
    public void GetHotTopProductSuc(List<ProductBean> productBeans) {
    }

    @Override
    public void GetAllAnniversarySuc(HomeAnniversaryBean data) {
    }

}
