/*
 * Shows purchasable gift packages as a paging card carousel, lets the user pick one and pay for
 * it, then returns to the main screen. initView registers the pay-result receiver and asks the
 * presenter for the gift list. GiftListSuc fills the shared Data list and builds the pager. The
 * pay button calls buyGift with the selected gift and invite code, and BuyGiftSuc opens the
 * pay-method dialog; the balance choice first checks for a pay password through getByUserId.
 * Success arrives through GetToPaySuc, aliPaySuccess or the action.paySuccess broadcast, and each
 * one calls paySuccess; the isPay and isJumped flags then tell onDestroy how the screen was left.
 */
package com.melvario.activity.blackKnight;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;
import com.melvario.activity.blackKnight.bean.blackBean.BuyGiftBean;
import com.melvario.activity.blackKnight.bean.blackBean.KNightGiftListBean;
import com.melvario.activity.blackKnight.bean.blackBean.PrivilegeBean;
import com.melvario.activity.blackKnight.bean.nftNumber.MoreBean;
import com.melvario.activity.blackKnight.bean.repo.XotStatisticalBean;
import com.melvario.activity.blackKnight.mvp.blackKnight.BlackKnightPresenter;
import com.melvario.activity.blackKnight.mvp.blackKnight.BlackKnightView;
import com.melvario.activity.boxrecord.gallery.ZoomOutPageTransformer;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.PayPasswordDialog;
import com.melvario.activity.makeorder.SelectPayDialog;
import com.melvario.dialog.SetPayPsdDialog;
import com.melvario.pay.IPayView;
import com.melvario.pay.PayPresenter;
import com.melvario.pay.PrePayInfo;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view, listens to page changes to track the selected card, and serves as
 * IPayView so PayPresenter can report ali results back here.
 */
public class UClubActivity extends BaseActivity<BlackKnightPresenter> implements BlackKnightView, ViewPager.OnPageChangeListener, IPayView {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Rebuilt on each GiftListSuc; onPageSelected uses it to redraw the cards.
     */
    private MyAdapter myAdapter;

    @BindView(R.id.et_inviteCode)
    EditText et_inviteCode;

    /**
     * Index into Data of the highlighted card; read by the adapter and the pay click. It starts at
     * 1 to match the pager's initial setCurrentItem(1).
     */
    private int selectIndex = 1;
    /**
     * The adapter holds this same list object, so clearing and refilling it changes what the pager
     * shows.
     */
    private List<KNightGiftListBean.GiftListBean> Data = new ArrayList<>();

    /**
     * Replaced on each BuyGiftSuc and on a pay-method switch; WxToPaySuc, AliToPaySuc and the
     * password branch of GetByUserIdSuc dismiss it.
     */
    private SelectPayDialog selectPayDialog;
    private PayPasswordDialog payPasswordDialog;
    //支付方式 1=微信 2=支付宝 3=余额
    private int payType = 0;
    /**
     * Set by BuyGiftSuc and reused by every later pay request and dialog for that order.
     */
    private String orderId;
    private String totalPrice;
    /**
     * Taken from GetByUserIdSuc and shown with totalPrice in the password dialog.
     */
    private String balance;
    /**
     * Set only in paySuccess; read by onDestroy.
     */
    private boolean isPay = false;
    /**
     * True once the back icon or paySuccess has already started MainActivity, so onDestroy does
     * not start it again.
     */
    private boolean isJumped = false;

    private PayPresenter payPresenter;
    private boolean isPsd;
    //广播
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A failure broadcast only shows a toast and keeps the screen open, so the user can
            // try again.
            if (action.equals("action.paySuccess")) {
                paySuccess();
            } else if (action.equals("action.payFail")) {
                Toast.makeText(UClubActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_u_club;
    }

    @Override
    public void initPresenter() {
        mPresenter = new BlackKnightPresenter(this);
    }

    @Override
    public void initView() {
        tv_title.setText("U·CLUB");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.paySuccess");
        intentFilter.addAction("action.payFail");
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);

        // An invite code passed in by the caller is prefilled, and it is later sent as inviteNo.
        if (!StringUtils.isEmpty(getIntent().getStringExtra("code"))) {
            et_inviteCode.setText(getIntent().getStringExtra("code"));
        }

        Map<String, String> params = new HashMap<>();
        mPresenter.giftList(params);
    }


