/*
 * Sets a login password for the phone number passed in as the "tel" extra; the number is only
 * displayed, and the typed password is the only value sent to LoginPresenter.setLoginPw. The
 * complete button checks that the field is filled, the eye icon switches between hidden and plain
 * text, and the close button leaves. Of the LoginView callbacks, only SetLoginPwSuc, which closes
 * the screen, and GetverificationCodeFail, which shows the message, do anything here.
 */
package com.melvario.activity.setloginpsd;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginPresenter;
import com.melvario.activity.login.LoginView;

import java.util.HashMap;
import java.util.Map;

public class SetLoginPsdActivity extends BaseActivity<LoginPresenter> implements LoginView{

    EditText et_psd;
    ImageView psd_eye;
    TextView tv_account;
    private String tel = null;
    /**
     * True while the password is hidden, so the first eye tap reveals it.
     */
    private boolean isEye = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_login_psd;
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter(this);
    }

    @Override
    public void initView() {
        // If the extra is missing, tel stays null and the account line shows nothing.
        tel = getIntent().getStringExtra("tel");
        tv_account.setText(tel);
    }

    void tv_complete() {
        // Stops the request when the field is empty and prompts the user to enter a password.
        if (StringUtils.isEmpty(et_psd.getText().toString())) {
            Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        setLoginPw();
    }

    void psd_eye() {
        // Switches between plain text and dots and the matching icon, then flips isEye, so each
        // tap reverses the last one.
        if (isEye) {
            et_psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            psd_eye.setImageResource(R.mipmap.icon_psd_show);
        } else {
            et_psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            psd_eye.setImageResource(R.mipmap.icon_psd_hint);
        }
        isEye = !isEye;
        et_psd.postInvalidate();
        // Changing the transformation method can move the cursor, so the selection is put back at
        // the end of the text for further typing.
        CharSequence charSequence1 = et_psd.getText();
        if (charSequence1 instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence1;
            Selection.setSelection(spanText, charSequence1.length());
        }
    }

    void iv_close() {
        finish();
    }
    /*
     * 手机登录设置密码
     * */
    private void setLoginPw() {
        // The request carries only the password, under the key "password"; the presenter reports
        // back through SetLoginPwSuc.
        Map<String, String> map = new HashMap<>();
        map.put("password", et_psd.getText().toString());
        mPresenter.setLoginPw(map);
    }

    @Override
    public void SetLoginPwSuc(String msg) {
        Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void KnightInfoSuc(BlackKnightBean bean) {

    }

    @Override
    public void LogoutSuc(String msg) {

    }

    @Override
    public void GetverificationCodeFail(String msg) {
        // Concatenating with "" turns a null msg into the text "null".
        Toast.makeText(mContext, ""+msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetTelLoginCodeSuc(LoginBean loginBean) {

    }

    @Override
    public void AppUpdateTelSuc(String msg) {

    }

    @Override
    public void GetSedTelCodeSuc(String msg) {

    }

    @Override
    public void GetCheckTelSuc(String msg) {

    }

    @Override
    public void LoginForMobileSuc(String msg) {

    }
}
