/*
 * Shows a month-filtered list of records in one of several modes, picked by the integer "type"
 * intent extra, with a summary total above the list. initView sets the mode's title and sends the
 * first request. The presenter answers through RepoRecordListSuc or ShowCommissionRecordSuc, which
 * fill the shared list and redraw Adapter, or through GetBlackKnightFail. Pull-to-refresh,
 * load-more and the month picker each rebuild a request from the shared fields type, time, pageNum
 * and pageSize. isRefresh and isLoad mark which request is in flight, and mHandler reads them to
 * stop the matching spinner before clearing both.
 */
package com.melvario.activity.blackKnight;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.smartrefres.SmartRefreshLayout;
import com.jiarui.base.smartrefres.api.RefreshLayout;
import com.jiarui.base.smartrefres.listener.OnRefreshLoadmoreListener;
import com.jiarui.base.utils.StringUtils;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.blackKnight.bean.repo.RepoDetailsBean;
import com.melvario.activity.blackKnight.bean.repo.RepoRecordListBean;
import com.melvario.activity.blackKnight.bean.repo.XotStatisticalBean;
import com.melvario.activity.blackKnight.mvp.repo.RepoPresenter;
import com.melvario.activity.blackKnight.mvp.repo.RepoView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own presenter view and refresh listener, so every callback below reads and writes
 * this instance's fields.
 */
public class RepoFundsActivity extends BaseActivity<RepoPresenter> implements RepoView, OnRefreshLoadmoreListener {

    /**
     * Bound by RepoFundsActivity_ViewBinding. tv_todayPrice is only filled in mode 0, and rl_today
     * is hidden by the mode 1, mode 3 and detail-mode callbacks.
     */
    TextView tv_todayPrice;
    TextView totalAmount;
    TextView tv_alwaysBuy;
    RelativeLayout rl_today;

    SmartRefreshLayout mRefreshLayout;
    LinearLayout not_recycler_item;
    RecyclerView recyclerView;
    TextView tv_time;
    TextView tv_xotRecord;
    TextView tv_instructions;

    /**
     * list holds the rows. Adapter is built with it once, and the callbacks change it and then
     * call notifyDataSetChanged to redraw.
     */
    BaseRecyclerAdapter<RepoRecordListBean.ListBean> Adapter;
    private List<RepoRecordListBean.ListBean> list = new ArrayList<>();
    private TimePickerView pvTime;

    @Override
    public void initPresenter() {
        // The presenter gets this activity as its RepoView, so its results arrive in the Suc and
        // Fail callbacks below.
        mPresenter = new RepoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repo_funds;
    }

    /**
     * Values other than 0, 1 and 3, for example 2, all take the detail branch, which calls
     * showCommissionRecord; the row binder only has cases for 0 to 3.
     */
    private int type = 0;    //0：橙豆收购基金     1：已使用基金     3：橙豆回购记录     其他：橙豆明细

    @Override
    public void initView() {
        // The label and the query month are seeded from separate TimeUtil helpers; after a pick
        // they become "yyyy.MM" and "yyyy-MM" forms of the same month.
        tv_time.setText(TimeUtil.getSyatemDateText7());
        // A missing extra defaults to mode 0.
        type = getIntent().getIntExtra("type", 0);
        mRefreshLayout.setOnRefreshLoadmoreListener(this);

        time = TimeUtil.getSyatemDateText3();
        // isRefresh is set so the first response takes the refresh path: it clears the list, sets
        // the empty view and calls finishRefresh through mHandler, even though no pull started it.
        isRefresh = true;
        pageNum = 1;
        // The adapter must exist before any response arrives, because RepoRecordListSuc and
        // ShowCommissionRecordSuc call Adapter.notifyDataSetChanged.
        initRecyclerView(list);
        if (type == 0 || type == 1) {

            if (type == 0) {
                setTitle("橙豆收购基金");
                tv_xotRecord.setText("橙豆收购记录");
            } else if (type == 1) {
                setTitle("已使用基金");
                tv_xotRecord.setText("去获得橙豆");
            }

            // initData sends isBackBuy equal to type, so mode 0 sends "0" and mode 1 sends "1".
            initData();

        } else if (type == 3) {
            setTitle("橙豆回购记录");
            tv_instructions.setVisibility(View.GONE);
            tv_xotRecord.setVisibility(View.GONE);

            Map<String, String> instance = new HashMap<>();
            instance.put("pageNo", pageNum + "");
            instance.put("pageSize", pageSize + "");
            // Mode 3 sends the same isBackBuy "1" as mode 1; only the row rendering and the
            // summary header differ.
            instance.put("isBackBuy", "1");
            instance.put("month", time);
            mPresenter.repoRecordList(instance);

        } else {
            setTitle("橙豆明细");
            tv_instructions.setVisibility(View.GONE);
            tv_xotRecord.setVisibility(View.GONE);
            // The detail request carries only the month, with no page fields.
            Map<String, String> instance = new HashMap<>();
            instance.put("month", time);
            mPresenter.showCommissionRecord(instance);
        }
    }

