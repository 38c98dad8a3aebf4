/*
 * Shows one of several message lists in a single RecyclerView, chosen by the integer "type" intent
 * extra. initView reads type, and initData builds a params map with the stored consumerId and asks
 * the presenter for the matching list. The presenter later calls one of the *Suc methods, which
 * copy the result into that type's list field, toggle the empty placeholder and build a fresh
 * adapter. Swipe-to-refresh re-runs initData after a one-second delay. showLoading and stopLoading
 * use promptDialog, so it has to exist before the first request starts.
 */
package com.melvario.activity.message.messagelist;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.promptlibrary.PromptDialog;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.billing.RebateBean;
import com.melvario.activity.boxrecord.BoxRecordActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.message.BlindBoxMsgListBean;
import com.melvario.activity.message.MessagePayGroupBean;
import com.melvario.activity.message.mvp.MessageActivityPresenter;
import com.melvario.activity.message.mvp.MessageActivityView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * Describe:消息列表
 */
public class MessageListActivity extends BaseActivity<MessageActivityPresenter> implements MessageActivityView {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.message_recyclerView)
    RecyclerView message_recyclerView;
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;
    /**
     * Selects the list: 0 pay messages, 3 detail entries for month "all", 4 blind-box messages. 2
     * only shows the empty placeholder and makes no request. Any other value sets no title and
     * requests nothing.
     */
    private int type;
    /**
     * One backing list per type. Each is cleared and refilled on every successful response, then
     * passed to a newly built adapter.
     */
    List<MessagePayGroupBean.GroupBuyPayMsgBean> messagePayGroupBeans = new ArrayList<>();
    List<RebateBean.ListBean> listBeans = new ArrayList<>();
    List<BlindBoxMsgListBean> getBlindBoxMsgList = new ArrayList<>();
    BaseRecyclerAdapter<MessagePayGroupBean.GroupBuyPayMsgBean> messagePayGroupAdapter;
    BaseRecyclerAdapter<RebateBean.ListBean> listAdapter;
    BaseRecyclerAdapter<BlindBoxMsgListBean> getBlindBoxMsgListAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initPresenter() {
        mPresenter=new MessageActivityPresenter(this);
    }

    @Override
    public void initView() {
        // The dialog is created before initData because the presenter's onStart calls showLoading
        // as soon as a request is subscribed.
        promptDialog = new PromptDialog(this);
       // getIntExtra returns 0 when the extra is absent, so an activity started without "type"
       // shows the pay-message list.
       type= getIntent().getIntExtra("type",0);
        initData();
        // refresh only installs the swipe listener; the first load has already been started by
        // initData.
        refresh();
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // consumerId is read from SharedPreferences with "" as the default and cast to String.
        // Every request type sends it.
        params.put("consumerId", (String) SharedPreferencesUtil.get(this,LoginModel.CONSUMERID, ""));
        switch (type){
            case 0:
                setTitle("尤礼支付");
               mPresenter.getMessageCenter(params);
                break;
            case 2:
                setTitle("系统通知");
                // Type 2 makes no request, so the placeholder is made visible here rather than by
                // a success callback.
                not_recycler_item.setVisibility(View.VISIBLE);
                break;
            case 3:
                //流水明细
                setTitle("氨基橙明细");
                // Only the type 3 request adds month=all to the shared params.
                params.put("month", "all");
                mPresenter.getXOWithdrawal(params);
                break;
            case 4:
                setTitle("尤礼消息");
                mPresenter.getBlindBoxMsgList(params);
                break;
        }
    }
    /**
     * Called on every pay-message response. Each row shows the image with corner radius 4, ct
     * formatted by TimeUtil, product name, message, and getTags()+getAmount() in iv_circular.
     */
    private void initRecyclerView(List<MessagePayGroupBean.GroupBuyPayMsgBean> messagePayGroupBeans) {
        messagePayGroupAdapter = new BaseRecyclerAdapter<MessagePayGroupBean.GroupBuyPayMsgBean>(mContext, messagePayGroupBeans, R.layout.layout_message_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final MessagePayGroupBean.GroupBuyPayMsgBean bean, int position, boolean isScrolling) {
                RequestOptions bannerOptions = new RequestOptions().centerCrop().transform(new GlideRoundTransform(4));
                Glide.with(MessageListActivity.this).load(bean.getImg()).apply(bannerOptions).into((ImageView) holder.getView(R.id.iv_message));
                holder.setText(R.id.tv_time, (TimeUtil.formatMsecConvertTime4(bean.getCt())));
                holder.setText(R.id.tv_messageName,(bean.getProductName()));
                holder.setText(R.id.message_title,(bean.getMsg()));
                holder.setText(R.id.iv_circular,(bean.getTags()+bean.getAmount()));
            }
        };
        // Layout manager and adapter are replaced on every response, so a refresh rebuilds the
        // list from the top instead of updating the old adapter.
        message_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        message_recyclerView.setAdapter(messagePayGroupAdapter);

    }
    private void initRecyclerView2(List<RebateBean.ListBean> listBeans) {
        // Rebate rows reuse the pay-message row layout rather than a layout of their own.
        listAdapter = new BaseRecyclerAdapter<RebateBean.ListBean>(mContext, listBeans, R.layout.layout_message_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final RebateBean.ListBean bean, int position, boolean isScrolling) {
            }
        };
        message_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        message_recyclerView.setAdapter(listAdapter);

    }

    /**
     * The parameter listBeans shadows the field of the same name. The only caller passes
     * getBlindBoxMsgList.
     */
    private void initRecyclerView4(List<BlindBoxMsgListBean> listBeans) {
        getBlindBoxMsgListAdapter = new BaseRecyclerAdapter<BlindBoxMsgListBean>(mContext, listBeans, R.layout.layout_message_blind_box_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final BlindBoxMsgListBean bean, int position, boolean isScrolling) {
                holder.setText(R.id.tv_BlindBoxName, bean.getTitle());
                // Both name views receive the same title text.
                holder.setText(R.id.tv_product_name,bean.getTitle());
                holder.setText(R.id.tv_price,"¥"+bean.getPrice());
                holder.setText(R.id.tv_receivesUser,bean.getRemark());
                // The time arrives preformatted as getCtString, unlike pay rows, which format ct
                // through TimeUtil.
                holder.setText(R.id.tv_time,bean.getCtString());
               // When isPay is set the "opened" marker shows and the properties text is cleared,
               // since holders are recycled and tv_sp may still hold text from an earlier row.
               if(bean.getIsPay()!=null){
                   holder.getView(R.id.tv_beenOpen).setVisibility(View.VISIBLE);
                   holder.setText(R.id.tv_sp,"");
               }else {
                   holder.getView(R.id.tv_beenOpen).setVisibility(View.GONE);
                   // Properties are turned into text with ""+ so a non-String value shows its
                   // toString(); null gives an empty string.
                   holder.setText(R.id.tv_sp,(bean.getProperties()!=null?""+bean.getProperties():""));
               }

                // Product images use corner radius 6, while pay-message images use 4.
                RequestOptions bannerOptions = new RequestOptions().centerCrop().transform(new GlideRoundTransform(6));
                Glide.with(mContext).load(bean.getImg()).apply(bannerOptions).into((ImageView) holder.getView(R.id.iv_product));

                    holder.getView(R.id.ll_productDetails).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens BoxRecordActivity without passing anything from the tapped
                            // row.
                            startActivity(BoxRecordActivity.class);

                        }
                    });

                holder.getView(R.id.tv_bottom).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });


            }
        };
        message_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        message_recyclerView.setAdapter(getBlindBoxMsgListAdapter);

    }

    /**
     * The delayed runnable re-issues the request for the current type and hides the spinner at
     * 1000 ms. That timing does not depend on the request; its result arrives later through the
     * presenter callbacks.
     */
    public void refresh() {
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                message_recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载最新数据
                        initData();
                        refresh_layout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }



    @Override
    public void GetMessageCenterSuc(MessagePayGroupBean bean) {
        // getGroupBuyPayMsg() must not be null; an empty list shows the placeholder and still
        // builds an empty adapter.
        if (bean.getGroupBuyPayMsg().size()>0){
            not_recycler_item.setVisibility(View.GONE);
        }else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        messagePayGroupBeans.clear();
        messagePayGroupBeans.addAll(bean.getGroupBuyPayMsg());
        initRecyclerView(messagePayGroupBeans);
    }

    @Override
    public void GetCommissionWithdrawalSuc(RebateBean rebateBean) {
        // Same pattern as the pay-message callback; getList() must not be null.
        if (rebateBean.getList().size()>0){
            not_recycler_item.setVisibility(View.GONE);
        }else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        listBeans.clear();
        listBeans.addAll(rebateBean.getList());
        initRecyclerView2(listBeans);
    }

    @Override
    public void GtBlindBoxMsgListSuc(List<BlindBoxMsgListBean> listBeans) {
        if (listBeans.size()>0){
            not_recycler_item.setVisibility(View.GONE);
        }else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        getBlindBoxMsgList.clear();
        getBlindBoxMsgList.addAll(listBeans);
        initRecyclerView4(getBlindBoxMsgList);
    }

    @Override
    public void GetMineFail(String s) {
        // Shared failure path for all three requests; the presenter has already dismissed the
        // loading dialog before calling this.
        Toast.makeText(mContext,s,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String msg) {
        // Called from each request's onStart in the presenter.
        promptDialog.showLoading(msg);
    }

    @Override
    public void stopLoading() {
        promptDialog.dismiss();
    }
}
