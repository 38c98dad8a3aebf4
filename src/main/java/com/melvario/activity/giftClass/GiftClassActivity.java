/*
 * Shows the gift catalogue: a grid of hot products, a block of selectable filter chips, sort tabs,
 * and a product list that is requested again whenever a chip or sort tab changes. Every request
 * goes through GiftClassActivityPresenter and returns through the GiftClassActivityView callbacks.
 * The filter block is built in two chained steps: GetTagListSuc turns the object list into the
 * first row and then asks for tags, and GetTagSuc appends the tag rows and binds the block. Chip
 * clicks rebuild ids and jsonArray from classList, and getRequestBodys combines them with the sort
 * field into the JSON body for getAllProduct.
 */
package com.melvario.activity.giftClass;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.smartrefres.api.RefreshLayout;
import com.jiarui.base.smartrefres.listener.OnRefreshLoadmoreListener;
import com.melvario.R;
import com.melvario.activity.clickclassification.AllGoodsActivity;
import com.melvario.activity.giftClass.mvp.GiftClassActivityPresenter;
import com.melvario.activity.giftClass.mvp.GiftClassActivityView;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.activity.search.SearchActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 所有礼物分类
 */
public class GiftClassActivity extends BaseActivity<GiftClassActivityPresenter> implements GiftClassActivityView, OnRefreshLoadmoreListener {

    @BindView(R.id.rv_hot)
    RecyclerView rv_hot;
    @BindView(R.id.rv_class)
    RecyclerView rv_class;
    /**
     * hotAdapter and classAdapter are replaced each time their data arrives. itemAdapter holds
     * only the chip adapter of the row bound most recently, because initItem overwrites it for
     * every row.
     */
    BaseRecyclerAdapter<HotProductBean> hotAdapter;
    BaseRecyclerAdapter<ClassItemBean> classAdapter;
    BaseRecyclerAdapter<ClassItemBean.ChildrenBean> itemAdapter;
    @BindView(R.id.tv_comprehensive)
    TextView tv_comprehensive;
    @BindView(R.id.tv_tab_price)
    TextView tv_tab_price;
    @BindView(R.id.tv_tab_sales)
    TextView tv_tab_sales;
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;
    List<HotProductBean> hotList = new ArrayList<>();
    /**
     * Row 0 is always the "对象" row built from the object list; rows 1 onward are the tag groups
     * from getTag. Each chip's selection lives in its selectIndex: 1 means selected, anything else
     * means not selected.
     */
    List<ClassItemBean> classList = new ArrayList<>();
    @BindView(R.id.product_recyclerView)
    RecyclerView product_recyclerView;
    BaseRecyclerAdapter<AllProductBean> productItemAdapter;
    /**
     * Backing list of productItemAdapter; it is refilled in place, never replaced.
     */
    List<AllProductBean> productItemList = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean isRefresh = true;
    private boolean isLoad = false;
    /**
     * ids and jsonArray hold the current chip selection: object ids from row 0, and tag entries
     * from the other rows. Both are rebuilt from classList on every chip click and read by
     * getRequestBodys.
     */
    List<String> ids = new ArrayList<>();
    private JSONArray jsonArray = new JSONArray();
    /**
     * Sort field sent as sortField: "" for comprehensive, "price" or "saleNum". It stays null
     * until a sort tab is tapped, because the first request passes "" directly without storing it.
     */
    private String tag;

