/*
 * Screen for setting or changing a payment password. The user requests an SMS code for the number
 * in the "tel" extra and types it into verifyCodeView. On GetCheckTelSuc the code panel is swapped
 * for the password panel. verifyCodeView2 then takes the new password twice, and setPwd is sent
 * only when both entries match; SetPwdSuc then reveals the success panel. All network calls go
 * through SettingPresenter, which answers through the SettingView callbacks here; callbacks
 * outside this flow are left empty.
 */
package com.melvario.activity.code;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.setting.SettingPresenter;
import com.melvario.activity.setting.SettingView;
import com.melvario.view.VerifyCodeView;
import com.melvario.view.VerifyCodeView2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class CodeActivity extends BaseActivity<SettingPresenter> implements SettingView {

    /**
     * Holds the first password entry until the second entry is compared against it.
     */
    private String firstPsd;
    /**
     * Zero until the first password entry is captured, then 1. Nothing sets it back, so every
     * later completed entry is compared with firstPsd.
     */
    private int count = 0;
    @BindView(R.id.ll_code)
    LinearLayout ll_code;
    @BindView(R.id.ll_settingPsd)
    LinearLayout ll_settingPsd;
    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.verify_code_view2)
    VerifyCodeView2 verifyCodeView2;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;

    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.ll_success)
    LinearLayout ll_success;
    @BindView(R.id.tv_enterAgain)
    TextView tv_enterAgain;
    @BindView(R.id.tv_exit)
    TextView tv_exit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_code;
    }

    @Override
    public void initPresenter() {
        this.mPresenter = new SettingPresenter(this);
    }

    @Override
    public void initView() {
        // An empty or missing "payPassword" extra selects the "set" title and success text; any
        // other value selects the "change" variants.
        if(StringUtils.isEmpty(getIntent().getStringExtra("payPassword"))){
            setTitle("设置支付密码");
            tv_text.setText("支付密码设置成功");
        }else{
            setTitle("修改支付密码");
            tv_text.setText("支付密码修改成功");
        }
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                Map<String,String> map = new HashMap<>();
                map.put("code",verifyCodeView.getEditContent());
                map.put("mobile",getIntent().getStringExtra("tel"));
                // Type "7" is also sent by sedTel when the code is requested.
                map.put("type","7");
                mPresenter.checkTel(map);
            }

            @Override
            public void invalidContent() {

            }
        });
        verifyCodeView2.setInputCompleteListener(new VerifyCodeView2.InputCompleteListener() {
            @Override
            public void inputComplete() {
               if(count == 0){
                   count++;
                   firstPsd = verifyCodeView2.getEditContent();
                   // Clearing the input lets the same view collect the confirmation entry.
                   verifyCodeView2.clean();
                   tv_enterAgain.setText("再次输入新密码");
               }else{
                   // On a mismatch only a toast is shown; firstPsd is kept, so the next completed
                   // entry is checked against the same first password.
                   if(firstPsd.equals(verifyCodeView2.getEditContent())){
                       Map<String,String> map = new HashMap<>();
                       map.put("password",verifyCodeView2.getEditContent());
                       mPresenter.setPwd(map);
                   }else{
                       Toast.makeText(mContext, "密码不一致，请重新输入", Toast.LENGTH_SHORT).show();
                   }
               }
            }

            @Override
            public void invalidContent() {

            }
        });
    }

    @OnClick(R.id.tv_send_code)
    void tv_send_code(){
        // Starts the countdown on the send button's text. The view is passed through a
        // WeakReference so the timer does not keep the TextView alive.
        TimeUtil.startTimer2(new WeakReference<>(tv_send_code), "获取验证码", 60, 1);
        sedTel();
    }

    private void sedTel() {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", getIntent().getStringExtra("tel"));
        params.put("type", "7");
        mPresenter.consumerSedTel(params);
    }
    @OnClick(R.id.tv_exit)
    void tv_exit(){
        finish();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetByUserIdSuc(LoginBean loginBean) {

    }

    @Override
    public void GetUpdateTelSuc(String msg) {

    }

    @Override
    public void LogoutSuc(String msg) {

    }

    @Override
    public void GetCheckTelSuc(String msg) {
        ll_settingPsd.setVisibility(View.VISIBLE);
        ll_code.setVisibility(View.GONE);
    }

    @Override
    public void GetSedTelCodeSuc(String msg) {

    }

    @Override
    public void SetPwdSuc(String msg) {
        ll_success.setVisibility(View.VISIBLE);
        // The exit button is shown only when the "password" extra is empty or missing.
        if(StringUtils.isEmpty(getIntent().getStringExtra("password"))){
            tv_exit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void GetErrorCodeFail(String msg) {
        // Errors reported through this callback are shown as a short toast.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
