package com.melvario.pay;

/**
 * The outcome of an Alipay payment. A WeChat Pay outcome arrives as the broadcast
 * "action.paySuccess" or "action.payFail" instead.
 */
public interface IPayView {

    void aliPaySuccess();

    void aliPayCancel();

    void aliPayFailed();
}
