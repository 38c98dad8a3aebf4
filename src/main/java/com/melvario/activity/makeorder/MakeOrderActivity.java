/*
 * Runs the order confirmation screen for a single-SKU purchase (buyType 1) or a box purchase
 * (buyType 4). It reads the SKU, quantity and flags from the launching intent, asks
 * SubmitOrderPresenter for checkout data, and then lets the user pick an address, a voucher, a box
 * mode and a recipient. On confirm it either sends an ask request directly or creates the order
 * via orderToBuy, and GetOrderToBuySuc hands the order to PayType for the chosen payment route.
 * Payment results come back through the presenter, PayPresenter and the broadcast receiver, and
 * each result ends in PaySuccess or a jump to the order details. checkoutId must arrive through
 * OrderBuySuc before any voucher or order request.
 */
package com.melvario.activity.makeorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.address.AddressListActivity;
import com.melvario.activity.boxrecord.BoxRecordActivity;
import com.melvario.activity.boxrecord.BuddyListActivity;
import com.melvario.activity.boxrecord.OpenBlindBoxActivity;
import com.melvario.activity.editmessage.EditMessageActivity;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.discount.DiscountActivity;
import com.melvario.activity.makeorder.discount.DiscountBean;
import com.melvario.activity.makeorder.mvp.SubmitOrderPresenter;
import com.melvario.activity.makeorder.mvp.SubmitOrderView;
import com.melvario.activity.order.OrderListActivity;
import com.melvario.activity.order.orderdetails.OrderDetailsActivity;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.dialog.SetPayPsdDialog;
import com.melvario.pay.IPayView;
import com.melvario.pay.PayPresenter;
import com.melvario.pay.PrePayInfo;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MakeOrderActivity extends BaseActivity<SubmitOrderPresenter> implements SubmitOrderView, IPayView {

    RelativeLayout rl_leaveMessage;
    LinearLayout ll_box, ll_take, ll_user, ll_clouds;
    TextView tv_userName, tv_consignee, tv_mobile, tv_addressDetails, tv_product_name, tv_sp, tv_product_number;
    TextView tv_price, tv_goods_total, tv_total_price, tv_orderPrice, tv_originalPrice, tv_niuniu;
    /**
     * iv_check0..iv_check3 act as one radio group: iv_YangCheck always marks exactly one of them
     * with icon_check and the rest with icon_uncheck.
     */
    ImageView iv_check0, iv_check1, iv_check2, iv_check3, iv_product;
    TextView tv_check0, tv_check2, tv_check3;
    EditText et_phone;
    TextView tv_content;
    TextView tv_clouds, tv_voucherStr;

    /**
     * Rebuilt on each confirm and on each switch away from the password dialog; WxToPaySuc,
     * AliToPaySuc and pay dismiss it, so it must already exist when those run.
     */
    private SelectPayDialog selectPayDialog;
    private PayPasswordDialog payPasswordDialog;
    private UnlimitedDialog unlimitedDialog;

    /**
     * Created anew for every app payment, with this activity as the IPayView that receives
     * aliPaySuccess, aliPayCancel and aliPayFailed.
     */
    private PayPresenter payPresenter;
    /**
     * -1 means no voucher chosen yet; sent to DiscountActivity and replaced by the index it
     * returns.
     */
    private int selectedIndex = -1;
    RecyclerView iv_recyclerView;
    BaseRecyclerAdapter<InGroupBean.MapBean.GroupListBean> imageAdapter;

    /**
     * Quantity from the "num" extra, default 1; sent as "count" to orderBuy and shown in the
     * header.
     */
    private int num;
    /**
     * Read from the "sku" extra; initOrderType dereferences it at once, so the extra is required.
     */
    private ProductDetailsBean.SkuListBean speDtos;
    /**
     * Text of the user's balance, filled by GetByUserIdSuc and shown in the password dialog.
     */
    private String balance;
    /**
     * Both default to 0. When recordBox is 1, iv_YangCheck ignores mode and buddy taps, so the
     * mode stays 0. When giftBox is 1, the box flow uses orderBuy and relabelled options instead
     * of orderBuyBox.
     */
    private int recordBox, giftBox;
    /**
     * checkoutId comes from OrderBuySuc and is needed by every voucher and order request. orderId
     * is set by PayType. payPrice starts as the server payAmount and is replaced by the
     * voucher-adjusted amount, or reset to totalPrice when the voucher is rejected.
     */
    private String title, orderId, checkoutId, payPrice;

    /**
     * Any other value fills only the header: initOrderType sends no checkout request and
     * CreateOrder sends no order.
     */
    private int buyType;//1为单独购买，4为盲盒购买
    private String consumerId;

    //选择地址ID
    private String addressId;
    /**
     * 0 until a payment option is picked; PayType treats 0 like 3 and opens the password dialog.
     */
    private int payType = 0;//1微信，2支付宝，3余额
    private int count;
    private boolean isPsd;

    /**
     * Turns app-wide payment broadcasts into the same outcomes as the PayPresenter callbacks.
     * Success shows the PaySuccess dialog. Failure opens the details of the already created order
     * with a "payment cancelled" toast and closes this screen. Any other action is ignored.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action.paySuccess")) {
                //支付成功
                PaySuccess();
            } else if (action.equals("action.payFail")) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                startActivity(OrderDetailsActivity.class, bundle);
                Toast.makeText(mContext, "支付取消", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    };


    @Override
    public void initPresenter() {
        mPresenter = new SubmitOrderPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_order;
    }

    /**
     * The receiver is registered here and unregistered in onDestroy, so the two calls must stay
     * paired.
     */
    @Override
    public void initView() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.paySuccess");
        filter.addAction("action.payFail");
        registerReceiver(mRefreshBroadcastReceiver, filter);
        setTitle("确认订单");
        initOrderType();
    }

    /**
     * Request code 1; the result is handled in onActivityResult, which then asks the server to
     * reprice the order with the chosen voucher.
     */
    void ll_rebate() {
        //选择优惠券
        Bundle bundle = new Bundle();
        bundle.putInt("selectedIndex", selectedIndex);
        bundle.putString("checkoutId", checkoutId);
        startActivityForResult(DiscountActivity.class, bundle, 1);
    }

    /**
     * Request code 0; the result fills addressId and the address rows.
     */
    void ll_selectAddress() {
        //选择地址
        Bundle bundle = new Bundle();
        bundle.putInt("selectAddress", 0);
        startActivityForResult(AddressListActivity.class, bundle, 0);
    }

    void ll_productDetails() {
        //商品详情
        Bundle bundle = new Bundle();
        // Integer.valueOf throws NumberFormatException if the product id is not numeric.
        bundle.putInt("id", Integer.valueOf(speDtos.getProductId()));
        startActivity(ProductDetailsActivity.class, bundle);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the previous address, voucher,
     * recipient or message in place. Request codes: 0 address, 1 voucher, 2 gift recipient, 3 ask
     * recipient, 4 message.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0: {
                    //选择地址
                    addressId = data.getStringExtra("addressId");
                    tv_consignee.setText(data.getStringExtra("name"));
                    tv_mobile.setText(data.getStringExtra("tel"));
                    tv_addressDetails.setText(data.getStringExtra("address"));
                    break;
                }
                case 1: {
                    //优惠券
                    voucherId = data.getStringExtra("voucherId");
                    voucherStr = data.getStringExtra("voucherStr");
                    selectedIndex = data.getIntExtra("selectedIndex", -1);
                    // The voucher label is shown before the server confirms it;
                    // GetUseVoucherAfterAmountFail clears it again.
                    tv_voucherStr.setText(voucherStr);
                    Map<String, String> map = new HashMap<>();
                    map.put("checkoutId", checkoutId);
                    map.put("voucherId", voucherId);
                    mPresenter.getUseVoucherAfterAmount(map);
                    break;
                }
                case 2: {
                    //盲盒赠送
                    giveId = data.getStringExtra("id");
                    // Setting et_phone also fires the watcher from initBox once the text is longer
                    // than 8 characters. The lookup then runs again, and its callback sets or
                    // clears giveId from the server's answer.
                    et_phone.setText(data.getStringExtra("tel"));
                    tv_userName.setText(data.getStringExtra("name"));
                    break;
                }
                case 3: {
                    //盲盒索要
                    askId = data.getStringExtra("id");
                    et_phone.setText(data.getStringExtra("tel"));
                    tv_userName.setText(data.getStringExtra("name"));
                    break;
                }
                case 4: {
                    //留言
                    tv_content.setText("" + data.getStringExtra("content"));
                    break;
                }
            }
        }
    }

    /**
     * The address is checked first for every mode. Ask mode (3) needs askId and sends orderToBuy
     * with type 3 and no payment, and GetOrderToBuySuc then just toasts and finishes. Every other
     * case opens the payment picker.
     */
    void tv_confirm() {
        if (StringUtils.isEmpty(addressId)) {
            Toast.makeText(mContext, "请选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        //提交订单
        if (isSelectCheck == 3) {
            //索要
            if (StringUtils.isEmpty(askId)) {
                Toast.makeText(mContext, "请输入被索要用户手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("addressId", addressId);
            map.put("checkoutId", checkoutId);
            map.put("type", "3");
            map.put("memberId", "" + askId);
            map.put("message", tv_content.getText().toString());
            mPresenter.orderToBuy(map);
        } else {
            // The recipient check applies only to box purchases in gift mode; a single purchase
            // never uses isSelectCheck.
            if (buyType == 4 && isSelectCheck == 2 && StringUtils.isEmpty(giveId)) {
                Toast.makeText(mContext, "请输入被赠送用户手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            selectPayDialog = new SelectPayDialog(this);
            selectPayDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.tv_weChat) {
                        //微信
                        payType = 1;
                        // WeChat and Alipay create the order at once. Balance first fetches the
                        // user through getByUserId, and GetByUserIdSuc decides whether CreateOrder
                        // may run.
                        CreateOrder();
                    } else if (view.getId() == R.id.tv_alipay) {
                        payType = 2;
                        CreateOrder();
                        //创建订单
                    } else if (view.getId() == R.id.tv_balance) {
                        //余额
                        Log.e("submitOrder", "addressId" + addressId + ";consumerId==" + consumerId + ";pskuCount" + num + ";pskuId" + speDtos.getId());
                        payType = 3;
                        Map<String, String> map = new HashMap<>();
                        mPresenter.getByUserId(map);
                    }
                }
            });
            selectPayDialog.show();
        }
    }

    /**
     * Fills the header from the intent extras, then starts exactly one checkout request that
     * depends on buyType and giftBox. The reply arrives in OrderBuySuc.
     */
    private void initOrderType() {
        recordBox = getIntent().getIntExtra("recordBox", 0);
        giftBox = getIntent().getIntExtra("giftBox", 0);
        consumerId = SharedPreferencesUtil.get(this, LoginModel.CONSUMERID, "");
        title = getIntent().getStringExtra("title");
        num = getIntent().getIntExtra("num", 1);
        speDtos = (ProductDetailsBean.SkuListBean) getIntent().getSerializableExtra("sku");
        // Only the SKU whose product id is "869" shows tv_niuniu.
        if (speDtos.getProductId().equals("869")) {
            tv_niuniu.setVisibility(View.VISIBLE);
        } else {
            tv_niuniu.setVisibility(View.GONE);
        }
        tv_product_name.setText(title);
        tv_sp.setText(speDtos.getProperties());
        tv_product_number.setText("x" + num);
        tv_goods_total.setText("共" + num + "件商品，小计：");
        RequestOptions options = new RequestOptions().centerCrop()
                .transform(new GlideRoundTransform(6));
        Glide.with(MakeOrderActivity.this).load(speDtos.getMainImg()).apply(options).into(iv_product);
        buyType = getIntent().getIntExtra("buyType", 0);
        Map<String, String> map = new HashMap<>();
        // Single purchase: the checkout is built from skuId and count, and the points row
        // ll_clouds is hidden.
        if (buyType == 1) {
            count = 1;
            ll_clouds.setVisibility(View.GONE);
            map.put("count", num + "");
            map.put("skuId", "" + speDtos.getId());
            mPresenter.orderBuy(map);
        } else if (buyType == 4) {
            ll_box.setVisibility(View.VISIBLE);
            count = 1;
            ll_clouds.setVisibility(View.GONE);
            // Gift-box variant: hides ll_take, relabels the options as send to self, gift box and
            // ask for box, and checks out like a normal SKU.
            if (giftBox == 1) {
                ll_take.setVisibility(View.GONE);
                tv_check0.setText("送自己");
                tv_check2.setText("赠送礼盒");
                tv_check3.setText("索要礼盒");
                map.put("count", num + "");
                map.put("skuId", "" + speDtos.getId());
                mPresenter.orderBuy(map);
            } else {
                // Plain box: the SKU id is sent as boxId, without a count.
                map.put("boxId", speDtos.getId() + "");
                mPresenter.orderBuyBox(map);
            }
            // The phone watcher is attached only for box purchases, the only flow with a recipient
            // row.
            initBox();
        }
    }

    /**
     * Looks up a user on every text change once et_phone holds 9 or more characters. Typing an
     * 11-digit number sends three requests, at the 9th, 10th and 11th character. Programmatic
     * setText in onActivityResult triggers it too.
     */
    private void initBox() {
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_phone.length() > 8) {
                    Map<String, String> map = new HashMap<>();
                    map.put("keyword", et_phone.getText().toString());
                    mPresenter.getConsumerByTelOrNo(map);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //被赠送用户ID
    private String giveId = "";
    //被索要用户ID
    private String askId = "";
    /**
     * Box mode: 0 open it yourself, 1 sent as order type 1 like 0, 2 give to a friend, 3 ask a
     * friend. Stays 0 when recordBox is 1.
     */
    private int isSelectCheck = 0;

    /**
     * Dispatches on the tapped view id. Modes 2 and 3 show the recipient and message rows, and 0
     * and 1 hide them. Hiding does not clear giveId, askId or tv_content, and CreateOrder sends
     * tv_content in every box mode.
     */
    void iv_YangCheck(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_check0:
                if (recordBox != 1) {
                    ll_user.setVisibility(View.GONE);
                    rl_leaveMessage.setVisibility(View.GONE);
                    isSelectCheck = 0;
                    iv_check0.setImageResource(R.mipmap.icon_check);
                    iv_check1.setImageResource(R.mipmap.icon_uncheck);
                    iv_check2.setImageResource(R.mipmap.icon_uncheck);
                    iv_check3.setImageResource(R.mipmap.icon_uncheck);
                }
                break;
            case R.id.iv_check1:
                if (recordBox != 1) {
                    ll_user.setVisibility(View.GONE);
                    rl_leaveMessage.setVisibility(View.GONE);
                    isSelectCheck = 1;
                    iv_check0.setImageResource(R.mipmap.icon_uncheck);
                    iv_check1.setImageResource(R.mipmap.icon_check);
                    iv_check2.setImageResource(R.mipmap.icon_uncheck);
                    iv_check3.setImageResource(R.mipmap.icon_uncheck);
                }
                break;
            case R.id.iv_check2:
                if (recordBox != 1) {
                    ll_user.setVisibility(View.VISIBLE);
                    rl_leaveMessage.setVisibility(View.VISIBLE);
                    isSelectCheck = 2;
                    iv_check0.setImageResource(R.mipmap.icon_uncheck);
                    iv_check1.setImageResource(R.mipmap.icon_uncheck);
                    iv_check2.setImageResource(R.mipmap.icon_check);
                    iv_check3.setImageResource(R.mipmap.icon_uncheck);
                }
                //赠送
                break;
            case R.id.iv_check3:
                if (recordBox != 1) {
                    ll_user.setVisibility(View.VISIBLE);
                    rl_leaveMessage.setVisibility(View.VISIBLE);
                    isSelectCheck = 3;
                    iv_check0.setImageResource(R.mipmap.icon_uncheck);
                    iv_check1.setImageResource(R.mipmap.icon_uncheck);
                    iv_check2.setImageResource(R.mipmap.icon_uncheck);
                    iv_check3.setImageResource(R.mipmap.icon_check);
                }
                //索要
                break;
            case R.id.rl_leaveMessage:
                //留言
                bundle = new Bundle();
                bundle.putString("content", "" + tv_content.getText().toString());
                startActivityForResult(EditMessageActivity.class, bundle, 4);
                break;
            // Opens the buddy list with request code 2 for gift mode and 3 for ask mode; modes 0
            // and 1 do nothing here.
            case R.id.tv_intimacy:
                if (recordBox != 1) {
                    if (isSelectCheck == 2) {
                        //选择亲密用户
                        bundle = new Bundle();
                        bundle.putInt("type", 1);
                        startActivityForResult(BuddyListActivity.class, bundle, 2);
                    } else if (isSelectCheck == 3) {
                        bundle = new Bundle();
                        bundle.putInt("type", 1);
                        startActivityForResult(BuddyListActivity.class, bundle, 3);
                    }
                }
                break;
        }
    }


    /**
     * The found id goes to giveId or askId depending on the current mode; in modes 0 and 1 only
     * the nickname is shown.
     */
    @Override
    public void GetConsumerByTelOrNoSuc(LoginBean bean) {
        tv_userName.setText(bean.getNickname());
        if (isSelectCheck == 2) {
            giveId = bean.getId();
        } else if (isSelectCheck == 3) {
            askId = bean.getId();
        }
    }

    @Override
    public void GetConsumerByTelOrNoFail(String message) {
        tv_userName.setText("");
        giveId = "";
        askId = "";
    }

    /**
     * Balance route for an order that already exists. The password dialog shows payPrice and
     * balance. tv_replace reopens the picker, and each choice there reuses the same DataBean
     * through PayType, so no second order is created. A password sends getToPay, which ends in
     * GetToPaySuc. Dismissing the dialog goes to the order list and closes this screen.
     */
    private void pay(SubmitOrderBean DataBean) {
        selectPayDialog.dismiss();
        payPasswordDialog = new PayPasswordDialog(this, payPrice, balance);
        payPasswordDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.tv_replace) {
                    payPasswordDialog.dismiss();
                    selectPayDialog = new SelectPayDialog(MakeOrderActivity.this);
                    selectPayDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (view.getId() == R.id.tv_weChat) {
                                //微信
                                payType = 1;
                                PayType(DataBean);
                            } else if (view.getId() == R.id.tv_alipay) {
                                payType = 2;
                                PayType(DataBean);
                            } else if (view.getId() == R.id.tv_balance) {
                                //余额
                                payType = 3;
                                PayType(DataBean);
                            }
                        }
                    });
                    selectPayDialog.show();
                }
            }
        });
        payPasswordDialog.setOnSelectListener(new PayPasswordDialog.OnSelectListener() {
            @Override
            public void onSelect(String password) {
                Log.e("getToPay==", DataBean.getId() + "==OrderNo");
                Map<String, String> map = new HashMap<>();
                map.put("orderId", DataBean.getId());
                map.put("payBiz", DataBean.getPayBiz());
                map.put("payPassword", password);
                mPresenter.getToPay(map);
            }

            @Override
            public void dismiss() {
                startActivity(OrderListActivity.class);
                finish();
            }
        });
        payPasswordDialog.show();
    }

    /**
     * Stores checkoutId for later voucher and order requests. If the server has a default address,
     * it prefills the address rows and addressId. totalFee fills all four price labels, while
     * payPrice comes from payAmount, which may differ.
     */
    @Override
    public void OrderBuySuc(OrderBuyBean bean) {
        checkoutId = bean.getCheckoutId();
        if (bean.getAddress() != null) {
            addressId = "" + bean.getAddress().getId();
            tv_consignee.setText(bean.getAddress().getName());
            tv_mobile.setText(bean.getAddress().getTel());
            tv_addressDetails.setText(bean.getAddress().getAddress() + " " + bean.getAddress().getDetail());
        }
        totalPrice = bean.getTotalFee();
        tv_price.setText("¥" + totalPrice);
        tv_total_price.setText("¥" + totalPrice);
        tv_orderPrice.setText("¥" + totalPrice);
        tv_originalPrice.setText("¥" + totalPrice);
        payPrice = bean.getPayAmount();
    }

    /**
     * The ask flow needs no payment, so it ends here. Every other new order goes to PayType with
     * the payType chosen earlier.
     */
    @Override
    public void GetOrderToBuySuc(SubmitOrderBean bean) {
        if (isSelectCheck != 3) {
            PayType(bean);
        } else {
            Toast.makeText(mContext, "索要成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Without a pay password, the balance cannot be used. SetPayPsdDialog's wxPay switches to
     * payType 1 and creates the order for that route. With a password, the order is created with
     * payType 3 and later reaches pay() through PayType.
     */
    @Override
    public void GetByUserIdSuc(LoginBean bean) {
        balance = "" + bean.getBalance();
        if (StringUtils.isEmpty(bean.getPayPassword())) {
            isPsd = false;
            final SetPayPsdDialog setPayPsdDialog = new SetPayPsdDialog(mContext);
            setPayPsdDialog.setOnSelectListener(new SetPayPsdDialog.OnSelectListener() {
                @Override
                public void wxPay() {
                    payType = 1;
                    CreateOrder();
                    setPayPsdDialog.dismiss();
                }
            });
            setPayPsdDialog.show();
        } else {
            CreateOrder();
        }
    }

    /**
     * orderId is stored first, because PaySuccess and the cancel and fail paths all navigate with
     * it. Routes: 1 wxToPay then WxToPaySuc, 2 aliToPay then AliToPaySuc, 3 or 0 the password
     * dialog. Any other value does nothing.
     */
    private void PayType(SubmitOrderBean bean) {
        orderId = bean.getId();
        switch (payType) {
            case 1: {
                Map<String, String> map = new HashMap<>();
                map.put("orderId", orderId);
                map.put("payBiz", bean.getPayBiz());
                mPresenter.wxToPay(map);
                break;
            }
            case 2: {
                Map<String, String> map = new HashMap<>();
                map.put("orderId", orderId);
                map.put("payBiz", bean.getPayBiz());
                mPresenter.aliToPay(map);
                break;
            }
            case 3: {
                pay(bean);
                break;
            }
            case 0: {
                pay(bean);
                break;
            }
        }
    }

    /**
     * Ask mode (3) never reaches this method's box branch, because tv_confirm sends it directly.
     * Gift mode (2) adds memberId from giveId. A single purchase sends no message field.
     */
    private void CreateOrder() {
        if (buyType == 1) {
            Map<String, String> map = new HashMap<>();
            map.put("addressId", addressId);
            map.put("checkoutId", checkoutId);
            int type = 1;
            map.put("type", "" + type);
            mPresenter.orderToBuy(map);
        } else if (buyType == 4 && isSelectCheck != 3) {
            Map<String, String> map = new HashMap<>();
            map.put("addressId", addressId);
            map.put("checkoutId", checkoutId);
            switch (isSelectCheck) {
                case 0://自己开启
                    map.put("type", "" + 1);
                    break;
                case 1:
                    map.put("type", "" + 1);
                    break;
                case 2://赠送亲友
                    map.put("type", "" + 2);
                    map.put("memberId", "" + giveId);
                    break;
            }
            map.put("message", tv_content.getText().toString());
            mPresenter.orderToBuy(map);
        }
    }

    /**
     * End of the balance route: the password dialog closes, then the same success flow as the app
     * payments runs.
     */
    @Override
    public void GetToPaySuc(String result) {
        payPasswordDialog.dismiss();
        PaySuccess();
    }

    @Override
    public void GetConsumerEVoucherSuc(List<DiscountBean> list) {

    }

    private String voucherStr;
    /**
     * totalPrice is the undiscounted total from OrderBuySuc and is restored when a voucher is
     * rejected.
     */
    private String totalPrice;
    private String voucherId;

    /**
     * Shows the old total struck through. setFlags replaces every other paint flag with
     * strike-through plus anti-alias. The new amount is rounded to 2 places, half up: "12.345"
     * becomes 12.35 and "9.9" becomes 9.90. A non-numeric amount makes Double.valueOf throw.
     */
    @Override
    public void GetUseVoucherAfterAmountSuc(OrderBuyBean bean) {
        tv_originalPrice.setVisibility(View.VISIBLE);
        tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        payPrice = BigDecimal.valueOf(Double.valueOf(bean.getPayAmount())).setScale(2, RoundingMode.HALF_UP) + "";
        tv_orderPrice.setText("¥" + payPrice);
    }

    @Override
    public void GetUseVoucherAfterAmountFail(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        tv_originalPrice.setVisibility(View.GONE);
        tv_orderPrice.setText("¥" + totalPrice);
        payPrice = totalPrice;
        tv_voucherStr.setText("");
        voucherStr = "";
        voucherId = "";
    }


    /**
     * App payments pass either the prepay info (WeChat, empty string) or the pay string (Alipay,
     * null info) to PayPresenter.appPay. Results arrive through the IPayView callbacks below or
     * the payment broadcasts.
     */
    @Override
    public void WxToPaySuc(PrePayInfo info) {
        //微信支付
        selectPayDialog.dismiss();
        payPresenter = new PayPresenter(this, this);
        payPresenter.appPay(info, payType, "");
    }

    @Override
    public void AliToPaySuc(String payInfo) {
        selectPayDialog.dismiss();
        payPresenter = new PayPresenter(this, this);
        payPresenter.appPay(null, payType, payInfo);
    }


    /**
     * Shared failure callback for the presenter requests; it only shows the message and leaves the
     * screen's state as it was.
     */
    @Override
    public void GetSubmitOrderFail(String message) {
        Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void aliPaySuccess() {
        PaySuccess();
    }

    /**
     * Chooses the dialog label, then both the close button and the select action navigate the same
     * way and finish. For box purchases, mode 0 leads to order details for the gift box and to
     * opening the blind box otherwise. Every other mode, including 1, leads to the box records.
     * buyType 1 leads to order details, and any other buyType only finishes.
     */
    private void PaySuccess() {
        PaySuccessDialog paySuccessDialog;
        if (buyType == 4) {
            if (giftBox == 1) {
                //礼盒
                if (isSelectCheck == 0) {
                    //自己开启
                    paySuccessDialog = new PaySuccessDialog(this, orderId, "订单详情");
                } else {
                    //赠送
                    paySuccessDialog = new PaySuccessDialog(this, orderId, "盒的记录");
                }
            } else {
                if (isSelectCheck == 0) {
                    paySuccessDialog = new PaySuccessDialog(this, orderId, "开启盲盒");
                } else {
                    //赠送
                    paySuccessDialog = new PaySuccessDialog(this, orderId, "盒的记录");
                }
            }
        } else {
            paySuccessDialog = new PaySuccessDialog(this, orderId, "订单详情");
        }
        paySuccessDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.iv_close) {
                    paySuccessDialog.dismiss();
                    if (buyType == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", orderId);
                        startActivity(OrderDetailsActivity.class, bundle);
                    } else if (buyType == 4) {
                        if (giftBox == 1) {
                            if (isSelectCheck == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", orderId);
                                startActivity(OrderDetailsActivity.class, bundle);
                            } else {
                                startActivity(BoxRecordActivity.class);
                            }
                        } else {
                            if (isSelectCheck == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderId", orderId);
                                startActivity(OpenBlindBoxActivity.class, bundle);
                            } else {
                                Log.e("订单id----------------", "" + orderId);
                                startActivity(BoxRecordActivity.class);
                            }
                        }
                    }
                    finish();
                }
            }
        });
        paySuccessDialog.setOnSelectListener(new PaySuccessDialog.OnSelectListener() {
            @Override
            public void onSelect() {
                paySuccessDialog.dismiss();
                if (buyType == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", orderId);
                    startActivity(OrderDetailsActivity.class, bundle);
                } else if (buyType == 4) {
                    if (giftBox == 1) {
                        if (isSelectCheck == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", orderId);
                            startActivity(OrderDetailsActivity.class, bundle);
                        } else {
                            startActivity(BoxRecordActivity.class);
                        }
                    } else {
                        if (isSelectCheck == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", orderId);
                            startActivity(OpenBlindBoxActivity.class, bundle);
                        } else {
                            startActivity(BoxRecordActivity.class);
                        }
                    }
                }
                finish();
            }
        });
        paySuccessDialog.show();
    }

    /**
     * Cancel and failure both leave an unpaid order, so the user is sent to its details before
     * this screen closes.
     */
    @Override
    public void aliPayCancel() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        startActivity(OrderDetailsActivity.class, bundle);
        Toast.makeText(mContext, "支付取消", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void aliPayFailed() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        startActivity(OrderDetailsActivity.class, bundle);
        Toast.makeText(mContext, "支付错误", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Pairs with registerReceiver in initView; unregistering a receiver that was never registered
     * throws IllegalArgumentException.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mRefreshBroadcastReceiver);
    }
}
