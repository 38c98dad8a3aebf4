/*
 * Shows one tab of the group-leader rankings: the tab type picks one of two presenter requests,
 * and the presenter answers through GetTeamLeaderList, GetRewardTopListSuc or
 * GetGroupSelectionFail. Each success copies the rows into a list owned by the fragment and builds
 * a new adapter on the one RecyclerView, using a shared row layout with per-list rules for which
 * labels and tags show. Requests run after initView, whenever the page becomes visible once
 * created, and on resume. The type must be read from the arguments before any request runs.
 */
package com.melvario.activity.colonel;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseFragment;
import com.melvario.R;
import com.melvario.activity.colonel.mvp.ColonelPresenter;
import com.melvario.activity.colonel.mvp.ColonelView;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.GlideRoundTransform;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 页面（排行榜）
 */
public class ColonelActivityFragment extends BaseFragment<ColonelPresenter>
        implements ColonelView {
    @BindView(R.id.product_recyclerView)
    RecyclerView product_recyclerView;

    /**
     * Rows from the team-leader request; the adapter built in initGroupNumProductItem holds this
     * same list, which each response clears and refills.
     */
    List<ColonelBean> productItemList = new ArrayList<>();
    BaseRecyclerAdapter<ColonelBean> productItemAdapter;//团长产品列表适配器

    /**
     * Rows from the highest-reward request, kept the same way for the second adapter.
     */
    List<ColonelHighestRewardBean> productItemList2 = new ArrayList<>();
    BaseRecyclerAdapter<ColonelHighestRewardBean> productItemAdapter2;//奖励最高产品列表适配器

    /**
     * Tab type: "2" picks the highest-reward request, any other value is sent as the "type"
     * parameter of the team-leader request, and "pay" also changes what each row shows.
     */
    private String type;
    /**
     * Set only at the end of initView; until then setUserVisibleHint makes no request, because
     * type may not have been read yet.
     */
    protected boolean isCreated = false;

    @Override
    public void initPresenter() {
        mPresenter = new ColonelPresenter(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_group_product;
    }

    /**
     * The system rebuilds this page through this constructor after a restart, with the arguments
     * that the other one sets.
     */
    public ColonelActivityFragment() {
    }

    /**
     * Stores type in the argument bundle under "type" as well as in the field, so initView can
     * read it back after the page is rebuilt through the no-argument constructor.
     */
    public ColonelActivityFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    protected void initView() {
        // Reading from the arguments covers both constructors; it needs setArguments to have run,
        // since getArguments() is otherwise null.
        type = getArguments().getString("type");
        //第一次初始化刷新
        productItemInit();
        isCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can call this before the view exists, which would send a request before
        // initView has read type.
        if (!isCreated) {
            return;
        }
        //显示出来刷新
        if (isVisibleToUser) {
            productItemInit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        productItemInit();
    }

    /**
     * 根据类型请求产品列表数据
     */
    private void productItemInit() {
        // type must be non-null here. Example: "order" sends {type=order} to getTeamLeaderList,
        // while "2" sends an empty map to getRewardTopList.
        if (!type.equals("2")) {//使用团长接口
            Map<String, String> map = new HashMap<>();
            map.put("type", type);
            mPresenter.getTeamLeaderList(map);
        } else {//使用最高奖励接口
            HashMap<String, String> map = new HashMap<>();
            mPresenter.getRewardTopList(map);
        }
    }

    private void initGroupNumProductItem(final List<ColonelBean> data) {
        //Product数据适配器
        productItemAdapter = new BaseRecyclerAdapter<ColonelBean>(mActivity, data, R.layout.layout_colonel_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final ColonelBean colonelBean, int position, boolean isScrolling) {
                holder.setText(R.id.tv_product_name, colonelBean.getTitle());//产品名称
                holder.setText(R.id.tv_price, "¥" + colonelBean.getPrice());
                holder.setText(R.id.tv_highestRebate, "¥" + colonelBean.getRebate());
                holder.setText(R.id.tv_medianRate, colonelBean.getRandom());
                holder.setText(R.id.tv_properties, colonelBean.getProperties());//规格
                // Every tab but "pay" hides the amount line and shows the success count only when
                // above zero: groupCount 3 gives "已拼成功3个订单", 0 hides it. Both views are set on
                // every bind because rows are reused.
                if (!type.equals("pay")) {//除了付款最少
                    holder.getView(R.id.tv_preferential).setVisibility(View.GONE);
                    holder.getView(R.id.tv_spell_group_num).setVisibility(View.VISIBLE);
                    if (colonelBean.getGroupCount() == 0) {
                        holder.getView(R.id.tv_spell_group_num).setVisibility(View.GONE);//拼成功
                    } else {
                        holder.setText(R.id.tv_spell_group_num, "已拼成功" + colonelBean.getGroupCount() + "个订单");
                    }
                } else {
                    //付款最少：显示实付金额
                    holder.getView(R.id.tv_preferential).setVisibility(View.VISIBLE);
                    // Parses rebate as a double, then rounds to two places half up: "12.345"
                    // becomes 12.35 and "8" becomes 8.00. Non-numeric text throws
                    // NumberFormatException and null throws NullPointerException.
                    holder.setText(R.id.tv_preferential, "实付金额 ¥" +
                            BigDecimal.valueOf(Double.valueOf(colonelBean.getRebate())).setScale(2, RoundingMode.HALF_UP));
                    holder.getView(R.id.tv_spell_group_num).setVisibility(View.GONE);//拼成功
                }
                String commissionStr = colonelBean.getCommissionStr();
                // A null commissionStr throws in this switch. An unmatched label shows no tag.
                holder.getView(R.id.tv_eleven).setVisibility(View.GONE);
                holder.getView(R.id.tv_seven).setVisibility(View.GONE);
                holder.getView(R.id.tv_five).setVisibility(View.GONE);
                holder.getView(R.id.tv_two).setVisibility(View.GONE);
                switch (commissionStr) {
                    case "11人团":
                        holder.getView(R.id.tv_eleven).setVisibility(View.VISIBLE);
                        break;
                    case "7人团":
                        holder.getView(R.id.tv_seven).setVisibility(View.VISIBLE);
                        break;
                    case "5人团":
                        holder.getView(R.id.tv_five).setVisibility(View.VISIBLE);
                        break;
                    case "2人团":
                        holder.getView(R.id.tv_two).setVisibility(View.VISIBLE);
                        break;
                }

                // centerCrop runs before the GlideRoundTransform(4) step, so the picture is fitted
                // to the view before that transform is applied.
                RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new GlideRoundTransform(4));
                Glide.with((Activity) mActivity).load(colonelBean.getImg()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_product)); // 显示产品图片
                holder.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        };
        // Layout manager and adapter are set again on each response, so the list always shows the
        // newest rows.
        product_recyclerView.setNestedScrollingEnabled(false);
        product_recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        product_recyclerView.setAdapter(productItemAdapter);
    }

    private void initGroupNumProductItem2(final List<ColonelHighestRewardBean> data) {
        //Product数据适配器
        productItemAdapter2 = new BaseRecyclerAdapter<ColonelHighestRewardBean>(mActivity, data, R.layout.layout_colonel_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final ColonelHighestRewardBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_product_name, item.getTitle());//产品名称
                holder.setText(R.id.tv_price, "¥" + item.getPrice());
                holder.setText(R.id.tv_highestRebate, "¥" + item.getRebate());
                holder.setText(R.id.tv_medianRate, item.getRandom());
                // This list always shows the extra-reward line, rounded like the paid amount:
                // leaderReward "3.1" becomes 3.10.
                holder.getView(R.id.tv_preferential).setVisibility(View.VISIBLE);//额外奖励
                holder.setText(R.id.tv_preferential, "额外奖励 ¥" +
                        BigDecimal.valueOf(Double.valueOf(item.getLeaderReward())).setScale(2, RoundingMode.HALF_UP));
                holder.getView(R.id.tv_spell_group_num).setVisibility(View.GONE);//拼成功

                //commissionList显示成团人数标签
                if (item.getCommissionList().size() > 0) {
                    holder.getView(R.id.ll_group).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ll_group).setVisibility(View.GONE);
                }
                holder.getView(R.id.tv_eleven).setVisibility(View.GONE);
                holder.getView(R.id.tv_seven).setVisibility(View.GONE);
                holder.getView(R.id.tv_five).setVisibility(View.GONE);
                holder.getView(R.id.tv_two).setVisibility(View.GONE);
                // Unlike the other list, several tags can show at once: ["2","5"] turns on tv_two
                // and tv_five, and values other than "11", "7", "5" and "2" are skipped.
                for (int i = 0; i < item.getCommissionList().size(); i++) {
                    String s = item.getCommissionList().get(i);
                    switch (s) {
                        case "11":
                            holder.getView(R.id.tv_eleven).setVisibility(View.VISIBLE);
                            break;
                        case "7":
                            holder.getView(R.id.tv_seven).setVisibility(View.VISIBLE);
                            break;
                        case "5":
                            holder.getView(R.id.tv_five).setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            holder.getView(R.id.tv_two).setVisibility(View.VISIBLE);
                            break;
                    }
                }

                RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new GlideRoundTransform(4));
                Glide.with((Activity) mActivity).load(item.getImg()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_product)); // 显示产品图片
                holder.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {//选择规格
                    @Override
                    public void onClick(View v) {
                        // Builds a product detail for the spec dialog with one SKU per
                        // propertiesMap entry, in the map's insertion order; each SKU reuses the
                        // item's image and price, takes the key as both id and productId and the
                        // value as its properties. propertiesMap must be non-null here.
                        ProductDetailsBean bean = new ProductDetailsBean();

                        List<ProductDetailsBean.SkuListBean> skuListBeans = new ArrayList<>();
                        for (String key : item.getPropertiesMap().keySet()) {
                            String mapValue = item.getPropertiesMap().get(key);
                            Log.e("mapValue", "key= " + key + "--------and value=" + mapValue);
                            ProductDetailsBean.SkuListBean skuListBean = new ProductDetailsBean.SkuListBean();
                            skuListBean.setMainImg(item.getImg());
                            skuListBean.setPrice(item.getPrice());
                            skuListBean.setId(key);
                            skuListBean.setProductId(key);
                            skuListBean.setProperties(mapValue);
                            skuListBeans.add(skuListBean);
                        }
                        bean.setSkuList(skuListBeans);
                        ColonelSpecDialog colonelSpecDialog = new ColonelSpecDialog(mActivity, bean);
                        colonelSpecDialog.show();
                        colonelSpecDialog.setOnSelectListener(new ColonelSpecDialog.OnSelectListener() {
                            @Override
                            public void onSelect(ProductDetailsBean.SkuListBean bean, int type) {

                            }
                        });
                    }
                });
            }
        };
        product_recyclerView.setNestedScrollingEnabled(false);
        product_recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        product_recyclerView.setAdapter(productItemAdapter2);
    }

    @Override
    public void GetTeamLeaderList(List<ColonelBean> Bean) {
        // Refills the shared list and rebuilds its adapter; an empty response leaves the list with
        // no rows.
        productItemList.clear();
        productItemList.addAll(Bean);
        initGroupNumProductItem(productItemList);
    }

    @Override
    public void GetRewardTopListSuc(List<ColonelHighestRewardBean> bean) {
        // Same refill and rebuild for the highest-reward list.
        productItemList2.clear();
        productItemList2.addAll(bean);
        initGroupNumProductItem2(productItemList2);
    }

    @Override
    public void GetGroupSelectionFail(String e) {
        // Shows the failure text as a short toast; the rows already shown stay as they were.
        Toast.makeText(mActivity, e, Toast.LENGTH_SHORT).show();
    }

}
