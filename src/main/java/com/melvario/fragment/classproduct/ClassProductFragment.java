/*
 * Shows a two-column grid of products for one secondary category, with a placeholder layout when
 * the list is empty. Both category IDs are stored in the fragment's arguments so they survive
 * recreation. initView reads them back, asks ClickClassActivityPresenter for the first page of 20
 * products and adds grid spacing. When GetProductByCatesSuc delivers the list, it toggles the
 * placeholder, refills productItemList and builds a new adapter around that list. Tapping a
 * product opens its details page with the product id.
 */
package com.melvario.fragment.classproduct;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseFragment;
import com.jiarui.base.utils.DisplayUtil;
import com.melvario.R;
import com.melvario.activity.bean.ProductBean;
import com.melvario.activity.clickclassification.AllGoodsBean;
import com.melvario.activity.clickclassification.ClickClassBean;
import com.melvario.activity.clickclassification.mvp.ClickClassActivityPresenter;
import com.melvario.activity.clickclassification.mvp.ClickClassActivityView;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassProductFragment extends BaseFragment<ClickClassActivityPresenter> implements ClickClassActivityView {
    /**
     * Empty-state layout, visible only when the loaded product list has no items.
     */
    LinearLayout not_recycler_item;
    //商品列表
    BaseRecyclerAdapter<ProductBean> productItemAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled on each result rather than
     * replaced.
     */
    List<ProductBean> productItemList = new ArrayList<>();
    RecyclerView product_recyclerView;
    /**
     * Set by the two-argument constructor and set again from the arguments in initView.
     */
    private int ClassId;
    private int secondaryClassId;

    /**
     * The system rebuilds this page through this constructor after a restart, with the arguments
     * that the other one sets.
     */
    public ClassProductFragment() {
    }

    /**
     * Keeps the IDs both in fields and in the arguments bundle, because only the bundle is
     * restored when the system rebuilds the page through the empty constructor.
     */
    public ClassProductFragment(int classId, int secondaryClassId) {
        this.ClassId = classId;
        this.secondaryClassId = secondaryClassId;
        Bundle args = new Bundle();
        args.putInt("classId", classId);
        args.putInt("secondaryClassId", secondaryClassId);
        setArguments(args);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_class_product;
    }

    @Override
    public void initPresenter() {
        mPresenter = new ClickClassActivityPresenter(this);
    }

    @Override
    protected void initView() {
        // Reads the arguments rather than trusting the fields, so a recreated page gets its IDs
        // back; the arguments must be present here, since getInt is called on them directly.
        ClassId = getArguments().getInt("classId");
        secondaryClassId = getArguments().getInt("secondaryClassId");
        productItemInit();
        itemDecoration();
    }

    private void itemDecoration() {
        // Two columns with an 8dp gap converted to pixels for this screen, matching the two-span
        // GridLayoutManager set in initProductItem.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, DisplayUtil.dip2px(mActivity, 8), false);
        product_recyclerView.addItemDecoration(decoration);
    }

    /**
     * 默认商品列表
     */
    private void productItemInit() {
        // Only the secondary category ID is sent, as a string, with page 1 and 20 items; for
        // example secondaryClassId 7 becomes catesId "7".
        Map map = new HashMap();
        map.put("catesId", "" + secondaryClassId);
        map.put("pageNum", "1");
        map.put("pageSize", "20");
        // Results arrive later through GetProductByCatesSuc, not as a return value.
        mPresenter.getProductByCates(map);
    }

    private void initProductItem(List<ProductBean> list) {
        // A fresh adapter is built on each result; convert binds one product's name, price and
        // image into its item view.
        productItemAdapter = new BaseRecyclerAdapter<ProductBean>(mActivity, list, R.layout.layout_home_product_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, ProductBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_product_name, item.getTitle());
                // The price is prefixed with the yuan sign, so a price value of 12.5 shows as
                // ¥12.5.
                holder.setText(R.id.tv_price, "¥" + item.getPrice());
                // Glide loads the image address into the item's ImageView; mActivity is cast to
                // Activity for Glide.with.
                Glide.with((Activity) mActivity).load(item.getImg()).into((ImageView) holder.getView(R.id.iv_product));
                //商品详情
                holder.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Only the product id is passed on to the details screen, under the key
                        // "id".
                        bundle.putInt("id", item.getId());
                        startActivity(ProductDetailsActivity.class, bundle);
                    }
                });
            }
        };
        // Two spans per row, matching the column count given to the spacing decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        product_recyclerView.setLayoutManager(layoutManager);
        product_recyclerView.setAdapter(productItemAdapter);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetMineFail(String msg) {

    }

    @Override
    public void GetProductByCatesSuc(List<ProductBean> bean) {
        // An empty list shows the placeholder and any items hide it; the grid is rebuilt in both
        // cases.
        if (bean.size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        // Clearing and then adding keeps the same list object while replacing its contents with
        // this result.
        productItemList.clear();
        productItemList.addAll(bean);
        initProductItem(productItemList);

    }

    @Override
    public void GetAllGroupBuyProductSuc(List<AllGoodsBean> list) {

    }

    @Override
    public void GetWeekTopAndXlByCatesSuc(ClickClassBean bean) {

    }
}