    /**
     * One handler for three views; it branches on the clicked view's id.
     */
    @OnClick({R.id.iv_left, R.id.tv_pay, R.id.tv_userAgreement})
    void iv_left(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // A caller that sets isFinish gets a plain finish and no jump to MainActivity.
                if (getIntent().getBooleanExtra("isFinish", false)) {
                    finish();
                    return;
                }
                //返回
                MainActivity.startJumpFragment(mContext, 0);
                startActivity(MainActivity.class);
                // Set before finish, because onDestroy runs afterwards and checks it.
                isJumped = true;
                finish();
                break;
            case R.id.tv_pay:
                //支付
                if (selectIndex >= Data.size()) {
                    break;
                }
                Map<String, String> params = new HashMap<>();
                params.put("giftId", Data.get(selectIndex).getId() + "");
                // The field text is sent as is, even when blank.
                params.put("inviteNo", et_inviteCode.getText() + "");
                mPresenter.buyGift(params);

                break;
            case R.id.tv_userAgreement:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 12);
                startActivity(WebViewActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void GetBlackKnightFail(String msg) {
        // Shows the presenter's error text as a toast.
        Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void KnightInfoSuc(BlackKnightBean bean) {

    }

    @Override
    public void TaskPassSuc(String msg) {

    }

    @Override
    public void XotStatisticsSuc(XotStatisticalBean bean) {

    }

    @Override
    public void PrivilegeInfoSuc(PrivilegeBean bean) {

    }

    @Override
    public void GetMoreNumber(List<MoreBean> bean) {
    }

    /**
     * Runs when the gift list arrives and sets up the carousel from it.
     */
    @Override
    public void GiftListSuc(KNightGiftListBean bean) {

        // The list is refilled in place so that the adapter's reference stays valid.
        Data.clear();
        Data.addAll(bean.getGiftList());


        myAdapter = new MyAdapter(this, Data);
        mViewPager.setAdapter(myAdapter);
        mViewPager.setPageMargin(20);
        // The limit equals the gift count, so with 3 gifts all 3 pages stay attached on either
        // side of the current one.
        mViewPager.setOffscreenPageLimit(bean.getGiftList().size());
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // ViewPager clamps to the last page, so with a single gift item 0 is shown. selectIndex is
        // then read back from the pager so that it matches the clamped value.
        mViewPager.setCurrentItem(1);
        selectIndex = mViewPager.getCurrentItem();

        // Added after setCurrentItem, so the initial selection does not go through onPageSelected.
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectIndex = position;
        //刷新数据
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * The created order's id and amount are kept for every pay method chosen afterwards.
     */
    @Override
    public void BuyGiftSuc(BuyGiftBean bean) {
        totalPrice = bean.getPayAmount();
        orderId = bean.getId();
        selectPayDialog = new SelectPayDialog(this);
        selectPayDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.tv_weChat) {    //微信支付
                    payType = 1;
                    Map<String, String> params = new HashMap<>();
                    params.put("orderId", orderId);
                    params.put("payBiz", "4");//支付业务类型
                    mPresenter.wxToPay(params);
                } else if (v.getId() == R.id.tv_alipay) {     //支付宝
                    payType = 2;
                    Map<String, String> params = new HashMap<>();
                    params.put("orderId", orderId);
                    params.put("payBiz", "4");//支付业务类型
                    mPresenter.aliToPay(params);
                } else if (v.getId() == R.id.tv_balance) {    //余额支付
                    payType = 3;
                    //判断是否有支付密码
                    HashMap<String, String> params = new HashMap<>();
                    mPresenter.getByUserId(params);
                }
            }
        });
        selectPayDialog.show();
    }

    /**
     * Handles the user info fetched for a balance payment and decides between setting a password
     * and entering one.
     */
    @Override
    public void GetByUserIdSuc(LoginBean bean) {
        balance = bean.getBalance() + "";
        // With no password, a SetPayPsdDialog offers wxToPay instead, and selectPayDialog stays
        // open behind it.
        if (StringUtils.isEmpty(bean.getPayPassword())) {
            //没有密码  去设置
            isPsd = false;

            SetPayPsdDialog setPayPsdDialog = new SetPayPsdDialog(mContext);

            setPayPsdDialog.setOnSelectListener(new SetPayPsdDialog.OnSelectListener() {
                @Override
                public void wxPay() {
                    payType = 1;
                    Map<String, String> params = new HashMap<>();
                    params.put("orderId", orderId);
                    params.put("payBiz", "4");//支付业务类型
                    mPresenter.wxToPay(params);
                    setPayPsdDialog.dismiss();
                }
            });
            setPayPsdDialog.show();
        } else {
            //有密码 输入密码
            selectPayDialog.dismiss();
            // Takes the amount and balance captured earlier, so this must run after BuyGiftSuc.
            payPasswordDialog = new PayPasswordDialog(this, totalPrice, balance);
            payPasswordDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tv_replace closes the password dialog and opens a new method dialog with the
                    // same three choices. Choosing balance again goes back through getByUserId.
                    if (v.getId() == R.id.tv_replace) {
                        payPasswordDialog.dismiss();
                        //切换支付方式
                        selectPayDialog = new SelectPayDialog(UClubActivity.this);
                        selectPayDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.tv_weChat) {    //微信支付
                                    payType = 1;
                                    Map<String, String> params = new HashMap<>();
                                    params.put("orderId", orderId);
                                    params.put("payBiz", "4");//支付业务类型
                                    mPresenter.wxToPay(params);
                                } else if (v.getId() == R.id.tv_alipay) {     //支付宝
                                    payType = 2;
                                    Map<String, String> params = new HashMap<>();
                                    params.put("orderId", orderId);
                                    params.put("payBiz", "4");//支付业务类型
                                    mPresenter.aliToPay(params);
                                } else if (v.getId() == R.id.tv_balance) {    //余额支付
                                    payType = 3;
                                    //判断是否有支付密码
                                    HashMap<String, String> params = new HashMap<>();
                                    mPresenter.getByUserId(params);
                                }

                            }
                        });
                        selectPayDialog.show();
                    }
                }
            });

            payPasswordDialog.setOnSelectListener(new PayPasswordDialog.OnSelectListener() {
                @Override
                public void onSelect(String psd) {
                    Map<String, String> params = new HashMap<>();
                    params.put("orderId", orderId);
                    params.put("payBiz", "4");//支付业务类型
                    params.put("payPassword", psd);
                    mPresenter.getToPay(params);
                }

                @Override
                public void dismiss() {
                }
            });
            payPasswordDialog.show();

        }
    }

    /**
     * Balance payment succeeded: the dialog is closed and the keyboard hidden before leaving the
     * screen.
     */
    @Override
    public void GetToPaySuc(String msg) {

        payPasswordDialog.dismiss();

        // Hides the keyboard opened for the password entry.
        InputMethodManager imm = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        paySuccess();

    }

    @Override
    public void WxToPaySuc(PrePayInfo bean) {
        selectPayDialog.dismiss();
        // The pay type chosen in the dialog decides which app payment PayPresenter starts; wx
        // passes the prepay bean and an empty string.
        payPresenter = new PayPresenter(mContext, this);
        payPresenter.appPay(bean, payType, "");
    }

    @Override
    public void AliToPaySuc(String msg) {
        selectPayDialog.dismiss();
        payPresenter = new PayPresenter(mContext, this);
        // The ali path passes no bean, only the order string.
        payPresenter.appPay(null, payType, msg);  //支付宝为字符串
    }

    @Override
    public void aliPayCancel() {

    }

    @Override
    public void aliPayFailed() {

    }

    @Override
    public void aliPaySuccess() {
        // The ali result comes back through IPayView and ends like the other success paths.
        paySuccess();


    }

    private void paySuccess() {
        // Both flags are set before finish, so onDestroy returns early and does not navigate a
        // second time.
        isPay = true;
        isJumped = true;
        //支付成功 跳转首页
        MainActivity.startJumpFragment(mContext, 2);
        startActivity(MainActivity.class);
        // Stores level "1" under LoginModel.LEVEL once the purchase has gone through.
        SharedPreferencesUtil.put(mContext, LoginModel.LEVEL, "1");
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        unregisterReceiver(mRefreshBroadcastReceiver);
        // Only a screen left by the system's back goes on from here: the back icon and a payment
        // have gone on already, and a recreated screen stays.
        if (isJumped || !isFinishing()) {
            return;
        }
        //返回
        if (isPay) {
            paySuccess();
        } else {
            // Same handling as the back icon: honour isFinish, otherwise go to MainActivity with
            // index 0.
            if (getIntent().getBooleanExtra("isFinish", false)) {
                finish();
            } else {
                MainActivity.startJumpFragment(mContext, 0);
                startActivity(MainActivity.class);
                finish();
            }
        }
    }


    //内部适配器
    class MyAdapter extends PagerAdapter {
        /**
         * The outer class's selectIndex decides which page is drawn as selected.
         */
        private Context mContext;
        private List<KNightGiftListBean.GiftListBean> mData;

        /**
         * Keeps a reference to the activity's Data list, not a copy.
         */
        public MyAdapter(Context context, List<KNightGiftListBean.GiftListBean> data) {
            mContext = context;
            mData = data;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Marks every page as stale, so notifyDataSetChanged re-instantiates them all with the
            // current highlight.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh view is inflated for each page and returned as that page's key object.
            View layout = View.inflate(container.getContext(), R.layout.uclub_viewpage_item, null);

            ImageView iv_check = layout.findViewById(R.id.iv_check);
            ImageView iv_product = layout.findViewById(R.id.iv_product);
            TextView tv_title = layout.findViewById(R.id.tv_title);
            TextView tv_price = layout.findViewById(R.id.tv_price);
            LinearLayout ll_uclub = layout.findViewById(R.id.ll_uclub);
            // The selected card gets a 4-pixel padding inside the select background plus the check
            // mark; the other cards get no padding and the plain background.
            if (selectIndex == position) {
                iv_check.setVisibility(View.VISIBLE);
                ll_uclub.setPadding(4, 4, 4, 4);
                ll_uclub.setBackgroundResource(R.drawable.bg_uclub_select_viewpage_radio_8dp);
            } else {
                ll_uclub.setPadding(0, 0, 0, 0);
                ll_uclub.setBackgroundResource(R.drawable.bg_uclub_viewpage_radio_8dp);
                iv_check.setVisibility(View.GONE);
            }
            RequestOptions more = new RequestOptions()
                    .centerCrop()
                    .transform(new GlideRoundTransform(8));
            // The image is center-cropped and rounded with GlideRoundTransform(8).
            Glide.with(mContext).load(mData.get(position).getImg()).apply(more).into(iv_product);
            tv_title.setText(mData.get(position).getTitle());
            tv_price.setText("¥" + mData.get(position).getPrice());

            container.addView(layout);
            return layout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added and returned.
            container.removeView((View) object);
        }
    }

}
