/*
 * Category browsing screen with three linked lists and a banner image: a vertical list of
 * top-level categories, a three-column grid of subcategories and a three-column grid of brands.
 * initView asks the presenter for all categories, and GetHomeClassSuc then shows the first one.
 * Tapping a category sets selectIndex, redraws the category list and rebuilds both grids from that
 * category. Subcategory taps open SecondaryClassificationActivity with the full category list and
 * both positions; brand taps open BrandDetailsActivity.
 */
package com.melvario.fragment.classification;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseFragment;
import com.melvario.R;
import com.melvario.activity.branddetails.BrandDetailsActivity;
import com.melvario.activity.search.SearchActivity;
import com.melvario.activity.secondaryclassification.SecondaryClassificationActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.fragment.classification.mvp.ClassFragmentPresenter;
import com.melvario.fragment.classification.mvp.ClassFragmentView;
import com.melvario.fragment.homefragment.HomeClass;
import com.melvario.fragment.homefragment.home.GetPBannerListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @category 分类Fragment
 */
public class ClassificationFragment extends BaseFragment<ClassFragmentPresenter> implements ClassFragmentView {

    @BindView(R.id.category_recyclerView)
    RecyclerView category_recyclerView;

    @BindView(R.id.product_recyclerView)
    RecyclerView product_recyclerView;

    @BindView(R.id.brand_recyclerView)
    RecyclerView brand_recyclerView;

    @BindView(R.id.iv_image)
    ImageView iv_image;

    @BindView(R.id.iv_left)
    LinearLayout iv_left;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * 全部分类
     **/
    List<HomeClass.ListBean> classList = new ArrayList<>();
    /**
     * 一级分类 适配器
     **/
    BaseRecyclerAdapter<HomeClass.ListBean> categoryAdapter;
    /**
     * 二级分类 适配器
     **/
    BaseRecyclerAdapter<HomeClass.ListBean.CatesDTOSBean> productAdapter;
    /**
     * 品牌列表 适配器
     **/
    BaseRecyclerAdapter<HomeClass.ListBean.BrandDTOSBean> brandAdapter;
    /**
     * 二级分类 集合
     **/
    List<HomeClass.ListBean.CatesDTOSBean> productList = new ArrayList<>();
    /**
     * 品牌列表 集合
     **/
    List<HomeClass.ListBean.BrandDTOSBean> brandList = new ArrayList<>();
    /**
     * 默认选中第一项
     ***/
    private int selectIndex = 0;


    @Override
    public void initPresenter() {
        // The presenter receives this fragment as its ClassFragmentView, so results come back
        // through GetHomeClassSuc or GetMineFail.
        mPresenter = new ClassFragmentPresenter(this);

    }

    @Override
    protected void initView() {
        tv_title.setText("尤礼");
        tv_title.getPaint().setFakeBoldText(true);
        // Hides the back control on this screen.
        iv_left.setVisibility(View.GONE);
        // The map is empty, so no parameters are added to the request here.
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getAllCates(map);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.classification_fragment;
    }

    @OnClick(R.id.ll_search)
    void ll_search() {
        //点击跳转搜索页面
        startActivity(SearchActivity.class);
    }

