/*
 * Runs the login screen: it takes a phone number plus either an SMS code or a password, checks
 * them on the device, and sends them as a key/value map to LoginPresenter. Results come back
 * through the LoginView callbacks. Click handlers are package-private methods named after view
 * ids, wired up by LoginActivity_ViewBinding. Three flags hold the screen state those handlers
 * toggle. A WeChat path sends a SendAuth request. When the activity resumes with intent type 1,
 * the WeixinBean profile from the intent goes to the presenter. Success callbacks store the token
 * and profile in SharedPreferences and then open the next screen.
 */
package com.melvario.activity.login;

import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.jiarui.base.utils.TimeUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melvario.R;
import com.melvario.activity.bean.WeixinBean;
import com.melvario.activity.bindingmobile.BindingMobileActivity;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.webview.WebViewActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    private static final String WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * These view fields are set by LoginActivity_ViewBinding and set back to null by its unbind,
     * so handlers must only run while the binding is live.
     */
    TextView tv_switchLogin;
    LinearLayout ll_code;
    LinearLayout ll_psd;
    TextView tv_send_code;
    EditText et_account;
    EditText et_code;
    EditText et_psd;
    ImageView psd_eye;
    ImageView iv_check;

    /**
     * Starts true, so tv_login checks et_code until tv_switchLogin is tapped once.
     */
    private boolean switchLogin = true;  //true 验证码登录  false 密码登录
    /**
     * When true, the next psd_eye tap shows the password as plain text.
     */
    private boolean isEye = true;    //true 隐藏  false 显示
    /**
     * Starts false, so the agreement box must be tapped once before tv_login will send anything.
     */
    private boolean isChecked = false;  //触是否选中

    private IWXAPI api;
    private WeixinBean weixinBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter(this);
    }


    @Override
    public void initView() {

    }


    /**
     * The flag and the icon are flipped in the same branch, so the icon always matches what
     * tv_login will check.
     */
    void iv_check() {
        if (isChecked) {
            isChecked = false;
            iv_check.setImageResource(R.mipmap.icon_tianshi_uncheck);
        } else {
            isChecked = true;
            iv_check.setImageResource(R.mipmap.icon_tianshi_check);
        }
    }

    /**
     * 输入框密码显示或隐藏
     */
    void psd_eye() {
        // The branch is chosen by the old value and the flag is flipped afterwards. For example,
        // with isEye true the text becomes readable, the "show" icon is set and isEye becomes
        // false.
        if (isEye) {
            et_psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            psd_eye.setImageResource(R.mipmap.icon_psd_show);
        } else {
            et_psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            psd_eye.setImageResource(R.mipmap.icon_psd_hint);
        }
        isEye = !isEye;
        et_psd.postInvalidate();
        // The selection is set to the text length so the cursor sits after the last character once
        // the display mode changes.
        CharSequence t = et_psd.getText();
        if (t instanceof Spannable) {
            Spannable spanText = (Spannable) t;
            Selection.setSelection(spanText, t.length());
        }
    }

    void iv_close() {
        finish();
    }

    void tv_agreement() {
        Bundle bundle = new Bundle();
        // The "type" int picks the entry. Forgot-password sends type 1 and a login without a
        // mobile sends type 0 to the same BindingMobileActivity.
        bundle.putInt("type", 4);
        startActivity(WebViewActivity.class, bundle);
    }

    /**
     * 忘记密码  跳转到绑定手机号 修改密码
     */
    void tv_forgot_psd() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        startActivity(BindingMobileActivity.class, bundle);
    }


    //切换登陆类型
    void tv_switchLogin() {
        // Only one input layout is visible at a time. The label shows the mode a tap would switch
        // to, not the current mode.
        if (switchLogin) {
            switchLogin = false;
            tv_switchLogin.setText("验证码登录");
            ll_code.setVisibility(View.GONE);
            ll_psd.setVisibility(View.VISIBLE);

        } else {
            switchLogin = true;
            tv_switchLogin.setText("密码登录");
            ll_code.setVisibility(View.VISIBLE);
            ll_psd.setVisibility(View.GONE);
        }
    }

    //登陆
    void tv_login() {
        // The agreement check runs before field validation, so no field toast appears while the
        // box is unchecked.
        if (!isChecked) {
            Toast.makeText(mContext, "请同意并勾选《尤礼隐私政策权益》", Toast.LENGTH_SHORT).show();
            return;
        }
        if (switchLogin) {
            // The toast fires when isMobileNO returns false, so the rejected case is whatever
            // isMobileNO does not accept. The same check repeats for password login and for
            // sending a code.
            if (!StringUtils.isMobileNO(et_account.getText().toString())) {
                Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }

            if (StringUtils.isEmpty(et_code.getText().toString())) {
                Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Code mode sends mobile and code through telLogin.
            telLogin();
        } else {
            if (!StringUtils.isMobileNO(et_account.getText().toString())) {
                Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
                return;
            }

            if (StringUtils.isEmpty(et_psd.getText().toString())) {
                Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
                return;
            }
            // Password mode sends the account and password through padLogin.
            padLogin();
        }
    }

    //发送验证码
    void tv_send_code() {
        if (!StringUtils.isMobileNO(et_account.getText().toString())) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }

        //验证码倒计时
        TimeUtil.startTimer(new WeakReference<TextView>(tv_send_code), "获取验证码", 60, 1);
        sedTel();
    }

    /**
     * 发送验证码
     */
    private void sedTel() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", et_account.getText().toString());
        // The "type" value "1" is sent with every code request from this screen.
        map.put("type", "1");
        mPresenter.sedTel(map);
    }

    /**
     * 验证码登录
     */
    private void telLogin() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", et_account.getText().toString());
        map.put("code", et_code.getText().toString());
        mPresenter.telLogin(map);
    }

    /**
     * 密码登录
     */
    private void padLogin() {
        Map<String, String> map = new HashMap<>();
        // The same account text goes under "username" here, while the code path sends it under
        // "mobile".
        map.put("username", et_account.getText().toString());
        map.put("password", et_psd.getText().toString());
        mPresenter.passLogin(map);
    }

    /**
     * 微信登录
     */
    void ll_wxLogin() {
        wxLogin();
    }

    public void wxLogin() {
        // A new IWXAPI is created and registered on every tap, using the same id for both calls.
        api = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID, true);
        //将应用的appId注册到微信
        api.registerApp(WEIXIN_APP_ID);
        //检测是否安装微信
        if (api != null && api.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
// 应⽤用固定值，请勿更更改
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            api.sendReq(req);
        } else {
            Toast.makeText(this, "用户未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This branch runs only when the launching intent carries type 1. The type extra is
        // removed once read, so the request is sent to the server only once.
        if (getIntent().getIntExtra("type", 0) == 1) {
            getIntent().removeExtra("type");
            // The WeixinBean comes from the "appList" extra. Each profile field is copied under a
            // server key, and headimgurl goes out as "logo".
            weixinBean = (WeixinBean) getIntent().getSerializableExtra("appList");
            Map<String, String> map = new HashMap<>();
            Log.e("weixinBean", "" + weixinBean.getNickname());
            map.put("nickname", weixinBean.getNickname());
            map.put("sex", weixinBean.getSex());
            map.put("city", weixinBean.getCity());
            map.put("country", weixinBean.getCountry());
            map.put("logo", weixinBean.getHeadimgurl());
            map.put("openid", weixinBean.getOpenid());
            map.put("province", weixinBean.getProvince());
            map.put("unionid", weixinBean.getUnionid());
            map.put("language", weixinBean.getLanguage());
            mPresenter.getUser(map);
        }
    }

    /**
     * 手机号是否已登录 登录成功返回
     */
    @Override
    public void LoginForMobileSuc(String bean) {
        // Concatenating with "" stores a null token as the text "null". The same empty map then
        // goes to both follow-up requests.
        SharedPreferencesUtil.put(this, LoginModel.LOGINTOKEN, "" + bean);

        HashMap<String, String> map = new HashMap<>();
        mPresenter.getUserInfo(map);
        mPresenter.knightInfo(map);
    }


    /*验证码登陆 返回*/
    @Override
    public void GetTelLoginCodeSuc(LoginBean bean) {
        // Each field is stored as text, so a null getter is saved as "null". The branch below
        // tests bean.getMobile() itself, not the stored text.
        SharedPreferencesUtil.put(this, LoginModel.CONSUMERID, "" + bean.getId());
        SharedPreferencesUtil.put(this, LoginModel.Mobile, "" + bean.getMobile());
        SharedPreferencesUtil.put(this, LoginModel.LEVEL, "" + bean.getLevel());
        SharedPreferencesUtil.put(this, LoginModel.AVATARURL, "" + bean.getLogo());
        SharedPreferencesUtil.put(this, LoginModel.NICKNAME, "" + bean.getNickname());
        SharedPreferencesUtil.put(this, LoginModel.CONSUMERNO, "" + bean.getIdentifier());
        // With no mobile, the bind screen opens with type 0 and this screen closes. Otherwise
        // MainActivity opens and this activity stays on the back stack.
        if (null == bean.getMobile()) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            startActivity(BindingMobileActivity.class, bundle);
            finish();
        } else {
            startActivity(MainActivity.class);
        }
    }

    /**
     * 发送验证码返回
     */
    @Override
    public void GetSedTelCodeSuc(String bean) {
        Toast.makeText(mContext, "发送验证码成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetverificationCodeFail(String bean) {
        // The failure message is shown as received; a null message appears as "null".
        Toast.makeText(mContext, "" + bean, Toast.LENGTH_SHORT).show();

    }

    /**
     * LoginView requires these callbacks, but this screen takes no action on them.
     */
    @Override
    public void SetLoginPwSuc(String msg) {

    }

    @Override
    public void GetCheckTelSuc(String message) {

    }

    @Override
    public void AppUpdateTelSuc(String message) {

    }

    @Override
    public void KnightInfoSuc(BlackKnightBean bean) {
        if (bean != null) {
            // A null bean leaves the stored UCLUBLEVEL unchanged. Otherwise the progress value is
            // written under that key.
            SharedPreferencesUtil.put(this, LoginModel.UCLUBLEVEL, bean.getProgress());
        }
    }

    @Override
    public void LogoutSuc(String msg) {

    }

    /**
     * The loading hooks are empty, so no progress indicator is shown during requests.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
    }

}
