/*
 * Shows one tab of an order list, loaded ten orders at a time and filtered by the order type given
 * at construction, and runs the actions each order row offers. A load goes from initListData
 * through the presenter's selectByStatus to GetSelectByStatusSuc or GetOrderListFail. Both post to
 * mHandler, which closes the refresh layout's pull or load-more indicator and clears the isRefresh
 * and isLoad flags. Row buttons start cancel, delete, confirm-receipt, refund, address, logistics
 * and reorder flows, plus a payment flow that runs from SelectPayDialog through the presenter's
 * pay calls to PayPresenter or the password dialog. The fields orderId, totalPrice and payType are
 * shared by these callbacks and hold the values of the last row the user acted on.
 */
package com.melvario.activity.order.orderfragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseFragment;
import com.jiarui.base.promptlibrary.PromptDialog;
import com.jiarui.base.smartrefres.SmartRefreshLayout;
import com.jiarui.base.smartrefres.api.RefreshLayout;
import com.jiarui.base.smartrefres.listener.OnRefreshLoadmoreListener;
import com.melvario.R;
import com.melvario.activity.applyrefund.ApplyRefundActivity;
import com.melvario.activity.applyrefund.details.ApplyDetailsActivity;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.logistics.LogisticsDetailsActivity;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.makeorder.PayPasswordDialog;
import com.melvario.activity.makeorder.PaySuccessDialog;
import com.melvario.activity.makeorder.SelectPayDialog;
import com.melvario.activity.makeorder.discount.DiscountBean;
import com.melvario.activity.mycollection.AffirmMessageDialog;
import com.melvario.activity.order.OrderListBean;
import com.melvario.activity.order.mvp.OrderListPresenter;
import com.melvario.activity.order.mvp.OrderListView;
import com.melvario.activity.order.orderdetails.OrderDetailsActivity;
import com.melvario.activity.order.orderdetails.OrderDetailsBean;
import com.melvario.activity.pickgood.PickGoodsActivity;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.dialog.SetPayPsdDialog;
import com.melvario.pay.IPayView;
import com.melvario.pay.PayPresenter;
import com.melvario.pay.PrePayInfo;
import com.melvario.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class OrderFragment extends BaseFragment<OrderListPresenter> implements OrderListView, IPayView , OnRefreshLoadmoreListener {
    @BindView(R.id.order_recyclerView)
    RecyclerView order_recyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * initOrderAdapter rebuilds the adapter on every resume or visibility change, but each adapter
     * wraps this same OrderList instance, so clear and addAll in GetSelectByStatusSuc reach
     * whichever adapter is current.
     */
    BaseRecyclerAdapter<OrderListBean.ListBean> OrderAdapter;
    List<OrderListBean.ListBean> OrderList = new ArrayList<>();
    /**
     * pageNum starts at 1 and is sent as pageNo; pageSize stays 10 for every request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * These two flags record which indicator the pending request must close. Only mHandler clears
     * them, after a result. isRefresh starts true, so the first result replaces the list instead
     * of appending to it.
     */
    private boolean isRefresh = true;
    private boolean isLoad = false;
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;

    private SelectPayDialog selectPayDialog;
    private PayPasswordDialog payPasswordDialog;
    /**
     * Row clicks and GetByUserIdSuc write these values, and asynchronous result callbacks read
     * them later, so they describe the order touched last, not necessarily the one whose result
     * has just arrived.
     */
    private String orderId,totalPrice,balance;
    /**
     * payType is set to 1, 2 or 3 for the tv_weChat, tv_alipay and tv_balance choices and is
     * handed to PayPresenter.appPay once the presenter returns its data.
     */
    private int payType = 0;
    private PayPresenter payPresenter;
    private boolean isPsd;
    private OrderListBean orderListBean;
    /**
     * orderType chooses the status filter in initListData; initView reads it back from the
     * arguments, so the value survives when the system rebuilds the page.
     */
    private int orderType;
    /**
     * The system rebuilds this page through this constructor after a restart, with the arguments
     * that the other one sets.
     */
    public OrderFragment() {
    }

    /**
     * The type is stored both in the field and in the arguments bundle. initView reads only the
     * bundle, which the system keeps when it recreates the page.
     */
    public OrderFragment(int orderType){
        this.orderType = orderType;
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        setArguments(args);
    }

    @Override
    public void initPresenter() {
        mPresenter = new OrderListPresenter(this);
    }

    @Override
    protected void initView() {
        // The page must be created with arguments, as the one-argument constructor does; a bundle
        // without the key yields 0, which matches no case in initListData and so sends no status
        // filter.
        orderType = getArguments().getInt("orderType");
        mRefreshLayout.setOnRefreshLoadmoreListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.paySuccess");
        filter.addAction("action.payFail");
        // The receiver is registered on the host activity, and onDestroyView unregisters it.
        mActivity.registerReceiver(mRefreshBroadcastReceiver, filter);
        // isCreated is set last, after the listener and receiver are in place, so
        // setUserVisibleHint reloads only once the bound views exist.
        isCreated = true;
    }
    protected boolean isCreated = false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The system can call this before the view exists. Until initView sets isCreated,
        // reloading here would touch views that are not bound yet.
        if (!isCreated) {
            return;
        }
        // Becoming visible restarts from page 1 and builds a new adapter over the existing list,
        // so the old rows stay on screen until GetSelectByStatusSuc replaces them.
        if (isVisibleToUser) {
            isRefresh = true;
            pageNum = 1;
            initOrderAdapter(OrderList);
            initListData();
        }
    }

    @Override
    public void onDestroyView() {
        mActivity.unregisterReceiver(mRefreshBroadcastReceiver);
        // Clearing the flag stops a later setUserVisibleHint call from reloading into a view that
        // has already been torn down.
        isCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground repeats the page-1 reload, so the list shows the server's
        // state again after the user comes back from any screen this page opened.
        isRefresh = true;
        pageNum = 1;
        initOrderAdapter(OrderList);
        initListData();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order_list;
    }

    private void initListData() {
        // A new PromptDialog is assigned to the inherited promptDialog field on every request.
        promptDialog = new PromptDialog(mActivity);
        Map map = new HashMap();
        map.put("pageNo",pageNum+"");//当前页码
        map.put("pageSize",pageSize+"");//每页显示数量
        // order type 1 lists all orders without a status filter
        switch (orderType){
            case 1:
                break;
            // Types 2 to 6 send a status equal to the type minus two, so type 4 sends status "2".
            // A type outside 1 to 6 matches no case and, like type 1, sends no status.
            case 2:
                map.put("status","0");
                break;
            case 3:
                map.put("status","1");
                break;
            case 4:
                map.put("status","2");
                break;
            case 5:
                map.put("status","3");
                break;
            case 6:
                map.put("status","4");
                break;
        }
        // The answer arrives in GetSelectByStatusSuc on success or in GetOrderListFail on error.
        mPresenter.selectByStatus(map);
    }

    private void initOrderAdapter(List<OrderListBean.ListBean> mData) {
        // Each call builds a new adapter. convert fills a row's text and wires all its button
        // listeners, and each listener captures its item, so a click acts on that row's order.
        OrderAdapter = new BaseRecyclerAdapter<OrderListBean.ListBean>(mActivity, mData, R.layout.layout_order_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, OrderListBean.ListBean item, int position, boolean isScrolling) {
                //商品图片
                RequestOptions options = new RequestOptions().centerCrop().transform(new GlideRoundTransform(6));
                Glide.with((Activity) mActivity).load(item.getSku().getMainImg()).apply(options).into((ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_orderNo,"订单号："+item.getOrderNo());
                holder.setText(R.id.tv_product_name,item.getSku().getProductName());
                holder.setText(R.id.tv_sp,item.getSku().getProperties());
                holder.setText(R.id.tv_price,"¥"+item.getSku().getPrice());
                holder.setText(R.id.tv_product_number,"x" +item.getSku().getCount());
                holder.setText(R.id.tv_goods_total,"共"+item.getSku().getCount()+"件商品 合计：");
                holder.setText(R.id.tv_total_price,"¥"+item.getPayAmount());
                holder.getView(R.id.ll_orderDetails).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderId = item.getId();
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId",orderId);
                        // Rows with status 4 open the refund application details; every other
                        // status opens the order details. Both screens get the order id.
                        if(item.getStatus() == 4) {
                            startActivity(ApplyDetailsActivity.class, bundle);
                        }else{
                            startActivity(OrderDetailsActivity.class, bundle);
                        }
                    }
                });
                holder.setText(R.id.tv_orderStatus,item.getStatusText());
                // This switch decides which of the three bottom buttons appear and what they say.
                // The click listeners below choose their action by comparing that exact text, so a
                // label changed here must also be changed in the matching equals check.
                switch (item.getStatus()){
                    // Status -1 shows only tv_bottom, labelled for deleting the order.
                    case -1:
                        holder.getView(R.id.tv_bottom).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_bottom2).setVisibility(View.GONE);
                        holder.getView(R.id.tv_bottom3).setVisibility(View.GONE);
                        holder.setText(R.id.tv_bottom,"删除订单");
                        break;
                    // Status 0 shows tv_bottom for cancelling and tv_bottom3 for paying;
                    // tv_bottom2 stays hidden.
                    case 0:
                        holder.getView(R.id.tv_bottom).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_bottom2).setVisibility(View.GONE);
                        holder.getView(R.id.tv_bottom3).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_bottom3,"去支付");
                        holder.setText(R.id.tv_bottom,"取消订单");
                        break;
                    case 1:
                        holder.getView(R.id.tv_bottom).setVisibility(View.GONE);
                        holder.getView(R.id.tv_bottom2).setVisibility(View.GONE);
                        // For status 1, tv_bottom3 depends on type and address. Type 1 with an
                        // address offers a refund, an order without an address of any type offers
                        // address editing, and any other type with an address hides the button.
                        // For example, type 2 with no address shows the edit-address label.
                        if(item.getType()==1 || item.getAddress() == null) {
                            if(item.getType()==1 && item.getAddress() != null) {
                                holder.getView(R.id.tv_bottom3).setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_bottom3,"退款");
                            }else{
                                holder.getView(R.id.tv_bottom3).setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_bottom3,"编辑地址");
                            }
                        }else{
                            holder.getView(R.id.tv_bottom3).setVisibility(View.GONE);
                        }
                        break;
                    // Status 2 shows the logistics button and the confirm-receipt button.
                    case 2:
                        holder.getView(R.id.tv_bottom).setVisibility(View.GONE);
                        holder.getView(R.id.tv_bottom2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_bottom3).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_bottom2,"查看物流");
                        holder.setText(R.id.tv_bottom3,"确认收货");

                        break;
                    case 3:
                        holder.getView(R.id.tv_bottom).setVisibility(View.GONE);
                        holder.getView(R.id.tv_bottom2).setVisibility(View.GONE);
                        holder.getView(R.id.tv_bottom3).setVisibility(View.GONE);
                        // Only types below 5 get the reorder button; types 5 and 6 keep all three
                        // buttons hidden.
                        if(item.getType()<5){
                            holder.getView(R.id.tv_bottom3).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_bottom3,"再来一单");
                        }
                        break;
                    case 4:
                        // With refundStatus 0 or 1 all three buttons are hidden; other refund
                        // statuses leave the buttons as the layout set them.
                        if(item.getRefundStatus() == 0 || item.getRefundStatus() == 1) {
                            holder.getView(R.id.tv_bottom).setVisibility(View.GONE);
                            holder.getView(R.id.tv_bottom2).setVisibility(View.GONE);
                            holder.getView(R.id.tv_bottom3).setVisibility(View.GONE);
                        }
                        break;
                }
                // Types 2 to 6 show a badge with their own label; type 1 and unlisted types leave
                // tv_pintuan as the layout has it.
                if(item.getType()==2){
                    holder.getView(R.id.tv_pintuan).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_pintuan,"礼盒");
                }else if(item.getType()==3){
                    holder.getView(R.id.tv_pintuan).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_pintuan,"盲盒");
                }else if(item.getType()==4){
                    holder.getView(R.id.tv_pintuan).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_pintuan,"抽奖");
                }else if(item.getType()==5){
                    holder.getView(R.id.tv_pintuan).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_pintuan,"U.CLUB");
                }else if(item.getType()==6){
                    holder.getView(R.id.tv_pintuan).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_pintuan,"回购");
                }

                final TextView tv_bottom = (TextView) holder.getView(R.id.tv_bottom);
                final TextView tv_bottom2 = (TextView) holder.getView(R.id.tv_bottom2);
                final TextView tv_bottom3 = (TextView) holder.getView(R.id.tv_bottom3);
                tv_bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderId = item.getId();
                        // Cancel and delete each ask for confirmation first. Only a
                        // dialog_affirm_btn click dismisses the dialog and sends the request;
                        // other ids fall through the switch.
                        if(tv_bottom.getText().equals("取消订单")){
                            AffirmMessageDialog affirmMessageDialog = new AffirmMessageDialog(mActivity);
                            affirmMessageDialog.setBtnText("返回","取消订单");
                            affirmMessageDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.dialog_affirm_btn:
                                            affirmMessageDialog.dismiss();
                                            Map<String,String> map = new HashMap<>();
                                            map.put("orderId",orderId);
                                            mPresenter.doCancel(map);
                                            break;
                                    }
                                }
                            });
                            affirmMessageDialog.show("取消后无法恢复订单哦！");
                        }else if(tv_bottom.getText().equals("删除订单")){
                            AffirmMessageDialog affirmMessageDialog = new AffirmMessageDialog(mActivity);
                            affirmMessageDialog.setBtnText("返回","删除订单");
                            affirmMessageDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.dialog_affirm_btn:
                                            affirmMessageDialog.dismiss();
                                            Map<String,String> map = new HashMap<>();
                                            map.put("orderId",orderId);
                                            mPresenter.doDelete(map);
                                            break;
                                    }
                                }
                            });
                            affirmMessageDialog.show("确定要删除订单吗！");
                        }

                    }
                });
                tv_bottom2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(tv_bottom2.getText().equals("查看物流")){
                            Bundle bundle = new Bundle();
                            // getOrderExpress is dereferenced without a check, so a status-2 row
                            // must carry express data.
                            bundle.putString("expressNo",item.getOrderExpress().getExpressNo());
                            startActivity(LogisticsDetailsActivity.class,bundle);
                            Log.e("expressNo",""+item.getOrderExpress().getExpressNo());
                        }
                    }
                });
                tv_bottom3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(tv_bottom3.getText().equals("去支付")){
                            selectPayDialog = new SelectPayDialog(mActivity);
                            selectPayDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // totalPrice and orderId are read from the item when a payment
                                    // option is chosen, not when the dialog opens.
                                    totalPrice = item.getTotalFee();
                                    orderId = item.getId();
                                    if (v.getId() == R.id.tv_weChat) {
                                        payType = 1;
                                        Map<String, String> map = new HashMap<>();
                                        map.put("orderId", orderId);
                                        map.put("payBiz", "0");
                                        mPresenter.wxToPay(map);

                                    } else if(v.getId() == R.id.tv_alipay){
                                        payType = 2;
                                        Map<String, String> map = new HashMap<>();
                                        map.put("orderId", orderId);
                                        map.put("payBiz", "0");
                                        mPresenter.aliToPay(map);

                                    }else if(v.getId() == R.id.tv_balance){
                                        // The balance choice first fetches the user record with an
                                        // empty map; GetByUserIdSuc then decides between setting a
                                        // pay password and entering one.
                                        payType = 3;
                                        HashMap<String, String> map = new HashMap<>();
                                        mPresenter.getByUserId(map);
                                    }
                                }
                            });
                            selectPayDialog.show();

                        }else if(tv_bottom3.getText().equals("确认收货")){
                            // Confirming receipt calls updateOrder without a confirmation dialog;
                            // GetUpdateOrderSuc then reloads from page 1.
                            orderId = item.getId();
                            Map<String,String> map = new HashMap<>();
                            map.put("orderId",orderId);
                            mPresenter.updateOrder(map);
                        }else if(tv_bottom3.getText().equals("再来一单")){
                            // Reorder rebuilds a SkuListBean from the order's sku and passes it
                            // with the count and product name to MakeOrderActivity. Types 2 and 3
                            // use buyType 4; every other type uses buyType 1.
                            ProductDetailsBean.SkuListBean Skubean = new ProductDetailsBean.SkuListBean();
                            Skubean.setId(item.getSku().getId());
                            Skubean.setMainImg(item.getSku().getMainImg());
                            Skubean.setPrice(item.getSku().getPrice());
                            Skubean.setProductId(item.getSku().getProductId());
                            Skubean.setProperties(item.getSku().getProperties());
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("title",item.getSku().getProductName());
                            bundle2.putSerializable("sku", Skubean);
                            bundle2.putInt("num", item.getSku().getCount());
                            if(item.getType()==2 || item.getType()==3) {
                                bundle2.putInt("buyType", 4);
                            }else{
                                bundle2.putInt("buyType", 1);
                            }
                            startActivity(MakeOrderActivity.class, bundle2);
                        }else if(tv_bottom3.getText().equals("退款")){
                            orderId = item.getId();
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId",orderId);
                            // The refund screen receives ready-formatted display strings rather
                            // than raw values.
                            bundle.putString("orderNo","订单号："+item.getOrderNo());
                            bundle.putString("title",item.getSku().getProductName());
                            bundle.putString("price","\uffe5 "+item.getPayAmount());
                            bundle.putString("sku",item.getSku().getProperties());
                            bundle.putString("skuImage",item.getSku().getMainImg());
                            startActivity(ApplyRefundActivity.class,bundle);
                        }else if(tv_bottom3.getText().equals("编辑地址")){
                            orderId = item.getId();
                            Bundle bundle = new Bundle();
                            // Address editing opens PickGoodsActivity with type 1 and the order
                            // id.
                            bundle.putInt("type",1);
                            bundle.putString("orderId",orderId);
                            startActivity(PickGoodsActivity.class,bundle);
                        }
                    }
                });
            }
            @Override
            public int getItemViewType(int position) {
                // Returning the position as the view type gives each row its own type, so
                // RecyclerView reuses a holder only at the same position, and button visibility
                // set for one row's status does not carry into another position.
                return position;
            }
        };
        // The layout manager is set again along with each new adapter.
        order_recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        order_recyclerView.setAdapter(OrderAdapter);
    }

    @Override
    public void GetSelectByStatusSuc(OrderListBean orderListBean) {
        // On a refresh, this page alone decides whether the empty placeholder shows, and the old
        // rows are cleared before the new ones are added. A load-more only appends, so an empty
        // later page keeps the existing rows and the placeholder state.
        if(isRefresh){
            if(orderListBean.getList().size()>0){
                not_recycler_item.setVisibility(View.GONE);
            }else{
                not_recycler_item.setVisibility(View.VISIBLE);
            }
            OrderList.clear();
        }
        OrderList.addAll(orderListBean.getList());
        // mHandler is told only while a pull or load-more is pending; message 1 closes the
        // indicator as successful.
        if(isRefresh ||isLoad){
            mHandler.sendEmptyMessage(1);
        }
        OrderAdapter.notifyDataSetChanged();

    }
    @Override
    public void GetOrderListFail(String errorMsg) {
        Toast.makeText(mActivity,""+errorMsg,Toast.LENGTH_SHORT).show();
        // For example, if page 3 fails, pageNum goes back to 2, and the next load-more asks for
        // page 3 again.
        if (isLoad && pageNum > 1) {
            pageNum--;
        }
        if(isRefresh ||isLoad){
            // Message 2 closes the pending indicator as failed.
            mHandler.sendEmptyMessage(2);
        }
    }


    @Override
    public void GetUpdateOrderSuc(String str) {
        // After confirm-receipt succeeds, the list reloads from page 1 with isRefresh set, so the
        // rows are replaced rather than appended.
        isRefresh = true;
        pageNum = 1;
        initListData();
    }



    @Override
    public void GetToPaySuc(String str) {
        // This result comes from the getToPay call made in the password dialog's onSelect, so
        // payPasswordDialog exists here. It closes before the success dialog opens.
        payPasswordDialog.dismiss();
        PaySuccess();

    }


    @Override
    public void GetByUserIdSuc(LoginBean bean) {
        // The balance is kept as a string because PayPasswordDialog displays it next to
        // totalPrice.
        balance = bean.getBalance()+"";
        // A null payPassword means none is set. SetPayPsdDialog opens, and its only callback here
        // pays through the tv_weChat route with the shared orderId. Otherwise the chooser closes
        // and the password dialog opens.
        if(bean.getPayPassword() == null){//未设置支付密码
            isPsd = false;
            SetPayPsdDialog setPayPsdDialog = new SetPayPsdDialog(mActivity);
            setPayPsdDialog.setOnSelectListener(new SetPayPsdDialog.OnSelectListener() {
                @Override
                public void wxPay() {
                    payType = 1;
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", orderId);
                    map.put("payBiz", "0");
                    mPresenter.wxToPay(map);
                    setPayPsdDialog.dismiss();
                }
            });
            setPayPsdDialog.show();
        }else{

            selectPayDialog.dismiss();
            payPasswordDialog = new PayPasswordDialog(mActivity,totalPrice,balance);
            payPasswordDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()){
                        // tv_replace closes the password dialog and opens a new chooser. Unlike
                        // the row's chooser, this listener does not reread totalPrice or orderId,
                        // so it keeps paying for the order already chosen.
                        case R.id.tv_replace://切换支付方式
                            payPasswordDialog.dismiss();
                            selectPayDialog = new SelectPayDialog(mActivity);
                            selectPayDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.tv_weChat) {
                                        payType = 1;
                                        Map<String, String> map = new HashMap<>();
                                        map.put("orderId", orderId);
                                        map.put("payBiz", "0");
                                        mPresenter.wxToPay(map);

                                    } else if(v.getId() == R.id.tv_alipay){
                                        payType = 2;
                                        Map<String, String> map = new HashMap<>();
                                        map.put("orderId", orderId);
                                        map.put("payBiz", "0");
                                        mPresenter.aliToPay(map);

                                    }else if(v.getId() == R.id.tv_balance){
                                        payType = 3;
                                        HashMap<String, String> map = new HashMap<>();
                                        mPresenter.getByUserId(map);
                                    }
                                }
                            });
                            selectPayDialog.show();
                            break;
                    }
                }
            });
            payPasswordDialog.setOnSelectListener(new PayPasswordDialog.OnSelectListener() {
                @Override
                public void onSelect(String replacePhone) {
                    // The entered text, passed in as replacePhone, is sent as payPassword together
                    // with the shared orderId; the result comes back to GetToPaySuc.
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", orderId);
                    map.put("payBiz", "0");
                    map.put("payPassword", replacePhone);
                    mPresenter.getToPay(map);
                }

                @Override
                public void dismiss() {

                }
            });
            payPasswordDialog.show();
        }

    }

    @Override
    public void WxToPaySuc(PrePayInfo prePayInfo) {
        // The chooser closes before the hand-off, and payType still holds the option picked.
        // Creating payPresenter here is also what lets mRefreshBroadcastReceiver act on this page.
        selectPayDialog.dismiss();
        payPresenter = new PayPresenter(mActivity, this);
        payPresenter.appPay(prePayInfo, payType,"");

    }

    @Override
    public void AliToPaySuc(String str) {
        selectPayDialog.dismiss();
        payPresenter = new PayPresenter(mActivity, this);
        // On this route appPay gets the returned string in place of a PrePayInfo.
        payPresenter.appPay(null, payType,str);

    }
    @Override
    public void ToPayEVoucherUnlimitedSuc(String str) {
        // This ends the same way as GetToPaySuc: the password dialog closes and the success dialog
        // opens.
        payPasswordDialog.dismiss();
        PaySuccess();
    }

    /**
     * Both the close icon and the dialog's select callback open OrderDetailsActivity for the
     * shared orderId and then finish the host activity, so after a payment the user leaves this
     * list.
     */
    private void PaySuccess() {
        final PaySuccessDialog paySuccessDialog = new PaySuccessDialog(mActivity,orderId,"订单详情");
        paySuccessDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.iv_close:
                        paySuccessDialog.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId",orderId);
                        startActivity(OrderDetailsActivity.class,bundle);
                        mActivity.finish();
                        break;
                }
            }
        });
        paySuccessDialog.setOnSelectListener(new PaySuccessDialog.OnSelectListener() {
            @Override
            public void onSelect() {
                paySuccessDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("orderId",orderId);
                startActivity(OrderDetailsActivity.class,bundle);
                mActivity.finish();
            }
        });
        paySuccessDialog.show();
    }

    /**
     * This receiver handles the WeChat Pay result broadcasts registered in initView. A success
     * shows the success dialog. A failure opens the details for the last orderId and closes the
     * host. Every order page of the list registers one, so only the page that started the payment
     * answers.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (payPresenter == null) {
                return;
            }
            String action = intent.getAction();
            if (action.equals("action.paySuccess")) {
                PaySuccess();
            } else if (action.equals("action.payFail")) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId",orderId);
                startActivity(OrderDetailsActivity.class,bundle);
                Toast.makeText(mActivity,"支付取消",Toast.LENGTH_SHORT).show();
                mActivity.finish();
            }
        }
    };

    @Override
    public void aliPaySuccess() {
        PaySuccess();
    }

    @Override
    public void aliPayCancel() {
        // Cancel and failure end like the pay-failure broadcast: the details for orderId open, a
        // short toast shows and the host finishes. Only the toast text differs between them.
        Bundle bundle = new Bundle();
        bundle.putString("orderId",orderId);
        startActivity(OrderDetailsActivity.class,bundle);
        Toast.makeText(mActivity,"支付取消",Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }

    @Override
    public void aliPayFailed() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId",orderId);
        startActivity(OrderDetailsActivity.class,bundle);
        Toast.makeText(mActivity,"支付错误",Toast.LENGTH_SHORT).show();
        mActivity.finish();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull reloads page 1 through the current adapter, while onResume also builds a new one.
        isRefresh = true;
        pageNum = 1;
        initListData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        isLoad = true;
        // pageNum is advanced before the request, and GetOrderListFail moves it back if the
        // request fails.
        pageNum++;
        initListData();
    }

    @Override
    public void GetConsumerEVoucherSuc(DiscountBean discountBean) {

    }

    @Override
    public void GetOrderByIdSuc(OrderDetailsBean orderDetailsBean) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * The handler is bound to the looper of the thread that creates the fragment, so handleMessage
     * runs there and can update mRefreshLayout.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A what of 1 reports success and 2 reports failure; a delay of 0 closes the indicator
            // at once.
            switch (msg.what) {
                case 1:
                    if (isRefresh) {
                        mRefreshLayout.finishRefresh(0, true);
                    }
                    if (isLoad) {
                        mRefreshLayout.finishLoadmore(0, true);
                    }
                    break;
                case 2:
                    if (isRefresh) {
                        mRefreshLayout.finishRefresh(0, false);
                    }
                    if (isLoad) {
                        mRefreshLayout.finishLoadmore(0, false);
                    }
                    break;

            }
            // Both flags clear after every message, which ends the pending request's state; the
            // next pull or load-more sets one of them again.
            isRefresh = false;
            isLoad = false;
        }
    };

}
