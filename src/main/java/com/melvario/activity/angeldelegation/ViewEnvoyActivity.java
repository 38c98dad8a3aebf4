/*
 * Shows the current user's leader dashboard: profile, invite code, counts, deduction history,
 * invited users and monthly bonus history. initView requests the dashboard data. GetAngelDataSuc
 * fills the header and two lists and only then requests the bonus history, which GetHistorySuc
 * renders. The invite code can be copied to the clipboard once the data has loaded. The payment
 * callbacks of the shared view interface are left empty here.
 */
package com.melvario.activity.angeldelegation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;
import com.melvario.activity.angeldelegation.mvp.AngelDelegationPresenter;
import com.melvario.activity.angeldelegation.mvp.AngelDelegationView;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.xopool.XOBonusRankingBean;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.pay.PrePayInfo;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class ViewEnvoyActivity extends BaseActivity<AngelDelegationPresenter> implements AngelDelegationView {

    @BindView(R.id.iv_heard)
    RoundedImageView iv_heard;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.tv_timeLength)
    TextView tv_timeLength;
    @BindView(R.id.tv_inviteCode)
    TextView tv_inviteCode;
    @BindView(R.id.tv_deduction)
    TextView tv_deduction;
    @BindView(R.id.rcy_deduction)
    RecyclerView rcy_deduction;
    @BindView(R.id.tv_bonus)
    TextView tv_bonus;
    @BindView(R.id.rcy_bonus)
    RecyclerView rcy_bonus;
    @BindView(R.id.tv_ordinary)
    TextView tv_ordinary;
    @BindView(R.id.tv_private)
    TextView tv_private;
    @BindView(R.id.tv_invitationNum)
    TextView tv_invitationNum;
    @BindView(R.id.rcy_user)
    RecyclerView rcy_user;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.tv_X0)
    TextView tv_X0;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_null)
    TextView tv_null;

    private String consumerId;
    /**
     * Null until GetAngelDataSuc runs, so both copy handlers do nothing before the data arrives.
     */
    private String ConsumerNo;
    /**
     * Tracks whether the invited-user list is expanded; each tap on the count flips it and the
     * list's visibility.
     */
    private boolean isShow = false;
    /**
     * Each list is cleared and refilled when data arrives, and a new adapter is then built over
     * the same list object.
     */
    List<XOBonusRankingBean.ListBean> historyRankList = new ArrayList<>();
    BaseRecyclerAdapter<XOBonusRankingBean.ListBean> historyRankAdapter;
    List<ViewEnvoyBean.DkHistoryDataBean> deductionList = new ArrayList<>();
    BaseRecyclerAdapter<ViewEnvoyBean.DkHistoryDataBean> deductionAdapter;
    List<ViewEnvoyBean.InvitedConsumersBean> userList = new ArrayList<>();
    BaseRecyclerAdapter<ViewEnvoyBean.InvitedConsumersBean> userAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_envoy;
    }

    @Override
    public void showLoading(String tag) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void initPresenter() {
        mPresenter = new AngelDelegationPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("天使团长");
        consumerId = (String) SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, "");
        Map<String, String> map = new HashMap<>();
        map.put("consumerId", consumerId);
        mPresenter.getAngelData(map);
    }

    @OnClick(R.id.tv_inviteCode)
    void tv_inviteCode() {//复制邀请码
        // Tapping the code itself and the open-invitation button both copy the same code.
        if (ConsumerNo == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", "" + ConsumerNo);
        cm.setPrimaryClip(mClipData);
        Toast.makeText(mContext, "已复制邀请码", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_openInvitation)
    void tv_openInvitation() {//复制邀请码
        if (ConsumerNo == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", "" + ConsumerNo);
        cm.setPrimaryClip(mClipData);
        Toast.makeText(mContext, "已复制邀请码", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.tv_invitationNum)
    void tv_invitationNum() {
        if (isShow) {
            isShow = false;
            rcy_user.setVisibility(View.GONE);
        } else {
            isShow = true;
            rcy_user.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.tv_goTo)
    void tv_goTo() {
        MainActivity.startJumpFragment(mContext, 0);
        startActivity(MainActivity.class);
    }

    /**
     * Builds a horizontal list of deducted products, each with an image cropped to rounded corners
     * of radius 4 and a price prefixed with "¥".
     */
    private void deduction(List<ViewEnvoyBean.DkHistoryDataBean> deductionList) {
        deductionAdapter = new BaseRecyclerAdapter<ViewEnvoyBean.DkHistoryDataBean>(this, deductionList, R.layout.layout_view_envoy_history_deduction_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, ViewEnvoyBean.DkHistoryDataBean itemData, int position, boolean isScrolling) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(4));
                Glide.with(mContext)
                        .load(itemData.getImg())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_price, "¥" + itemData.getAmount());
            }
        };
        // The layout manager and adapter are set again on each call, replacing the previous
        // adapter.
        rcy_deduction.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcy_deduction.setAdapter(deductionAdapter);
    }

    /**
     * Builds the horizontal bonus history list, one month and amount per item.
     */
    private void historyRank(List<XOBonusRankingBean.ListBean> historyRankList) {
        historyRankAdapter = new BaseRecyclerAdapter<XOBonusRankingBean.ListBean>(this, historyRankList, R.layout.layout_view_envoy_history_bonus_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, XOBonusRankingBean.ListBean itemData, int position, boolean isScrolling) {
                holder.setText(R.id.tv_time, itemData.getDateYearMonth());
                holder.setText(R.id.tv_price, "¥" + itemData.getAmount());
            }
        };
        rcy_bonus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcy_bonus.setAdapter(historyRankAdapter);
    }

    /**
     * Builds the vertical invited-user list; tv_invitationNum toggles whether it is visible.
     */
    private void user(List<ViewEnvoyBean.InvitedConsumersBean> userList) {
        userAdapter = new BaseRecyclerAdapter<ViewEnvoyBean.InvitedConsumersBean>(this, userList, R.layout.layout_view_envoy_user_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, ViewEnvoyBean.InvitedConsumersBean itemData, int position, boolean isScrolling) {
                Glide.with(mContext).load(itemData.getAvatarUrl()).into((ImageView) holder.getView(R.id.iv_heard));
                holder.setText(R.id.tv_nickName, itemData.getNickName());
            }
        };
        rcy_user.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcy_user.setAdapter(userAdapter);
    }

    @Override
    public void GetAngelDataSuc(ViewEnvoyBean DataBean) {
        // Stored first so the copy handlers work as soon as this callback has run.
        ConsumerNo = DataBean.getConsumerNo();
        Glide.with(mContext).load(DataBean.getAvatarUrl()).into(iv_heard);
        tv_userName.setText(DataBean.getName());
        tv_timeLength.setText("已成为天使团长 " + DataBean.getLeaderDays() + " 天");
        tv_inviteCode.setText(DataBean.getConsumerNo());
        tv_deduction.setText("累计抵扣  ¥" + DataBean.getDkHistoryAmount());
        tv_bonus.setText("累计分红  ¥" + DataBean.getInvitedAmount());
        // Shows group buys over the total. Example: 3 group buys out of 10 gives "3/10".
        tv_ordinary.setText(DataBean.getPublicGroupBuyCount() + "/" + DataBean.getPublicAllCount());
        tv_private.setText(DataBean.getPrivateGroupBuyCount() + "/" + DataBean.getPrivateAllCount());
        // The count is the size of the invited list. Example: two invited consumers give "已邀天使团长数量
        // 2".
        tv_invitationNum.setText("已邀天使团长数量 " + DataBean.getInvitedConsumers().size());
        tv_cash.setText("¥" + DataBean.getInvitedAmount());
        tv_X0.setText(DataBean.getInvitedXo());
        // The empty placeholder shows only when the deduction history has no entries.
        if (DataBean.getDkHistoryData().size() > 0) {
            ll_null.setVisibility(View.GONE);
        } else {
            ll_null.setVisibility(View.VISIBLE);
        }
        deductionList.clear();
        deductionList.addAll(DataBean.getDkHistoryData());
        deduction(deductionList);
        userList.clear();
        userList.addAll(DataBean.getInvitedConsumers());
        user(userList);
        // The bonus history is requested only after the dashboard data succeeds, so a failure here
        // means the history never loads.
        Map<String, String> map = new HashMap<>();
        map.put("consumerId", consumerId);
        mPresenter.getHistory(map);
    }

    @Override
    public void GetHistorySuc(XOBonusRankingBean DataBean) {
        // tv_null is the bonus list's own empty marker, separate from ll_null for deductions.
        if (DataBean.getList().size() > 0) {
            tv_null.setVisibility(View.GONE);
        } else {
            tv_null.setVisibility(View.VISIBLE);
        }
        historyRankList.clear();
        historyRankList.addAll(DataBean.getList());
        historyRank(historyRankList);
    }

    @Override
    public void AliToPaySuc(String info) {

    }

    @Override
    public void GetByUserIdSuc(LoginBean info) {

    }

    @Override
    public void GetToPaySuc(String tag) {

    }

    @Override
    public void WxToPaySuc(PrePayInfo info) {

    }

    @Override
    public void ToAngelLeaderSuc(AngelDelegationBean DataBean) {

    }

    /**
     * Both requests report failures here, showing the presenter's message as is.
     */
    @Override
    public void GetMyCardFail(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
