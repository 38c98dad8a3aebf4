/*
 * Changes the login password: the user types the new password twice. The complete button checks
 * that the first field is filled and that both fields match, then sends only the first one through
 * LoginPresenter.setLoginPw. Each field has its own eye icon and flag to switch it between hidden
 * and plain text. On SetLoginPwSuc the screen shows a success message and closes; every other
 * LoginView callback here is empty.
 */
package com.melvario.activity.setloginpsd;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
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

/*
* 修改登录密码
* */
public class UpdatePsdActivity extends BaseActivity<LoginPresenter> implements LoginView{

    /**
     * New password; this is the value sent in the request.
     */
    EditText et_psd;
    ImageView psd_eye;
    ImageView psd_eye2;
    /**
     * Confirmation copy; it is compared with et_psd but never sent.
     */
    EditText et_psd2;
    /**
     * Each flag is true while its field is hidden, and the two flip independently, so one field
     * can be shown while the other stays hidden.
     */
    private boolean isEye = true;
    private boolean isEye2 = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_psd;
    }

    @Override
    public void initPresenter() {
        mPresenter = new LoginPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("修改登录密码");
    }

    /*
    * 提交
    * */
    void tv_complete() {
        // Only the first field is checked for emptiness here; an empty confirmation is caught by
        // the match check in setLoginPw. For example, "abc" and "" differ, so the mismatch message
        // shows.
        if (StringUtils.isEmpty(et_psd.getText().toString())) {
            Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        setLoginPw();
    }
    /*
     * 手机登录设置密码
     * */
    private void setLoginPw() {
        // Exact, case-sensitive comparison: "abc" against "abd" or "ABC" shows the mismatch
        // message and sends nothing.
        if (!et_psd.getText().toString().equals(et_psd2.getText().toString())){
            Toast.makeText(mContext, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only with a non-empty, matching pair; the map holds just the first field, under
        // "password".
        Map<String, String> map = new HashMap<>();
        map.put("password", et_psd.getText().toString());
        mPresenter.setLoginPw(map);
    }

    /**
     * Showing the text uses HideReturnsTransformationMethod and hiding it uses
     * PasswordTransformationMethod; the icon changes to match, and isEye then flips.
     */
    void psd_eye() {
        if (isEye) {
            et_psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            psd_eye.setImageResource(R.mipmap.icon_psd_show);
        } else {
            et_psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            psd_eye.setImageResource(R.mipmap.icon_psd_hint);
        }
        isEye = !isEye;
        et_psd.postInvalidate();
        // Puts the cursor back at the end after the transformation changes, so typing continues
        // after the last character.
        CharSequence charSequence1 = et_psd.getText();
        if (charSequence1 instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence1;
            Selection.setSelection(spanText, charSequence1.length());
        }
    }

    /**
     * Same toggle, applied only to et_psd2 and its icon and driven by isEye2.
     */
    void psd_eye2() {
        if (isEye2) {
            et_psd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            psd_eye2.setImageResource(R.mipmap.icon_psd_show);
        } else {
            et_psd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            psd_eye2.setImageResource(R.mipmap.icon_psd_hint);
        }
        isEye2 = !isEye2;
        et_psd2.postInvalidate();
        CharSequence charSequence1 = et_psd2.getText();
        if (charSequence1 instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence1;
            Selection.setSelection(spanText, charSequence1.length());
        }
    }

    @Override
    public void SetLoginPwSuc(String msg) {
        Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void LogoutSuc(String msg) {

    }

    @Override
    public void KnightInfoSuc(BlackKnightBean bean) {

    }

    /**
     * Empty, so a failure reported through this callback shows nothing on this screen.
     */
    @Override
    public void GetverificationCodeFail(String msg) {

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
