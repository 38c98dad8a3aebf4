/*
 * Shows a vertical list of open group-buy offers for one value of type, loaded through
 * HomeSpellGroupPresenter. initData builds the request from the stored consumer id and type; the
 * reply arrives in GetGroupBuyQuickAllSuc, which replaces productList and builds a new list
 * adapter. Each row shows the group's avatars in a nested horizontal list, a countdown to the
 * group deadline, and a join button that packs the offer into a Bundle for MakeOrderActivity. Data
 * is reloaded on every onResume and after a pull-to-refresh.
 */
package com.melvario.fragment.homefragment.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseFragment;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabSpellGroup extends BaseFragment<HomeSpellGroupPresenter> implements HomeSpellGroupView {

    RecyclerView recyclerView;

    SwipeRefreshLayout refresh_layout;

    LinearLayout not_recycler_item;

    /**
     * Shared with the adapter built in initRecyclerView, so it is cleared and refilled rather than
     * replaced.
     */
    List<HomeSpellGroupBean> productList = new ArrayList<>();

    BaseRecyclerAdapter<HomeSpellGroupBean> baseRecyclerAdapter;

    BaseRecyclerAdapter<String> itemAdapter;

    /**
     * setUserVisibleHint reloads only when this is true.
     */
    protected boolean isCreated = false;

    /**
     * Sent as the request's "type" parameter, so each instance lists one kind of offer.
     */
    private int type = 1;

    /**
     * The system rebuilds this page through this constructor after a restart, with the arguments
     * that the other one sets.
     */
    public TabSpellGroup() {
    }

    public TabSpellGroup(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void initPresenter() {
        mPresenter = new HomeSpellGroupPresenter(this);
    }

    @Override
    protected void initView() {
        type = getArguments().getInt("type");
        initData();
        isCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility change before the flag is set does nothing, since the views and presenter
        // may not be ready.
        if (!isCreated) {
            return;
        }

        if (isVisibleToUser) {
            //当切换到这个Fragmet时，需要刷新时执行刷新
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh only installs the pull-to-refresh listener; initData is what starts the request.
        refresh();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // A missing consumer id is sent as an empty string; the concatenation turns whatever is
        // stored into a String.
        map.put("consumerId", SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, "") + "");
        map.put("type", type + "");
        mPresenter.getGroupBuyQuickAll(map);

    }

    /**
     * Called on every successful load, so each load builds a new adapter and sets a new layout
     * manager.
     */
    private void initRecyclerView(List<HomeSpellGroupBean> productList) {
        baseRecyclerAdapter = new BaseRecyclerAdapter<HomeSpellGroupBean>(mActivity, productList, R.layout.layout_tab_spell_group_item
        ) {
            @Override
            public void convert(BaseRecyclerHolder holder, HomeSpellGroupBean item, int position, boolean isScrolling) {

                RecyclerView iv_recyclerView = (RecyclerView) holder.getView(R.id.iv_recyclerView);
                // The group starter's image comes first, followed by one image per member, in list
                // order; with no member list the row shows just the starter.
                List<String> stringList = new ArrayList<>();
                stringList.add(item.getMap().getImg());
                if (item.getMap().getGroupList() != null) {
                    for (int i = 0; i < item.getMap().getGroupList().size(); i++) {
                        stringList.add(item.getMap().getGroupList().get(i).getImg());
                    }
                }
                initItem(iv_recyclerView, stringList);

                Glide.with(mActivity).load(item.getMap().getImg()).into((ImageView) holder.getView(R.id.iv_head));
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(6));
                Glide.with(mActivity).load(item.getProductSkuDTO().getMainImg()).apply(options).into((ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_name, item.getMap().getName());
                // Example: maxCount 5 and groupNowCount 3 show "还差2人拼团成功".
                holder.setText(R.id.tv_few_people, "还差" + (item.getMaxCount() - item.getGroupNowCount()) + "人拼团成功");
                holder.setText(R.id.tv_product_name, item.getTitle());
                holder.setText(R.id.tv_sp, item.getProductSkuDTO().getProperties());
                holder.setText(R.id.tv_price, "¥" + item.getProductSkuDTO().getPrice());
                holder.setText(R.id.tv_product_number, "x" + item.getPskuCount());

                // Milliseconds left until the group deadline, taken against the current system
                // time; a past deadline gives a negative value.
                long time = item.getGroupTime() - TimeUtil.formatTimeConvertMsec(TimeUtil.getSyatemDateText());
                //结束时间 转换为时分秒
                TimeUtil.timer(new WeakReference<TextView>((TextView) holder.getView(R.id.tv_countdown)), "", (int) (time / 1000), 1, 2);

                // The click handler copies the SKU and group data into the bean types that the
                // order screen reads, because the list items use different bean classes.
                holder.getView(R.id.tv_inGroup).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击拼团
                        ProductDetailsBean.SkuListBean skuListBean = new ProductDetailsBean.SkuListBean();
                        skuListBean.setId(item.getProductSkuDTO().getId());
                        skuListBean.setMainImg(item.getProductSkuDTO().getMainImg());
                        skuListBean.setPrice(item.getProductSkuDTO().getPrice());
                        skuListBean.setProperties(item.getProductSkuDTO().getProperties());
                        skuListBean.setProductId(item.getProductSkuDTO().getProductId());

                        InGroupBean.MapBean mapBean = new InGroupBean.MapBean();
                        List<InGroupBean.MapBean.GroupListBean> groupList = new ArrayList<>();
                        if (item.getMap().getGroupList() != null) {
                            for (int i = 0; i < item.getMap().getGroupList().size(); i++) {
                                InGroupBean.MapBean.GroupListBean groupListBean = new InGroupBean.MapBean.GroupListBean();
                                groupListBean.setImg(item.getMap().getGroupList().get(i).getImg());
                                groupListBean.setName(item.getMap().getGroupList().get(i).getName());
                                groupList.add(groupListBean);
                            }

                        }
                        mapBean.setGroupList(groupList);
                        mapBean.setImg(item.getMap().getImg());
                        mapBean.setName(item.getMap().getName());

                        Bundle bundle = new Bundle();
                        // buyType 2 and whereGet "3" are fixed for every order started from this
                        // list.
                        bundle.putString("groupBuyId", item.getId() + "");
                        bundle.putString("title", item.getTitle());
                        bundle.putSerializable("sku", skuListBean);
                        bundle.putSerializable("map", mapBean);
                        bundle.putInt("maxCount", item.getMaxCount());
                        bundle.putInt("num", item.getPskuCount());
                        bundle.putInt("buyType", 2);
                        bundle.putString("whereGet", "3");
                        startActivity(MakeOrderActivity.class, bundle);
                    }
                });
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(baseRecyclerAdapter);
    }

    /**
     * Builds a separate horizontal avatar adapter per row; itemAdapter keeps only the most
     * recently built one.
     */
    private void initItem(RecyclerView iv, List<String> strings) {
        itemAdapter = new BaseRecyclerAdapter<String>(mActivity, strings, R.layout.layout_head_image_item
        ) {
            @Override
            public void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {
                Glide.with(mActivity).load(item).into((ImageView) holder.getView(R.id.iv_group_head));
            }
        };

        iv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        iv.setAdapter(itemAdapter);
    }

    /**
     * A pull waits 1000 ms, hides the spinner and then reloads; the spinner is hidden before the
     * data arrives.
     */
    public void refresh() {
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        refresh_layout.setRefreshing(false);

                        initData();

                    }

                }, 1000);
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.tab_spell_group;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetGroupBuyQuickAllSuc(List<HomeSpellGroupBean> list) {
        // Existing rows are dropped so the list always matches the latest reply.
        productList.clear();
        productList.addAll(list);

        initRecyclerView(productList);
    }

    @Override
    public void GetFail(String msg) {
        // Appending "" shows the text "null" when msg is null, instead of passing null to
        // makeText.
        Toast.makeText(mActivity, msg + "", Toast.LENGTH_SHORT).show();
    }


}
