/*
 * Screen that sends an SMS code, then submits a mobile number with that code, either to reset the
 * password or to change the bound number depending on the "type" extra. Click handlers check the
 * input and build request maps for LoginPresenter. The presenter answers through LoginView
 * callbacks, which store results in SharedPreferences and move to the next screen. The remaining
 * LoginView callbacks have empty bodies.
 */
package com.melvario.activity.bindingmobile;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginActivity;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.login.LoginPresenter;
import com.melvario.activity.login.LoginView;
import com.melvario.activity.setloginpsd.SetLoginPsdActivity;
import com.melvario.utils.SharedPreferencesUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BindingMobileActivity extends BaseActivity<LoginPresenter> implements LoginView {

    TextView tv_title;

    TextView tv_complete;

    TextView tv_send_code;

    EditText et_account;

    EditText et_code;

    //1 找回密码，3 关闭时退出登录，其他 修改手机号
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_mobile;
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter(this);
    }

    @Override
    public void initView() {
        // A missing extra gives 0, which takes the change-number path in every branch below; only
        // type 1 relabels the title and button.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tv_title.setText("请输入手机号码");
            tv_complete.setText("下一步");
        }
    }


    /**
     * Runs on the complete button. The number must pass StringUtils.isMobileNO and the code must
     * be non-empty before anything is sent; each failure shows a toast and returns early.
     */
    void tv_complete() {

        if (!StringUtils.isMobileNO(et_account.getText().toString())) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        if (StringUtils.isEmpty(et_code.getText().toString())) {
            Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both branches send the same mobile and code keys. Only the presenter call differs:
        // forgetPassword for type 1, appUpdateTel otherwise, including type 3.
        if (type == 1) {
            Map<String, String> map = new HashMap<>();
            map.put("mobile", et_account.getText().toString());
            map.put("code", et_code.getText().toString());
            mPresenter.forgetPassword(map);

        } else {
            Map<String, String> map = new HashMap<>();
            map.put("mobile", et_account.getText().toString());
            map.put("code", et_code.getText().toString());
            mPresenter.appUpdateTel(map);
        }
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void SetLoginPwSuc(String result) {

    }

    @Override
    public void AppUpdateTelSuc(String result) {

        // The number is read from the input field when this callback arrives, not from result, so
        // the stored value is whatever the field holds at that moment.
        SharedPreferencesUtil.put(mContext, LoginModel.Mobile, et_account.getText().toString());
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void LoginForMobileSuc(String result) {

    }

    @Override
    public void GetCheckTelSuc(String token) {

        // The server's token replaces the stored login token before the password screen opens; the
        // entered number goes in the bundle under "tel".
        SharedPreferencesUtil.put(mContext, LoginModel.LOGINTOKEN, token);

        Bundle bundle = new Bundle();
        bundle.putString("tel", et_account.getText().toString());
        startActivity(SetLoginPsdActivity.class, bundle);
        finish();
    }

    @Override
    public void LogoutSuc(String result) {
        // Overwrites the stored consumer id and login token with empty strings, then replaces this
        // screen with the login screen.
        SharedPreferencesUtil.put(this, LoginModel.CONSUMERID, "");
        SharedPreferencesUtil.put(this, LoginModel.LOGINTOKEN, "");
        startActivity(LoginActivity.class);
        finish();
    }

    @Override
    public void GetTelLoginCodeSuc(LoginBean result) {

    }

    @Override
    public void KnightInfoSuc(BlackKnightBean result) {

    }

    @Override
    public void GetSedTelCodeSuc(String result) {

        Toast.makeText(mContext, "发送验证码成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetverificationCodeFail(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();

    }

    void tv_send_code() {

        if (!StringUtils.isMobileNO(et_account.getText().toString())) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The send button's timer starts before the request goes out and is not undone if sending
        // fails; the WeakReference keeps the timer from holding the view strongly.
        TimeUtil.startTimer(new WeakReference<>(tv_send_code), "获取验证码", 60, 1);
        sedTel();
    }

    private void sedTel() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", et_account.getText().toString());
        // The request's type value differs between password reset (type 1) and every other mode.
        if (type == 1) {
            map.put("type", "4");
        } else {
            map.put("type", "6");
        }
        mPresenter.sedTel(map);
    }

    void iv_close() {
        // In mode 3, closing sends a logout with an empty parameter map, and the screen finishes
        // only in LogoutSuc; other modes just close.
        if (type == 3) {
            HashMap<String, String> map = new HashMap<>();
            mPresenter.logout(map);
        } else {
            finish();
        }
    }

}
