/*
 * Runs the signup and payment for the leader membership: the user enters an invite code, ticks the
 * agreement box and then chooses a payment method. A choice of WeChat or Alipay calls CreateOrder,
 * whose result arrives in ToAngelLeaderSuc and goes to PayType. PayType requests a prepay payload
 * that PayPresenter.appPay then acts on. A choice of balance first fetches the user in
 * GetByUserIdSuc to require a pay password, then creates the order and opens the password dialog.
 * Because each request answers later through a callback, payType is set at the click and read when
 * the order comes back.
 */
package com.melvario.activity.angeldelegation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.angeldelegation.mvp.AngelDelegationPresenter;
import com.melvario.activity.angeldelegation.mvp.AngelDelegationView;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.PayPasswordDialog;
import com.melvario.activity.makeorder.SelectPayDialog;
import com.melvario.activity.order.OrderListActivity;
import com.melvario.activity.xopool.XOBonusRankingBean;
import com.melvario.pay.IPayView;
import com.melvario.pay.PayPresenter;
import com.melvario.pay.PrePayInfo;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.webview.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Implements both the presenter's view callbacks and IPayView, so order, balance and Alipay
 * results all return to this one screen.
 */
public class OpenAngeDelegationActivity extends BaseActivity<AngelDelegationPresenter> implements AngelDelegationView, IPayView {

    @BindView(R.id.et_inviteCode)
    EditText et_inviteCode;
    @BindView(R.id.iv_check)
    ImageView iv_check;

