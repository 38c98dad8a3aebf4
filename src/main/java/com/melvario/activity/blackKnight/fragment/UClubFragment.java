/*
 * Shows a member's club summary and routes taps to other screens. Each onResume resets the two-tab
 * amount display to its first tab and asks BlackKnightPresenter for knight and privilege data.
 * KnightInfoSuc fills the member views and caches the bean and both amounts, and PrivilegeInfoSuc
 * fills the product card. funds then reads that cached state: the tab handlers swap which amount
 * tv_price shows, and the shake-hands tap picks its target screen from the cached bean. The
 * remaining view callbacks have empty bodies.
 */
package com.melvario.activity.blackKnight.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseFragment;
import com.melvario.R;
import com.melvario.activity.billing.BillingDetailsActivity;
import com.melvario.activity.blackKnight.MyShakeHandsObjectActivity;
import com.melvario.activity.blackKnight.RepoFundsActivity;
import com.melvario.activity.blackKnight.ShakeHandsActivity;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;
import com.melvario.activity.blackKnight.bean.blackBean.BuyGiftBean;
import com.melvario.activity.blackKnight.bean.blackBean.KNightGiftListBean;
import com.melvario.activity.blackKnight.bean.blackBean.PrivilegeBean;
import com.melvario.activity.blackKnight.bean.nftNumber.MoreBean;
import com.melvario.activity.blackKnight.bean.repo.XotStatisticalBean;
import com.melvario.activity.blackKnight.mvp.blackKnight.BlackKnightPresenter;
import com.melvario.activity.blackKnight.mvp.blackKnight.BlackKnightView;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.order.OrderListActivity;
import com.melvario.pay.PrePayInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class UClubFragment extends BaseFragment<BlackKnightPresenter> implements BlackKnightView {


    @BindView(R.id.tv_memberNum)
    TextView tv_memberNum;
    @BindView(R.id.tv_inviteCode)
    TextView tv_inviteCode;
    @BindView(R.id.iv_slipRight)
    ImageView iv_slipRight;
    @BindView(R.id.tv_repoFunds)
    TextView tv_repoFunds;
    @BindView(R.id.tv_RepurchasedFund)
    TextView tv_RepurchasedFund;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_hasInvitedNum)
    TextView tv_hasInvitedNum;
    @BindView(R.id.tv_cashRewards)
    TextView tv_cashRewards;
    @BindView(R.id.tv_my_xo)
    TextView tv_my_xo;
    @BindView(R.id.tv_my_aura)
    TextView tv_my_aura;
    @BindView(R.id.tv_instructions)
    TextView tv_instructions;
    @BindView(R.id.iv_product)
    ImageView iv_product;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_shakeHands)
    TextView tv_shakeHands;
    /**
     * Hold the amounts for the two tabs, copied from the bean in KnightInfoSuc. The tab handlers
     * in funds put one of them into tv_price, so they stay null until the first KnightInfoSuc.
     */
    private String buyBackAmount;
    private String buyBacked;
    /**
     * The selected tab: 0 for tv_repoFunds, 1 for tv_RepurchasedFund. Tapping tv_price passes it
     * to RepoFundsActivity as "type".
     */
    private int type = 0;
    /**
     * The last bean from KnightInfoSuc. funds reads it to choose the shake-hands target and passes
     * it on as a Serializable extra.
     */
    private BlackKnightBean blackKnightBean;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_u_club;
    }

    @Override
    protected void initView() {
    }


    @Override
    public void initPresenter() {
        // The presenter gets this fragment as its BlackKnightView, the interface whose callbacks
        // below receive results.
        mPresenter = new BlackKnightPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tabs are reset to tab 0 here, with type, colours and backgrounds kept in step, and
        // KnightInfoSuc then rewrites tv_price.
        funds(tv_repoFunds);
        // One empty map is shared by both requests, so anything added to it reaches both calls.
        Map<String, String> params = new HashMap<>();
        mPresenter.knightInfo(params);
        mPresenter.privilegeInfo(params);
    }

    /**
     * One handler serves every tapped view and switches on the view id. onResume also calls it
     * directly with tv_repoFunds to reset the tabs. An id without a case does nothing.
     */
    @OnClick({R.id.tv_repoFunds, R.id.tv_RepurchasedFund,
            R.id.tv_price, R.id.tv_shakeHands, R.id.tv_details,
            R.id.rl_order, R.id.rl_cashRewards
    })
    void funds(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            // The cash-rewards row and tv_details both open BillingDetailsActivity and are told
            // apart only by the "type" extra: 1 here, 3 for tv_details.
            case R.id.rl_cashRewards:
                bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(BillingDetailsActivity.class, bundle);
                break;
            case R.id.rl_order:
                startActivity(OrderListActivity.class);
                break;
            case R.id.tv_details:
                bundle = new Bundle();
                bundle.putInt("type", 3);
                startActivity(BillingDetailsActivity.class, bundle);
                break;
            case R.id.tv_price:
                bundle = new Bundle();
                // Passes the current tab. For example, after a tap on tv_RepurchasedFund type is
                // 1, so RepoFundsActivity receives 1.
                bundle.putInt("type", type);
                startActivity(RepoFundsActivity.class, bundle);
                break;
            // The two tab cases mirror each other. The chosen tab gets black_three text and
            // bg_black_knight12, the other tab gets view_color_EED0AB and bg_black_knight11, and
            // tv_price shows the chosen tab's amount. Both tabs' colour and background must be set
            // in each case to stay consistent.
            case R.id.tv_repoFunds:
                type = 0;
                tv_repoFunds.setTextColor(getResources().getColor(R.color.black_three));
                tv_RepurchasedFund.setTextColor(getResources().getColor(R.color.view_color_EED0AB));
                tv_repoFunds.setBackgroundResource(R.mipmap.bg_black_knight12);
                tv_RepurchasedFund.setBackgroundResource(R.mipmap.bg_black_knight11);
                tv_price.setText("¥ " + buyBackAmount);
                break;
            case R.id.tv_RepurchasedFund:
                type = 1;
                tv_repoFunds.setTextColor(getResources().getColor(R.color.view_color_EED0AB));
                tv_RepurchasedFund.setTextColor(getResources().getColor(R.color.black_three));
                tv_repoFunds.setBackgroundResource(R.mipmap.bg_black_knight11);
                tv_RepurchasedFund.setBackgroundResource(R.mipmap.bg_black_knight12);
                tv_price.setText("¥ " + buyBacked);
                break;
            case R.id.tv_shakeHands:
                // blackKnightBean is set only in KnightInfoSuc, so a tap before the first load
                // does nothing.
                if (blackKnightBean == null) {
                    break;
                }
                // A null shake-hands logo sends the user to ShakeHandsActivity; otherwise the
                // whole cached bean goes to MyShakeHandsObjectActivity under the key
                // "blackKnight". KnightInfoSuc uses the same null test to set the button text, so
                // the label and the target agree.
                if (blackKnightBean.getShakeHandsLogo() == null) {
                    startActivity(ShakeHandsActivity.class);
                } else {
                    bundle = new Bundle();
                    bundle.putSerializable("blackKnight", blackKnightBean);
                    startActivity(MyShakeHandsObjectActivity.class, bundle);
                }
                break;
        }
    }


    /**
     * These presenter results are not used on this screen. The overrides exist only to satisfy
     * BlackKnightView.
     */
    @Override
    public void AliToPaySuc(String msg) {

    }

    @Override
    public void WxToPaySuc(PrePayInfo prePayInfo) {
    }

    /**
     * Runs when knight info arrives. It caches the bean and both amounts before writing tv_price,
     * so a later tab tap shows the current values.
     */
    @Override
    public void KnightInfoSuc(BlackKnightBean bean) {
        // The slide-right arrow shows only from progress 3 up: progress 2 hides it, and progress 3
        // shows it.
        if (bean.getProgress() < 3) {
            iv_slipRight.setVisibility(View.GONE);
        } else {
            iv_slipRight.setVisibility(View.VISIBLE);
        }
        blackKnightBean = bean;
        buyBackAmount = bean.getBuyBackAmount();
        buyBacked = bean.getBuyBacked();
        tv_memberNum.setText("我的小尤利" + bean.getDays() + "天了");
        tv_inviteCode.setText("我的邀请码：" + bean.getIdentifier());
        tv_price.setText("¥ " + buyBackAmount);
        tv_hasInvitedNum.setText(bean.getInviteCount());
        tv_cashRewards.setText("¥" + bean.getInviteAmount());
        tv_my_xo.setText(bean.getXo());
        tv_my_aura.setText(bean.getAura());

        // Reads blackKnightBean, which was just assigned from bean, so these labels match what
        // funds will do on the next tap.
        if (blackKnightBean.getShakeHandsLogo() == null) {
            tv_shakeHands.setText("去握手");
            tv_instructions.setText("找个土豪握个手，共享氨基橙奖励");
        } else {
            tv_shakeHands.setText("去查看");
            tv_instructions.setText("查看 氨基橙 明细");
        }
    }

    /**
     * Fills the product card from the order's SKU. getOrder and getSku are dereferenced without
     * checks, so both must be non-null.
     */
    @Override
    public void PrivilegeInfoSuc(PrivilegeBean privilegeBean) {
        // Glide loads the main image asynchronously and ties the load to mActivity's lifecycle.
        Glide.with(mActivity).load(privilegeBean.getOrder().getSku().getMainImg()).into(iv_product);
        tv_title.setText("¥" + privilegeBean.getOrder().getSku().getPrice() + " " + privilegeBean.getOrder().getSku().getProductName());
        tv_discount.setText("累计折扣 ¥" + privilegeBean.getAmount());
    }

    @Override
    public void GetToPaySuc(String msg) {
    }

    @Override
    public void GetBlackKnightFail(String msg) {
    }

    @Override
    public void GetMoreNumber(List<MoreBean> list) {
    }

    @Override
    public void TaskPassSuc(String msg) {
    }

    @Override
    public void BuyGiftSuc(BuyGiftBean bean) {
    }

    @Override
    public void XotStatisticsSuc(XotStatisticalBean bean) {
    }

    @Override
    public void GiftListSuc(KNightGiftListBean bean) {
    }

    @Override
    public void GetByUserIdSuc(LoginBean bean) {
    }


    /**
     * No loading indicator is shown for these requests.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }


}
