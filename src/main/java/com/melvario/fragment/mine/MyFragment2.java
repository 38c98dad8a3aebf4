/*
 * Shows the signed-in user's profile screen. Each resume checks for a stored login token: without
 * one it opens login and finishes the host activity. With a token, it asks the presenter for the
 * profile and the announcement list. The presenter answers through the GetByUserIdSuc,
 * GetAdvertisementListSuc and GetHomeBannerSuc callbacks. The profile reply fills balance,
 * ConsumerNo, XO and xoPrice and stores the user level; the show/hide toggle, ID copy and click
 * routing read these later. The "iseYes" preference decides whether amounts are shown or masked,
 * and both the profile callback and the toggle read and write it.
 */
package com.melvario.fragment.mine;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseFragment;
import com.jiarui.base.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;
import com.melvario.activity.billing.BillingDetailsActivity;
import com.melvario.activity.blackKnight.UClubActivity;
import com.melvario.activity.boxrecord.BoxRecordActivity;
import com.melvario.activity.boxrecord.BuddyListActivity;
import com.melvario.activity.login.LoginActivity;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.mycard.MyCardActivity;
import com.melvario.activity.order.OrderListActivity;
import com.melvario.activity.redEnvelope.HairRedEnvelopeActivity;
import com.melvario.activity.setting.SettingActivity;
import com.melvario.activity.teammanagement.TeamManagementActivity;
import com.melvario.fragment.mine.mvp.MineFragmentPresenter;
import com.melvario.fragment.mine.mvp.MineFragmentView;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.wxapi.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * description:我的
 */

