/*
 * Shows the products for one object id passed in the intent, filtered by tag chips the user
 * toggles and ordered by the chosen sort tab. initView asks the presenter for the tag groups and
 * for the first product list. The presenter answers through GetTagSuc, which fills classList and
 * builds a vertical list of groups, each with its own horizontal chip list, and through
 * GetAllProductSuc, which replaces the product list. Every product request is built by
 * getRequestBodys from the shared ids list and the jsonArray of selected tags. currentSortField
 * remembers the last sort tab so a chip click reloads in the same order.
 */
package com.melvario.activity.giftClass;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.melvario.R;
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
 * View handed to the presenter; its callbacks receive tag groups, products or an error message.
 */
public class ObjectGiftActivity extends BaseActivity<GiftClassActivityPresenter> implements GiftClassActivityView {
    //二级分类
    @BindView(R.id.rv_class)
    RecyclerView rv_class;
    @BindView(R.id.product_recyclerView)
    RecyclerView product_recyclerView;
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;
    @BindView(R.id.tv_comprehensive)
    TextView tv_comprehensive;
    @BindView(R.id.tv_tab_price)
    TextView tv_tab_price;
    @BindView(R.id.tv_tab_sales)
    TextView tv_tab_sales;
    //适配器
    BaseRecyclerAdapter<ClassItemBean> classAdapter;
    /**
     * initItem reassigns this for each group row, so it refers only to the chip adapter built
     * last.
     */
    BaseRecyclerAdapter<ClassItemBean.ChildrenBean> itemAdapter;
    BaseRecyclerAdapter<AllProductBean> productItemAdapter;

    /**
     * Kept as one list object for the activity's lifetime: GetTagSuc refills it in place, and chip
     * clicks index into it by group and chip position.
     */
    List<ClassItemBean> classList = new ArrayList<>();
    List<AllProductBean> productItemList = new ArrayList<>();