    /**
     * Mirrors the agreement checkbox; tv_open refuses to continue while it is false.
     */
    private boolean isChecked = false;
    private boolean isPsd;
    /**
     * Order total set in ToAngelLeaderSuc and shown by the password dialog, so it must be set
     * before pay() runs.
     */
    private String payPrice;
    /**
     * Balance text set in GetByUserIdSuc; it is only filled on the balance path, the only path
     * that reads it.
     */
    private String balance;
    private String consumerId;
    /**
     * 0 is rebate, 1 WeChat, 2 Alipay and 3 balance; it is also passed to PayPresenter.appPay,
     * which therefore sees 1 or 2.
     */
    private int payType = 0;
    private String orderId;
    /**
     * Replaced with a new dialog on each open; WxToPaySuc, AliToPaySuc and pay() dismiss whichever
     * instance is current.
     */
    private SelectPayDialog selectPayDialog;
    private PayPresenter payPresenter;
    private PayPasswordDialog payPasswordDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_ange_delegation;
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
        setTitle("成为天使团长");
        consumerId = (String) SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, "");

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.paySuccess");
        intentFilter.addAction("action.payFail");
        // Paired with unregisterReceiver in onDestroy; the receiver lets a payment result
        // broadcast close this screen.
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);
    }

    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // The filter admits only these two actions, so the action matches one branch; success
            // finishes the screen and failure only shows a toast.
            if (action.equals("action.paySuccess")) {
                finish();
                Toast.makeText(context, "支付成功", Toast.LENGTH_SHORT).show();
            } else if (action.equals("action.payFail")) {
                Toast.makeText(mContext, "支付取消", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @OnClick(R.id.tv_userAgreement)
    void tv_userAgreement() {//天使团长会员用户协议
        Bundle bundle = new Bundle();
        // Type 5 selects which page WebViewActivity shows; here it is the membership user
        // agreement.
        bundle.putInt("type", 5);
        startActivity(WebViewActivity.class, bundle);
    }

    @OnClick(R.id.iv_check)
    void iv_check() {
        if (isChecked) {
            isChecked = false;
            iv_check.setImageResource(R.mipmap.icon_tianshi_uncheck);
        } else {
            isChecked = true;
            iv_check.setImageResource(R.mipmap.icon_tianshi_check);
        }
    }


    @OnClick(R.id.tv_open)
    void tv_open() {//成为天使团长
        if (StringUtils.isEmpty(et_inviteCode.getText().toString())) {
            Toast.makeText(mContext, "请输入邀请码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isChecked) {
            Toast.makeText(mContext, "请同意并勾选《尤礼天使团长会员用户协议》", Toast.LENGTH_SHORT).show();
            return;
        }
        // Validation runs first, so an empty invite code or unticked box never opens the dialog or
        // sends a request.
        selectPayDialog = new SelectPayDialog(mContext);
        selectPayDialog.setVisible();
        selectPayDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rebate option only records payType 0; PayType has no case for 0, so this
                // choice starts no request.
                if (v.getId() == R.id.tv_rebate) {//返利币支付
                    payType = 0;
                } else if (v.getId() == R.id.tv_weChat) {//微信支付
                    payType = 1;
                    CreateOrder();
                } else if (v.getId() == R.id.tv_alipay) {//支付宝支付
                    payType = 2;
                    CreateOrder();
                } else if (v.getId() == R.id.tv_balance) {//余额支付
                    payType = 3;
                    HashMap<String, String> map = new HashMap<>();
                    mPresenter.getByUserId(map);
                }
            }
        });
        selectPayDialog.show();
    }

    /**
     * Reads consumerId again from preferences and sends the invite code as typed; success arrives
     * in ToAngelLeaderSuc.
     */
    private void CreateOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("consumerId", (String) SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, ""));
        map.put("invited", et_inviteCode.getText().toString());
        mPresenter.toAngelLeader(map);
    }

    /**
     * Keeps the order id, then routes on the payType chosen earlier. Example: after WeChat is
     * tapped, payType is 1, so wxToPay is sent with this order id. Values outside 1 to 3 do
     * nothing.
     */
    private void PayType(AngelDelegationBean DataBean) {
        orderId = DataBean.getId();
        switch (payType) {
            case 1://微信支付
                Map<String, String> map1 = new HashMap<>();
                map1.put("orderId", orderId);
                mPresenter.wxToPay(map1);
                break;
            case 2://支付宝支付
                Map<String, String> map2 = new HashMap<>();
                map2.put("orderId", orderId);
                mPresenter.aliToPay(map2);
                break;
            case 3://余额支付
                pay(DataBean);
                break;
        }
    }


    /**
     * Opens the password dialog for an order that already exists, showing payPrice and balance.
     */
    private void pay(AngelDelegationBean DataBean) {//支付
        selectPayDialog.dismiss();
        payPasswordDialog = new PayPasswordDialog(this, payPrice, balance);
        payPasswordDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching methods here reuses the existing order, so the handlers call PayType
                // directly and not CreateOrder. Choosing balance again reopens this dialog with
                // the balance fetched earlier.
                if (v.getId() == R.id.tv_replace) {//选择其他支付
                    payPasswordDialog.dismiss();
                    selectPayDialog = new SelectPayDialog(mContext);
                    selectPayDialog.setVisible();
                    selectPayDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.tv_rebate) {//返利币支付
                                payType = 0;
                            } else if (v.getId() == R.id.tv_weChat) {//微信支付
                                payType = 1;
                                PayType(DataBean);
                            } else if (v.getId() == R.id.tv_alipay) {//支付宝支付
                                payType = 2;
                                PayType(DataBean);
                            } else if (v.getId() == R.id.tv_balance) {//余额支付
                                payType = 3;
                                PayType(DataBean);
                            }
                        }
                    });
                    selectPayDialog.show();
                }
            }
        });
        // A password entered in the dialog is sent with the order id; closing the dialog through
        // its dismiss callback sends the user to the order list and ends this screen.
        payPasswordDialog.setOnSelectListener(new PayPasswordDialog.OnSelectListener() {
            @Override
            public void onSelect(String password) {
                Map<String, String> map = new HashMap<>();
                map.put("orderId", DataBean.getId());
                map.put("password", password);
                mPresenter.getToPay(map);
            }

            @Override
            public void dismiss() {
                startActivity(OrderListActivity.class);
                finish();

            }
        });
        payPasswordDialog.show();
    }

    @Override
    public void GetToPaySuc(String tag) {//余额支付成功
        payPasswordDialog.dismiss();
        finish();
        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void WxToPaySuc(PrePayInfo info) {//微信支付
        selectPayDialog.dismiss();
        payPresenter = new PayPresenter(mContext, this);
        payPresenter.appPay(info, payType, "");
    }

    @Override
    public void AliToPaySuc(String info) {//支付宝支付
        selectPayDialog.dismiss();
        payPresenter = new PayPresenter(this, this);
        payPresenter.appPay(null, payType, info);
    }

    @Override
    public void GetByUserIdSuc(LoginBean info) {//获取用户余额
        // Concatenating with "" turns the balance into text whatever its numeric type.
        balance = info.getBalance() + "";
        // With no pay password set, the flow stops here and no order is created.
        if (info.getPayPassword() == null) {
            isPsd = false;
            Toast.makeText(this, "您还未设置支付密码", Toast.LENGTH_SHORT).show();
            return;
        }
        isPsd = true;
        CreateOrder();
    }

    @Override
    public void ToAngelLeaderSuc(AngelDelegationBean DataBean) {
        // payPrice is stored before PayType so that a balance payment can show it in the password
        // dialog.
        payPrice = DataBean.getOrderAmountTotal();
        //根据支付方式支付
        PayType(DataBean);
    }

    @Override
    public void GetMyCardFail(String msg) {//获取失败
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * GetAngelDataSuc and GetHistorySuc serve the info screen; on this screen they do nothing.
     */
    @Override
    public void GetAngelDataSuc(ViewEnvoyBean DataBean) {
    }

    @Override
    public void GetHistorySuc(XOBonusRankingBean DataBean) {

    }


    /**
     * Alipay results come back through these three IPayView callbacks; only success closes the
     * screen.
     */
    @Override
    public void aliPaySuccess() {
        finish();
        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void aliPayCancel() {
        Toast.makeText(mContext, "支付取消", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void aliPayFailed() {
        Toast.makeText(mContext, "支付错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mRefreshBroadcastReceiver);
    }
}
