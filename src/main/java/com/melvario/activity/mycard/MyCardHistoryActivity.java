/*
 * Usage-record page: initView sets its title, and history builds a vertical list of
 * MyCardHistoryBean rows from a given list, showing each record's remarks and its formatted ct
 * time. It shares the presenter and view interface with the coupon fragment, but its voucher,
 * failure and loading callbacks have empty bodies, so those events change nothing here.
 */
package com.melvario.activity.mycard;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.makeorder.discount.DiscountBean;
import com.melvario.activity.mycard.mvp.MyCardActivityPresenter;
import com.melvario.activity.mycard.mvp.MyCardActivityView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class MyCardHistoryActivity extends BaseActivity<MyCardActivityPresenter> implements MyCardActivityView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;   //无数据


    /**
     * Adapter made by history; each call replaces it.
     */
    BaseRecyclerAdapter<MyCardHistoryBean> historyAdapter;
    List<MyCardHistoryBean> historyList = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter = new MyCardActivityPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("使用记录");
    }


    private void history(List<MyCardHistoryBean> list){
        historyAdapter = new BaseRecyclerAdapter<MyCardHistoryBean>(this,list,R.layout.layout_my_card_history_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, MyCardHistoryBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_content,item.getRemarks());
                // ct is a primitive long, so a record without one passes 0 to the formatter.
                holder.setText(R.id.tv_time, TimeUtil.formatMsecConvertTime(item.getCt()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Takes the list out of nested scrolling, so it does not coordinate its scroll with a
        // nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(historyAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_card_history;
    }

    @Override
    public void GetConsumerEVoucherSuc(List<DiscountBean> pagingCarBeans) {

    }

    @Override
    public void GetMyCardFail(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
