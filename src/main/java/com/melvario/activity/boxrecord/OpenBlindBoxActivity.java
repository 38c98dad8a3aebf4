/*
 * Runs the blind-box opening screen for one order, whose id arrives as the "orderId" intent extra:
 * the user confirms a delivery address and opens the box directly or by spending one of two key
 * kinds. initView asks the presenter for the box detail, which fills the default address and the
 * three background images, and every onResume asks for the key record, which fills the key ids and
 * counts. open checks the address and key count, stores the chosen mode in type and sends the
 * request; OpenBlindBoxSuc then passes the result list and type to OpenEffectActivity. Address
 * picking and key changing return through onActivityResult with request codes 1 and 2.
 */
package com.melvario.activity.boxrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.address.AddressListActivity;
import com.melvario.activity.boxrecord.gallery.OpenEffectActivity;
import com.melvario.activity.boxrecord.mvp.BoxRecordActivityPresenter;
import com.melvario.activity.boxrecord.mvp.BoxRecordActivityView;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.pay.PrePayInfo;
import com.melvario.utils.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description ：开盲盒界面
 */
public class OpenBlindBoxActivity extends BaseActivity<BoxRecordActivityPresenter> implements BoxRecordActivityView {

    /**
     * These view fields are assigned by OpenBlindBoxActivity_ViewBinding from the layout and set
     * back to null by its unbind, so they are usable only while the binding is live.
     */
    TextView tv_name;
    TextView tv_phone;
    TextView tv_address;
    TextView tv_houseNumber;
    ImageView iv_yin;
    TextView tv_yinNumber;
    ImageView iv_jin;
    TextView tv_jinNumber;
    TextView tv_keyAnnouncement;
    ImageView iv_bgJin;
    ImageView iv_bgYin;
    ImageView iv_bgDirectly;

    private String yinId;           //银钥匙id
    private String jinId;           //金钥匙id
    private String addressId;