    //对象id列表
    List<String> ids = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_object_gift;
    }

    @Override
    public void initPresenter() {
        mPresenter = new GiftClassActivityPresenter(this);
    }

    @Override
    public void initView() {
        // The title and the object id both come from intent extras; getStringExtra returns null
        // for a missing extra, and that null would be added to ids.
        setTitle(getIntent().getStringExtra("tagName"));
        //1，初始化二级分类数据
        classInit();
        //2，加载商品列表
        ids.clear();
        // ids holds exactly this one id, and it is sent as objectIds in every product request.
        ids.add(getIntent().getStringExtra("id"));
        // The empty sort field is the same one the comprehensive tab sends.
        productItemInit("");
    }

    /**
     * The three sort tabs share one pattern: highlight the tapped tab, grey the other two, then
     * reload with its sort field ("" here, "price" or "saleNum"). The order is always ascending,
     * as getRequestBodys hard-codes it.
     */
    @OnClick(R.id.tv_comprehensive)
    void tv_comprehensive() {
        //综合
        tv_comprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.view_color_882FEA));
        tv_tab_price.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tv_tab_sales.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        productItemInit("");
    }

    @OnClick(R.id.tv_tab_price)
    void tv_tab_price() {
        //价格
        tv_comprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tv_tab_price.setTextColor(ContextCompat.getColor(mContext, R.color.view_color_882FEA));
        tv_tab_sales.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        // productItemInit stores this in currentSortField, so later chip clicks keep price order.
        productItemInit("price");
    }

    @OnClick(R.id.tv_tab_sales)
    void tv_tab_sales() {
        //销量
        tv_comprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tv_tab_price.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tv_tab_sales.setTextColor(ContextCompat.getColor(mContext, R.color.view_color_882FEA));
        productItemInit("saleNum");
    }

    @OnClick(R.id.iv_search)
    void icon_search() {
        //搜索
        startActivity(SearchActivity.class);
    }

    /**
     * 1，初始化二级分类数据
     */
    private void classInit() {
        // The tag request carries no parameters; the map stays empty.
        HashMap<String, String> map = new HashMap<String, String>();
        mPresenter.getTag(map);
    }

    /**
     * Builds a new outer adapter on every tag response, and each bound group row builds a fresh
     * chip adapter for its own horizontal RecyclerView.
     */
    private void initClass(final List<ClassItemBean> contentBeanList) {
        classAdapter = new BaseRecyclerAdapter<ClassItemBean>(mContext, contentBeanList, R.layout.layout_gift_class_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final ClassItemBean classItemBean, final int index, boolean isScroll) {
                holder.setText(R.id.tv_name, classItemBean.getName());
                // The row index is passed on so chip clicks can find their group in classList.
                RecyclerView rv_name = (RecyclerView) holder.getView(R.id.rv_name);
                //二级分类
                initItem(rv_name, classItemBean.getChildren(), index);
            }
        };
        rv_class.setNestedScrollingEnabled(false);
        rv_class.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_class.setAdapter(classAdapter);
    }


    /**
     * index is the group row and position the chip within it; the click listener below captures
     * both.
     */
    private void initItem(RecyclerView recyclerView, final List<ClassItemBean.ChildrenBean> contentBeanList, final int index) {
        itemAdapter = new BaseRecyclerAdapter<ClassItemBean.ChildrenBean>(mContext, contentBeanList, R.layout.layout_gift_class_item_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final ClassItemBean.ChildrenBean itemsBeen, final int position, boolean isScroll) {
                LinearLayout ll_spec = (LinearLayout) holder.getView(R.id.ll_spec);
                Log.e("ggggggggggggggggggggg", "点击的是第" + index + "行，第" + position + "个数据SelectIndex=" + itemsBeen.getSelectIndex());
                holder.setText(R.id.tv_spec_name, itemsBeen.getName() + "");
                // selectIndex 1 means selected; any other value draws the unselected chip.
                if (itemsBeen.getSelectIndex() == 1) {
                    ll_spec.setBackgroundResource(R.drawable.shape_select_class_spe);
                    holder.setTextColor(R.id.tv_spec_name, ContextCompat.getColor(mContext, R.color.view_color_9201F9));
                } else {
                    holder.setTextColor(R.id.tv_spec_name, ContextCompat.getColor(mContext, R.color.gray));
                    ll_spec.setBackgroundResource(R.drawable.shape_class_spe);
                }
                holder.getView(R.id.tv_spec_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("WWWWWWWWWWWWWWWW", "点击的是第" + index + "行，第" + position + "个数据SelectIndex=" + itemsBeen.getSelectIndex());
                        //切换选中状态
                        if (itemsBeen.getSelectIndex() == 1) {
                            // The new state is written through classList by group and chip
                            // position, which is where the rebuild loop below reads it.
                            classList.get(index).getChildren().get(position).setSelectIndex(0);
                        } else {
                            classList.get(index).getChildren().get(position).setSelectIndex(1);
                        }

                        // Redraws only this group's chips, because this call belongs to the
                        // anonymous chip adapter.
                        notifyDataSetChanged();
                        //按所有选中的标签重新请求商品
                        jsonArray.clear();
                        // jsonArray is rebuilt from the selected chips of every group, not just
                        // this one. For example, chip A selected in group 0 and chip B in group 1
                        // give two entries, each holding the chip's id and name with its group's
                        // id as pid; deselecting A then leaves only B.
                        for (int i = 0; i < classList.size(); i++) {
                            for (int j = 0; j < classList.get(i).getChildren().size(); j++) {
                                if (classList.get(i).getChildren().get(j).getSelectIndex() == 1) {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("id", classList.get(i).getChildren().get(j).getId());
                                    jsonObject.put("name", classList.get(i).getChildren().get(j).getName() + "");
                                    jsonObject.put("pid", classList.get(i).getId() + "");
                                    jsonArray.add(jsonObject);
                                }
                            }
                        }
                        // A tag click reloads with the sort field of the sort tab last picked.
                        mPresenter.getAllProduct(getRequestBodys(currentSortField));
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(itemAdapter);
    }

    /**
     * Filled by the chip click handler and sent by getRequestBodys as tagList; it stays empty
     * until a chip is selected.
     */
    private JSONArray jsonArray = new JSONArray();
    /**
     * Last sort field chosen by a tab or by initView; starts empty.
     */
    private String currentSortField = "";
    private Gson gson = new Gson();

    /**
     * Builds the JSON body for a product request: ascending order on sortField, plus the selected
     * tags and the object ids. After a tap on the price tab with no chips selected it sends sortBy
     * "asc", sortField "price", an empty tagList and objectIds holding the intent's id.
     */
    public RequestBody getRequestBodys(String sortField) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sortBy", "asc");
        jsonObject.put("sortField", sortField);
        jsonObject.put("tagList", jsonArray);
        jsonObject.put("objectIds", ids);

        Log.e("mmmmmmmmmmmmmmmmmmm", jsonObject.toString() + "");
        // OkHttp sends the body as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        return body;
    }

    /**
     * 3，按排序字段加载商品列表
     */
    private void productItemInit(String sortField) {
        // Stored before the request so a chip click made afterwards reuses this sort field.
        currentSortField = sortField;
        mPresenter.getAllProduct(getRequestBodys(sortField));
    }

    /**
     * A new adapter is created for each response; the list passed in is productItemList, which
     * GetAllProductSuc refills in place.
     */
    private void initProductItem(final List<AllProductBean> contentBeanList) {
        productItemAdapter = new BaseRecyclerAdapter<AllProductBean>(mContext, contentBeanList, R.layout.layout_gift_class_product_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final AllProductBean itemsBeen, int position, boolean isScroll) {
                RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new GlideRoundTransform(4));
                Glide.with(mContext).load(itemsBeen.getImg()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_product));
                // The badge text is always set, but the badge shows only for rates below 10: a
                // rate of 8 shows "8折", while 10 hides the badge.
                holder.setText(R.id.tv_discount, itemsBeen.getDiscountRate() + "折");
                if (itemsBeen.getDiscountRate() < 10) {
                    holder.getView(R.id.rl_discount).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.rl_discount).setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_product_name, itemsBeen.getTitle());
                holder.setText(R.id.tv_price, "¥" + itemsBeen.getPrice());
                holder.setText(R.id.tv_spell_group_num, itemsBeen.getSaleNum() == 0 ? "已送0份" : "已送" + itemsBeen.getSaleNum() + "份");
                holder.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The detail screen receives the product id as an int under "id", whereas
                        // this screen reads its own "id" extra as a string.
                        bundle.putInt("id", itemsBeen.getId());
                        startActivity(ProductDetailsActivity.class, bundle);
                    }
                });
            }
        };
        product_recyclerView.setNestedScrollingEnabled(false);
        product_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        product_recyclerView.setAdapter(productItemAdapter);
    }

    /**
     * The parameter shadows the field, so the field is cleared and refilled rather than replaced,
     * and the chip handlers keep using it.
     */
    @Override
    public void GetTagSuc(List<ClassItemBean> classList) {
        this.classList.clear();
        this.classList.addAll(classList);
        //初始化二级分类列表
        initClass(this.classList);
    }

    @Override
    public void GetTagListSuc(List<ListObjectBean> tagList) {

    }

    @Override
    public void GetAllProductSuc(List<AllProductBean> productList) {
        // An empty result shows not_recycler_item, and any other result hides it; the product list
        // is rebuilt either way, so old products disappear.
        if (productList.size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        productItemList.clear();
        productItemList.addAll(productList);
        initProductItem(productItemList);
    }

    @Override
    public void GetHtProductSuc(List<HotProductBean> hotProductList) {

    }

    @Override
    public void GetMineFail(String msg) {
        // Prefixing "" turns a null message into the text "null" instead of passing null to the
        // toast.
        Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }
}