    @Override
    public void initPresenter() {
        mPresenter = new GiftClassActivityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_class;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void initView() {
        setTitle("所有礼物");
        //热门推荐
        hotInit();
        //分类
        classInit();
        // The product adapter must exist before the first product request, because
        // GetAllProductSuc calls notifyDataSetChanged on it.
        initProductItem(productItemList);
        productItemInit("");
    }

    @OnClick(R.id.icon_search)
    void icon_search() {
        startActivity(SearchActivity.class);
    }

    @OnClick(R.id.tv_allProduct)
    void tv_allProduct() {
        startActivity(AllGoodsActivity.class);
    }


    /**
     * Each sort tab highlights itself, greys the other two, stores its sort field in tag and
     * reloads the products. The chip selection is kept.
     */
    @OnClick(R.id.tv_comprehensive)
    void tv_comprehensive() {
        tv_comprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.view_color_882FEA));
        tv_tab_price.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tv_tab_sales.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tag = "";
        productItemInit(tag);
    }

    @OnClick(R.id.tv_tab_price)
    void tv_tab_price() {
        tv_comprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tv_tab_price.setTextColor(ContextCompat.getColor(mContext, R.color.view_color_882FEA));
        tv_tab_sales.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tag = "price";
        productItemInit(tag);
    }

    @OnClick(R.id.tv_tab_sales)
    void tv_tab_sales() {
        tv_comprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tv_tab_price.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tv_tab_sales.setTextColor(ContextCompat.getColor(mContext, R.color.view_color_882FEA));
        tag = "saleNum";
        productItemInit(tag);
    }

    private void hotInit() {
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getHtProduct(map);
    }

    private void initHot(final List<HotProductBean> hotRecommendList) {
        hotAdapter = new BaseRecyclerAdapter<HotProductBean>(mContext, hotRecommendList, R.layout.layout_gift_hot_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final HotProductBean item, int position, boolean isScrolling) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(6));
                Glide.with(mContext)
                        .load(item.getImg())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_product_name, item.getTitle());
                holder.setText(R.id.tv_price, "¥" + item.getPrice());
                holder.getView(R.id.ll_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Product details receive the id as an int under "id".
                        bundle.putInt("id", item.getId());
                        startActivity(ProductDetailsActivity.class, bundle);
                    }
                });
            }
        };
        // Two-row horizontal grid. Nested scrolling is turned off here and on the other lists on
        // this screen.
        rv_hot.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false));
        rv_hot.setNestedScrollingEnabled(false);
        rv_hot.setAdapter(hotAdapter);
    }

    private void classInit() {
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getTagList(map);
    }

    /**
     * convert builds a new chip adapter for the row every time the row is bound, passing the row
     * position so chip clicks can find their entry in classList.
     */
    private void initClass(final List<ClassItemBean> classList) {
        classAdapter = new BaseRecyclerAdapter<ClassItemBean>(mContext, classList, R.layout.layout_gift_class_item) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final ClassItemBean item, final int position, boolean isScrolling) {
                holder.setText(R.id.tv_name, item.getName());
                RecyclerView rv_name = (RecyclerView) holder.getView(R.id.rv_name);
                initItem(rv_name, item.getChildren(), position);
            }
        };
        rv_class.setNestedScrollingEnabled(false);
        rv_class.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_class.setAdapter(classAdapter);
    }

    /**
     * index is the row in classList and position is the chip within that row. The click writes the
     * toggled state through classList.get(index) rather than through item.
     */
    private void initItem(RecyclerView rv_name, final List<ClassItemBean.ChildrenBean> mineItem, final int index) {
        itemAdapter = new BaseRecyclerAdapter<ClassItemBean.ChildrenBean>(mContext, mineItem, R.layout.layout_gift_class_item_item) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final ClassItemBean.ChildrenBean item, final int position, boolean isScrolling) {
                LinearLayout ll_spec = (LinearLayout) holder.getView(R.id.ll_spec);
                Log.e("ggggggggggggggggggggg", "点击的是第" + index + "行，第" + position + "个数据SelectIndex=" + item.getSelectIndex());
                holder.setText(R.id.tv_spec_name, item.getName() + "");
                // Selected chips get the highlighted background and text color; any other
                // selectIndex is drawn as unselected.
                if (item.getSelectIndex() == 1) {
                    ll_spec.setBackgroundResource(R.drawable.shape_select_class_spe);
                    holder.setTextColor(R.id.tv_spec_name, ContextCompat.getColor(mContext, R.color.view_color_9201F9));
                } else {
                    holder.setTextColor(R.id.tv_spec_name, ContextCompat.getColor(mContext, R.color.gray));
                    ll_spec.setBackgroundResource(R.drawable.shape_class_spe);
                }
                holder.getView(R.id.tv_spec_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("WWWWWWWWWWWWWWWW", "点击的是第" + index + "行，第" + position + "个数据SelectIndex=" + item.getSelectIndex());
                        // Toggle: 1 becomes 0 and any other value becomes 1. notifyDataSetChanged
                        // here refreshes only this row's chip adapter.
                        if (item.getSelectIndex() == 1) {
                            classList.get(index).getChildren().get(position).setSelectIndex(0);
                        } else {
                            classList.get(index).getChildren().get(position).setSelectIndex(1);
                        }
                        notifyDataSetChanged();
                        // Both selections are rebuilt from every row, so chips selected earlier in
                        // other rows stay in the request.
                        ids.clear();
                        jsonArray.clear();
                        // 第一行是对象，选中的对象放入 ids
                        for (int j = 0; j < 1; j++) {
                            // Only row 0, the objects row, feeds ids, and it adds bare child ids.
                            for (int k = 0; k < classList.get(j).getChildren().size(); k++) {
                                if (classList.get(j).getChildren().get(k).getSelectIndex() == 1) {
                                    ids.add(classList.get(j).getChildren().get(k).getId());
                                }
                            }
                        }
                        // 其余行是标签，选中的标签放入 jsonArray
                        for (int j = 1; j < classList.size(); j++) {
                            // Rows from index 1 become tag entries holding the chip id, the chip
                            // name and pid, which is the parent row's id as a string. For example,
                            // selecting the first chip of row 2 adds {id: that chip's id, name:
                            // its name, pid: row 2's id}.
                            for (int k = 0; k < classList.get(j).getChildren().size(); k++) {
                                if (classList.get(j).getChildren().get(k).getSelectIndex() == 1) {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("id", classList.get(j).getChildren().get(k).getId());
                                    jsonObject.put("name", classList.get(j).getChildren().get(k).getName());
                                    jsonObject.put("pid", classList.get(j).getId() + "");
                                    jsonArray.add(jsonObject);
                                }
                            }
                        }
                        // Uses the stored tag, so the active sort tab still applies after a chip
                        // click.
                        mPresenter.getAllProduct(getRequestBodys(tag));
                    }
                });
            }
        };
        rv_name.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_name.setAdapter(itemAdapter);
    }

    private Gson gson = new Gson();

    /**
     * sortBy is always "asc"; sortField is the given tag, tagList is jsonArray and objectIds is
     * ids. At startup, with no chips selected and tag "", the request has an empty sortField and
     * empty tagList and objectIds. The body is sent as application/json in UTF-8.
     */
    public RequestBody getRequestBodys(String tag) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sortBy", "asc");
        jsonObject.put("sortField", tag);
        jsonObject.put("tagList", jsonArray);
        jsonObject.put("objectIds", ids);
        Log.e("mmmmmmmmmmmmmmmmmmm", jsonObject.toString() + "");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return body;
    }

    private void productItemInit(String tag) {
        mPresenter.getAllProduct(getRequestBodys(tag));
    }

    private void initProductItem(List<AllProductBean> productItemList) {
        // Created once in initView over productItemList; later results only refill that list.
        productItemAdapter = new BaseRecyclerAdapter<AllProductBean>(mContext, productItemList, R.layout.layout_gift_class_product_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final AllProductBean item, int position, boolean isScrolling) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(4));
                Glide.with(mContext)
                        .load(item.getImg())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_discount, item.getDiscountRate() + "折");
                // The discount badge shows only for rates below 10. For example, a rate of 8 shows
                // it and a rate of 10 hides it.
                if (item.getDiscountRate() < 10) {
                    holder.getView(R.id.rl_discount).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.rl_discount).setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_product_name, item.getTitle());
                holder.setText(R.id.tv_price, "¥" + item.getPrice());
                holder.setText(R.id.tv_spell_group_num, item.getSaleNum() == 0 ? "已送0份" : "已送" + item.getSaleNum() + "份");
                holder.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Product details receive the id as an int under "id".
                        bundle.putInt("id", item.getId());
                        startActivity(ProductDetailsActivity.class, bundle);
                    }
                });
            }
        };
        product_recyclerView.setNestedScrollingEnabled(false);
        product_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        product_recyclerView.setAdapter(productItemAdapter);
    }

    @Override
    public void GetHtProductSuc(List<HotProductBean> list) {
        // Each result replaces the contents of hotList and builds a new hot adapter over it.
        hotList.clear();
        hotList.addAll(list);
        initHot(hotList);
    }

    @Override
    public void GetTagListSuc(List<ListObjectBean> list) {   //对象
        // Turns each object into a chip (id, title as name, unselected, isUse copied) inside a
        // "对象" row placed first. It then calls getTag, so the tag rows are requested only after
        // this row exists.
        classList.clear();
        ClassItemBean classItemBean = new ClassItemBean();
        List<ClassItemBean.ChildrenBean> children = new ArrayList<>();
        classItemBean.setName("对象");
        for (int i = 0; i < list.size(); i++) {
            ClassItemBean.ChildrenBean childrenBean = new ClassItemBean.ChildrenBean();
            childrenBean.setId(list.get(i).getId());
            childrenBean.setName(list.get(i).getTitle());
            childrenBean.setSelectIndex(0);
            childrenBean.setIsUse(list.get(i).getIsUse());
            children.add(childrenBean);
            classItemBean.setChildren(children);
        }
        classList.add(classItemBean);
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getTag(map);
    }

    @Override
    public void GetTagSuc(List<ClassItemBean> list) {  //标签
        // Appends without clearing, relying on GetTagListSuc having just cleared classList and
        // added the object row. The filter block is bound only now, once all rows are present.
        classList.addAll(list);
        initClass(classList);
    }

    @Override
    public void GetAllProductSuc(List<AllProductBean> list) {
        // The empty placeholder is visible when the list is empty and hidden otherwise. The list
        // is then refilled in place for the adapter created in initView.
        if (list.size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        productItemList.clear();
        productItemList.addAll(list);
        productItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void GetMineFail(String message) {
        // Appending "" turns a null message into the text "null".
        Toast.makeText(mContext, message + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
