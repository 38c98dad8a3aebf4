/*
 * Shows one of two member lists, chosen by the intent's int extra "type". A value of 1 requests
 * angel leaders through xoAngelLeaderAll; any other value, including a missing extra that defaults
 * to 0, requests investors through xoInvestorAll. The matching callback writes the count and its
 * label, toggles the empty-state layout, copies the rows into its own list and builds a fresh
 * adapter on the shared RecyclerView. Both adapters render the same row layout, so the two lists
 * look alike row by row.
 */
package com.melvario.activity.angelpartner;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.angelpartner.mvp.AngelPartnerPresenter;
import com.melvario.activity.angelpartner.mvp.AngelPartnerView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

/**
 * 投资者名单  type = 1.天使团长名单
 */

public class InvestorListActivity extends BaseActivity<AngelPartnerPresenter> implements AngelPartnerView  {

    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_full)
    TextView tv_full;
    @BindView(R.id.tv_areFull)
    TextView tv_areFull;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;

    /**
     * Adapter and backing list for the investor branch; the adapter is rebuilt each time
     * xoInvestorAll delivers data.
     */
    BaseRecyclerAdapter<XoInvestorBean.XoInvestorAllBean> xoInvestorAdapter;
    List<XoInvestorBean.XoInvestorAllBean> xoInvestorList = new ArrayList<>();

    /**
     * Same pair for the angel-leader branch; initView sends only one of the two requests per
     * launch.
     */
    BaseRecyclerAdapter<XoAngelLeaderBean.XoAngelLeaderAllBean> xoAngelAdapter;
    List<XoAngelLeaderBean.XoAngelLeaderAllBean> xoAngelList = new ArrayList<>();



    @Override
    public void initPresenter() {
        mPresenter = new AngelPartnerPresenter(this);
    }

    @Override
    public void initView() {
        // Both requests are sent with this map, and no parameters are added to it in either
        // branch.
        HashMap<String, String> map = new HashMap<>();

        if (getIntent().getIntExtra("type",0) == 1){
            setTitle("天使团长名单");

            mPresenter.xoAngelLeaderAll(map);
        }else {
            setTitle("投资者名单");
            mPresenter.xoInvestorAll(map);
        }
    }

    /**
     * Each row shows the avatar via Glide, the nick name, and getLeaderTime formatted by
     * TimeUtil.formatMsecConvertTime6; a vertical LinearLayoutManager is set again on every call.
     */
    private void initRecyclerView(List<XoInvestorBean.XoInvestorAllBean> xoInvestorList) {

        xoInvestorAdapter = new BaseRecyclerAdapter<XoInvestorBean.XoInvestorAllBean>(mContext, xoInvestorList, R.layout.layout_investor_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, XoInvestorBean.XoInvestorAllBean investorBean, int position, boolean isScrolling) {

                Glide.with(mContext).load(investorBean.getAvatarUrl()).into((ImageView) holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_nickName,investorBean.getNickName());
                holder.setText(R.id.tv_time, TimeUtil.formatMsecConvertTime6(investorBean.getLeaderTime()));
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(xoInvestorAdapter);
    }
    /**
     * Mirrors initRecyclerView for angel leaders, using the same row layout and view ids, so the
     * two branches differ only in the bean type they read.
     */
    private void initRecyclerView2(List<XoAngelLeaderBean.XoAngelLeaderAllBean> xoAngelList) {

        xoAngelAdapter = new BaseRecyclerAdapter<XoAngelLeaderBean.XoAngelLeaderAllBean>(mContext, xoAngelList, R.layout.layout_investor_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder,XoAngelLeaderBean.XoAngelLeaderAllBean angelLeaderListBean , int position, boolean isScrolling) {

                Glide.with(mContext).load(angelLeaderListBean.getAvatarUrl()).into((ImageView) holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_nickName,angelLeaderListBean.getNickName());
                holder.setText(R.id.tv_time, TimeUtil.formatMsecConvertTime6(angelLeaderListBean.getLeaderTime()));
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(xoAngelAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_investor_list;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetMyCardFail(String msg) {

    }


    @Override
    public void xoInvestorAll(XoInvestorBean xoInvestorBean) {
        // The header number comes from getCount rather than from the list size, so the two can
        // differ; for example, a count of 40 with 10 rows still shows 40.
        tv_num.setText(xoInvestorBean.getCount()+"");
        tv_type.setText("位投资者");
        // The empty-state layout is shown only when the returned list has no entries, regardless
        // of the count above.
        if (xoInvestorBean.getXoInvestorAll().size() > 0){
            not_recycler_item.setVisibility(View.GONE);
        }else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }

        // Calling clear before addAll makes a repeated callback replace the rows instead of
        // appending to them.
        xoInvestorList.clear();
        xoInvestorList.addAll(xoInvestorBean.getXoInvestorAll());

        initRecyclerView(xoInvestorList);
    }

    @Override
    public void xoAngelLeaderAll(XoAngelLeaderBean xoAngelLeaderBean) {
        tv_num.setText(xoAngelLeaderBean.getCount()+"");
        tv_type.setText("位天使团长");
        // tv_full is made visible only here; the investor branch never touches it.
        tv_full.setVisibility(View.VISIBLE);

        if (xoAngelLeaderBean.getXoAngelLeaderAll().size() > 0){
            not_recycler_item.setVisibility(View.GONE);
        }else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }

        xoAngelList.clear();
        xoAngelList.addAll(xoAngelLeaderBean.getXoAngelLeaderAll());

        initRecyclerView2(xoAngelList);
    }

    @Override
    public void xoConsumerMiningAll(List<XoConsumerMiningBean> xoInvestorBean) {

    }

    @Override
    public void GetAngelFrindDataSuc(AngelPartnerBean angelPartnerBeanList) {

    }

    @Override
    public void GetAngelFrindDataRightSuc(AngelPartnerBean angelPartnerBean) {

    }
}
