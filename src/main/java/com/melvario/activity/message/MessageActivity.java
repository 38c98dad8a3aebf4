/*
 * Shows a fixed five-row message summary and fills most rows from separate server lists. initView
 * builds the placeholder rows, binds the adapter and starts a chain of three requests, each sent
 * from the previous one's success callback: getMessageCenter, then getXOWithdrawal, then
 * getBlindBoxMsgList. Each callback replaces the contents of one shared list and calls
 * notifyDataSetChanged, and the adapter's convert picks which list to read by row position.
 * Pull-to-refresh restarts the chain after one second, and tapping a row's details view opens
 * MessageListActivity with that row's position.
 */
package com.melvario.activity.message;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.promptlibrary.PromptDialog;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.billing.RebateBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.message.messagelist.MessageListActivity;
import com.melvario.activity.message.mvp.MessageActivityPresenter;
import com.melvario.activity.message.mvp.MessageActivityView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class MessageActivity extends BaseActivity<MessageActivityPresenter> implements MessageActivityView {


    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.message_recyclerView)
    RecyclerView message_recyclerView;

    BaseRecyclerAdapter<MessageBean> MessageAdapter;
    List<MessageBean> MessageList;

    /**
     * Created once in the constructor and afterwards only cleared and refilled in the callbacks,
     * so convert always reads current data; the first element of each list feeds rows 0, 3 and 4.
     */
    List<MessagePayGroupBean.GroupBuyPayMsgBean> messagePayGroupBeans;
    List<RebateBean.ListBean> listBeans;
    List<BlindBoxMsgListBean> getBlindBoxMsgList;

    public MessageActivity() {
        MessageList = new ArrayList<>();
        messagePayGroupBeans = new ArrayList<>();
        listBeans = new ArrayList<>();
        getBlindBoxMsgList = new ArrayList<>();
    }

    @Override
    public void initPresenter() {
        mPresenter = new MessageActivityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        setTitle("消息");

        promptDialog = new PromptDialog(this);

        // Position fixes each row's role, from 0 (尤礼支付) through 4 (尤礼消息); convert switches on the
        // same index, and the same index is sent as the type extra.
        for (int i = 0; i < 5; i++) {
            MessageBean bean = new MessageBean();
            switch (i) {
                case 0:
                    bean.setMessage_title("尤礼支付");
                    break;
                case 1:
                    bean.setMessage_title("成团情况");
                    break;
                case 2:
                    bean.setMessage_title("系统通知");
                    bean.setMessage_content("暂无数据");
                    break;
                case 3:
                    bean.setMessage_title("XO明细");
                    break;
                case 4:
                    bean.setMessage_title("尤礼消息");
                    break;
            }
            MessageList.add(bean);
        }
        // The adapter must exist before initMessageData runs, because every success callback calls
        // notifyDataSetChanged on it.
        initRecyclerView(MessageList);
        initMessageData();
        refresh();
    }

    /**
     * 获取消息中心的各种数据
     */
    private void initMessageData() {
        //尤礼支付
        Map map = new HashMap<>();
        // Starts the request chain; the consumer id comes from shared preferences and falls back
        // to an empty string when none is stored.
        map.put("consumerId", SharedPreferencesUtil.get(this, LoginModel.CONSUMERID, ""));
        mPresenter.getMessageCenter(map);
    }

    private void initRecyclerView(List<MessageBean> MessageList) {

        MessageAdapter = new BaseRecyclerAdapter<MessageBean>(mContext, MessageList, R.layout.layout_message_center_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, MessageBean MessageBean, final int position, boolean isScrolling) {

                holder.setText(R.id.message_title, MessageBean.getMessage_title());

                // Row 1 has no case, so it shows only its title; a row whose list is empty gets
                // the 暂无数据 text and no time is set for it.
                switch (position) {
                    case 0://尤礼支付
                        if (messagePayGroupBeans.size() == 0) {
                            holder.setText(R.id.message_content, "暂无数据");
                        } else {
                            holder.setText(R.id.message_time, TimeUtil.formatMsecConvertTime4((messagePayGroupBeans.get(0).getCt())));
                            holder.setText(R.id.message_content, messagePayGroupBeans.get(0).getMsg());
                        }
                        break;
                    case 2://系统通知
                        holder.setText(R.id.message_content, "暂无数据");
                        break;
                    case 3: //佣金提现
                        if (listBeans.size() == 0) {
                            holder.setText(R.id.message_content, "暂无数据");
                        } else {
                            // The withdrawal time is shown as the server string, while rows 0 and
                            // 4 format their long ct through TimeUtil.
                            holder.setText(R.id.message_content, listBeans.get(0).getText());
                            holder.setText(R.id.message_time, listBeans.get(0).getWithdrawTime());
                        }
                        break;

                    case 4: //尤礼消息
                        if (getBlindBoxMsgList.size() == 0) {
                            holder.setText(R.id.message_content, "暂无数据");
                        } else {
                            holder.setText(R.id.message_content, getBlindBoxMsgList.get(0).getTitle());
                            holder.setText(R.id.message_time, TimeUtil.formatMsecConvertTime4((getBlindBoxMsgList.get(0).getCt())));
                        }
                        break;
                }
                holder.getView(R.id.check_details).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The row's position is passed as the type extra, so reordering the rows
                        // in initView changes what the list screen receives.
                        bundle.putInt("type", position);
                        MessageActivity.this.startActivity(MessageListActivity.class, bundle);
                    }
                });

            }
        };
        message_recyclerView.setLayoutManager(new

                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        message_recyclerView.setAdapter(MessageAdapter);
    }

    //下拉刷新
    public void refresh() {
        // After a 1000 ms delay the first request is sent and the spinner is turned off at once,
        // without waiting for any response.
        refresh_layout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        //刷新数据
                        message_recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //请求接口
                                initMessageData();
                                // 刷新UI
                                refresh_layout.setRefreshing(
                                        false);
                            }
                        }, 1000);
                    }
                });
    }

    @Override
    public void GetMessageCenterSuc(MessagePayGroupBean messagePayGroupBean) {
        messagePayGroupBeans.clear();
        // getGroupBuyPayMsg() must return a non-null list here, because ArrayList.addAll throws
        // NullPointerException on null.
        messagePayGroupBeans.addAll(messagePayGroupBean.getGroupBuyPayMsg());
        MessageAdapter.notifyDataSetChanged();
        //XO明细
        Map map = new HashMap<>();
        map.put("consumerId", SharedPreferencesUtil.get(this, LoginModel.CONSUMERID, ""));
        // The next request is made only here, so if the message center call doesn't succeed, rows
        // 3 and 4 keep their previous data.
        mPresenter.getXOWithdrawal(map);
    }

    @Override
    public void GetCommissionWithdrawalSuc(RebateBean rebateBean) {
        listBeans.clear();
        listBeans.addAll(rebateBean.getList());
        MessageAdapter.notifyDataSetChanged();
        //尤礼消息
        Map maps = new HashMap<>();
        // Third and last request; its callback GtBlindBoxMsgListSuc only refreshes the list and
        // starts nothing further.
        maps.put("consumerId", SharedPreferencesUtil.get(this, LoginModel.CONSUMERID, ""));
        mPresenter.getBlindBoxMsgList(maps);
    }

    @Override
    public void GtBlindBoxMsgListSuc(List<BlindBoxMsgListBean> blindBoxMsgListBeans) {
        getBlindBoxMsgList.clear();
        getBlindBoxMsgList.addAll(blindBoxMsgListBeans);
        MessageAdapter.notifyDataSetChanged();
    }

    @Override
    public void GetMineFail(String msg) {
        // A failure only shows a toast; the lists keep their last contents and no later request in
        // the chain is sent from here.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {
        promptDialog.dismiss();
    }
}
