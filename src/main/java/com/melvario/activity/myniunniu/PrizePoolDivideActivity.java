/*
 * Shows a list of prize pool split records and a line of announcements for the current user.
 * initView asks the presenter for the pool records, keyed by the consumer id stored in shared
 * preferences, and for the announcement data with an empty map. The answers come back through the
 * MyNiuView callbacks GetConsumerNiuPool and GetNiuLbData, while the remaining view callbacks are
 * left empty here.
 */
package com.melvario.activity.myniunniu;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.myniunniu.mvp.MyNiuPresenter;
import com.melvario.activity.myniunniu.mvp.MyNiuView;
import com.melvario.activity.newyear.CarveRecordBean;
import com.melvario.activity.newyear.WinningByBean;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：奖池瓜分
 */
public class PrizePoolDivideActivity extends BaseActivity<MyNiuPresenter> implements MyNiuView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Adapter over CardList; it must exist before GetConsumerNiuPool runs, because that callback
     * refreshes it.
     */
    BaseRecyclerAdapter<CarveRecordBean> CardAdapter;
    List<CarveRecordBean> CardList = new ArrayList<>();
    @BindView(R.id.tv_announcement)
    TextView tv_announcement;

    @Override
    public void initPresenter() {
        mPresenter = new MyNiuPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_prize_pool_divide;
    }

    @Override
    public void initView() {
        setTitle("奖池瓜分");

        Map maps = new HashMap<>();
        // An empty string is sent when no consumer id is stored.
        maps.put("consumerId", SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, ""));
        mPresenter.getConsumerNiuPool(maps);

        initCardAdapter(CardList);

        Map<String, String> map = new HashMap<>();
        mPresenter.getNiuLbData(map);
    }

    private void initCardAdapter(List<CarveRecordBean> list) {

        CardAdapter = new BaseRecyclerAdapter<CarveRecordBean>(
                mContext, list, R.layout.layout_prize_pool_divide_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final CarveRecordBean item, final int position, boolean isScrolling) {

                // Each row shows the group count in the title, the formatted ct time, and the
                // amount string after a plus and currency sign; a niu count of 3 reads
                // "3组金牛牛瓜分奖池".
                holder.setText(R.id.tv_title, item.getNiuCount() + "组金牛牛瓜分奖池");
                holder.setText(R.id.tv_time, "" + TimeUtil.formatMsecConvertTime5(item.getCt()));
                holder.setText(R.id.tv_price, "+ ¥" + item.getAmountStr());
            }
        };

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(CardAdapter);
    }

    @Override
    public void GetConsumerNiuPool(List<CarveRecordBean> result) {
        // Clears and refills the same list instance the adapter was given, then notifies it, so
        // repeated calls replace the rows rather than append to them.
        CardList.clear();
        CardList.addAll(result);
        CardAdapter.notifyDataSetChanged();
    }

    @Override
    public void GetConsumerPoker(List<AllUserCardsBean> result) {

    }

    @Override
    public void GetPokerHistory(List<UserLotteryRecord> result) {

    }

    @Override
    public void composeNiu(SyntheticNiuniuBean result) {

    }

    @Override
    public void IsToComposeNiu(String msg) {

    }

    @Override
    public void IsToComposeNiuFail(String msg) {

    }

    @Override
    public void GetMineFail(String msg) {
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetNiuLbData(WinningByBean result) {
        // Appends every entry plus five spaces to whatever text the view already holds, so a
        // second call adds to the first; entries "a" and "b" on empty text give "a     b     ".
        for (int i = 0; i < result.getList().size(); i++) {
            tv_announcement.setText(tv_announcement.getText() + result.getList().get(i) + "     ");
        }
    }
}
