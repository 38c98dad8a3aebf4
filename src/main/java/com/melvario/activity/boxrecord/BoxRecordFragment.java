package com.melvario.activity.boxrecord;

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
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseFragment;
import com.jiarui.base.smartrefres.SmartRefreshLayout;
import com.jiarui.base.smartrefres.api.RefreshLayout;
import com.jiarui.base.smartrefres.listener.OnRefreshLoadmoreListener;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.address.AddressListActivity;
import com.melvario.activity.boxrecord.mvp.BoxRecordActivityPresenter;
import com.melvario.activity.boxrecord.mvp.BoxRecordActivityView;
import com.melvario.activity.editmessage.EditMessageActivity;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.PayPasswordDialog;
import com.melvario.activity.makeorder.SelectPayDialog;
import com.melvario.activity.mycollection.AffirmMessageDialog;
import com.melvario.activity.order.orderdetails.OrderDetailsActivity;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.dialog.SetPayPsdDialog;
import com.melvario.pay.IPayView;
import com.melvario.pay.PayPresenter;
import com.melvario.pay.PrePayInfo;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxRecordFragment extends BaseFragment<BoxRecordActivityPresenter> implements BoxRecordActivityView, IPayView,OnRefreshLoadmoreListener {
    LinearLayout not_recycler_item;
    RecyclerView order_recyclerView;
    SmartRefreshLayout mRefreshLayout;
    TextView tv_content;
    List<BlindRecordBean.ListBean> OrderList = new ArrayList<>();
    BaseRecyclerAdapter<BlindRecordBean.ListBean> OrderAdapter;
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean isRefresh = true;
    private boolean isLoad = false;
    private int type;
    private DirectlyOpenBean directlyOpenBean;
    protected boolean isCreated=false;
    private String addressId;
    private String yin, jin, yinUrl, jinUrl, yinId, jinId;
    private BoxRecordEditorAddressDialog boxRecordEditorAddressDialog;
    private BoxRecordGivingDialog boxRecordGivingDialog;
    private String givenId, givenName, givenTel, givenConsumerNo;
    private PayPresenter payPresenter;
    private SelectPayDialog selectPayDialog;
    private PayPasswordDialog payPasswordDialog;
    private int payType=0;
    private String totalPrice,orderId,balance;
    private boolean isPsd;

    /**
     * The system rebuilds this page through this constructor after a restart, with the arguments
     * that the other one sets.
     */
    public BoxRecordFragment() {
    }

    public BoxRecordFragment(int type, DirectlyOpenBean directlyOpenBean) {
        this.type = type;
        this.directlyOpenBean = directlyOpenBean;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void initPresenter() {
        this.mPresenter = new BoxRecordActivityPresenter(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_box_record_fragment;
    }

    @Override
    public void showLoading(String str) {

    }

    @Override
    public void stopLoading() {

    }



    @Override
    protected void initView() {
        type = getArguments().getInt("type");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.paySuccess");
        intentFilter.addAction("action.payFail");
        mActivity.registerReceiver(mRefreshBroadcastReceiver, intentFilter);
        mRefreshLayout.setOnRefreshLoadmoreListener(this);
        isCreated = true;

        HashMap<String ,String >map=new HashMap<>();
        mPresenter.getBlindBoxKeyRecord(map);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
            return;
        }
        if (isVisibleToUser) {
            //加载数据的操作
            isRefresh = true;
            pageNum = 1;
            initRecyclerView(OrderList);
            initData();

        }
    }

    @Override
    public void onDestroyView() {
        mActivity.unregisterReceiver(mRefreshBroadcastReceiver);
        isCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        isRefresh = true;
        pageNum = 1;
        initRecyclerView(OrderList);
        initData();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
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
            isRefresh = false;
            isLoad = false;
        }
    };

    //数据的请求
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + pageNum);
        map.put("pageSize", "" + pageSize);
        map.put("type", "" + type);
        mPresenter.getBlindBoxRecord(map);
    }

    private void initRecyclerView(List<BlindRecordBean.ListBean> OrderList) {
        OrderAdapter = new BaseRecyclerAdapter<BlindRecordBean.ListBean>(mActivity, OrderList, R.layout.layout_box_record_fragment_item) {

            @Override
            public void convert(BaseRecyclerHolder holder, BlindRecordBean.ListBean item, int i, boolean b) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(6));
                Glide.with((Activity) mActivity).load(item.getSku().getMainImg()).apply(options).into((ImageView) holder.getView(R.id.iv_product));
                if (item.getSku().getIsBox() == 1) {
                    if (item.getOpenStatus() == 1) {
                        holder.setText(R.id.tv_BlindBoxName, item.getSku().getProductName());
                        holder.getView(R.id.tv_beenOpen).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_BlindBox).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_product_name, item.getBingo().getProductName());
                        holder.setText(R.id.tv_price, "¥" + item.getBingo().getPrice());
                        holder.setText(R.id.tv_BlindBoxPrice, "¥" + item.getSku().getPrice());
                        holder.setText(R.id.tv_sp, item.getBingo().getProperties());
                        Glide.with((Activity) mActivity).load(item.getBingo().getMainImg()).apply(options).into((ImageView) holder.getView(R.id.iv_product));
                        holder.getView(R.id.ll_productDetails).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", Integer.valueOf(item.getBingo().getProductId()));
                                startActivity(ProductDetailsActivity.class, bundle);
                            }
                        });
                    } else {
                        holder.setText(R.id.tv_BlindBoxName, "【盲盒】");
                        holder.getView(R.id.ll_BlindBox).setVisibility(View.GONE);
                        holder.getView(R.id.tv_beenOpen).setVisibility(View.GONE);
                        holder.setText(R.id.tv_sp, "");
                        holder.getView(R.id.ll_productDetails).setOnClickListener(null);
                        holder.setText(R.id.tv_product_name, item.getSku().getProductName());
                        holder.setText(R.id.tv_price, "¥" + item.getSku().getPrice());

                    }
                } else {
                    holder.setText(R.id.tv_BlindBoxName, "【礼盒】");
                    holder.getView(R.id.ll_BlindBox).setVisibility(View.GONE);
                    holder.getView(R.id.tv_beenOpen).setVisibility(View.GONE);
                    holder.setText(R.id.tv_sp, "" + item.getSku().getProperties());
                    holder.getView(R.id.ll_productDetails).setOnClickListener(null);
                    holder.setText(R.id.tv_product_name, item.getSku().getProductName());
                    holder.setText(R.id.tv_price, "¥" + item.getSku().getPrice());
                }
                holder.setText(R.id.tv_orderTime, item.getCreateTime());
                if (item.getAddress() != null) {
                    holder.setText(R.id.tv_detailedAddress, "地址：" + item.getAddress().getAddress() + "   " + item.getAddress().getTel());
                    holder.setText(R.id.tv_recipient, "收件人:" + item.getAddress().getName());
                }
                switch (type) {
                    case 1:
                        holder.getView(R.id.ll_user).setVisibility(View.GONE);
                        holder.getView(R.id.tv_bottom).setVisibility(View.INVISIBLE);
                        if (item.getOpenStatus() == 1) {
                            holder.getView(R.id.tv_bottom2).setVisibility(View.INVISIBLE);
                            holder.getView(R.id.tv_bottom3).setVisibility(View.INVISIBLE);
                        } else {
                            if (item.getAddress()!=null){
                                addressId="" + item.getAddress().getId();
                            }
                            holder.getView(R.id.tv_bottom2).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_bottom3).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_bottom2, "直接开启");
                            holder.setText(R.id.tv_bottom3, "赠送");
                        }
                        break;
                    case 2:
                        holder.getView(R.id.tv_bottom).setVisibility(View.INVISIBLE);
                        holder.setText(R.id.tv_receivesUser, "收件用户：" + item.getMemberName() + "  用户ID：" + item.getMemberIdentifier());
                        if (item.getSku().getIsBox() == 1) {
                            if (item.getOpenStatus() == 1) {
                                holder.getView(R.id.tv_bottom2).setVisibility(View.INVISIBLE);
                                holder.getView(R.id.tv_bottom3).setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_bottom3, "查看留言");
                            } else {
                                holder.getView(R.id.tv_bottom2).setVisibility(View.INVISIBLE);
                                holder.getView(R.id.tv_bottom3).setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_bottom3, "查看留言");
                            }
                        } else {
                            holder.getView(R.id.tv_bottom2).setVisibility(View.INVISIBLE);
                            holder.getView(R.id.tv_bottom3).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_bottom3, "查看留言");
                        }


                        break;
                    case 3://索要
                        holder.getView(R.id.tv_bottom).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_receivesUser, "索要人：" + item.getMemberName() + "  用户ID：" + item.getMemberIdentifier());
                        holder.getView(R.id.tv_pullAddress).setVisibility(View.GONE);
                        holder.getView(R.id.tv_detailedAddress).setVisibility(View.GONE);
                        holder.getView(R.id.tv_recipient).setVisibility(View.GONE);
                        holder.getView(R.id.tv_bottom2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_bottom3).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_bottom, "拒绝");
                        holder.setText(R.id.tv_bottom2, "查看留言");
                        holder.setText(R.id.tv_bottom3, "支付");
                        break;
                    case 4://赠送
                        holder.setText(R.id.tv_receivesUser, "赠送用户：" + item.getMemberName() + "  用户ID：" + item.getMemberIdentifier());
                        holder.getView(R.id.tv_bottom).setVisibility(View.INVISIBLE);
                        if (item.getSku().getIsBox() == 1) {
                            if (item.getOpenStatus() == 1) {
                                holder.getView(R.id.tv_bottom2).setVisibility(View.INVISIBLE);
                                holder.getView(R.id.tv_bottom3).setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_bottom3, "查看留言");
                            } else {
                                if (item.getAddress()!=null){
                                    addressId="" + item.getAddress().getId();
                                }
                                holder.getView(R.id.tv_bottom2).setVisibility(View.INVISIBLE);
                                holder.getView(R.id.tv_bottom3).setVisibility(View.VISIBLE);
                                holder.setText(R.id.tv_bottom3, "开启盲盒");
                            }

                        } else {
                            holder.getView(R.id.tv_bottom2).setVisibility(View.INVISIBLE);
                            holder.getView(R.id.tv_bottom3).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_bottom3, "查看留言");
                        }
                        break;
                    case 5:
                        holder.setText(R.id.tv_receivesUser, "被索要人：" + item.getMemberName() + "  用户ID：" + item.getMemberIdentifier());
                        holder.getView(R.id.tv_pullAddress).setVisibility(View.GONE);
                        holder.getView(R.id.tv_detailedAddress).setVisibility(View.GONE);
                        holder.getView(R.id.tv_recipient).setVisibility(View.GONE);
                        holder.getView(R.id.tv_bottom).setVisibility(View.INVISIBLE);
                        holder.getView(R.id.tv_bottom2).setVisibility(View.INVISIBLE);
                        holder.getView(R.id.tv_bottom3).setVisibility(View.VISIBLE);
                        if (item.getStatus() == 2) {
                            holder.setText(R.id.tv_bottom3, "删除");
                        } else {
                            holder.setText(R.id.tv_bottom3, "取消");
                        }
                        break;
                }
                TextView tv_bottom = (TextView) holder.getView(R.id.tv_bottom);
                TextView tv_bottom2 = (TextView) holder.getView(R.id.tv_bottom2);
                TextView tv_bottom3 = (TextView) holder.getView(R.id.tv_bottom3);
                holder.getView(R.id.tv_bottom).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tv_bottom.getText().toString().equals("拒绝")) {
                            AffirmMessageDialog affirmMessageDialog = new AffirmMessageDialog(mActivity);
                            affirmMessageDialog.setBtnText("取消", "残忍拒绝");
                            affirmMessageDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.dialog_affirm_btn) {
                                        affirmMessageDialog.dismiss();
                                        Map<String, String> map = new HashMap<>();
                                        map.put("orderId", item.getId() + "");
                                        mPresenter.refuseBox(map);

                                    }
                                }
                            });
                            affirmMessageDialog.show("拒绝之后不能回复订单哦?");
                        }
                    }
                });
                holder.getView(R.id.tv_bottom2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tv_bottom2.getText().toString().equals("直接开启")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", item.getId() + "");
                            startActivity(OpenBlindBoxActivity.class, bundle);
                        }else if (tv_bottom2.getText().toString().equals("查看留言")){
                            SeeMessageDialog seeMessageDialog;
                            if (type==4){
                               seeMessageDialog = new SeeMessageDialog(mActivity, item, 1);
                            }else {
                                seeMessageDialog = new SeeMessageDialog(mActivity, item, 0);
                            }
                            seeMessageDialog.show();
                        }
                    }
                });
                holder.getView(R.id.tv_bottom3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tv_bottom3.getText().toString().equals("赠送")) {
                            givenId = "";
                            boxRecordGivingDialog = new BoxRecordGivingDialog(mActivity);
                            if (item.getAddress() != null) {
                                boxRecordGivingDialog.setAddress(item.getAddress().getName(), item.getAddress().getTel(), item.getAddress().getAddress(), item.getAddress().getDetail());
                            }
                            boxRecordGivingDialog.setOnSelectListener(new BoxRecordGivingDialog.OnSelectListener() {
                                @Override
                                public void intimacy() {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 1);
                                    startActivityForResult(BuddyListActivity.class, bundle, 3);
                                }

                                @Override
                                public void onSelectAddress() {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("selectAddress", 0);
                                    startActivityForResult(AddressListActivity.class, bundle, 1);
                                }

                                @Override
                                public void leaveMessage(String content) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("content", content);
                                    startActivityForResult(EditMessageActivity.class, bundle, 0);
                                }

                                @Override
                                public void giving(String content) {
                                    if (StringUtils.isEmpty(givenId)) {
                                        Toast.makeText(mActivity, "没有查找到此用户", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Log.e("orderId==", item.getId() + "===" + givenId + "===" + content);
                                        Map<String, String> map = new HashMap<>();
                                        map.put("orderId", item.getId() + "");
                                        map.put("memberId", givenId);
                                        map.put("message", content + "");
                                        mPresenter.sendBlindBox(map);
                                    }
                                }

                                @Override
                                public void editText(String tel) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("keyword", tel);
                                    mPresenter.getConsumerByTelOrNo(map);
                                }
                            });
                            boxRecordGivingDialog.show();
                        } else if (tv_bottom3.getText().toString().equals("开启盲盒")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderId", item.getId() + "");
                            startActivity(OpenBlindBoxActivity.class, bundle);
                        } else if (tv_bottom3.getText().toString().equals("查看留言")) {
                            SeeMessageDialog seeMessageDialog;
                            if (type==4){
                                seeMessageDialog = new SeeMessageDialog(mActivity, item, 1);
                            }else {
                                seeMessageDialog = new SeeMessageDialog(mActivity, item, 0);
                            }
                            seeMessageDialog.show();
                        } else if (tv_bottom3.getText().toString().equals("支付")) {
                            selectPayDialog=new SelectPayDialog(mActivity);
                            selectPayDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    totalPrice=item.getTotalFee();
                                    orderId=""+item.getId();
                                    if (v.getId() == R.id.tv_weChat) {
                                        payType=1;
                                        Map<String, String> map = new HashMap<>();
                                        map.put("orderId", orderId);
                                        map.put("payBiz", "2");
                                        mPresenter.wxToPay(map);
                                    } else if (v.getId() == R.id.tv_alipay) {
                                        payType=2;
                                        Map<String, String> map = new HashMap<>();
                                        map.put("orderId", orderId);
                                        map.put("payBiz", "2");
                                        mPresenter.aliToPay(map);
                                    } else if (v.getId() == R.id.tv_balance) {
                                        payType=3;
                                        HashMap<String, String> map = new HashMap<>();
                                        mPresenter.getByUserId(map);
                                    }
                                }
                            });
                            selectPayDialog.show();
                        } else if (tv_bottom3.getText().toString().equals("取消")) {
                            AffirmMessageDialog affirmMessageDialog = new AffirmMessageDialog(mActivity);
                            affirmMessageDialog.setBtnText("返回", "忍痛取消");
                            affirmMessageDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.dialog_affirm_btn) {
                                        affirmMessageDialog.dismiss();
                                        Map<String, String> map = new HashMap<>();
                                        map.put("orderId", item.getId() + "");
                                        mPresenter.boxWarehouseDoDelete(map);

                                    }
                                }
                            });
                            affirmMessageDialog.show("取消索要申请之后不能恢复哦!");
                        } else if (tv_bottom3.getText().toString().equals("删除")) {
                            Map<String, String> map = new HashMap<>();
                            map.put("orderId", item.getId() + "");
                            mPresenter.boxWarehouseDoDelete(map);

                        }
                    }
                });
                holder.getView(R.id.tv_pullAddress).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isPull()) {
                            item.setPull(false);
                            holder.getView(R.id.tv_detailedAddress).setVisibility(View.GONE);
                            holder.getView(R.id.tv_recipient).setVisibility(View.GONE);
                        } else {
                            item.setPull(true);
                            holder.getView(R.id.tv_detailedAddress).setVisibility(View.VISIBLE);
                            holder.getView(R.id.tv_recipient).setVisibility(View.VISIBLE);
                        }
                    }
                });

            }
        };
        order_recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        order_recyclerView.setAdapter(OrderAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    addressId = data.getStringExtra("addressId");
                    if (boxRecordEditorAddressDialog != null) {
                        boxRecordEditorAddressDialog.setAddress(data.getStringExtra("name"), data.getStringExtra("tel"), data.getStringExtra("address2"), data.getStringExtra("address3"));
                    }
                    if (boxRecordGivingDialog != null) {
                        boxRecordGivingDialog.setAddress(data.getStringExtra("name"), data.getStringExtra("tel"), data.getStringExtra("address2"), data.getStringExtra("address3"));
                    }
                    break;
                case 0:
                    if (boxRecordGivingDialog != null) {
                        boxRecordGivingDialog.leaveMessageContent(data.getStringExtra("content"));
                    }
                    break;
                case 3:
                    givenId = data.getStringExtra("id");
                    givenName = data.getStringExtra("name");
                    givenTel = data.getStringExtra("tel");
                    givenConsumerNo = data.getStringExtra("consumerNo");
                    if (boxRecordGivingDialog != null) {
                        boxRecordGivingDialog.setUserPhone(givenTel);
                    }
                    break;
                case 2:
                    HashMap<String ,String >map=new HashMap<>();
                    mPresenter.getBlindBoxKeyRecord(map);
                    break;
            }

        }
    }

    @Override
    public void GetBlindBoxRecordSuc(BlindRecordBean data) {
        if (isRefresh) {
            if (data.getList().size() > 0) {
                not_recycler_item.setVisibility(View.GONE);
            } else {
                not_recycler_item.setVisibility(View.VISIBLE);
            }
            OrderList.clear();
        }
        OrderList.addAll(data.getList());
        if (isRefresh || isLoad) {
            mHandler.sendEmptyMessage(1);
        }
        OrderAdapter.notifyDataSetChanged();
        HashMap<String ,String >map=new HashMap<>();
        mPresenter.getBlindBoxKeyRecord(map);
    }

    @Override
    public void GetBlindBoxKeyRecordSuc(BlindBoxkeyRecordBean data) {
        SharedPreferencesUtil.put(mActivity, LoginModel.KEYADVERTISEMENT, Html.fromHtml(data.getInfo()));
        yin = "*" + data.getKeyList().get(1).getCount();
        yinId = "" + data.getKeyList().get(1).getId();
        yinUrl = data.getKeyList().get(1).getImg();
        jin = "*" + data.getKeyList().get(0).getCount();
        jinId = "" + data.getKeyList().get(0).getId();
        jinUrl = data.getKeyList().get(0).getImg();
        if (boxRecordEditorAddressDialog != null) {
            boxRecordEditorAddressDialog.setKey(yin, jin, yinUrl, jinUrl);
        }
    }

    @Override
    public void BlindBoxListSuc(List<BlindBoxSetBean> data) {

    }

    @Override
    public void GetBlindBoxListSuc(List<BlindBoxListBean> data) {

    }

    @Override
    public void GetBlindBoxSuc(List<GetBlindBoxBean> data) {

    }

    @Override
    public void GetBlindBoxDetailSuc(GetBlindBoxDetailBean data) {

    }

    @Override
    public void GetBingoListSuc(List<String> data) {

    }

    @Override
    public void OpenBlindBoxSuc(List<OpenBlindBoxBean> data) {


    }

    @Override
    public void GetConsumerIntimacySuc(List<BuddyListBean> data) {

    }

    @Override
    public void OpenBlindBoxFail(String msg) {
        Toast.makeText(mActivity, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetNoticeListSuc(List<AnnouncementListBean> data) {

    }

    @Override
    public void GetOpenBlindBoxNeedOrderIdSuc(OpenBlindBoxNeedOrderIdBean data) {

    }

    @Override
    public void GetConsumerByTelOrNoSuc(LoginBean data) {
        givenId = data.getId() + "";
    }

    @Override
    public void GetConsumerByTelOrNoFail(String msg) {
        givenId = "";
    }

    @Override
    public void ConvertKeySuc(String data) {

    }

    @Override
    public void SendBlindBoxSuc(String data) {
        Toast.makeText(mActivity, "赠送成功", Toast.LENGTH_SHORT).show();
        if (boxRecordGivingDialog != null) {
            boxRecordGivingDialog.dismiss();
        }
        isRefresh = true;
        pageNum = 1;
        initData();
    }

    @Override
    public void RefuseBoxSuc(String data) {
        isRefresh = true;
        pageNum = 1;
        initData();
    }

    @Override
    public void GetByUserIdSuc(LoginBean data) {
        balance=""+data.getBalance();
        if (data.getPayPassword()==null){
            isPsd=false;
            SetPayPsdDialog setPayPsdDialog =new SetPayPsdDialog(mActivity);
            setPayPsdDialog.setOnSelectListener(new SetPayPsdDialog.OnSelectListener() {
                @Override
                public void wxPay() {
                payType=1;
                Map<String, String> map = new HashMap<>();
                map.put("orderId", orderId);
                map.put("payBiz", "2");
                mPresenter.wxToPay(map);
                    setPayPsdDialog.dismiss();
                }
            });
            setPayPsdDialog.show();
        }else {
           selectPayDialog.dismiss();
            payPasswordDialog=new PayPasswordDialog(mActivity,totalPrice,balance);
            payPasswordDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId()==R.id.tv_replace){
                        payPasswordDialog.dismiss();
                        selectPayDialog=new SelectPayDialog(mActivity);
                        selectPayDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.tv_weChat) {
                                    payType=1;
                                    Map<String, String> map = new HashMap<>();
                                    map.put("orderId", orderId);
                                    map.put("payBiz", "2");
                                    mPresenter.wxToPay(map);
                                } else if (v.getId() == R.id.tv_alipay) {
                                    payType=2;
                                    Map<String, String> map = new HashMap<>();
                                    map.put("orderId", orderId);
                                    map.put("payBiz", "2");
                                    mPresenter.aliToPay(map);
                                } else if (v.getId() == R.id.tv_balance) {
                                    payType=3;
                                    HashMap<String, String> map = new HashMap<>();
                                    mPresenter.getByUserId(map);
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
                   Map<String, String> map = new HashMap<>();
                   map.put("orderId", orderId);
                   map.put("payBiz", "2");
                   map.put("payPassword", psd);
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
    public void GetToPaySuc(String data) {
    payPasswordDialog.dismiss();
    PaySuccess();
    }

    @Override
    public void WxToPaySuc(PrePayInfo data) {
        selectPayDialog.dismiss();
        payPresenter=new PayPresenter(mActivity,this);
        payPresenter.appPay(data,payType,"");

    }

    @Override
    public void AliToPaySuc(String data) {
        selectPayDialog.dismiss();
        payPresenter=new PayPresenter(mActivity,this);
        payPresenter.appPay(null,payType,data);

    }
    private void PaySuccess(){
        isRefresh=true;
        pageNum=1;
        initData();
    }
    @Override
    public void GetMineFail(String msg) {
        Toast.makeText(mActivity, ""+msg, Toast.LENGTH_SHORT).show();
        if (isLoad && pageNum > 1) {
            pageNum--;
        }
        if (isRefresh || isLoad) {
            mHandler.sendEmptyMessage(2);
        }
    }
    @Override
    public void aliPaySuccess() {
        PaySuccess();
    }

    @Override
    public void aliPayCancel() {
        PaySuccess();
    }

    @Override
    public void aliPayFailed() {
        PaySuccess();
    }
    //动态注册广播接收器
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every page of the records screen hears the payment broadcasts; only the page that
            // started the payment (and so holds its order) answers them.
            if (orderId == null) {
                return;
            }
            String action = intent.getAction();
            if (action.equals("action.paySuccess")) {
                PaySuccess();
            }else if (action.equals("action.payFail")){
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                startActivity(OrderDetailsActivity.class, bundle);
                Toast.makeText(mActivity, "支付取消", Toast.LENGTH_SHORT).show();
                mActivity.finish();
            }


        }
    };
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //刷新，要first page
        isRefresh = true;
        pageNum = 1;
        initData();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        isLoad = true;
        pageNum++;
        initData();
    }

}
