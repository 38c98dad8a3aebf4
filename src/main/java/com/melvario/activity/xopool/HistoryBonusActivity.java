package com.melvario.activity.xopool;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.xopool.mvp.XOPassagePoolPresenter;
import com.melvario.activity.xopool.mvp.XOPassagePoolView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.SharedPreferencesUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a consumer's monthly bonus history. On start it reads the stored consumer id and asks the
 * presenter for the history. When the GetHistorySuc callback arrives, the activity refills its row
 * list and builds the list adapter. It then fills the header with the total from the response and
 * the avatar and name from the launching intent. The other pool callbacks, along with the loading
 * callbacks, have empty bodies here.
 */
public class HistoryBonusActivity extends BaseActivity<XOPassagePoolPresenter> implements XOPassagePoolView {
    /**
     * These four views are assigned by HistoryBonusActivity_ViewBinding, not in this class.
     */
    RoundedImageView iv_heard;
    TextView tv_name;
    TextView tv_total;
    RecyclerView recyclerView;
    BaseRecyclerAdapter<XOBonusRankingBean.ListBean> historyRankAdapter;
    /**
     * Reused across responses: it is cleared and refilled each time history data arrives.
     */
    List<XOBonusRankingBean.ListBean> historyRankList=new ArrayList<>();
    private String consumerId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_bonus;
    }

    @Override
    public void initPresenter() {
        mPresenter = new XOPassagePoolPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("历史分红");
        // If no id is stored, the empty-string default is still put in the request map.
        consumerId = SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, "");
        Map<String,String> map =new HashMap<>();
        map.put("consumerId",consumerId);
        mPresenter.getHistory(map);
    }

    /**
     * A new adapter is created and attached on every call, so each response replaces the previous
     * adapter.
     */
    private void historyRank(List<XOBonusRankingBean.ListBean> historyRankList) {
        historyRankAdapter = new BaseRecyclerAdapter<XOBonusRankingBean.ListBean>(this, historyRankList, R.layout.layout_history_bonus_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, XOBonusRankingBean.ListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_moth, item.getDateYearMonth());
                holder.setText(R.id.tv_myBonus, item.getAmount());
                // The rank share is parsed as a double, multiplied by 100 and rounded half-up to
                // two decimals, so "0.5" becomes 50.00%. A null or non-numeric value makes
                // Double.valueOf throw.
                holder.setText(R.id.tv_myAccounted,
                        BigDecimal.valueOf(Double.valueOf(item.getAmountRank())*100).setScale(2, RoundingMode.HALF_UP)
                                +"%");
                holder.setText(R.id.tv_ranking, item.getRanks());
            }
        };
        // Rows are laid out in a single vertical, non-reversed column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(historyRankAdapter);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetNowRankSuc(XOPassagePoolBean data) {

    }

    @Override
    public void GetHistoryXOSuc(XORankingBean data) {

    }

    @Override
    public void GetHistoryRankSuc(XOBonusRankingBean data) {

    }

    @Override
    public void GetHistorySuc(XOBonusRankingBean data) {
        // The list is cleared before adding so that a repeated response does not duplicate rows. A
        // null list in the response makes addAll throw.
        historyRankList.clear();
        historyRankList.addAll(data.getList());
        historyRank(historyRankList);

        // The avatar and name come from the "img" and "name" intent extras, not from the response.
        Glide.with(mContext).load(getIntent().getStringExtra("img")).into(iv_heard);
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_total.setText("总分红(元):" + data.getAllAmount());
    }

    @Override
    public void GetOrderListFail(String msg) {
        // Any failure is shown as a short toast containing the presenter's message.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }


}
