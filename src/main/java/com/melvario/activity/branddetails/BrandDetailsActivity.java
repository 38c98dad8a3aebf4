/*
 * Shows one brand's page: a header filled from the GetPBannerListBean passed in the launching
 * Intent, and a product list that reloads whenever the price or sales tab is tapped. Every load
 * goes through productItemInit, which builds a brandId/sortBy/sortField map for the presenter. The
 * result arrives in GetBrandListSuc, which refills productItemList and rebuilds the adapter and
 * layout manager. The tab handlers share the position and priceState fields, and these decide the
 * next sort direction and which item layout the list uses.
 */
package com.melvario.activity.branddetails;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.promptlibrary.PromptDialog;
import com.jiarui.base.utils.DisplayUtil;
import com.melvario.R;
import com.melvario.activity.branddetails.mvp.BrandDetailsActivityPresenter;
import com.melvario.activity.branddetails.mvp.BrandDetailsActivityView;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.activity.search.SearchActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.fragment.homefragment.home.GetPBannerListBean;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 品牌详情
 */
public class BrandDetailsActivity extends BaseActivity<BrandDetailsActivityPresenter> implements BrandDetailsActivityView {
    @BindView(R.id.rl_tab)
    RelativeLayout rl_tab;
    /**
     * Sort arrows inside the price tab: price taps highlight exactly one of them, and a sales tap
     * sets both to the plain icons.
     */
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.tv_tab_price)
    TextView tv_tab_price;//价格
    @BindView(R.id.tv_tab_sales)
    TextView tv_tab_sales;//销量
    @BindView(R.id.product_recyclerView)
    RecyclerView product_recyclerView;
    @BindView(R.id.iv_bgBrand)
    ImageView iv_bgBrand;//品牌背景
    @BindView(R.id.iv_brand)
    ImageView iv_brand;//品牌Logo
    @BindView(R.id.tv_brandName)
    TextView tv_brandName;//标题
    @BindView(R.id.tv_brandIntroduce)
    TextView tv_brandIntroduce;//介绍
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;//暂无数据

    /**
     * Replaced with a new instance on every successful load, not updated in place.
     */
    BaseRecyclerAdapter<BrandDetailsBean.ListBean> productItemAdapter;
    /**
     * One list reused across loads; it is cleared and refilled, then handed to the new adapter.
     */
    List<BrandDetailsBean.ListBean> productItemList = new ArrayList<>();
    /**
     * Tab last chosen (0 price, 1 sales); GetBrandListSuc shows the two-column grid for any value
     * other than 2 and the single-column layout for 2.
     */
    private int position = 0;
    /**
     * True means the next price tap requests "desc"; each price tap flips it, so the taps
     * alternate desc, asc, desc.
     */
    private boolean priceState = true;
    private GetPBannerListBean getPBannerListBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_details;
    }

    @Override
    public void initPresenter() {
        mPresenter = new BrandDetailsActivityPresenter(this);
    }

    @Override
    public void initView() {
        // The launching Intent must carry a GetPBannerListBean under "brand"; the header lines
        // below call its getters directly.
        getPBannerListBean = (GetPBannerListBean) getIntent().getSerializableExtra("brand");
        Glide.with(this).load(getPBannerListBean.getBackgroundImg()).into(iv_bgBrand);
        Glide.with(this).load(getPBannerListBean.getLogo()).into(iv_brand);
        tv_brandName.setText(getPBannerListBean.getTitle());
        tv_brandIntroduce.setText(getPBannerListBean.getRemark());
        // Must exist before the first request, because showLoading and stopLoading use it.
        promptDialog = new PromptDialog(this);
        // First load, made before any tab is chosen; both sort keys are sent blank.
        productItemInit("", "");
        // Added only once here; RecyclerView keeps every decoration it is given, so adding one per
        // load would stack the spacing.
        itemDecoration();
    }

    @OnClick({R.id.iv_left})
    void iv_left() {
        finish();
    }

    @OnClick({R.id.ll_search})
    void ll_search() {
        startActivity(SearchActivity.class);
    }

    @OnClick({R.id.rl_tab})
    void rl_tab() {
        // Marks price as the current tab and highlights its label; the sales label is greyed
        // further down.
        position = 0;
        String s;
        tv_tab_price.setTextColor(ContextCompat.getColor(mContext, R.color.view_color_882FEA));//价格
        // With priceState true (first tap, or first tap after sales), this sends "desc" and lights
        // the down arrow; the next tap sends "asc" and lights the up arrow.
        if (priceState) {
            priceState = false;
            ivTop.setImageResource(R.mipmap.ic_unclick_top);
            ivBottom.setImageResource(R.mipmap.ic_click_down);
            s = "desc";
        } else {
            priceState = true;
            ivTop.setImageResource(R.mipmap.ic_click_top);
            ivBottom.setImageResource(R.mipmap.ic_unclick_down);
            s = "asc";
        }
        tv_tab_sales.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));//销量
        productItemInit(s, "price");
    }

    @OnClick({R.id.tv_tab_sales})
    void tv_tab_sales() {
        position = 1;
        // Resets the price toggle so that the next price tap starts again at "desc".
        priceState = true;
        tv_tab_price.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));//价格
        ivTop.setImageResource(R.mipmap.ic_unclick_top);
        ivBottom.setImageResource(R.mipmap.ic_unclick_down);
        tv_tab_sales.setTextColor(ContextCompat.getColor(mContext, R.color.view_color_882FEA));//销量
        productItemInit("desc", "saleNum");
    }

    /**
     * 共通分割线
     */
    private void itemDecoration() {
        // Two spans, matching the GridLayoutManager span count in initProductItem; the spacing
        // comes from DisplayUtil.dip2px for 8.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, DisplayUtil.dip2px(this, 8), false);
        product_recyclerView.addItemDecoration(decoration);
    }

    private void productItemInit(String sortBy, String sortField) {
        Map<String, String> map = new HashMap<>();
        // Brand id is read from its own "brandId" extra on every request, separately from the
        // "brand" bean.
        map.put("brandId", getIntent().getStringExtra("brandId"));
        map.put("sortBy", sortBy);
        map.put("sortField", sortField);
        mPresenter.getBrandList(map);
    }

    private void initProductItem(List<BrandDetailsBean.ListBean> list) {
        // Two-column product cards; each card opens ProductDetailsActivity with the item's id
        // under "id".
        productItemAdapter = new BaseRecyclerAdapter<BrandDetailsBean.ListBean>(this,
                list, R.layout.layout_home_product_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, BrandDetailsBean.ListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_product_name, item.getTitle());
                holder.setText(R.id.tv_price, "¥" + item.getPrice());
                Glide.with(BrandDetailsActivity.this).load(item.getImg()).into((ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_discount, item.getDiscountRate() + "折");
                // The discount badge shows only below 10: a rate of 8 shows "8折" with the badge,
                // and a rate of 10 hides it.
                if (item.getDiscountRate() < 10) {
                    holder.getView(R.id.rl_discount).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.rl_discount).setVisibility(View.GONE);
                }

                // Set again on every bind, so a recycled holder always opens the item it now
                // shows.
                holder.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getId());
                        startActivity(ProductDetailsActivity.class, bundle);
                    }
                });
            }
        };
        // Keeps the list from taking nested scroll events of its own.
        product_recyclerView.setNestedScrollingEnabled(false);
        product_recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        product_recyclerView.setAdapter(productItemAdapter);
    }


    private void initGroupNumProductItem(List<BrandDetailsBean.ListBean> list) {
        // Single-column variant with rounded, centre-cropped images and no discount badge.
        productItemAdapter = new BaseRecyclerAdapter<BrandDetailsBean.ListBean>(this,
                list, R.layout.layout_group_num_product_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, BrandDetailsBean.ListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_product_name, item.getTitle());
                holder.setText(R.id.tv_price, "¥" + item.getPrice());
                com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                        .centerCrop().transform(new GlideRoundTransform(6));
                Glide.with(BrandDetailsActivity.this).load(item.getImg()).apply(requestOptions)
                        .into((ImageView) holder.getView(R.id.iv_product));

                holder.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getId());
                        startActivity(ProductDetailsActivity.class, bundle);
                    }
                });
            }
        };
        product_recyclerView.setNestedScrollingEnabled(false);
        product_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        product_recyclerView.setAdapter(productItemAdapter);
    }


    @Override
    public void GetBrandListSuc(BrandDetailsBean getBrandListBean) {
        // The empty-state view is shown only when the returned list has no items.
        if (getBrandListBean.getList().size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        // Clearing first means the new sort order replaces the old results instead of appending to
        // them.
        productItemList.clear();
        productItemList.addAll(getBrandListBean.getList());
        // The layout choice follows the tab recorded in position when the result arrives.
        if (position != 2) {
            initProductItem(productItemList);
        } else {
            initGroupNumProductItem(productItemList);
        }
    }

    @Override
    public void GetMineFail(String e) {
        // Shows the failure message from the load as a short toast.
        Toast.makeText(mContext, e, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String msg) {
        // Loading state shown by the dialog created in initView.
        promptDialog.showLoading(msg);
    }

    @Override
    public void stopLoading() {
        promptDialog.dismiss();
    }
}
