/*
 * Shows the results of one product-title search. initView reads "productTitle" from the launch
 * intent, shows it in the search bar and asks SearchPresenter for matching products and brands.
 * GetProductAndBrandListSuc then fills a two-column product grid and a horizontal brand row. The
 * comprehensive, price and sales tabs send the same request again with different sortBy and
 * sortField values, and the price tab switches direction on each tap through priceState. Tapping
 * an item opens its product or brand detail screen, and tapping the search bar returns to
 * SearchActivity and closes this screen.
 */
package com.melvario.activity.searchresults;

import android.annotation.SuppressLint;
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
import com.melvario.activity.branddetails.BrandDetailsActivity;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.activity.search.SearchActivity;
import com.melvario.activity.search.SearchListBean;
import com.melvario.activity.search.mvp.SearchPresenter;
import com.melvario.activity.search.mvp.SearchView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.fragment.homefragment.home.GetPBannerListBean;
import com.melvario.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class SearchResultsActivity extends BaseActivity<SearchPresenter> implements SearchView {


    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.tv_comprehensive)
    TextView tv_comprehensive;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.rl_tab)
    RelativeLayout rl_tab;
    @BindView(R.id.tv_tab_price)
    TextView tv_tab_price;
    @BindView(R.id.tv_tab_sales)
    TextView tv_tab_sales;
    @BindView(R.id.ll_sortingWay)
    LinearLayout ll_sortingWay;
    @BindView(R.id.brand_recyclerView)
    RecyclerView brand_recyclerView;
    @BindView(R.id.product_recyclerView)
    RecyclerView product_recyclerView;
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;

    /**
     * Each adapter is rebuilt on every result and shares its list object with the field below it.
     */
    BaseRecyclerAdapter<SearchResultsBean.BrandListBean> brandItemAdapter;
    List<SearchResultsBean.BrandListBean> brandItemList = new ArrayList<>();

    BaseRecyclerAdapter<SearchResultsBean.ProductListBean> productItemAdapter;
    List<SearchResultsBean.ProductListBean> productItemList = new ArrayList<>();
    /**
     * Set by the tab handlers: 0 for comprehensive, 1 for price, 2 for sales.
     */
    private int position = 0;
    /**
     * True means the next price tap sorts descending. It starts true, and the other two tabs set
     * it back to true, so the first price tap after any other tab always gives "desc".
     */
    private boolean priceState = true;




    @Override
    public int getLayoutId() {
        return R.layout.activity_search_results;
    }

    @Override
    public void initPresenter() {
        mPresenter = new SearchPresenter(this);
    }




    @Override
    public void initView() {
        tv_search.setText(getIntent().getStringExtra("productTitle"));
        promptDialog = new PromptDialog(this);
        // Empty sortBy and sortField ask for the default order, the same pair the comprehensive
        // tab sends.
        productItemInit("","");
        itemDecoration();
    }

    //商品图片与文字的间距
    private void itemDecoration() {
        // Two columns with 8 dp, converted to pixels, between items; this matches the span of 2
        // that initProductItem gives the GridLayoutManager.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, DisplayUtil.dip2px(this, 8), false);
        product_recyclerView.addItemDecoration(itemDecoration);
    }


    /**
     * Left empty, so the loading text the presenter sends does not appear on this screen.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * The title is read from the intent on every call, so re-sorting always searches the original
     * title, not whatever the search bar shows.
     */
    private void productItemInit(String sortBy,String sortField) {
        Map<String, String> map = new HashMap<>();
        map.put("title", getIntent().getStringExtra("productTitle"));
        map.put("sortBy", sortBy);
        map.put("sortField", sortField);
        mPresenter.getProductAndBrandList(map);
    }


    //返回
    @OnClick(R.id.iv_left)
    void iv_left() {
        finish();
    }

    //点击查询
    @OnClick(R.id.ll_search)
    void ll_search() {
        // This screen is finished after the search screen starts, so it is removed from the back
        // stack and leaving the new search does not return to these results.
        startActivity(SearchActivity.class);
        finish();
    }

    //价格排序
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.rl_tab)
    void rl_tab() {
        position = 1;
        tv_tab_price.setTextColor(ContextCompat.getColor(mContext, R.color.view_color_882FEA));
        String sortBy;
        // Tapping switches direction: with priceState true the tap gives "desc" and sets it false,
        // and the next tap gives "asc" and sets it true again. The top and bottom arrows show
        // which direction is active.
        if (priceState) {
            priceState = false;
            ivTop.setImageResource(R.mipmap.ic_unclick_top);
            ivBottom.setImageResource(R.mipmap.ic_click_down);
            sortBy = "desc";
        } else {
            priceState = true;
            ivTop.setImageResource(R.mipmap.ic_click_top);
            ivBottom.setImageResource(R.mipmap.ic_unclick_down);
            sortBy = "asc";
        }
        tv_tab_sales.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tv_comprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));

        productItemInit(sortBy,"price");

    }

    //销量排序
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tv_tab_sales)
    void tv_tab_sales() {
        position = 2;
        // Resetting priceState makes the next price tap start again at "desc", and both price
        // arrows show as unselected.
        priceState = true;
        tv_tab_price.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        ivTop.setImageResource(R.mipmap.ic_unclick_top);
        ivBottom.setImageResource(R.mipmap.ic_unclick_down);
        tv_tab_sales.setTextColor(ContextCompat.getColor(mContext, R.color.view_color_882FEA));
        tv_comprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));

        // Sales order is always descending by saleNum and has no toggle.
        productItemInit("desc","saleNum");
    }

    //综合排序
    @OnClick(R.id.tv_comprehensive)
    void tv_comprehensive() {
        position = 0;
        priceState = true;
        tv_tab_price.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        ivTop.setImageResource(R.mipmap.ic_unclick_top);
        ivBottom.setImageResource(R.mipmap.ic_unclick_down);
        tv_tab_sales.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tv_comprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.view_color_882FEA));
        productItemInit("","");
    }


    //相关品牌
    private void initBrandItem(List<SearchResultsBean.BrandListBean> list) {
        // A new adapter is created and attached on every result instead of refreshing the old one.
        brandItemAdapter = new BaseRecyclerAdapter<SearchResultsBean.BrandListBean>(SearchResultsActivity.this,
                list, R.layout.layout_search_brand_list) {
            @Override
            public void convert(BaseRecyclerHolder holder, SearchResultsBean.BrandListBean item, int position, boolean isScrolling) {
                Glide.with(SearchResultsActivity.this.mContext).load(item.getLogo()).into( (ImageView) holder.getView(R.id.iv_brand));
                holder.setText(R.id.tv_brandName, item.getTitle());
                holder.getView(R.id.ll_brand).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The brand's display fields are copied into a GetPBannerListBean and
                        // passed as the Serializable "brand", with the id as a String under
                        // "brandId".
                        GetPBannerListBean brand = new GetPBannerListBean();
                        brand.setBackgroundImg(item.getBackgroundImg());
                        brand.setRemark(item.getRemark());
                        brand.setTitle(item.getTitle());
                        brand.setLogo(item.getLogo());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("brand", brand);
                        bundle.putString("brandId", item.getId()+"");
                        SearchResultsActivity.this.startActivity(BrandDetailsActivity.class,bundle);
                    }
                });

            }
        };
        // Brands scroll sideways in one row.
        brand_recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        brand_recyclerView.setAdapter(brandItemAdapter);
    }

    //相关商品
    private void initProductItem(List<SearchResultsBean.ProductListBean> list) {
        productItemAdapter = new BaseRecyclerAdapter<SearchResultsBean.ProductListBean>(SearchResultsActivity.this,
                list, R.layout.layout_home_product_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, SearchResultsBean.ProductListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_product_name, item.getTitle());
                // The price is prefixed with "¥", and the discount below is shown with the "折"
                // suffix.
                holder.setText(R.id.tv_price, "¥" + item.getPrice());
                Glide.with(SearchResultsActivity.this.mContext).load(item.getImg()).into( (ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_discount, item.getDiscountRate()+"折");
                // The discount badge appears only when the rate is below 10. For example, a rate
                // of 8 shows "8折", while 10 or more hides the badge.
                if (item.getDiscountRate() < 10){
                    holder.getView(R.id.rl_discount).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.rl_discount).setVisibility(View.GONE);
                }
                holder.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The product id is passed as an int under "id".
                        bundle.putInt("id", item.getId());
                        SearchResultsActivity.this.startActivity(ProductDetailsActivity.class,bundle);
                    }
                });

            }
        };
        product_recyclerView.setNestedScrollingEnabled(false);
        product_recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        product_recyclerView.setAdapter(productItemAdapter);

    }

    @Override
    public void GetProductAndBrandListSuc(SearchResultsBean bean) {
        // An empty product list shows the not_recycler_item view and hides the sorting tabs; the
        // brand row below is still filled in either case.
        if (bean.getProductList().size()>0){
            not_recycler_item.setVisibility(View.GONE);
            ll_sortingWay.setVisibility(View.VISIBLE);
        }else {
            not_recycler_item.setVisibility(View.VISIBLE);
            ll_sortingWay.setVisibility(View.GONE);
        }

        // The field lists are cleared and refilled before the adapters are rebuilt, so each
        // adapter holds only the latest reply.
        productItemList.clear();
        productItemList.addAll(bean.getProductList());
        initProductItem(productItemList);//相关商品


        brandItemList.clear();
        brandItemList.addAll(bean.getBrandList());
        initBrandItem(brandItemList);//相关品牌

    }

    @Override
    public void GetTeamFail(String message) {
        // Any request's error is shown as a short toast.
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * This screen only sends the product and brand request, so the other result callbacks do
     * nothing.
     */
    @Override
    public void DeleteByConsumerIdAndAdressSuc(String bean) {

    }

    @Override
    public void GetSelectHistoryListSuc(List<SearchListBean> bean) {

    }

    @Override
    public void SaveOrUpdateSuc(String bean) {

    }
}