    /**
     * Builds the paged request for modes 0 and 1 from the current fields, e.g. the first page of
     * mode 1 sends pageNo "1", pageSize "10", isBackBuy "1" and the month. Callers must set
     * pageNum and the isRefresh or isLoad flag before calling.
     */
    private void initData() {
        Map<String, String> instance = new HashMap<>();

        //0：收购基金    1:已使用基金
        instance.put("pageNo", pageNum + "");
        instance.put("pageSize", pageSize + "");
        instance.put("isBackBuy", type + "");
        instance.put("month", time);
        mPresenter.repoRecordList(instance);
    }

    /**
     * isRefresh and isLoad tell the result callbacks and mHandler which kind of request is
     * outstanding; mHandler clears both after each response or failure. pageNum counts from 1 and
     * pageSize stays 10.
     */
    private boolean isRefresh = true;
    private boolean isLoad = false;
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Click handler wired by RepoFundsActivity_ViewBinding. Mode 0 opens this activity again in
     * mode 3, mode 1 opens ToPledgeActivity, and other modes do nothing; those modes hide the view
     * anyway.
     */
    void tv_xotRecord() {
        if (type == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            startActivity(RepoFundsActivity.class, bundle);
        } else if (type == 1) {
            startActivity(ToPledgeActivity.class);
        }
    }