public class MyFragment2 extends BaseFragment<MineFragmentPresenter> implements MineFragmentView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.iv_left)
    LinearLayout iv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.iv_show_hint)
    ImageView iv_show_hint;
    @BindView(R.id.tv_totalAminoOrange)
    TextView tv_totalAminoOrange;
    @BindView(R.id.iv_team)
    ImageView iv_team;
    @BindView(R.id.iv_inviteFriends)
    ImageView iv_inviteFriends;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Null until the first profile reply, so clicks made before it arrives pass or show null
     * values.
     */
    private String balance, ConsumerNo;
    private String XO;
    private String xoPrice;

    private ShareDialog shareDialog;
    /**
     * Reused for each invite-image reply, which clears it before filling it again.
     */
    private List<String> image = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine2;
    }

    @Override
    public void initPresenter() {
        // The presenter gets this fragment as its view, which is how its replies come back to the
        // callbacks below.
        mPresenter = new MineFragmentPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs on every resume, so once the stored token is emptied, the next return to
        // this screen sends the user to login.
        if (StringUtils.isEmpty(SharedPreferencesUtil.get(mActivity, LoginModel.LOGINTOKEN, ""))) {
            startActivity(LoginActivity.class);
            // Finishing the host activity takes it off the back stack, so Back from login does not
            // return here without a session.
            mActivity.finish();
        } else {
            // Old announcement items are cleared before reloading, so repeated resumes do not
            // stack duplicates while the new list is pending.
            viewFlipper.removeAllViews();
            initData();
        }
    }

    @Override
    protected void initView() {
        // Sets the bold title and hides the left container, leaving this screen with no back
        // control.
        tv_title.setText("我的");
        tv_title.getPaint().setFakeBoldText(true);
        iv_left.setVisibility(View.GONE);
    }

    private void initData() {
        // One empty map serves as the parameters for both requests below.
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getByUserId(map);
        //公告
        mPresenter.getAdvertisementList(map);
    }

    @OnClick({R.id.iv_setting, R.id.tv_balance, R.id.ll_order,R.id.tv_totalAminoOrange,
            R.id.ll_boxRecord, R.id.iv_inviteFriends, R.id.ll_team, R.id.rl_hairXo,R.id.tv_my_bill,
            R.id.rl_hairEnvelope,R.id.iv_userOutLine,R.id.ll_MyCardVoucher})
    void onClick(View view) {
        // Each id opens one screen. BillingDetailsActivity is told which view to show by its
        // "type" extra, which is 1, 3 or 4 here.
        switch (view.getId()) {
            case R.id.ll_MyCardVoucher:     //我的卡券
                startActivity(MyCardActivity.class);
                break;
            case R.id.iv_setting://设置
                startActivity(SettingActivity.class);
                break;
            case R.id.tv_balance://账户余额
                Bundle bundle1 = new Bundle();
                // balance comes from the last profile reply and is null if none has arrived yet.
                bundle1.putString("balance", balance);
                bundle1.putInt("type", 1);
                startActivity(BillingDetailsActivity.class, bundle1);
                break;
            case R.id.ll_order:  //我的订单
                startActivity(OrderListActivity.class);
                break;
            case R.id.tv_totalAminoOrange://总橙价值
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                startActivity(BillingDetailsActivity.class, bundle);
                break;
            case R.id.tv_my_bill:
                //我的账单
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 4);
                startActivity(BillingDetailsActivity.class, bundle2);
                break;
            case R.id.ll_boxRecord:
                startActivity(BoxRecordActivity.class);
                break;
            case R.id.ll_team:  //我的团队
                startActivity(TeamManagementActivity.class);
                break;
            case R.id.rl_hairEnvelope:
                Bundle bundle_hairEnvelope = new Bundle();
                // isXo 0 and isXo 1 open the same activity in two modes, chosen by the clicked
                // row.
                bundle_hairEnvelope.putInt("isXo", 0);
                startActivity(HairRedEnvelopeActivity.class, bundle_hairEnvelope);
                break;
            case R.id.rl_hairXo:
                Bundle bundle_hairXo = new Bundle();
                bundle_hairXo.putInt("isXo", 1);
                startActivity(HairRedEnvelopeActivity.class, bundle_hairXo);
                break;
            case R.id.iv_userOutLine:
                startActivity(BuddyListActivity.class);
                break;
            case R.id.iv_inviteFriends: //邀请好友
                // The level is read from preferences saved by GetByUserIdSuc. Level "0" opens
                // UClubActivity with isFinish set. Level "1" requests invite images, which arrive
                // in GetHomeBannerSuc. Any other value, or no value, does nothing.
                if (((String) SharedPreferencesUtil.get(mActivity, LoginModel.LEVEL, "")).equals("0")) {
                    Bundle bundle_newUserGuide = new Bundle();
                    bundle_newUserGuide.putBoolean("isFinish", true);
                    startActivity(UClubActivity.class,bundle_newUserGuide);
                } else if (((String) SharedPreferencesUtil.get(mActivity, LoginModel.LEVEL, "")).equals("1")) {
                    //获取这个用户邀请资源图
                    if (!checkPermission(mActivity)){
                        // If checkPermission returns false, the click ends without requesting
                        // images.
                        return;
                    }
                    HashMap<String, String> map = new HashMap<>();
                    mPresenter.getInviteImg(map);
                }
                break;
        }
    }

    @Override
    public void GetByUserIdSuc(LoginBean bean) {
        // The level is saved as text through concatenation, so level 1 becomes "1", which is the
        // value the invite branch compares against.
        SharedPreferencesUtil.put(mActivity, LoginModel.LEVEL, bean.getLevel() + "");
        balance = bean.getBalance();
        ConsumerNo = bean.getIdentifier();
        Glide.with(mActivity).load(bean.getLogo()).into(ivHead);
        tvName.setText(bean.getNickname());
        tvId.setText("ID：" + bean.getIdentifier());
        XO = bean.getXo();
        xoPrice = bean.getXoExchange();
        // The preference defaults to true, so amounts are shown until the user hides them.
        if (SharedPreferencesUtil.get(mActivity, "iseYes", true)) {
            iv_show_hint.setImageResource(R.mipmap.icon_show2);
            // Only the exact string "0" is replaced with "0.00"; any other value, such as "12.5",
            // is shown unchanged.
            tv_balance.setText(!balance.equals("0") ? balance + "" : "0.00");
            tv_totalAminoOrange.setText(XO + "");
            tv_price.setText("≈¥" + xoPrice);
        } else {
            iv_show_hint.setImageResource(R.mipmap.icon_hint2);
            tv_balance.setText("******");
            tv_totalAminoOrange.setText("***");
            tv_price.setText("***");
        }
    }

    @Override
    public void GetHomeBannerSuc(List<String> list) {
        // The images are copied into the shared list, and then a new dialog is built and shown, so
        // every reply opens another dialog.
        image.clear();
        for (int i = 0; i < list.size(); i++) {
            image.add(list.get(i));
        }
        shareDialog = new ShareDialog(mActivity, image, 0);
        shareDialog.show();

    }

    /**
     * The failure message is dropped, and the screen keeps whatever values it showed last.
     */
    @Override
    public void GetMineFail(String msg) {

    }

    void ivCopy() {
        // ConsumerNo is null until the profile loads; before that there is nothing to copy.
        if (ConsumerNo == null) {
            return;
        }
        // The clip uses a fixed label and replaces whatever was on the clipboard; the toast
        // confirms the copy.
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", ConsumerNo + "");
        cmb.setPrimaryClip(mClipData);
        Toast.makeText(mActivity, "已复制ID", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("SetTextI18n")
    @OnClick(R.id.iv_show_hint)
    void iv_show_hint() {
        // Flips the shown/hidden state and saves the new value; the on-screen values come from the
        // last profile reply, so before that reply arrives they show as "null".
        if (SharedPreferencesUtil.get(mActivity, "iseYes", true)) {
            iv_show_hint.setImageResource(R.mipmap.icon_hint2);
            tv_balance.setText("******");
            tv_totalAminoOrange.setText("***");
            tv_price.setText("***");
            // The new state is saved, so the next profile reply and the next toggle both follow
            // it.
            SharedPreferencesUtil.put(mActivity, "iseYes", false);
        } else {
            iv_show_hint.setImageResource(R.mipmap.icon_show2);
            // Same formatting as the profile callback: "0" shows as "0.00", and any other value is
            // shown as is.
            tv_balance.setText(!"0".equals(balance) ? balance + "" : "0.00");
            tv_totalAminoOrange.setText(XO + "");
            tv_price.setText("≈¥" + xoPrice);
            SharedPreferencesUtil.put(mActivity, "iseYes", true);
        }
    }

    /**
     * Loading hooks are left empty, so requests give no on-screen progress.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void GetAdvertisementListSuc(List<AnnounCementBean> list) {
        // The flipper is emptied again, because a reply can arrive after onResume has already
        // cleared it.
        viewFlipper.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // One item is inflated per announcement, showing its title; an empty list leaves the
            // flipper with no children.
            View inflate = View.inflate(mActivity, R.layout.my_fragment_list_item, null);
            ((TextView) inflate.findViewById(R.id.tv_winners)).setText(list.get(i).getTitle());
            viewFlipper.addView(inflate);
        }
        //设置翻页的效果
        viewFlipper.setInAnimation(mActivity, R.anim.anim_in); //进入动画
        viewFlipper.setOutAnimation(mActivity, R.anim.anim_out);//退出动画
        // With a 5000 ms interval, each announcement stays on screen for five seconds before the
        // next slides in.
        viewFlipper.setFlipInterval(5000);
        // Auto start resumes flipping when the view is attached again; startFlipping begins it
        // right away.
        viewFlipper.setAutoStart(true);
        viewFlipper.startFlipping();
    }
}
