/*
 * Lets the user pick a coupon for a checkout and returns the choice to the launching screen as an
 * activity result. initView reads the previously selected row and the checkoutId from the intent,
 * then asks SubmitOrderPresenter for the coupon list. The presenter answers through
 * GetConsumerEVoucherSuc, which toggles the empty placeholder and builds the adapter. A row tap
 * either returns that coupon or clears the choice, and then always finishes the activity.
 * selectedIndex is shared between initView, row binding and the click handler.
 */
package com.melvario.activity.makeorder.discount;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.makeorder.OrderBuyBean;
import com.melvario.activity.makeorder.SubmitOrderBean;
import com.melvario.activity.makeorder.mvp.SubmitOrderPresenter;
import com.melvario.activity.makeorder.mvp.SubmitOrderView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.pay.PrePayInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscountActivity extends BaseActivity<SubmitOrderPresenter> implements SubmitOrderView {

    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseRecyclerAdapter<DiscountBean> discountAdapter;
    List<DiscountBean> discountData=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    public void initView() {
        setTitle("选择优惠券");
        // If the extra is missing, selectedIndex is -1, which matches no position, so no row is
        // marked.
        selectedIndex = getIntent().getIntExtra("selectedIndex", -1);
        InitDiscountData();
    }

    @Override
    public void initPresenter() {
        mPresenter = new SubmitOrderPresenter(this);
    }

    private void InitDiscountData() {
        Map<String, String> map = new HashMap<>();
        // The checkout id from the launching intent is the only request parameter. The reply comes
        // back asynchronously through GetConsumerEVoucherSuc or GetSubmitOrderFail.
        String checkoutId = getIntent().getStringExtra("checkoutId");
        map.put("checkoutId", checkoutId);
        mPresenter.getConsumerEVoucher(map);

    }

    private void initItem(final List<DiscountBean> list) {
        discountAdapter = new BaseRecyclerAdapter<DiscountBean>(this, list, R.layout.layout_discoubt_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final DiscountBean item, final int position, boolean isScrolling) {
                // Visibility is set in both branches because holders are recycled, so a reused row
                // must drop a check mark left over from another position.
                if (selectedIndex == position) {
                    holder.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_selected).setVisibility(View.GONE);
                }
                TextView price = (TextView) holder.getView(R.id.tv_price);
                TextView mean = (TextView) holder.getView(R.id.tv_title);
                TextView time = (TextView) holder.getView(R.id.tv_time);
                // Concatenating with "" turns the fee into text whatever its type.
                price.setText(item.getCouponFee() + "");
                // This is an exact string comparison. A totalFee of "0.00" shows the no-threshold
                // label, while "100.00" shows 满100.00元可用. A value written differently, such as
                // "0", takes the else branch.
                if (item.getTotalFee().equals("0.00")) {
                    mean.setText("无门槛");
                } else {
                    mean.setText("满" + item.getTotalFee() + "元可用");
                }
                time.setText("有效期：" + item.getStartTime() + "——" + item.getEndTime());
                holder.getView(R.id.ll_selected).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a different row selects it. Tapping the row that is already
                        // marked clears the selection instead.
                        if (selectedIndex != position) {
                            selectedIndex = position;
                            // The list is refreshed so that the check mark moves before the
                            // activity closes.
                            discountAdapter.notifyDataSetChanged();
                            Intent data = new Intent();
                            // The result uses the same key that initView reads, so a caller that
                            // passes the index back on the next launch gets the row marked again.
                            data.putExtra("selectedIndex", selectedIndex);
                            data.putExtra("voucherId", item.getId() + "");
                            data.putExtra("voucherStr", item.getCouponName());
                            setResult(RESULT_OK, data);
                        } else {
                            // tapping the already selected coupon clears the choice
                            Intent data = new Intent();
                            // voucherId "0" with an empty voucherStr signals that no coupon is
                            // chosen. selectedIndex is not included, so the caller's own default
                            // applies when it reads that key.
                            data.putExtra("voucherId", "0");
                            data.putExtra("voucherStr", "");
                            setResult(RESULT_OK, data);
                        }
                        // Both branches set the result before finish, so the chosen or cleared
                        // value is the one delivered.
                        finish();
                    }
                });
            }
        };
        LinearLayoutManager mLinearLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayout);
        recyclerView.setAdapter(discountAdapter);

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetSubmitOrderFail(String data) {
        // Any failure routed to this view, including a failed coupon list, is shown as a short
        // toast of the server message.
        Toast.makeText(mContext, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetOrderToBuySuc(SubmitOrderBean bean) {

    }

    @Override
    public void GetConsumerEVoucherSuc(List<DiscountBean> discountBean) {
        // The placeholder is visible only when the list is empty. It is hidden whenever at least
        // one coupon arrives.
        if(discountBean.size()>0){
            not_recycler_item.setVisibility(View.GONE);
        }else{
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        // Clearing and then refilling keeps discountData equal to the latest response. A new
        // adapter is built each time this callback runs.
        discountData.clear();
        discountData.addAll(discountBean);
        initItem(discountData);
    }

    @Override
    public void GetToPaySuc(String msg) {

    }

    @Override
    public void WxToPaySuc(PrePayInfo msg) {

    }

    @Override
    public void AliToPaySuc(String msg) {

    }

    @Override
    public void GetUseVoucherAfterAmountSuc(OrderBuyBean bean) {

    }

    @Override
    public void GetByUserIdSuc(LoginBean loginBean) {

    }

    @Override
    public void GetConsumerByTelOrNoSuc(LoginBean loginBean) {

    }

    @Override
    public void GetUseVoucherAfterAmountFail(String data) {

    }

    @Override
    public void GetConsumerByTelOrNoFail(String data) {

    }

    @Override
    public void OrderBuySuc(OrderBuyBean bean) {

    }

    /**
     * The value starts at -1 and is overwritten in initView. The click handler updates it when a
     * different row is tapped.
     */
    private int selectedIndex = -1;
}
