/*
 * Lists the products of one group on one page of the group-selection tabs. The group id comes in
 * through the fragment's arguments, and productItemInit sends it to the presenter as
 * "bannerProductId". GetGroupProductListSuc copies the returned products into productItemList and
 * builds a new adapter over it, whose convert fills each row. Loads start from initView, from
 * onResume and whenever the page becomes visible after creation, so one page may load several
 * times, and each answer replaces both the list and the adapter.
 */
package com.melvario.activity.groupselection;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseFragment;
import com.melvario.R;
import com.melvario.activity.groupselection.mvp.GroupSelectionPresenter;
import com.melvario.activity.groupselection.mvp.GroupSelectionView;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.fragment.homefragment.HomeBanner;
import com.melvario.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupSelectionFragment extends BaseFragment<GroupSelectionPresenter> implements GroupSelectionView {

    @BindView(R.id.product_recyclerView)
    RecyclerView product_recyclerView;
    /**
     * Replaced on every successful load rather than updated in place.
     */
    BaseRecyclerAdapter<GroupProductListBean.ProductDTOSBean> productItemAdapter;
    List<GroupProductListBean.ProductDTOSBean> productItemList = new ArrayList<>();
    /**
     * Set once initView has run; until then, visibility changes must not start a load.
     */
    protected boolean isCreated = false;
    private String id;

    /**
     * The system rebuilds this page through this constructor after a restart, with the arguments
     * that the other one sets.
     */
    public GroupSelectionFragment() {
    }

    public GroupSelectionFragment(String id) {
        this.id = id;
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }

    @Override
    public void initPresenter() {
        mPresenter = new GroupSelectionPresenter(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_group_product;
    }

    @Override
    protected void initView() {
        // The id is taken from the arguments rather than from the field, so it is present
        // whichever constructor built the page.
        id = getArguments().getString("id");
        isCreated = true;
        productItemInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 界面未被初始化的预加载处理
        if (!isCreated) {
            return; // 这里 return ，后续代码将不会被执行
        }
        // 界面被初始化之后的操作
        if (isVisibleToUser) {
            productItemInit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        productItemInit();
    }

    private void productItemInit() {

        Map<String, String> map = new HashMap<>();
        map.put("bannerProductId", id);
        mPresenter.getBannerProductList(map);
    }

    private void initGroupNumProductItem(List<GroupProductListBean.ProductDTOSBean> list) {

        // The adapter is built over the list passed in, which is productItemList itself, so
        // clearing that list in GetGroupProductListSuc also empties the old adapter's data.
        productItemAdapter = new BaseRecyclerAdapter<GroupProductListBean.ProductDTOSBean>(mActivity, list, R.layout.layout_group_num_product_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, GroupProductListBean.ProductDTOSBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_product_name, item.getTitle());
                // Price and highest rebate get a ¥ prefix, so a price of 99 reads ¥99.
                holder.setText(R.id.tv_price, "¥" + item.getPrice());
                holder.setText(R.id.tv_highestRebate, "¥" + item.getRebate());
                holder.setText(R.id.tv_medianRate, item.getRandom());
                // The cash-back row is shown only when this value is present; a null value hides
                // the whole row.
                if (item.getZhRetunM() != null) {
                    holder.getView(R.id.ll_purchaseCashBack).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_purchaseCashBack, "直购返现售价 " + item.getZhRetunM());
                } else {
                    holder.getView(R.id.ll_purchaseCashBack).setVisibility(View.GONE);
                }
                // A count of 0 hides the label, and a count of 3 shows "3个拼团订单即将成团" (three group
                // orders about to form).
                if (item.getNowGroupBuyCount() == 0) {
                    holder.getView(R.id.tv_spell_group_num).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_spell_group_num).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_spell_group_num, item.getNowGroupBuyCount() + "个拼团订单即将成团");
                }

                if (item.getCommissionList().size() > 0) {
                    holder.getView(R.id.ll_group).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ll_group).setVisibility(View.GONE);
                }
                // All four badges are hidden first because rows are recycled and would otherwise
                // keep the badges of an earlier product.
                holder.getView(R.id.tv_eleven).setVisibility(View.GONE);
                holder.getView(R.id.tv_seven).setVisibility(View.GONE);
                holder.getView(R.id.tv_five).setVisibility(View.GONE);
                holder.getView(R.id.tv_two).setVisibility(View.GONE);
                // Each listed code then turns its badge back on: ["2","7"] shows the two and seven
                // badges, and any code other than "2", "5", "7" or "11" is ignored.
                for (int i = 0; i < item.getCommissionList().size(); i++) {
                    switch (item.getCommissionList().get(i)) {
                        case "2":
                            holder.getView(R.id.tv_two).setVisibility(View.VISIBLE);
                            break;
                        case "5":
                            holder.getView(R.id.tv_five).setVisibility(View.VISIBLE);
                            break;
                        case "7":
                            holder.getView(R.id.tv_seven).setVisibility(View.VISIBLE);
                            break;
                        case "11":
                            holder.getView(R.id.tv_eleven).setVisibility(View.VISIBLE);
                            break;
                    }
                }

                // Images are center-cropped and then passed through GlideRoundTransform with 4
                // before being loaded into the row.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(4));
                Glide.with((Activity) mActivity).load(item.getImg()).apply(options).into((ImageView) holder.getView(R.id.iv_product));
                holder.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The detail screen receives the product id as an int under "id", unlike
                        // the string id this fragment holds.
                        bundle.putInt("id", item.getId());
                        startActivity(ProductDetailsActivity.class, bundle);
                    }
                });
            }
        };
        // Nested scrolling is off, so the list does not share scroll events with an enclosing
        // scroll parent.
        product_recyclerView.setNestedScrollingEnabled(false);
        product_recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        product_recyclerView.setAdapter(productItemAdapter);
    }

    @Override
    public void GetGroupProductListSuc(GroupProductListBean body) {
        productItemList.clear();
        // Copies the products into the field list, which the new adapter then uses as its data.
        productItemList.addAll(body.getProductDTOS());
        initGroupNumProductItem(productItemList);
    }

    @Override
    public void GetGroupSelectionFail(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetBannerProductTitleListSuc(List<GroupTitleListBean> body) {

    }
    @Override
    public void GetHomeBannerSuc(HomeBanner body) {
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

}