    /**
     * Builds the category adapter over list, which is classList. Both the row styling and the
     * click handler read selectIndex, so every rebind compares its position with the current
     * selection.
     */
    private void initRecyclerView(List<HomeClass.ListBean> list) {
        categoryAdapter = new BaseRecyclerAdapter<HomeClass.ListBean>(mActivity, list, R.layout.layout_product_category) {
            @Override
            public void convert(BaseRecyclerHolder holder, HomeClass.ListBean item, int position, boolean isScrolling) {
                //分类名称
                holder.setText(R.id.tv_name, item.getTitle());
                //当前被选择的item条目 设置背景颜色和字体颜色 其他未被选中的需要重置颜色，否者会出现item重用 导致随机色
                if (position == selectIndex) {
                    // Selected row: the view_bg_blue marker is visible, the background is white
                    // and the text uses view_color_882FEA.
                    holder.getView(R.id.view_bg_blue).setVisibility(View.VISIBLE);
                    holder.setBackgroundColor(R.id.tv_name, ContextCompat.getColor(mActivity, R.color.white));
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mActivity, R.color.view_color_882FEA));
                } else {
                    holder.getView(R.id.view_bg_blue).setVisibility(View.GONE);
                    holder.setBackgroundColor(R.id.tv_name, ContextCompat.getColor(mActivity, R.color.view_color_F5F5F8));
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mActivity, R.color.black_three));
                }
                // A new listener is attached on every bind, capturing this row's item and
                // position.
                holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Swaps the banner to the tapped category's descs image.
                        Glide.with(mActivity).load(item.getDescs()).into(iv_image);
                        selectIndex = position;
                        // Redraws all rows so the old selection loses its highlight and the new
                        // one gains it. For example, tapping the row at position 2 sets
                        // selectIndex to 2, and only that row takes the selected colours.
                        categoryAdapter.notifyDataSetChanged();
                        // The shared productList and brandList objects are emptied and refilled
                        // from the tapped category, then handed to new adapters.
                        productList.clear();
                        productList.addAll(item.getCatesDTOS());
                        initProductList(productList);
                        brandList.clear();
                        brandList.addAll(item.getBrandDTOS());
                        initBrandList(brandList);
                    }
                });
            }
        };
        category_recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        category_recyclerView.setAdapter(categoryAdapter);
    }

    /**
     * Builds a fresh adapter on each call, replacing the previous one on product_recyclerView.
     */
    private void initProductList(List<HomeClass.ListBean.CatesDTOSBean> list) {
        productAdapter = new BaseRecyclerAdapter<HomeClass.ListBean.CatesDTOSBean>(mActivity, list, R.layout.layout_product_list) {
            @Override
            public void convert(BaseRecyclerHolder holder, HomeClass.ListBean.CatesDTOSBean item, int position, boolean isScrolling) {
                //产品名称
                holder.setText(R.id.tv_product_name, item.getTitle());
                //产品logo
                Glide.with(mActivity).load(item.getLogo()).into((ImageView) holder.getView(R.id.iv_product));
                holder.getView(R.id.ll_classProduct).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the subcategory id, the selected category position as "position",
                        // the tapped cell position as "index" and the whole category list. For
                        // example, choosing the third category and then the second cell gives
                        // position 2 and index 1. The cast succeeds because classList is an
                        // ArrayList, which is Serializable.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getId());
                        bundle.putInt("position", selectIndex);
                        bundle.putInt("index", position);
                        bundle.putSerializable("list", (Serializable) classList);
                        startActivity(SecondaryClassificationActivity.class, bundle);
                    }
                });
            }
        };
        product_recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // Nested scrolling is turned off for this grid, as it is for the brand grid.
        product_recyclerView.setNestedScrollingEnabled(false);
        product_recyclerView.setAdapter(productAdapter);
    }

    /**
     * Builds the brand grid the same way, with each cell showing only a brand logo.
     */
    private void initBrandList(List<HomeClass.ListBean.BrandDTOSBean> list) {
        brandAdapter = new BaseRecyclerAdapter<HomeClass.ListBean.BrandDTOSBean>(mActivity, list, R.layout.layout_brand_list) {
            @Override
            public void convert(BaseRecyclerHolder holder, HomeClass.ListBean.BrandDTOSBean item, int position, boolean isScrolling) {
                Glide.with(mActivity).load(item.getLogo()).into((ImageView) holder.getView(R.id.iv_brand));

                // The logo image itself is the tap target for a brand.
                holder.getView(R.id.iv_brand).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The brand details screen reads "brand" as a GetPBannerListBean, so the
                        // brand's display fields are copied into one; its id goes as a String,
                        // e.g. 12 becomes "12".
                        GetPBannerListBean brand = new GetPBannerListBean();
                        brand.setBackgroundImg(item.getBackgroundImg());
                        brand.setRemark(item.getCommend());
                        brand.setTitle(item.getTitle());
                        brand.setLogo(item.getLogo());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("brand", brand);
                        bundle.putString("brandId", item.getId() + "");
                        startActivity(BrandDetailsActivity.class, bundle);
                    }
                });
            }
        };
        brand_recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        brand_recyclerView.setNestedScrollingEnabled(false);
        brand_recyclerView.setAdapter(brandAdapter);
    }

    /**
     * Precondition: classBean.getList() holds at least one category, since index 0 supplies the
     * banner, subcategories and brands. An empty list throws IndexOutOfBoundsException at the
     * first get(0).
     */
    @Override
    public void GetHomeClassSuc(HomeClass classBean) {
        Glide.with(mActivity).load(classBean.getList().get(0).getDescs()).into(iv_image);
        // classList is cleared and refilled in place rather than replaced. The same object
        // therefore backs the category adapter and is the list passed to
        // SecondaryClassificationActivity.
        classList.clear();
        classList.addAll(classBean.getList());
        initRecyclerView(classList);
        productList.clear();
        productList.addAll(classBean.getList().get(0).getCatesDTOS());
        initProductList(productList);
        brandList.clear();
        brandList.addAll(classBean.getList().get(0).getBrandDTOS());
        initBrandList(brandList);
    }

    @Override
    public void GetMineFail(String msg) {
        // A failure message from the presenter is shown as a short toast.
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Both loading callbacks are empty, so no progress indicator appears during the request.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
