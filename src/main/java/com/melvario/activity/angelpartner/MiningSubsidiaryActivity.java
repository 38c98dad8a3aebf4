/*
 * Shows one day's list of consumption mining records. On start it asks the presenter for the
 * records of the system date. Tapping the date label opens a year-month-day picker, and the chosen
 * date both relabels the header and triggers a new request. Each response arrives in
 * xoConsumerMiningAll, which shows or hides the empty placeholder, refills miningList and builds a
 * new adapter over it. A failed request arrives in GetMyCardFail and is shown as a toast.
 */
package com.melvario.activity.angelpartner;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.angelpartner.mvp.AngelPartnerPresenter;
import com.melvario.activity.angelpartner.mvp.AngelPartnerView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class MiningSubsidiaryActivity extends BaseActivity<AngelPartnerPresenter> implements AngelPartnerView {

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;
    /**
     * The field keeps the same list object for the activity's lifetime. Each response clears it
     * and refills it, and then the adapter is rebuilt on it.
     */
    List<XoConsumerMiningBean> miningList = new ArrayList<>();

    BaseRecyclerAdapter<XoConsumerMiningBean> miningAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mining_subsidiary;
    }

    @Override
    public void initPresenter() {
        // The presenter gets this activity as its view, so its responses come back through the
        // AngelPartnerView methods below.
        mPresenter = new AngelPartnerPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("消费挖矿明细");
        // The header text and the "date" request parameter come from two different TimeUtil
        // helpers, so they are separate strings for the same day.
        tv_time.setText(TimeUtil.getSyatemDateText4());
        Map<String, String> map = new HashMap<>();
        map.put("date", TimeUtil.getSyatemDateText2());
        mPresenter.xoConsumerMiningAll(map);
    }

    private TimePickerView pvTime;

    @OnClick(R.id.tv_time)
    void tv_time() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from 0: (2020, 0, 1) is 1 January 2020; the range ends on today.
        startDate.set(2020, 0, 1);
        endDate.setTime(selectedDate.getTime());
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Map<String, String> map = new HashMap<>();
                // The picked date is sent as yyyy-MM-dd and shown in the label with the year,
                // month and day characters. For example, picking 5 March 2021 sends 2021-03-05 and
                // displays 2021年03月05日.
                map.put("date", TimeUtil.getDateStr(date, "yyyy-MM-dd"));
                mPresenter.xoConsumerMiningAll(map);
                // The label changes as soon as a date is picked, before the response for that date
                // arrives.
                tv_time.setText(TimeUtil.getDateStr(date, "yyyy年MM月dd日"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(12)
                .setTitleSize(14)
                .setTitleText("")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(R.color.white)
                .setCancelColor(R.color.white)
                .setTitleBgColor(R.color.white)
                .setBgColor(R.color.white)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        pvTime.show();
    }

    /**
     * Each call creates a new adapter over the given list and sets a vertical, non-reversed linear
     * layout manager.
     */
    private void initRecyclerView(List<XoConsumerMiningBean> miningList) {
        miningAdapter = new BaseRecyclerAdapter<XoConsumerMiningBean>(mContext, miningList, R.layout.layout_mining_subsidiary_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, XoConsumerMiningBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, item.getMsg());
                holder.setText(R.id.tv_price, "¥" + item.getPrice());
                // The tags text is joined to the amount with no separator and then followed by XO.
                // For example, tags "+" and amount "1.5" give +1.5XO.
                holder.setText(R.id.tv_xo, item.getTags() + item.getAmount() + "XO");
                // Only the time of day of ct is shown; the day itself is the one in the header.
                holder.setText(R.id.tv_time, TimeUtil.formatMsecConvertTime("HH:mm:ss", item.getCt()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(miningAdapter);
    }

    @Override
    public void GetAngelFrindDataSuc(AngelPartnerBean angelPartnerBean) {

    }

    @Override
    public void GetAngelFrindDataRightSuc(AngelPartnerBean angelPartnerBean) {

    }

    @Override
    public void xoAngelLeaderAll(XoAngelLeaderBean xoAngelLeaderBean) {

    }

    @Override
    public void xoConsumerMiningAll(List<XoConsumerMiningBean> resultMixPayBeans) {
        // The list must be non-null, because size() is called without a check. An empty list shows
        // the placeholder, and the list is still rebuilt so that rows from an earlier date
        // disappear.
        if (resultMixPayBeans.size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        miningList.clear();
        miningList.addAll(resultMixPayBeans);
        initRecyclerView(miningList);
    }

    @Override
    public void xoInvestorAll(XoInvestorBean xoInvestorBean) {

    }

    @Override
    public void GetMyCardFail(String msg) {
        // Concatenating with the empty string gives Toast a non-null string even when msg is null.
        Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
