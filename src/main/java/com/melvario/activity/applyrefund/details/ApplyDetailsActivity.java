/*
 * Shows the state of an existing refund request and lets the user cancel it or call customer
 * service. initData creates the loading dialog and asks the presenter for the refund record of the
 * orderId extra. GetRefundOrderByIdSuc then saves refundId, picks which sections to show from the
 * refund status and fills in the order details. tv_undo sends that refundId to cancelRefund, and
 * GetUpdateOrderSuc closes the screen when the cancellation is answered.
 */
package com.melvario.activity.applyrefund.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.promptlibrary.PromptDialog;
import com.melvario.R;
import com.melvario.activity.applyrefund.mvp.ApplyRefundPresenter;
import com.melvario.activity.applyrefund.mvp.ApplyRefundView;
import com.melvario.dialog.CustomerServiceDialog;
import com.melvario.utils.GlideRoundTransform;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class ApplyDetailsActivity extends BaseActivity<ApplyRefundPresenter> implements ApplyRefundView {

    @BindView(R.id.ll_refuseApply)
    LinearLayout ll_refuseApply;
    @BindView(R.id.ll_refund)
    LinearLayout ll_refund;
    @BindView(R.id.ll_success)
    LinearLayout ll_success;
    @BindView(R.id.ll_information)
    LinearLayout ll_information;
    @BindView(R.id.tv_orderStatus)
    TextView tv_orderStatus;
    @BindView(R.id.iv_status)
    ImageView iv_status;
    @BindView(R.id.tv_sevenDays)
    TextView tv_sevenDays;
    @BindView(R.id.iv_product)
    ImageView iv_product;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_sp)
    TextView tv_sp;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.tv_refund)
    TextView tv_refund;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_serialNumber)
    TextView tv_serialNumber;
    /**
     * A new dialog is made on each customer-service tap; the field lets its listener dismiss that
     * instance.
     */
    private CustomerServiceDialog customerServiceDialog;
    /**
     * Filled only from the loaded refund record; until that arrives, tv_undo sends a null
     * refundId.
     */
    private String refundId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_details;
    }

    @Override
    public void initPresenter() {
        mPresenter = new ApplyRefundPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("退款详情");
        initData();
    }

    private void initData() {
        // Created before the request so that showLoading and stopLoading, which the presenter may
        // call while loading, have a dialog to use.
        promptDialog = new PromptDialog(this);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orderId", getIntent().getStringExtra("orderId"));
        mPresenter.getRefundOrderById(paramsMap);
    }

    @OnClick(R.id.tv_kefu)
    void tv_kefu() {
        // The listener reacts only to tv_call: it places the call and then dismisses the dialog.
        // Clicks on any other view id are ignored.
        customerServiceDialog = new CustomerServiceDialog(this);
        customerServiceDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_call:
                        callPhone("13800000000");
                        customerServiceDialog.dismiss();
                        break;
                }

            }
        });
        customerServiceDialog.show("呼叫 138 0000 0000");
    }

    @OnClick(R.id.tv_kefu2)
    void tv_kefu2() {
        // Does the same as tv_kefu for the second customer-service button in the layout.
        customerServiceDialog = new CustomerServiceDialog(this);
        customerServiceDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_call:
                        callPhone("13800000000");
                        customerServiceDialog.dismiss();
                        break;
                }

            }
        });
        customerServiceDialog.show("呼叫 138 0000 0000");
    }

    @OnClick(R.id.tv_undo)
    void tv_undo() {
        // The cancellation result comes back through GetUpdateOrderSuc or GetApplyRefundFail, not
        // here.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("refundId", refundId);
        mPresenter.cancelRefund(paramsMap);
    }

    @Override
    public void GetUploadImgSuc(String result) {

    }

    @Override
    public void GetApplyRefundFail(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String msg) {
        // Relies on initData having created promptDialog before any request starts.
        promptDialog.showLoading(msg);
    }

    @Override
    public void stopLoading() {
        promptDialog.dismiss();
    }

    @Override
    public void GetRefundOrderByIdSuc(ApplyDetailsBean bean) {
        // Saved before the status switch, so cancelling works whatever the status is.
        refundId = bean.getOrderRefund().getId();
        // Status 0 shows the refund and success sections and hides the refusal one; 1 shows only
        // the success section and pushes the information block down; 2 and 3 show only the refusal
        // section. Any other value leaves the visibility set by the layout.
        switch (bean.getOrderRefund().getStatus()) {
            case 0:
                iv_status.setImageResource(R.mipmap.icon_clock);
                tv_orderStatus.setText("等待商家处理");
                ll_refuseApply.setVisibility(View.GONE);
                ll_success.setVisibility(View.VISIBLE);
                ll_refund.setVisibility(View.VISIBLE);
                break;
            case 1:
                iv_status.setImageResource(R.mipmap.icon_check_circle);
                tv_orderStatus.setText("退款成功");
                ll_refuseApply.setVisibility(View.GONE);
                ll_refund.setVisibility(View.GONE);
                ll_success.setVisibility(View.VISIBLE);
                // The cast requires ll_information to sit inside a RelativeLayout.
                // Layout-parameter margins are in pixels, so 160 is a pixel value.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_information.getLayoutParams();
                layoutParams.topMargin = 160;
                ll_information.setLayoutParams(layoutParams);
                break;
            case 2:
            case 3:
                ll_refuseApply.setVisibility(View.VISIBLE);
                ll_success.setVisibility(View.GONE);
                ll_refund.setVisibility(View.GONE);
                break;
        }

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(6));
        Glide.with(this)
                .load(bean.getSku().getMainImg())
                .apply(requestOptions)
                .into(iv_product);
        tv_product_name.setText(bean.getSku().getProductName());
        tv_sp.setText(bean.getSku().getProperties());
        // Each value is prefixed with its label; for example, an amount of 12.5 shows as
        // "退款金额：12.5元".
        tv_orderNo.setText("订单号：" + bean.getOrderNo());
        tv_refund.setText("退款原因：" + bean.getOrderRefund().getReason());
        tv_price.setText("退款金额：" + bean.getOrderRefund().getAmount() + "元");
        tv_time.setText("申请时间：" + bean.getOrderRefund().getCreateTime());
        tv_serialNumber.setText("退款编号：" + bean.getOrderRefund().getRefundNo());
    }

    @Override
    public void GetUpdateOrderSuc(String result) {
        // Answer to cancelRefund: once the cancellation succeeds, the details screen closes.
        finish();
    }

    @Override
    public void GetRefundSuc(String result) {

    }
}