    /**
     * Each click builds a new year-and-month picker. A pick rewrites both the label and the query
     * month, then reloads the current mode from page 1.
     */
    void tv_time() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //时间选择器的可选范围
        startDate.set(2020, 0, 01);
        endDate.set(2021, 11, 31);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label uses a dotted month form for display, while time uses the dashed
                // "yyyy-MM" form that every request sends.
                tv_time.setText(TimeUtil.getDateStr(date, "yyyy.MM"));
                time = TimeUtil.getDateStr(date, "yyyy-MM");
                if (type == 0 || type == 1) {
                    isRefresh = true;
                    pageNum = 1;
                    Map<String, String> instance = new HashMap<>();
                    instance.put("pageNo", pageNum + "");
                    instance.put("pageSize", pageSize + "");
                    instance.put("isBackBuy", type + "");
                    instance.put("month", time);
                    mPresenter.repoRecordList(instance);
                } else if (type == 3) {
                    isRefresh = true;
                    pageNum = 1;
                    Map<String, String> instance = new HashMap<>();
                    instance.put("pageNo", pageNum + "");
                    instance.put("pageSize", pageSize + "");
                    instance.put("isBackBuy", "1");
                    instance.put("month", time);
                    mPresenter.repoRecordList(instance);
                } else {
                    // isRefresh is not set here. ShowCommissionRecordSuc replaces the list anyway,
                    // and mHandler gets no message because neither flag is set.
                    Map<String, String> instance = new HashMap<>();
                    instance.put("month", time);
                    mPresenter.showCommissionRecord(instance);
                }

            }
        })

                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年月
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setDate(null)// 如果不设置的话，默认是系统时间
                .setTitleBgColor(getResources().getColor(R.color.gray3))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("", "", "", "", "", "")//不显示年月日时分秒的单位文字
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * Every mode reuses one item layout and fills or hides parts of it. tv_time is set after the
     * switch, so a row in any mode, even one with no case, shows its creation time.
     */
    private void initRecyclerView(List<RepoRecordListBean.ListBean> recyclerList) {
        Adapter = new BaseRecyclerAdapter<RepoRecordListBean.ListBean>(mContext, recyclerList, R.layout.layout_my_shake_hands_object_item) {
            @Override
            public void convert(BaseRecyclerHolder helper, RepoRecordListBean.ListBean item, int position, boolean isScrolling) {
                switch (type) {
                    case 0:
                        helper.setText(R.id.tv_buy, item.getNickname());
                        helper.setText(R.id.tv_productName, "收购" + item.getProductName());
                        if (!StringUtils.isEmpty(item.getProperties())) {
                            helper.getView(R.id.tv_profit).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_profit, "规格：" + item.getProperties() + " 数量：" + item.getCount());
                        } else {
                            helper.getView(R.id.tv_profit).setVisibility(View.GONE);
                        }

                        // The amount is parsed only to choose a sign prefix: "5.00" shows as
                        // "+5.00", while "0" or "-3" shows unchanged. A non-numeric string makes
                        // Double.valueOf throw NumberFormatException.
                        if (Double.valueOf(item.getAmount()) > 0) {
                            helper.setText(R.id.tv_xo, "+" + item.getAmount());
                        } else {
                            helper.setText(R.id.tv_xo, item.getAmount());
                        }

                        break;
                    case 1:
                        helper.setText(R.id.tv_buy, "出售橙豆用户" + item.getNickname());
                        helper.setText(R.id.tv_productName, item.getProductName());
                        if (!StringUtils.isEmpty(item.getProperties())) {
                            helper.getView(R.id.tv_profit).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_profit, "规格：" + item.getProperties() + " 数量：" + item.getCount());
                        } else {
                            helper.getView(R.id.tv_profit).setVisibility(View.GONE);
                        }

                        if (Double.valueOf(item.getAmount()) > 0) {
                            helper.setText(R.id.tv_xo, "+" + item.getAmount());
                        } else {
                            helper.setText(R.id.tv_xo, item.getAmount());
                        }
                        break;
                    case 2:
                        // Detail rows hide the name row and show the remark where the other modes
                        // show the product name.
                        helper.getView(R.id.rl_name).setVisibility(View.GONE);
                        helper.setText(R.id.tv_productName, item.getRemark());

                        if (Double.valueOf(item.getAmount()) > 0) {
                            helper.setText(R.id.tv_xo, "+" + item.getAmount());
                        } else {
                            helper.setText(R.id.tv_xo, item.getAmount());
                        }
                        break;
                    case 3:
                        helper.setText(R.id.tv_buy, "出售橙豆用户" + item.getNickname());
                        helper.setText(R.id.tv_productName, item.getProductName());
                        if (!StringUtils.isEmpty(item.getProperties())) {
                            helper.getView(R.id.tv_profit).setVisibility(View.VISIBLE);
                            helper.setText(R.id.tv_profit, "规格：" + item.getProperties() + " 数量：" + item.getCount());
                        } else {
                            helper.getView(R.id.tv_profit).setVisibility(View.GONE);
                        }

                        // Mode 3 shows the extra tv_shougou label and prints getXot as it is, with
                        // no sign logic.
                        helper.getView(R.id.tv_shougou).setVisibility(View.VISIBLE);
                        helper.setText(R.id.tv_xo, item.getXot());
                        break;
                }

                helper.setText(R.id.tv_time, item.getCreateTime());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(Adapter);
    }

    /**
     * RepoView callbacks this screen never acts on are left empty.
     */
    @Override
    public void RepoDetailSuc(RepoDetailsBean bean) {

    }

    @Override
    public void XotStatisticsSuc(XotStatisticalBean bean) {

    }

    @Override
    public void RepoListSuc(List<RepoDetailsBean> list) {

    }

    @Override
    public void RepoApplySuc(String string) {

    }

    @Override
    public void RepoRecordListSuc(RepoRecordListBean bean) {

        // The summary header depends on mode: mode 0 shows the daily and total amounts with a "¥ "
        // prefix, mode 1 shows only the total, and mode 3 shows the total count followed by "橙豆".
        if (type == 0) {
            tv_todayPrice.setText("¥ " + bean.getDailyAmount());
            totalAmount.setText("¥ " + bean.getTotalAmount());
        } else if (type == 1) {
            tv_alwaysBuy.setText("累计基金使用总额");
            rl_today.setVisibility(View.GONE);
            totalAmount.setText("¥ " + bean.getTotalAmount());
        } else if (type == 3) {
            tv_alwaysBuy.setText("累计收购橙豆总量");
            rl_today.setVisibility(View.GONE);
            totalAmount.setText(bean.getTotalXot() + "橙豆");
        }

        // Only a refresh sets the empty view and drops old rows. A load-more appends, e.g. a first
        // page of 10 rows plus a load-more of 4 gives 14, and an empty later page leaves the
        // earlier rows and the empty view as they were.
        if (isRefresh) {
            if (bean.getList().size() > 0) {
                not_recycler_item.setVisibility(View.GONE);
            } else {
                not_recycler_item.setVisibility(View.VISIBLE);
            }
            list.clear();
        }
        list.addAll(bean.getList());
        // mHandler is only messaged when a flag is set, so a response that no refresh or load
        // started stops no spinner.
        if (isRefresh || isLoad) {
            mHandler.sendEmptyMessage(1);
        }

        Adapter.notifyDataSetChanged();
    }

    /**
     * Unlike RepoRecordListSuc, this callback always clears the list before adding rows and sets
     * the empty view from this response alone, whatever flag is set.
     */
    @Override
    public void ShowCommissionRecordSuc(RepoRecordListBean bean) {//查询返利记录
        rl_today.setVisibility(View.GONE);
        tv_alwaysBuy.setText("累计获得橙豆");
        totalAmount.setText(bean.getXot() + " 橙豆");

        if (bean.getList().size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }

        list.clear();
        list.addAll(bean.getList());
        if (isRefresh || isLoad) {
            mHandler.sendEmptyMessage(1);
        }

        Adapter.notifyDataSetChanged();
    }

    @Override
    public void GetBlackKnightFail(String msg) {

        // On failure the list is left untouched, a failed load-more steps pageNum back, and the
        // active spinner is stopped as failed.
        if (isLoad) {
            pageNum--;
        }
        // The detail branch of the month picker sets no flag, so a failure there sends no message.
        if (isRefresh || isLoad) {
            mHandler.sendEmptyMessage(2);
        }

    }

    @Override
    public void showLoading(String title) {

    }


    @Override
    public void stopLoading() {

    }

    // 1：请求成功，2：请求失败；结束刷新或加载状态
    private Handler mHandler = new Handler() {
        // Message 1 ends the pending gesture as successful and 2 as failed, both with zero delay;
        // only the spinner whose flag is set is stopped.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (isRefresh) {
                        mRefreshLayout.finishRefresh(0, true);
                    }
                    if (isLoad) {
                        mRefreshLayout.finishLoadmore(0, true);
                    }
                    break;
                case 2:
                    if (isRefresh) {
                        mRefreshLayout.finishRefresh(0, false);
                    }
                    if (isLoad) {
                        mRefreshLayout.finishLoadmore(0, false);
                    }
                    break;
            }

            // Both flags are cleared after every message, so a later response counts as neither a
            // refresh nor a load unless a new request sets one.
            isRefresh = false;
            isLoad = false;
        }
    };
    /**
     * The query month shared by all requests. initView seeds it and each picker selection replaces
     * it, so refresh and load-more stay on the chosen month.
     */
    private String time;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Every mode restarts from page 1 with isRefresh set. The detail branch resets pageNum but
        // does not send it.
        if (type == 0 || type == 1) {
            isRefresh = true;
            pageNum = 1;
            initData();
        } else if (type == 3) {
            isRefresh = true;
            pageNum = 1;
            Map<String, String> instance = new HashMap<>();
            instance.put("pageNo", pageNum + "");
            instance.put("pageSize", pageSize + "");
            instance.put("isBackBuy", "1");
            instance.put("month", time);
            mPresenter.repoRecordList(instance);
        } else {

            isRefresh = true;
            pageNum = 1;
            Map<String, String> instance = new HashMap<>();
            instance.put("month", time);
            mPresenter.showCommissionRecord(instance);
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

        // pageNum is incremented before the request and is rolled back in GetBlackKnightFail if
        // the request fails.
        if (type == 0 || type == 1) {
            isLoad = true;
            pageNum++;
            initData();
        } else if (type == 3) {
            isLoad = true;
            pageNum++;
            Map<String, String> instance = new HashMap<>();
            instance.put("pageNo", pageNum + "");
            instance.put("pageSize", pageSize + "");
            instance.put("isBackBuy", "1");
            instance.put("month", time);
            mPresenter.repoRecordList(instance);
        } else {
            // In the detail branch pageNum is raised but not sent, and ShowCommissionRecordSuc
            // replaces the rows instead of appending them.
            isLoad = true;
            pageNum++;
            Map<String, String> instance = new HashMap<>();
            instance.put("month", time);
            mPresenter.showCommissionRecord(instance);
        }
    }
}