    @Override
    public void initPresenter() {
        mPresenter= new BoxRecordActivityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_blind_box;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void initView() {
        setTitle("盲盒");
        // The detail request runs once per screen creation; the key record is requested separately
        // in onResume.
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The key record request carries no parameters, and it runs on every resume, so counts
        // also refresh after returning from MyKeyActivity or OpenEffectActivity.
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getBlindBoxKeyRecord(map);
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", getIntent().getStringExtra("orderId"));
        mPresenter.getBlindBoxDetail(map);
    }

    /**
     * 选择地址
     */
    void tv_selectAddress() {
        Bundle bundle = new Bundle();
        // Request code 1 is matched by the "地址" case in onActivityResult, which takes the picked
        // address from the returned extras.
        bundle.putInt("selectAddress", 0);
        startActivityForResult(AddressListActivity.class, bundle, 1);
    }

    /**
     * 更换
     */
    void tv_change() {
        // Request code 2 is matched by the "钥匙" case in onActivityResult, which reloads the box
        // detail.
        startActivityForResult(MyKeyActivity.class, 2);
    }

    /**
     * Stays -1 until a button passes its checks; then it is 1 for direct, 2 for the
     * tv_silverKeyOpen button and 3 for the tv_goldenKeyOpen button, and OpenBlindBoxSuc forwards
     * it.
     */
    int type = -1;

    /**
     * @param view 开启方式
     */
    void open(View view) {
        // Every open mode needs an address id, whether preset by GetBlindBoxDetailSuc or picked by
        // the user; without it only a toast is shown and no request is sent.
        if(StringUtils.isEmpty(addressId)){
            Toast.makeText(mContext, "请选择地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // All three modes send addressId and the intent's orderId; only the key modes add keyId.
        Map<String, String> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.tv_directlyOpen:  //直开
                type = 1;
                map.put("addressId", addressId);
                map.put("orderId", getIntent().getStringExtra("orderId"));
                mPresenter.openBlindBox(map);
                break;
            case R.id.tv_silverKeyOpen: //银钥匙开启
                // yinNumber comes from GetBlindBoxKeyRecordSuc and is 0 until that arrives, so a
                // tap before the key record loads is refused here.
                if(yinNumber==0){
                    Toast.makeText(mContext, "钥匙不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                type = 2;
                map.put("addressId", addressId);
                map.put("orderId", getIntent().getStringExtra("orderId"));
                map.put("keyId", yinId);
                mPresenter.openBlindBox(map);
                break;
            case R.id.tv_goldenKeyOpen: //金钥匙开启
                if(jinNumber==0){
                    Toast.makeText(mContext, "金钥匙不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                type = 3;
                map.put("addressId", addressId);
                map.put("orderId", getIntent().getStringExtra("orderId"));
                map.put("keyId", jinId);
                mPresenter.openBlindBox(map);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no result and leaves the current address and keys unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1: //地址
                    addressId = data.getStringExtra("addressId");
                    tv_name.setText(data.getStringExtra("name"));
                    tv_phone.setText(data.getStringExtra("tel"));
                    tv_address.setText(data.getStringExtra("address2"));
                    tv_houseNumber.setText(data.getStringExtra("address3"));
                    break;
                case 2: //钥匙
                    // Returning also triggers onResume, which reloads the key record, so both
                    // detail and key counts refresh.
                    initData();
                    break;
            }
        }
    }

    /**
     * Both counts start at 0, so key-based opening is refused until the key record has arrived.
     */
    private int yinNumber=0;  //银钥匙数量
    private int jinNumber=0;  //金钥匙数量

    @Override
    public void GetBlindBoxDetailSuc(GetBlindBoxDetailBean obj) {
        // When the server sends no address the labels keep their layout text and addressId stays
        // unset, so open will ask for an address.
        if (obj.getAddress() != null) {
            addressId = "" + obj.getAddress().getId();
            tv_name.setText("" + obj.getAddress().getName());
            tv_phone.setText("" + obj.getAddress().getTel());
            tv_address.setText("" + obj.getAddress().getAddress());
            tv_houseNumber.setText("" + obj.getAddress().getDetail());
        }
        // The announcement text is read from shared preferences under LoginModel.KEYADVERTISEMENT,
        // defaulting to empty.
        tv_keyAnnouncement.setText((String) SharedPreferencesUtil.get(mContext, LoginModel.KEYADVERTISEMENT, ""));
        // The image list must hold at least three entries; index 1 goes to iv_bgJin, 0 to iv_bgYin
        // and 2 to iv_bgDirectly.
        Glide.with(mContext).load(obj.getImageList().get(1)).into(iv_bgJin);
        Glide.with(mContext).load(obj.getImageList().get(0)).into(iv_bgYin);
        Glide.with(mContext).load(obj.getImageList().get(2)).into(iv_bgDirectly);
    }

    @Override
    public void GetBlindBoxKeyRecordSuc(BlindBoxkeyRecordBean obj) {
        // The key list must hold at least two entries: entry 0 feeds the yin views, id and count,
        // entry 1 the jin ones. For counts 3 and 0 the labels read "*3" and "*0" and the
        // golden-key button shows a toast.
        yinId = "" + obj.getKeyList().get(0).getId();
        jinId = "" + obj.getKeyList().get(1).getId();
        tv_yinNumber.setText("*" + obj.getKeyList().get(0).getCount());
        tv_jinNumber.setText("*" + obj.getKeyList().get(1).getCount());
        yinNumber=obj.getKeyList().get(0).getCount();
        jinNumber=obj.getKeyList().get(1).getCount();
        Glide.with(mContext).load(obj.getKeyList().get(0).getImg()).into(iv_yin);
        Glide.with(mContext).load(obj.getKeyList().get(1).getImg()).into(iv_jin);
    }

    @Override
    public void OpenBlindBoxSuc(List<OpenBlindBoxBean> obj) {
        Bundle bundle = new Bundle();
        // The result list travels as one Serializable extra under "data", with "type" telling
        // OpenEffectActivity which mode was used.
        bundle.putSerializable("data", (Serializable) obj);
        bundle.putInt("type",type);
        startActivity(OpenEffectActivity.class, bundle);
    }

    @Override
    public void GetMineFail(String message) {
        // Concatenating with "" makes a null message show as the text "null" rather than fail.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the detail, key record, open-success and GetMineFail callbacks act on this screen; the
     * remaining view callbacks have empty bodies.
     */
    @Override
    public void GetBlindBoxRecordSuc(BlindRecordBean obj) {

    }

    @Override
    public void BlindBoxListSuc(List<BlindBoxSetBean> obj) {

    }

    @Override
    public void SendBlindBoxSuc(String obj) {

    }

    @Override
    public void GetBlindBoxListSuc(List<BlindBoxListBean> obj) {

    }

    @Override
    public void GetBlindBoxSuc(List<GetBlindBoxBean> obj) {

    }

    @Override
    public void OpenBlindBoxFail(String obj) {

    }

    @Override
    public void ConvertKeySuc(String obj) {

    }

    @Override
    public void RefuseBoxSuc(String obj) {

    }

    @Override
    public void GetBingoListSuc(List<String> obj) {

    }

    @Override
    public void GetByUserIdSuc(LoginBean obj) {

    }

    @Override
    public void GetConsumerByTelOrNoSuc(LoginBean obj) {

    }

    @Override
    public void GetConsumerByTelOrNoFail(String obj) {

    }

    @Override
    public void GetOpenBlindBoxNeedOrderIdSuc(OpenBlindBoxNeedOrderIdBean obj) {

    }

    @Override
    public void GetToPaySuc(String obj) {

    }

    @Override
    public void WxToPaySuc(PrePayInfo obj) {

    }

    @Override
    public void AliToPaySuc(String obj) {

    }

    @Override
    public void GetConsumerIntimacySuc(List<BuddyListBean> obj) {

    }

    @Override
    public void GetNoticeListSuc(List<AnnouncementListBean> obj) {

    }
}
