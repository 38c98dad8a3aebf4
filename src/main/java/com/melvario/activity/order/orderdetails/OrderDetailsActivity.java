/*
 * Shows one order, fetched by the id passed in the launching intent, and turns its status and type
 * into the visible labels, time rows and bottom buttons. Each fetch goes through
 * OrderListPresenter.getOrderById, whose success callback GetOrderByIdSuc caches the order in
 * orderListBean and redraws the screen. The click handlers then read that cached order and branch
 * on the button text the redraw wrote. Payment starts from a selection dialog: WeChat and Alipay
 * requests end in PayPresenter.appPay, while balance first fetches the user to choose between a
 * pay-password dialog and a set-password prompt. WeChat results arrive as broadcasts registered in
 * initView and unregistered in onDestroy, and each successful payment path ends in PaySuccess,
 * whose dialog reloads the order.
 */
package com.melvario.activity.order.orderdetails;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.promptlibrary.PromptDialog;
import com.melvario.R;
import com.melvario.activity.applyrefund.ApplyRefundActivity;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.logistics.LogisticsDetailsActivity;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.makeorder.PayPasswordDialog;
import com.melvario.activity.makeorder.PaySuccessDialog;
import com.melvario.activity.makeorder.SelectPayDialog;
import com.melvario.activity.makeorder.discount.DiscountBean;
import com.melvario.activity.order.OrderListBean;
import com.melvario.activity.order.mvp.OrderListPresenter;
import com.melvario.activity.order.mvp.OrderListView;
import com.melvario.activity.pickgood.PickGoodsActivity;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.dialog.CustomerServiceDialog;
import com.melvario.dialog.SetPayPsdDialog;
import com.melvario.pay.IPayView;
import com.melvario.pay.PayPresenter;
import com.melvario.pay.PrePayInfo;
import com.melvario.utils.GlideRoundTransform;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsActivity extends BaseActivity<OrderListPresenter> implements OrderListView, IPayView {
    ImageView iv_product;
    LinearLayout ll_bottom,ll_creationTime,ll_paymentTime,ll_deliveryTime,ll_goodsTime,ll_orderNo;
    TextView
            tv_addressDetails,
            tv_bottom,
            tv_bottom1,
            tv_bottom2,
            tv_bottom3,
            tv_consignee,
            tv_goods_total,
            tv_mobile,
            tv_orderStatus,
            tv_price,
            tv_product_name,
            tv_product_number,
            tv_sevenDays,
            tv_sp,
            tv_total_price,
            tv_pintuan,tv_orderNo,tv_paymentTime,tv_creationTime,tv_deliveryTime,tv_goodsTime;
    /**
     * orderId starts as the intent extra and is replaced by the server's order id when a pay
     * channel is picked; balance holds the user's balance as text for the password dialog.
     */
    private String orderId,balance;
    /**
     * 0 until a channel is picked, then 1 for WeChat, 2 for Alipay, 3 for balance; appPay receives
     * it to know which channel to launch.
     */
    private int payType=0;
    /**
     * True only between launching a WeChat payment and the first broadcast received, so the
     * receiver ignores broadcasts this screen did not start.
     */
    private boolean wxPaying;
    /**
     * Latest order from GetOrderByIdSuc; it is null until the first response, and every click
     * handler reads it instead of refetching.
     */
    private OrderDetailsBean orderListBean;
    /**
     * Kept as a field so its own click listener can dismiss it.
     */
    private CustomerServiceDialog customerServiceDialog;
    private PayPresenter payPresenter;
    /**
     * Order total captured when a channel is picked; PayPasswordDialog displays it.
     */
    private String totalPrice;
    //是否已设置支付密码
    private boolean isPsd;
    /**
     * A field because WxToPaySuc, AliToPaySuc and GetByUserIdSuc dismiss it after their request
     * returns, so it must be created before those callbacks run.
     */
    private SelectPayDialog selectPayDialog;
    /**
     * GetToPaySuc dismisses this after a balance payment succeeds.
     */
    private PayPasswordDialog payPasswordDialog;

    @Override
    public void initPresenter() {
        mPresenter=new OrderListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void initView() {
        // Both payment outcome actions go to one receiver, which acts only while a WeChat payment
        // is pending; onDestroy unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.paySuccess");
        filter.addAction("action.payFail");
        registerReceiver(mRefreshBroadcastReceiver, filter);
        setTitle("订单详情");
        promptDialog=new PromptDialog(this);
        // The only request parameter initOrderDetails sends.
        orderId=getIntent().getStringExtra("orderId");
        initOrderDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on each resume so that returning from the refund, address, logistics or
        // ordering screens shows the server's current status.
        initOrderDetails();
    }

    private void initOrderDetails() {
        // One-entry request {orderId}; the result arrives in GetOrderByIdSuc, which redraws the
        // screen.
        Map<String ,String> map=new HashMap<>();
        map.put("orderId",orderId);
        ((OrderListPresenter)mPresenter).getOrderById(map);
    }

    /**
     * Loading hooks are left empty, so no progress indicator shows during requests.
     */
    @Override
    public void showLoading(String message) {
    }

    @Override
    public void stopLoading() {
    }
    /**
     * 进入商品详情
     */
    void ll_productDetails() {
        // Type 5 orders, tagged U.CLUB in the redraw, do not open product details; for others the
        // productId string is parsed to an int, e.g. "42" becomes 42.
        if(orderListBean.getType()!=5){
            Bundle bundle=new Bundle();
            bundle.putInt("id",Integer.valueOf(orderListBean.getSku().getProductId()));
            startActivity(ProductDetailsActivity.class,bundle);
        }
    }

    /**
     * 复制订单编号
     */
    void ivCopy() {
        // Before the first response arrives there is no order number to copy.
        if (orderListBean == null) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Concatenating "" makes the clip text a string whatever type getOrderNo returns.
        ClipData clipData = ClipData.newPlainText("Label", orderListBean.getOrderNo()+"");
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(mContext, "已复制订单编号", Toast.LENGTH_SHORT).show();
    }
    /**
     * 联系客服
     */
    void tv_kefu() {
        // A new dialog is built on each tap; only the tv_call view reacts, and other taps leave
        // the dialog open.
        customerServiceDialog=new CustomerServiceDialog(this);
        customerServiceDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getId()==R.id.tv_call){
                    callPhone("13800000000");
                    customerServiceDialog.dismiss();
                }
            }
        });
        customerServiceDialog.show("呼叫 138 0000 0000");
    }

    void tv_bottom() {

    }
    /**
     * 查看物流/退款
     */
    void tv_bottom1() {
        // Branches on the label, so these literals must match exactly the text GetOrderByIdSuc
        // writes; the redraw sets "查看物流" on this button for completed orders.
        if (tv_bottom1.getText().equals("查看物流")){
            Bundle bundle=new Bundle();
            bundle.putString("expressNo",orderListBean.getOrderExpress().getExpressNo());
            startActivity(LogisticsDetailsActivity.class,bundle);
        }else if (tv_bottom1.getText().equals("退款")){
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("orderNo","订单号："+orderListBean.getOrderNo());
            bundle.putString("title",orderListBean.getSku().getProductName());
            // This refund path prices the request from getPayAmount, formatted as "¥ " plus the
            // amount.
            bundle.putString("price","¥ "+ orderListBean.getPayAmount());
            bundle.putString("sku",orderListBean.getSku().getProperties());
            bundle.putString("skuImage",orderListBean.getSku().getMainImg());
            startActivity(ApplyRefundActivity.class,bundle);
        }
    }
    /**
     * 查看物流
     */
    void tv_bottom2() {
        // The redraw gives this button that label only for shipped orders (status 2).
        if(tv_bottom2.getText().equals("查看物流")){
            Bundle bundle=new Bundle();
            bundle.putString("expressNo",orderListBean.getOrderExpress().getExpressNo());
            startActivity(LogisticsDetailsActivity.class,bundle);
        }
    }
    /**
     * 再来一单/去支付/确认收货/退款/编辑地址
     */
    void tv_bottom3() {
        // Label to status mapping from the redraw: "去支付" for 0, "退款" or "编辑地址" for 1, "确认收货" for
        // 2, "再来一单" for 3 when the type is below 5.
        if (tv_bottom3.getText().equals("去支付")){
            selectPayDialog=new SelectPayDialog(this);
            selectPayDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Captured before branching so the balance path's password dialog can show the
                    // total; orderId is replaced by the id the server returned.
                    totalPrice=orderListBean.getTotalFee();
                    orderId=orderListBean.getId();
                    if (v.getId() == R.id.tv_weChat) {
                        payType=1;
                        Map<String, String> map = new HashMap<>();
                        map.put("orderId",orderId);
                        // Every pay request in this screen sends payBiz "0".
                        map.put("payBiz","0");
                        ((OrderListPresenter)mPresenter).wxToPay(map);
                    } else if (v.getId() == R.id.tv_alipay) {
                        payType=2;
                        Map<String, String> map = new HashMap<>();
                        map.put("orderId",orderId);
                        map.put("payBiz","0");
                        ((OrderListPresenter)mPresenter).aliToPay(map);
                    }else if(v.getId()==R.id.tv_balance) {
                        // Balance does not pay directly: the user is fetched first, and
                        // GetByUserIdSuc decides which dialog comes next.
                        payType=3;
                        HashMap<String, String> map = new HashMap<>();
                        ((OrderListPresenter)mPresenter).getByUserId(map);
                    }
                }
            });
            selectPayDialog.show();
        }else if(tv_bottom3.getText().equals("确认收货")){
            // Confirms receipt; GetUpdateOrderSuc then reloads the order so the status moves past
            // shipped.
            Map<String ,String> map=new HashMap<>();
            map.put("orderId",orderId);
            ((OrderListPresenter)mPresenter).updateOrder(map);
        }else if(tv_bottom3.getText().equals("再来一单")){
            // Rebuilds a product SKU from the order's SKU so MakeOrderActivity starts a new order
            // with the same item, price and count; buyType 1 is passed alongside.
            ProductDetailsBean.SkuListBean skuListBean=new ProductDetailsBean.SkuListBean();
            skuListBean.setId(orderListBean.getSku().getId());
            skuListBean.setMainImg(orderListBean.getSku().getMainImg());
            skuListBean.setPrice(orderListBean.getSku().getPrice());
            skuListBean.setProductId(orderListBean.getSku().getProductId());
            skuListBean.setProperties(orderListBean.getSku().getProperties());
            Bundle bundle=new Bundle();
            bundle.putString("title",orderListBean.getSku().getProductName());
            bundle.putSerializable("sku",skuListBean);
            bundle.putInt("num",orderListBean.getSku().getCount());
            bundle.putInt("buyType",1);
            startActivity(MakeOrderActivity.class,bundle);
        }else if(tv_bottom3.getText().equals("退款")){
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("orderNo","订单号："+orderListBean.getOrderNo());
            bundle.putString("title",orderListBean.getSku().getProductName());
            // This refund path prices the request from getTotalFee, formatted as "¥ " plus the
            // amount.
            bundle.putString("price","¥ "+ orderListBean.getTotalFee());
            bundle.putString("sku",orderListBean.getSku().getProperties());
            bundle.putString("skuImage",orderListBean.getSku().getMainImg());
            startActivity(ApplyRefundActivity.class,bundle);
        }else if (tv_bottom3.getText().equals("编辑地址")){
            Bundle bundle=new Bundle();
            // Type 1 together with the orderId opens PickGoodsActivity to set the address of this
            // existing order.
            bundle.putInt("type",1);
            bundle.putString("orderId",orderId);
            startActivity(PickGoodsActivity.class,bundle);
        }
    }

    /**
     * These OrderListView callbacks are unused by this screen and do nothing.
     */
    @Override
    public void GetConsumerEVoucherSuc(DiscountBean discountBean) {

    }

    @Override
    public void ToPayEVoucherUnlimitedSuc(String s) {

    }

    @Override
    public void GetByUserIdSuc(LoginBean loginBean) {
        // Stored as text because PayPasswordDialog takes the balance as a string.
        balance=""+ loginBean.getBalance();
        // A null pay password means none is set, so the user cannot pay by balance here;
        // that dialog only offers WeChat Pay as the way forward.
        if(loginBean.getPayPassword()==null){
            isPsd=false;
            SetPayPsdDialog setPayPsdDialog=new SetPayPsdDialog(mContext);
            setPayPsdDialog.setOnSelectListener(new SetPayPsdDialog.OnSelectListener() {
                @Override
                public void wxPay() {
                    payType=1;
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId",orderId);
                    map.put("payBiz","0");
                    ((OrderListPresenter)mPresenter).wxToPay(map);
                    setPayPsdDialog.dismiss();
                }
            });
            setPayPsdDialog.show();
        }else{
            // The selection dialog is closed first so only the password dialog, showing total and
            // balance, stays on screen.
            selectPayDialog.dismiss();
            payPasswordDialog=new PayPasswordDialog(this,totalPrice,balance);
            payPasswordDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tv_replace swaps back to a fresh selection dialog with the same three
                    // channels; choosing balance again reruns getByUserId and returns here.
                    if(v.getId()==R.id.tv_replace){
                        payPasswordDialog.dismiss();
                        selectPayDialog=new SelectPayDialog(OrderDetailsActivity.this);
                        selectPayDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.tv_weChat) {
                                    payType=1;
                                    Map<String, String> map = new HashMap<>();
                                    map.put("orderId",orderId);
                                    map.put("payBiz","0");
                                    ((OrderListPresenter)mPresenter).wxToPay(map);
                                } else if (v.getId() == R.id.tv_alipay) {
                                    payType=2;
                                    Map<String, String> map = new HashMap<>();
                                    map.put("orderId",orderId);
                                    map.put("payBiz","0");
                                    ((OrderListPresenter)mPresenter).aliToPay(map);
                                }else if (v.getId() == R.id.tv_balance) {
                                    payType=3;
                                    HashMap<String, String> map = new HashMap<>();
                                    ((OrderListPresenter)mPresenter).getByUserId(map);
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
                    // The entered password goes with the order id and payBiz; success arrives in
                    // GetToPaySuc.
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId",orderId);
                    map.put("payBiz","0");
                    map.put("payPassword",psd);
                    ((OrderListPresenter)mPresenter).getToPay(map);
                }

                @Override
                public void dismiss() {

                }
            });
            payPasswordDialog.show();
        }
    }

    @Override
    public void GetSelectByStatusSuc(OrderListBean bean) {

    }

    @Override
    public void GetToPaySuc(String s) {
        // Only the balance path opens the password dialog, so this success handler closes it
        // before showing the success dialog.
        payPasswordDialog.dismiss();
        PaySuccess();
    }

    /**
     * Both the close icon and the dialog's select action dismiss it and reload the order, so the
     * redraw shows the paid status.
     */
    private void PaySuccess() {
        PaySuccessDialog paySuccessDialog=new PaySuccessDialog(this,orderId,"订单详情");
        paySuccessDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getId()==R.id.iv_close){
                    paySuccessDialog.dismiss();
                    initOrderDetails();
                }
            }
        });
        paySuccessDialog.setOnSelectListener(new PaySuccessDialog.OnSelectListener() {
            @Override
            public void onSelect() {
                paySuccessDialog.dismiss();
                initOrderDetails();
            }
        });
        paySuccessDialog.show();
    }

    @Override
    public void GetUpdateOrderSuc(String s) {
        // Reloads after receipt is confirmed so the buttons switch to the completed-order set.
        initOrderDetails();
    }
    @Override
    public void GetOrderByIdSuc(OrderDetailsBean orderListBean) {
        // Cached before drawing because the click handlers read this field later.
        this.orderListBean=orderListBean;
        // Without an address the consignee, phone and address views keep whatever text they had.
        if(orderListBean.getAddress()!=null){
            tv_consignee.setText(""+ orderListBean.getAddress().getName());
            tv_mobile.setText(""+ orderListBean.getAddress().getTel());
            tv_addressDetails.setText(""+ orderListBean.getAddress().getAddress());
        }
        // A count of 2 gives "共2件商品，小计：" here and "x2" in tv_product_number.
        tv_goods_total.setText("共"+orderListBean.getSku().getCount()+"件商品，小计：");
        tv_price.setText("¥"+orderListBean.getSku().getPrice());
        tv_product_name.setText(orderListBean.getSku().getProductName()==null?"":orderListBean.getSku().getProductName());
        tv_sp.setText(orderListBean.getSku().getProperties()==null?"":orderListBean.getSku().getProperties());
        // The order total shows the paid amount, while tv_price shows the SKU unit price.
        tv_total_price.setText("¥"+orderListBean.getPayAmount());
        tv_product_number.setText("x"+orderListBean.getSku().getCount());
        // Rounded corners of 6 are applied after the center crop.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(6));
        Glide.with(this)
                .load(orderListBean.getSku().getMainImg())
                .apply(options)
                .into( iv_product);
        tv_orderNo.setText(orderListBean.getOrderNo());
        // Each time row is filled only when its value exists; whether the row is visible is
        // decided by the status switch.
        if(orderListBean.getCreateTime()!=null){
            tv_creationTime.setText(orderListBean.getCreateTime());
        }
        if(orderListBean.getPayTime()!=null){
            tv_paymentTime.setText(orderListBean.getPayTime());
        }
        if(orderListBean.getOrderExpress()!=null){
            tv_deliveryTime.setText(orderListBean.getOrderExpress().getSendTime());
        }
        if(orderListBean.getReceiveTime()!=null){
            tv_goodsTime.setText(orderListBean.getReceiveTime());
        }
        // Types 2 to 6 each show a tag; any other type leaves tv_pintuan as the layout set it.
        if(orderListBean.getType()==2){
            tv_pintuan.setVisibility(View.VISIBLE);
            tv_pintuan.setText("礼盒");
        }else if (orderListBean.getType()==3){
            tv_pintuan.setVisibility(View.VISIBLE);
            tv_pintuan.setText("盲盒");
        }else if (orderListBean.getType()==4){
            tv_pintuan.setVisibility(View.VISIBLE);
            tv_pintuan.setText("抽奖");
        }else if (orderListBean.getType()==5){
            tv_pintuan.setVisibility(View.VISIBLE);
            tv_pintuan.setText("U.CLUB");
        }else if (orderListBean.getType()==6){
            tv_pintuan.setVisibility(View.VISIBLE);
            tv_pintuan.setText("回购");
        }
        // Status codes: 0 unpaid, 1 paid but not shipped, 2 shipped, 3 complete, -1 cancelled; 4
        // and unknown codes hide every button.
        switch (orderListBean.getStatus()){
            case 0://待支付
                tv_orderStatus.setText("待付款");
                tv_bottom1.setVisibility(View.GONE);
                tv_bottom.setVisibility(View.GONE);
                tv_bottom2.setVisibility(View.GONE);
                tv_bottom3.setVisibility(View.VISIBLE);
                tv_bottom3.setText("去支付");
                ll_paymentTime.setVisibility(View.GONE);
                ll_deliveryTime.setVisibility(View.GONE);
                ll_goodsTime.setVisibility(View.GONE);
                break;
            case 1://未发货
                // Example: type 1 with an address gives "退款", type 1 or 2 without an address gives
                // "编辑地址", type 2 with an address hides the button.
                if(orderListBean.getType()==1||orderListBean.getAddress()==null){
                    if(orderListBean.getType()==1&&orderListBean.getAddress()!=null){
                        tv_bottom3.setVisibility(View.VISIBLE);
                        tv_bottom3.setText("退款");
                    }else{
                        tv_bottom3.setVisibility(View.VISIBLE);
                        tv_bottom3.setText("编辑地址");
                    }
                }else{
                    tv_bottom3.setVisibility(View.GONE);
                }
                tv_orderStatus.setText("买家已付款");
                // ll_bottom holds the other buttons; tv_bottom3 sits beside it in the layout, so it
                // stays visible.
                ll_bottom.setVisibility(View.GONE);
                tv_bottom1.setVisibility(View.GONE);
                tv_bottom.setVisibility(View.GONE);
                tv_bottom2.setVisibility(View.GONE);
                ll_paymentTime.setVisibility(View.VISIBLE);
                ll_deliveryTime.setVisibility(View.GONE);
                ll_goodsTime.setVisibility(View.GONE);
                break;
            case 2://已发货
                tv_orderStatus.setText("卖家已发货");
                tv_bottom1.setVisibility(View.GONE);
                tv_bottom.setVisibility(View.GONE);
                tv_bottom2.setVisibility(View.VISIBLE);
                tv_bottom3.setVisibility(View.VISIBLE);
                tv_bottom2.setText("查看物流");
                tv_bottom3.setText("确认收货");
                ll_bottom.setVisibility(View.VISIBLE);
                ll_paymentTime.setVisibility(View.VISIBLE);
                ll_deliveryTime.setVisibility(View.VISIBLE);
                ll_goodsTime.setVisibility(View.GONE);
                break;
            case 3://交易成功
                tv_orderStatus.setText("交易完成");
                ll_bottom.setVisibility(View.VISIBLE);
                ll_paymentTime.setVisibility(View.VISIBLE);
                // tv_bottom3 is hidden and then shown again for types under 5, so type 2 gets
                // "再来一单" while types 5 and 6 do not.
                tv_bottom.setVisibility(View.GONE);
                tv_bottom2.setVisibility(View.GONE);
                tv_bottom3.setVisibility(View.GONE);
                tv_bottom1.setVisibility(View.VISIBLE);
                tv_bottom1.setText("查看物流");
                if(orderListBean.getType()<5){
                    tv_bottom3.setVisibility(View.VISIBLE);
                    tv_bottom3.setText("再来一单");
                }
                ll_deliveryTime.setVisibility(View.VISIBLE);
                ll_goodsTime.setVisibility(View.VISIBLE);
                break;
            // Hides every action but leaves the status text and time rows as the previous load set
            // them.
            case 4:
                ll_bottom.setVisibility(View.GONE);
                tv_bottom1.setVisibility(View.GONE);
                tv_bottom.setVisibility(View.GONE);
                tv_bottom2.setVisibility(View.GONE);
                tv_bottom3.setVisibility(View.GONE);
                break;
            case -1://订单取消
                tv_orderStatus.setText("订单取消");
                ll_bottom.setVisibility(View.GONE);
                tv_bottom1.setVisibility(View.GONE);
                tv_bottom.setVisibility(View.GONE);
                tv_bottom2.setVisibility(View.GONE);
                tv_bottom3.setVisibility(View.GONE);

                ll_paymentTime.setVisibility(View.GONE);
                ll_goodsTime.setVisibility(View.GONE);
                ll_deliveryTime.setVisibility(View.GONE);
                break;
            default:
                ll_bottom.setVisibility(View.GONE);
                tv_bottom1.setVisibility(View.GONE);
                tv_bottom.setVisibility(View.GONE);
                tv_bottom2.setVisibility(View.GONE);
                tv_bottom3.setVisibility(View.GONE);
                ll_paymentTime.setVisibility(View.GONE);
                ll_goodsTime.setVisibility(View.GONE);
                ll_deliveryTime.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void WxToPaySuc(PrePayInfo prePayInfo) {
        // The selection dialog closes once prepay info arrives; wxPaying is set before launch so
        // the outcome broadcast is accepted.
        selectPayDialog.dismiss();
        wxPaying=true;
        payPresenter = new PayPresenter(mContext, this);
        // WeChat passes the prepay info and an empty string; the Alipay path passes null and the
        // server's string instead.
        payPresenter.appPay(prePayInfo, payType,"");
    }

    @Override
    public void AliToPaySuc(String s) {
        // The Alipay result comes back through aliPaySuccess, aliPayCancel or aliPayFailed, not
        // through the broadcast receiver.
        selectPayDialog.dismiss();
        payPresenter = new PayPresenter(mContext, this);
        payPresenter.appPay(null, payType, s);
    }

    @Override
    public void GetOrderListFail(String err) {
        // Shows the failure message text as given by the presenter.
        Toast.makeText(mContext, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void aliPaySuccess() {
        // Alipay success ends in the same success dialog as the other channels.
        PaySuccess();
    }

    @Override
    public void aliPayCancel() {
        Toast.makeText(mContext, "支付取消", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void aliPayFailed() {
        Toast.makeText(mContext, "支付错误", Toast.LENGTH_SHORT).show();
    }
    /**
     * Handles the WeChat payment outcome broadcasts registered in initView.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts arriving while no WeChat payment is pending are ignored.
            if (!wxPaying) {
                return;
            }
            // Cleared before acting, so a second broadcast for the same payment is dropped.
            wxPaying=false;
            if (action.equals("action.paySuccess")) {
                PaySuccess();
            } else if (action.equals("action.payFail")) {
                Toast.makeText(OrderDetailsActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so the receiver does not outlive the activity.
        unregisterReceiver(mRefreshBroadcastReceiver);
    }

}
