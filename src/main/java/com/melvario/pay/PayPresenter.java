package com.melvario.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Hands a paid order to the payment app: payType 1 to WeChat Pay with the server's prepay info,
 * payType 2 to Alipay with the server's order string. Alipay's answer goes to the IPayView; WeChat's
 * arrives at WXPayEntryActivity, which broadcasts it. When WeChat can't take the request, the
 * payment fails at once with the broadcast "action.payFail".
 */
public class PayPresenter {
    private final Context context;
    private final IPayView view;

    public PayPresenter(Context context, IPayView view) {
        this.context = context;
        this.view = view;
    }

    public void appPay(PrePayInfo info, int payType, String aliInfo) {
        if (payType == 1) {
            wxPay(info);
        } else if (payType == 2) {
            aliPay(aliInfo);
        }
    }

    private void wxPay(PrePayInfo info) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, info.getAppid());
        api.registerApp(info.getAppid());
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.packageValue = info.getPackageValue();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            context.sendBroadcast(new Intent("action.payFail"));
        }
    }

    private void aliPay(final String orderInfo) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask((Activity) context).payV2(orderInfo, true);
                final String status = result.get("resultStatus");
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(status)) {
                            view.aliPaySuccess();
                        } else if ("6001".equals(status)) {
                            view.aliPayCancel();
                        } else {
                            view.aliPayFailed();
                        }
                    }
                });
            }
        }.start();
    }
}
