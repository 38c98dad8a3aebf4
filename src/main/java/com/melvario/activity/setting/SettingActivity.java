/*
 * Settings screen that shows the signed-in user's avatar, nickname and mobile number and routes
 * row taps to other screens. SettingActivity_ViewBinding fills the view fields and wires clicks to
 * the package-private handler methods. Each resume asks SettingPresenter for the user record, and
 * GetByUserIdSuc displays it and caches payPassword and password, which the pay-password and
 * login-password rows then read. Logout is a server call first; only on success does LogoutSuc
 * clear the stored session values and restart at the login screen in a fresh task.
 */
package com.melvario.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;
import com.melvario.activity.about.AboutMissActivity;
import com.melvario.activity.address.AddressListActivity;
import com.melvario.activity.code.CodeActivity;
import com.melvario.activity.login.LoginActivity;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.mycollection.MyCollectionActivity;
import com.melvario.activity.setloginpsd.SetLoginPsdActivity;
import com.melvario.activity.setloginpsd.UpdatePsdActivity;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingView {


    //头像
    RoundedImageView ivHead;

    //昵称
    TextView tv_user_name;

    //手机号
    TextView tv_mobile;

    //支付密码
    private String payPassword;
    /**
     * Login password from the last GetByUserIdSuc; it stays null until that callback has run once.
     */
    private  String password;

    @Override
    public void initPresenter() {
        mPresenter = new SettingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        setTitle("设置");
    }

    @Override
    protected void onResume() {
        // Fetching on every resume, not only in initView, means changes made on screens opened
        // from here show up when the user comes back; the map is sent empty.
        super.onResume();
        Map<String, String> params = new HashMap<>();
        mPresenter.getByUserId(params);
    }

    /**
     * Opens UpdatePhoneActivity in its first step, where status 0 makes it show this number
     * read-only and verify it before a new one can be entered.
     */
    void rl_mobile() {
        Bundle bundle = new Bundle();
        bundle.putString("tel", tv_mobile.getText().toString());
        bundle.putInt("status", 0);//旧手机号
        startActivity(UpdatePhoneActivity.class,bundle);
    }

    /**
     * Hands the displayed number and the cached pay password to CodeActivity; payPassword is still
     * null if GetByUserIdSuc has not yet run.
     */
    void rl_updatePsd() {
        Bundle bundle = new Bundle();
        bundle.putString("tel", tv_mobile.getText().toString());
        bundle.putString("payPassword", payPassword);
        startActivity(CodeActivity.class, bundle);
    }

    void rl_aboutMiss() {
        startActivity(AboutMissActivity.class);
    }

    /**
     * Shared handler for the address, collection and login-password rows, chosen by the clicked
     * view's id.
     */
    void myOnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                startActivity(AddressListActivity.class);
                break;
            case R.id.rl_myCollection:
                startActivity(MyCollectionActivity.class);
                break;
            case R.id.rl_updateLoginPsd:
                // A null password from the server is stored as an empty string, so it leads to
                // SetLoginPsdActivity.
                if (StringUtils.isEmpty(password)) {//没设置密码
                    Bundle bundle=new Bundle();
                    bundle.putString("tel",tv_mobile.getText().toString());
                    startActivity(SetLoginPsdActivity.class,bundle);
                } else {
                    startActivity(UpdatePsdActivity.class);
                }
                break;
        }
    }

    /**
     * Only asks the server to log out; local values are cleared in LogoutSuc, so a failed call
     * leaves the stored login values as they were.
     */
    void tv_logout() {
        Map<String, String> params = new HashMap<>();
        mPresenter.logout(params);
    }

    /**
     * Empty here, so a failed fetch or logout shows nothing on this screen.
     */
    @Override
    public void GetErrorCodeFail(String msg) {

    }

    @Override
    public void GetSedTelCodeSuc(String msg) {

    }

    @Override
    public void LogoutSuc(String msg) {
        // UCLUBLEVEL is written as the int 0 while the other keys are set to an empty string.
        SharedPreferencesUtil.put(SettingActivity.this, LoginModel.LEVEL,"");
        SharedPreferencesUtil.put(SettingActivity.this, LoginModel.CONSUMERID,"");
        SharedPreferencesUtil.put(SettingActivity.this, LoginModel.LOGINTOKEN,"");
        SharedPreferencesUtil.put(SettingActivity.this, "nft","");
        SharedPreferencesUtil.put(SettingActivity.this, LoginModel.UCLUBLEVEL,0);
        Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
        // CLEAR_TASK needs NEW_TASK to take effect; together they remove every activity in the
        // task, so Back from the login screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void GetCheckTelSuc(String msg) {

    }

    @Override
    public void GetUpdateTelSuc(String msg) {

    }

    @Override
    public void GetByUserIdSuc(LoginBean data) {
        // The "" + prefix makes each value a String; a null field becomes the text "null" rather
        // than a null argument.
        Glide.with(this)
                .load("" + data.getLogo())
                .into(ivHead);
        tv_user_name.setText(""+data.getNickname());
        tv_mobile.setText(""+data.getMobile());
        payPassword = data.getPayPassword() == null ? "" : data.getPayPassword();
        password = data.getPassword() == null ? "" : data.getPassword();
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
