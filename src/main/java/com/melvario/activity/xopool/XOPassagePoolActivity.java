/*
 * Shows a reward-pool screen with four summary figures and a list that switches between two
 * rankings, each with the current user's own row. initView reads the stored consumerId and calls
 * getNowRank. GetNowRankSuc fills the summary and then requests the XO ranking, so that ranking
 * appears without a click. The two tab handlers restyle the tabs, relabel the columns and request
 * getHistoryXO or getHistoryRank. Each response rebuilds an adapter on the one shared RecyclerView
 * and overwrites the user row. The view fields and click handlers are assigned by
 * XOPassagePoolActivity_ViewBinding.
 */
package com.melvario.activity.xopool;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.status.FlymeOSStatusBarFontUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;
import com.melvario.activity.billing.BillingDetailsActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.xopool.mvp.XOPassagePoolPresenter;
import com.melvario.activity.xopool.mvp.XOPassagePoolView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.webview.WebViewActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XOPassagePoolActivity extends BaseActivity<XOPassagePoolPresenter> implements XOPassagePoolView {

    /**
     * Read once in initView; it is the only parameter in every request map built here.
     */
    private String consumerId;

    /**
     * The summary views are filled only by GetNowRankSuc; they are package-private so the binding
     * class in this package can assign them.
     */
    TextView tv_prizePoolTotal;

    TextView tv_cumulativeIssue;

    TextView tv_release;

    TextView tv_myXo;


    /**
     * Tab containers; a click runs the method of the same name through the binding.
     */
    LinearLayout ll_xoRanking;

    LinearLayout ll_carveRanking;


    TextView tv_xoRanking;

    TextView tv_carveRanking;




    /**
     * Backing list kept for the life of the screen: each XO ranking response clears and refills it
     * before it is handed to a new adapter.
     */
    List<XORankingBean.ListBean> xoList = new ArrayList<>();
    BaseRecyclerAdapter<XORankingBean.ListBean> xoAdapter;

    List<XOBonusRankingBean.ListBean> historyRankList = new ArrayList<>();
    BaseRecyclerAdapter<XOBonusRankingBean.ListBean> historyRankAdapter;


    /**
     * Shared by both rankings; whichever adapter was set last is the one shown.
     */
    RecyclerView recyclerView;


    //当前个人排名
    RoundedImageView iv_heard;
    /**
     * These views show the current user's own row, rewritten by whichever ranking response arrives
     * last.
     */
    TextView tv_ranking;
    TextView tv_name;
    TextView tv_myBonus;
    TextView tv_myAccounted;

    /**
     * Column headers that the two tab methods relabel.
     */
    TextView tv_text;
    TextView tv_text2;


    /**
     * Taken from the latest ranking response and null until one arrives; tv_HistoryBonus forwards
     * them.
     */
    private String img, name;

    @Override
    public void initPresenter() {
        mPresenter = new XOPassagePoolPresenter(this);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void initView() {
        //白色
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, false);

        // Falls back to an empty string when nothing is stored, and the request below is still
        // sent with it.
        consumerId = SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, "");


        Map<String, String> map = new HashMap<>();
        map.put("consumerId", consumerId);
        // Starts the load chain; the response arrives in GetNowRankSuc.
        mPresenter.getNowRank(map);

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetOrderListFail(String content) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_x_o_passage_pool;
    }

    //返回
    void iv_black() {
        finish();
    }

    /**
     * 跳转资产
     */
    void tv_xo_gold() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        startActivity(BillingDetailsActivity.class, bundle);
    }

    /**
     * 奖金池规则
     */
    void tv_ecological() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        startActivity(WebViewActivity.class, bundle);
    }


    /**
     *  历史持股
     */
    void ll_xoRanking() {
        // Each tab method sets both backgrounds and both text colours, so the result doesn't
        // depend on which tab was active before.
        ll_xoRanking.setBackgroundResource(R.mipmap.bg_xo_ranking);
        ll_carveRanking.setBackgroundResource(R.mipmap.bg_carve_ranking);

        tv_xoRanking.setTextColor(getResources().getColor(R.color.view_color_882FEA));
        tv_carveRanking.setTextColor(getResources().getColor(R.color.view_color_80ffffff));


        tv_text.setText("XO数量");
        tv_text2.setText("分红股");

        // The response arrives in GetHistoryXOSuc, which rebuilds the list.
        Map<String, String> map = new HashMap<>();
        map.put("consumerId", consumerId);
        mPresenter.getHistoryXO(map);
    }

    /**
     *  分红排名
     */
    void ll_carveRanking() {
        ll_xoRanking.setBackgroundResource(R.mipmap.bg_xo_ranking2);
        ll_carveRanking.setBackgroundResource(R.mipmap.bg_carve_ranking2);

        tv_xoRanking.setTextColor(getResources().getColor(R.color.view_color_80ffffff));
        tv_carveRanking.setTextColor(getResources().getColor(R.color.view_color_882FEA));


        tv_text.setText("分红");
        tv_text2.setText("占比");

        // The response arrives in GetHistoryRankSuc, which swaps in the bonus-ranking adapter.
        Map<String, String> map = new HashMap<>();
        map.put("consumerId", consumerId);
        mPresenter.getHistoryRank(map);
    }

    /**
     *  历史分红
     */
    void tv_HistoryBonus() {
        // img and name are null here if no ranking response has arrived yet.
        Bundle bundle = new Bundle();
        bundle.putString("img", img);
        bundle.putString("name", name);
        startActivity(HistoryBonusActivity.class,bundle);
    }


    //我的XO持股排名
    private void xoList(List<XORankingBean.ListBean> list) {
        // A new adapter is built on every call over the given list and replaces the current one on
        // recyclerView.
        xoAdapter = new BaseRecyclerAdapter<XORankingBean.ListBean>(this, list, R.layout.layout_xo_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, XORankingBean.ListBean item, int position, boolean isScrolling) {
                ImageView iv_xo = holder.getView(R.id.iv_xo);
                // Rows 0 to 2 show a medal image and later rows show a 1-based number (position 3
                // shows "4"). Both branches set the visibility of both views because a recycled
                // row may come from the other branch.
                if (position == 0 || position == 1 || position == 2) {
                    iv_xo.setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                    if (position == 0) {
                        iv_xo.setImageResource(R.mipmap.icon_xo_one);
                    } else if (position == 1) {
                        iv_xo.setImageResource(R.mipmap.icon_xo_two);
                    } else if (position == 2) {
                        iv_xo.setImageResource(R.mipmap.icon_xo_three);
                    }
                } else {
                    iv_xo.setVisibility(View.GONE);
                    holder.getView(R.id.tv_ranking).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_ranking, "" + (position + 1));
                }

                // Concatenating with "" turns a null URL into the string "null" before it goes to
                // Glide.
                Glide.with(XOPassagePoolActivity.this.mContext).load("" + item.getAvatarUrl()).into((ImageView) holder.getView(R.id.iv_heard));
                holder.setText(R.id.tv_name, item.getNickName());
                holder.setText(R.id.tv_myBonus, item.getVoucher());
                // Bonus shares are shown as received, with "%" appended and no scaling.
                holder.setText(R.id.tv_myAccounted, item.getBonusShares() + "%");

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        // Installing this adapter replaces whichever ranking adapter was attached before.
        recyclerView.setAdapter(xoAdapter);
    }

    //我的分红排名
    private void historyRank(List<XOBonusRankingBean.ListBean> list) {
        historyRankAdapter = new BaseRecyclerAdapter<XOBonusRankingBean.ListBean>(this, list, R.layout.layout_xo_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, XOBonusRankingBean.ListBean item, int position, boolean isScrolling) {
                ImageView iv_xo = holder.getView(R.id.iv_xo);
                if (position == 0 || position == 1 || position == 2) {
                    iv_xo.setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                    if (position == 0) {
                        iv_xo.setImageResource(R.mipmap.icon_xo_one);
                    } else if (position == 1) {
                        iv_xo.setImageResource(R.mipmap.icon_xo_two);
                    } else if (position == 2) {
                        iv_xo.setImageResource(R.mipmap.icon_xo_three);
                    }
                } else {
                    holder.getView(R.id.iv_xo).setVisibility(View.GONE);
                    holder.getView(R.id.tv_ranking).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_ranking, "" + (position + 1));
                }

                Glide.with(XOPassagePoolActivity.this.mContext).load("" + item.getImg()).into((ImageView) holder.getView(R.id.iv_heard));
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_myBonus, item.getAmount());
                // amountRank is a fraction turned into a percentage. For example, "0.1234" becomes
                // 12.34, which is rounded half-up to two places and shown as "12.34%". A null or
                // non-numeric value throws here.
                BigDecimal bigDecimal= BigDecimal.valueOf(Double.valueOf(item.getAmountRank()) * 100);//小数点后保留两位
                holder.setText(R.id.tv_myAccounted, bigDecimal.setScale(2, RoundingMode.HALF_UP) + "%");

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(historyRankAdapter);
    }

    /**
     * Fills the summary, then requests the XO ranking so the first tab's data loads on entry.
     */
    @Override
    public void GetNowRankSuc(XOPassagePoolBean result) {
        //奖金池总额
        tv_prizePoolTotal.setText(result.getNowAmount());
        //累计发行
        tv_cumulativeIssue.setText(result.getBeforeAmount());
        //已释放
        tv_release.setText(result.getHistoryGrant());
        //我的XO
        tv_myXo.setText(result.getHaveXo());


        //调用历史XO持股排名
        Map<String, String> map = new HashMap<>();
        map.put("consumerId", consumerId);
        mPresenter.getHistoryXO(map);
    }


    @Override
    public void GetHistorySuc(XOBonusRankingBean result) {

    }

    @Override
    public void GetHistoryXOSuc(XORankingBean result) {
        // Refilling the same list keeps xoList pointing at the data the adapter holds.
        xoList.clear();
        xoList.addAll(result.getList());
        xoList(xoList);


        Glide.with(mContext).load(result.getConsumer().getAvatarUrl()).into(iv_heard);
        tv_ranking.setText(""+result.getConsumer().getConsumerRank());
        tv_name.setText(result.getConsumer().getNickName());
        // The voucher string is parsed and rounded half-up to two places, so "3.456" shows as
        // "3.46".
        tv_myBonus.setText(""+(BigDecimal.valueOf(Double.valueOf(result.getConsumer().getVoucher())).setScale(2, RoundingMode.HALF_UP)));

        tv_myAccounted.setText(result.getConsumer().getBonusShares() + "%");
        // Saved for tv_HistoryBonus so the next screen can show this user.
        img = result.getConsumer().getAvatarUrl();
        name = result.getConsumer().getNickName();
    }

    @Override
    public void GetHistoryRankSuc(XOBonusRankingBean result) {
        // Same steps as GetHistoryXOSuc, but for the bonus ranking and its own list.
        historyRankList.clear();
        historyRankList.addAll(result.getList());
        historyRank(historyRankList);
        Glide.with(mContext).load(result.getConsumer().getImg()).into(iv_heard);
        tv_ranking.setText(""+result.getConsumer().getRank());
        tv_name.setText(""+result.getConsumer().getName());
        tv_myBonus.setText(""+result.getConsumer().getAmount());

        // Unlike the list rows, this value is scaled without rounding, so "0.25" shows as "25.0%".
        tv_myAccounted.setText(Double.valueOf(result.getConsumer().getAmountRank())*100+"%");
        img = result.getConsumer().getImg();
        name = result.getConsumer().getName();


    }
}
