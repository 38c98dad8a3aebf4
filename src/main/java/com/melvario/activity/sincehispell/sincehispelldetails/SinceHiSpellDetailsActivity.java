/*
 * Shows the details of one withdrawal-linked order. initView sends the "withdrawId" intent extra
 * to SinceHiSpellPresenter, and the presenter answers through the SinceHiSpellView callbacks, of
 * which only GetZHWithdrawDetailsSuc does any work. That callback fills the views and stores the
 * order number, which ivCopy later puts on the clipboard. The view fields carry no annotations
 * here: SinceHiSpellDetailsActivity_ViewBinding assigns them and wires the copy button to ivCopy.
 * The loading, failure and list callbacks are empty, so a failed request leaves the layout as
 * inflated.
 */
package com.melvario.activity.sincehispell.sincehispelldetails;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.order.OrderListBean;
import com.melvario.activity.sincehispell.mvp.SinceHiSpellPresenter;
import com.melvario.activity.sincehispell.mvp.SinceHiSpellView;
import com.melvario.utils.GlideRoundTransform;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SinceHiSpellDetailsActivity extends BaseActivity<SinceHiSpellPresenter> implements SinceHiSpellView {

    ImageView iv_spellStatus;
    TextView tv_spellPrice;
    TextView tv_clues;
    ImageView iv_product;
    TextView tv_product_name;
    TextView tv_sp;
    TextView tv_price;
    TextView tv_product_number;
    TextView tv_goods_total;
    TextView tv_total_price;
    TextView tv_orderNo;
    LinearLayout ll_orderNo;
    TextView tv_creationTime;
    LinearLayout ll_creationTime;
    TextView tv_paymentTime;
    LinearLayout ll_paymentTime;

    /**
     * Set only by GetZHWithdrawDetailsSuc and null until that callback has run.
     */
    private String orderNo;

    @Override
    public void initPresenter() {
        mPresenter=new SinceHiSpellPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("中奖详情");
        // The map is the request body, so a missing extra puts a null value under "withdrawId".
        Map<String,String>map=new HashMap<>();
        map.put("withdrawId",getIntent().getStringExtra("withdrawId"));
        mPresenter.getZHWithdrawDetails(map);

    }

    /**
     * Called by the binding's debounced click listener on iv_copy. Before the details arrive,
     * orderNo is null and nothing is copied.
     */
    void ivCopy(){
        if (orderNo==null){
            return;
        }
        ClipboardManager clipboardManager= (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label",orderNo+""));
        Toast.makeText(mContext,"已复制订单编号",Toast.LENGTH_SHORT).show();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_since_hi_spell_details;
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetSelectByStatusSuc(List<OrderListBean> list) {

    }

    @Override
    public void GetZHWithdrawSuc(List<OrderListBean> list) {

    }

    @Override
    public void GetZHWithdrawDetailsSuc(OrderListBean orderListBean) {
        orderNo=orderListBean.getOrderNo();
        // The rebate is turned into text, parsed as a double and rounded half-up to two places, so
        // 3.456 shows as ¥3.46.
        tv_spellPrice.setText("¥"+BigDecimal.valueOf(Double.valueOf(orderListBean.getRebate().toString())).setScale(2, RoundingMode.HALF_UP));
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(6));
        Glide.with( this)
                .load(orderListBean.getProductSkuImg())
                .apply(options)
                .into(iv_product);
        tv_product_name.setText(orderListBean.getProductTitle());
        tv_sp.setText(orderListBean.getProductProperties());
        // The same unrounded order total fills both this price and the total at the bottom.
        tv_price.setText("¥"+orderListBean.getOrderAmountTotal());
        tv_product_number.setText("x"+orderListBean.getPskuCount());
        tv_goods_total.setText("共"+orderListBean.getPskuCount()+"件商品 合计：");
        tv_total_price.setText("¥"+orderListBean.getOrderAmountTotal());
        tv_orderNo.setText(orderListBean.getOrderNo());
        // Each timestamp is optional. When it is absent, its text view keeps the layout's value,
        // and the row stays visible because the ll_ containers are never changed.
        if (orderListBean.getCt()!=null){
            tv_creationTime.setText(TimeUtil.formatMsecConvertTime(Long.valueOf(orderListBean.getCt())));
        }
        if (orderListBean.getPt()!=null){
            tv_paymentTime.setText(TimeUtil.formatMsecConvertTime(Long.valueOf(orderListBean.getPt())));
        }
    }

    @Override
    public void GetUpdateOrderSuc(String result) {

    }

    @Override
    public void GetFail(String msg) {

    }
}
