/*
 * Shows the user's two kinds of keys with their counts and lets the user convert for one key of
 * either kind. initView requests the key record through the presenter and fills an announcement
 * line from shared preferences. GetBlindBoxKeyRecordSuc stores the record and draws both kinds
 * from entries 0 and 1 of its key list. Each exchange button sends count 1 with one entry's id to
 * convertKey. ConvertKeySuc then shows a toast and requests the record again so the counts
 * refresh. Other presenter results are ignored, except GetMineFail, which shows its message.
 */
package com.melvario.activity.boxrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.boxrecord.mvp.BoxRecordActivityPresenter;
import com.melvario.activity.boxrecord.mvp.BoxRecordActivityView;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.pay.PrePayInfo;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***
 * 我的钥匙盒
 */
public class MyKeyActivity extends BaseActivity<BoxRecordActivityPresenter> implements BoxRecordActivityView {

    @BindView(R.id.tv_yinNumber)
    TextView tv_yinNumber;
    @BindView(R.id.tv_jinNumber)
    TextView tv_jinNumber;
    @BindView(R.id.iv_yin)
    ImageView iv_yin;
    @BindView(R.id.iv_jin)
    ImageView iv_jin;
    @BindView(R.id.iv_yin2)
    ImageView iv_yin2;
    @BindView(R.id.iv_jin2)
    ImageView iv_jin2;
    @BindView(R.id.tv_yinExchange)
    TextView tv_yinExchange;
    @BindView(R.id.tv_jinExchange)
    TextView tv_jinExchange;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_title3)
    TextView tv_title3;
    @BindView(R.id.tv_title4)
    TextView tv_title4;
    @BindView(R.id.tv_keyAnnouncement)
    TextView tv_keyAnnouncement;

    /**
     * Last key record received. It is null until the first GetBlindBoxKeyRecordSuc, and exchange
     * reads key ids from it.
     */
    private BlindBoxkeyRecordBean blindBoxkeyRecordBean;
    @Override
    public void initPresenter() {
        mPresenter = new BoxRecordActivityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_key;
    }

    @Override
    public void initView() {
        setTitle("我的钥匙盒");
        initData();

        // Reads the text saved under LoginModel.KEYADVERTISEMENT, falling back to an empty string
        // when nothing was stored.
        tv_keyAnnouncement.setText((String) SharedPreferencesUtil.get(mContext,LoginModel.KEYADVERTISEMENT,""));
    }

    @OnClick({R.id.tv_jinExchange,R.id.tv_yinExchange})
    void exchange(View view){
        // Taps before the record arrives are ignored, since there is no key id to send yet.
        if (blindBoxkeyRecordBean == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.tv_jinExchange:  //金钥匙兑换
                map.put("count", "1");
                // This button uses entry 0 of keyList, the same entry whose ratio tv_jinExchange
                // shows, and always asks for one key.
                map.put("keyId", blindBoxkeyRecordBean.getKeyList().get(0).getId() + "");
                mPresenter.convertKey(map);
                break;

            case R.id.tv_yinExchange:   //银钥匙兑换
                map.put("count", "1");
                // This button uses entry 1, matching the ratio shown on tv_yinExchange. Both
                // branches need keyList to hold at least two entries.
                map.put("keyId", blindBoxkeyRecordBean.getKeyList().get(1).getId() + "");
                mPresenter.convertKey(map);
                break;
        }
    }

    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty map; the answer comes back through GetBlindBoxKeyRecordSuc.
        mPresenter.getBlindBoxKeyRecord(map);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Callbacks below with empty bodies are results this screen does not use.
     */
    @Override
    public void GetBlindBoxSuc(List<GetBlindBoxBean> getBlindBoxBean) {
    }

    @Override
    public void OpenBlindBoxSuc(List<OpenBlindBoxBean> openBlindBoxBeen) {

    }

    @Override
    public void BlindBoxListSuc(List<BlindBoxSetBean> blindBoxSetBean) {

    }

    @Override
    public void GetConsumerByTelOrNoSuc(LoginBean loginBean) {

    }

    @Override
    public void GetConsumerByTelOrNoFail(String msg) {

    }

    @Override
    public void GetByUserIdSuc(LoginBean loginBean) {

    }

    @Override
    public void GetMineFail(String msg) {
        // Prefixing an empty string means a null message is shown as the text "null".
        Toast.makeText(mContext, ""+msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetConsumerIntimacySuc(List<BuddyListBean> buddyListBeans) {

    }

    @Override
    public void GetOpenBlindBoxNeedOrderIdSuc(OpenBlindBoxNeedOrderIdBean openBlindBoxNeedOrderIdBean) {

    }

    @Override
    public void OpenBlindBoxFail(String msg) {

    }

    @Override
    public void GetBlindBoxListSuc(List<BlindBoxListBean> blindBoxListBeans) {

    }

    @Override
    public void GetBlindBoxRecordSuc(BlindRecordBean blindRecordBean) {

    }

    @Override
    public void GetBlindBoxDetailSuc(GetBlindBoxDetailBean getBlindBoxDetailBean) {

    }

    @Override
    public void GetBlindBoxKeyRecordSuc(BlindBoxkeyRecordBean blindBoxkeyRecordBean) {
        // Stored first so later exchange taps can read key ids from this record. keyList must have
        // at least two entries, or the get(1) calls throw.
        this.blindBoxkeyRecordBean = blindBoxkeyRecordBean;
        // Entry 0 fills the first card (tv_title1, iv_yin, tv_yinNumber) and the fourth card with
        // the jin exchange button. Entry 1 fills the second and third cards and the yin exchange
        // button.
        tv_title1.setText(blindBoxkeyRecordBean.getKeyList().get(0).getName());
        Glide.with(mContext).load(blindBoxkeyRecordBean.getKeyList().get(0).getImg()).into(iv_yin);
        // Counts get a leading asterisk; for example, a count of 3 displays as *3.
        tv_yinNumber.setText("*"+blindBoxkeyRecordBean.getKeyList().get(0).getCount());
        tv_title2.setText(blindBoxkeyRecordBean.getKeyList().get(1).getName());
        Glide.with(mContext).load(blindBoxkeyRecordBean.getKeyList().get(1).getImg()).into(iv_jin);
        tv_jinNumber.setText("*"+blindBoxkeyRecordBean.getKeyList().get(1).getCount());
        tv_title3.setText(blindBoxkeyRecordBean.getKeyList().get(1).getName());
        Glide.with(mContext).load(blindBoxkeyRecordBean.getKeyList().get(1).getImg()).into(iv_yin2);
        // The label puts the entry's ratio before a fixed suffix; for example, a ratio of 10 reads
        // as 10 followed by that suffix.
        tv_yinExchange.setText(blindBoxkeyRecordBean.getKeyList().get(1).getRatio()+"氨基橙兑换");
        tv_title4.setText(blindBoxkeyRecordBean.getKeyList().get(0).getName());
        Glide.with(mContext).load(blindBoxkeyRecordBean.getKeyList().get(0).getImg()).into(iv_jin2);
        tv_jinExchange.setText(blindBoxkeyRecordBean.getKeyList().get(0).getRatio()+"氨基橙兑换");

    }

    @Override
    public void SendBlindBoxSuc(String msg) {

    }

    @Override
    public void ConvertKeySuc(String msg) {
        Toast.makeText(mContext, "兑换成功", Toast.LENGTH_SHORT).show();
        // Requesting the record again after a successful conversion redraws the counts and
        // replaces the stored record.
        initData();
    }

    @Override
    public void WxToPaySuc(PrePayInfo prePayInfo) {

    }

    @Override
    public void AliToPaySuc(String msg) {

    }


    @Override
    public void GetNoticeListSuc(List<AnnouncementListBean> announcementBean) {

    }

    @Override
    public void GetToPaySuc(String msg) {

    }

    @Override
    public void RefuseBoxSuc(String msg) {

    }

    @Override
    public void GetBingoListSuc(List<String> strings) {

    }
}
