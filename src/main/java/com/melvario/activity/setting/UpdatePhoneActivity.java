/*
 * Two-step screen for changing the account's phone number. In step 0 the current number, passed in
 * as "tel", is shown read-only; the user requests a code, enters it, and submit calls checkTel.
 * When that succeeds, GetCheckTelSuc clears both inputs, swaps to the second send-code button,
 * makes the number editable and sets status to 1, so the next submit calls updateTel with the new
 * number and GetUpdateTelSuc shows the success panel. status is the only state that decides which
 * request submit sends.
 */
package com.melvario.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class UpdatePhoneActivity extends BaseActivity<SettingPresenter> implements SettingView {

    //获取验证码
    TextView tv_send_code;
    //点击重新发送
    TextView tv_send_code2;

    //手机号
    EditText et_account;
    //验证码
    EditText et_code;

    //输入新手机号文字
    TextView tv_text;
    //提交绑定按钮
    TextView tv_submit;

    //成功提示框
    LinearLayout ll_success;


    /**
     * Taken from the "status" extra in initView; only GetCheckTelSuc changes it, to 1.
     */
    private int status = 0;//0:绑定旧手机  1:绑定新手机


    @Override
    public void initPresenter() {
        mPresenter = new SettingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    public void initView() {
        setTitle("修改手机号");
        // A missing extra gives 0, the verify-current-number step.
        status = getIntent().getIntExtra("status", 0);
        if (status == 0) {
            et_account.setText(getIntent().getStringExtra("tel"));
            // Turning off both focus flags keeps the prefilled number from being edited in step 0;
            // GetCheckTelSuc turns them back on.
            et_account.setFocusableInTouchMode(false);
            et_account.setFocusable(false);
        }
    }

    void tv_send_code() {
        // Shows the prompt and returns when isMobileNO returns false, so a code is only requested
        // when it returns true.
        if (!StringUtils.isMobileNO(et_account.getText().toString())) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The countdown starts before the request is sent and runs even if the send fails; the
        // WeakReference keeps the timer from holding the button alive after the screen closes.
        TimeUtil.startTimer2(new WeakReference<TextView>(tv_send_code), "获取验证码", 60, 1);
        sedTel();
    }

    /**
     * Same as tv_send_code but drives the timer on the second button, the one GetCheckTelSuc shows
     * for the new number.
     */
    void tv_send_code2() {
        if (!StringUtils.isMobileNO(et_account.getText().toString())) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        TimeUtil.startTimer2(new WeakReference<TextView>(tv_send_code2), "获取验证码", 60, 1);
        sedTel();
    }

    //发送验证码
    private void sedTel() {

        Map<String, String> params = new HashMap<>();
        // consumerId comes from the stored login values, falling back to "0" when none is stored;
        // the "" + turns whatever type was stored into a String.
        params.put("consumerId", "" + SharedPreferencesUtil.get(this, LoginModel.CONSUMERID, "0"));
        params.put("tel", et_account.getText().toString());
        mPresenter.consumerSedTel(params);
    }


    void tv_submit() {

        // The number format is checked again on submit, even in step 0 where the field holds the
        // prefilled number.
        if (!StringUtils.isMobileNO(et_account.getText().toString())) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(et_code.getText().toString())) {
            Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // status picks the request: step 0 sends checkTel with type "5" for the current number,
        // step 1 sends updateTel with type "2" for the new one.
        if (status == 0) {
            Map<String, String> params = new HashMap<>();
            params.put("code", et_code.getText().toString());
            params.put("mobile", et_account.getText().toString());
            params.put("type", "5");
            mPresenter.checkTel(params);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("code", et_code.getText().toString());
            params.put("mobile", et_account.getText().toString());
            params.put("type", "2");
            mPresenter.updateTel(params);
        }
    }


    @Override
    public void GetErrorCodeFail(String msg) {
        // Shows the message of any failed request, including a failed code send, as a short toast.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetSedTelCodeSuc(String msg) {

    }

    @Override
    public void LogoutSuc(String msg) {

    }

    @Override
    public void GetCheckTelSuc(String msg) {
        // Setting status first makes the next tv_submit send updateTel instead of checkTel.
        status = 1;
        // Clears both fields so the old number and its code are not carried into the new-number
        // request.
        et_account.setText("");
        et_code.setText("");
        tv_send_code.setVisibility(View.GONE);
        tv_send_code2.setVisibility(View.VISIBLE);
        tv_text.setText("输入新手机号");
        tv_submit.setText("提交绑定");
        et_account.setFocusableInTouchMode(true);
        et_account.setFocusable(true);
    }

    @Override
    public void GetUpdateTelSuc(String msg) {
        // Only reveals the success panel; the activity stays open.
        ll_success.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetByUserIdSuc(LoginBean data) {

    }

    @Override
    public void SetPwdSuc(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
