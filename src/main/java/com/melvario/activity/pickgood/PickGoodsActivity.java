/*
 * Lets the user apply for platform shipping or self-pickup for one order, or, when opened with
 * type 1, update that order's delivery address. initView sets up the screen and asks the presenter
 * for addresses; the presenter answers through the PickGoodView callbacks, which fill the address
 * fields or close the screen. The tab clicks switch the visible panel and the label of tv_save,
 * and a click on tv_save picks its request by comparing that label, so the label text is the state
 * that decides what is sent. status records which order update was sent so the success message
 * matches it.
 */
package com.melvario.activity.pickgood;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.address.AddressList;
import com.melvario.activity.address.AddressListActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.pickgood.mvp.PickGoodPresenter;
import com.melvario.activity.pickgood.mvp.PickGoodView;
import com.melvario.fragment.xo.ToastDialog;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 提货
 */
public class PickGoodsActivity extends BaseActivity<PickGoodPresenter> implements PickGoodView {

    @BindView(R.id.tv_platformDelivery)
    TextView tv_platformDelivery;
    @BindView(R.id.tv_sinceLift)
    TextView tv_sinceLift;
    @BindView(R.id.view_bg_blue)
    View view_bg_blue;
    @BindView(R.id.view_bg_blue2)
    View view_bg_blue2;
    @BindView(R.id.ll_platformDelivery)
    LinearLayout ll_platformDelivery;
    @BindView(R.id.tv_prompt)
    TextView tv_prompt;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_addressDetails)
    TextView tv_addressDetails;
  @BindView(R.id.ll_sinceLift)
    LinearLayout ll_sinceLift;
    @BindView(R.id.tv_addressDetails2)
    TextView tv_addressDetails2;
  @BindView(R.id.tv_businessHours)
  TextView tv_businessHours;

    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    /**
     * Set just before updateOrder is sent and read in GetUpdateOrderSuc; the address-update path
     * never touches it.
     */
    private int status = 0;//0申请发货  1申请自提

    private String orderId, consumerId;//订单id

    /**
     * Filled from the default address in GetAllAddressSuc or from the address picker result; the
     * update-address request is sent only once it holds a value.
     */
    private String addressId;//修改提货地址的地址id

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_goods;
    }

    @Override
    public void initPresenter() {
        mPresenter = new PickGoodPresenter(this);
    }

    @Override
    public void initView() {
        // type 1 is the edit-address mode: the tab header and prompt are hidden and the button
        // gets the label that tv_save() maps to updateAddress.
        if (getIntent().getIntExtra("type", 0) == 1) {
            setTitle("编辑地址");

            ll_title.setVisibility(View.GONE);

            tv_prompt.setVisibility(View.GONE);

            tv_save.setText("更新地址");
        } else {
            setTitle("提货");
            // The self-pickup panel shows the pickup point, which GetZtAddressSuc fills in.
            mPresenter.getZtAddress(new HashMap<String, String>());
        }
        // Read from the launching intent and put into every request built in tv_save().
        orderId = getIntent().getStringExtra("orderId");

        consumerId = SharedPreferencesUtil.get(this, LoginModel.CONSUMERID, "");

        //获取提货地址列表
        Map<String,String> map = new HashMap<>();
        // An empty map is passed; the results come back through the view callbacks below.
        mPresenter.setAllAddress(map);

    }

    //   申请发货
    @OnClick(R.id.rl_platformDelivery)
    void rl_platformDelivery() {
        // Selecting the delivery tab shows its underline and bolds its text, dims the self-pickup
        // tab, and sets the button label that tv_save() checks for the shipping request.
        view_bg_blue.setVisibility(View.VISIBLE);
        tv_platformDelivery.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tv_platformDelivery.setTextColor(getResources().getColor(R.color.black_three));
        view_bg_blue2.setVisibility(View.GONE);
        tv_sinceLift.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        tv_sinceLift.setTextColor(getResources().getColor(R.color.g777777));
        ll_platformDelivery.setVisibility(View.VISIBLE);
        ll_sinceLift.setVisibility(View.GONE);

        tv_prompt.setText("* 累计满一百份商品才可发货哦");
        tv_save.setText("申请发货");
    }

    //  申请自提
    @OnClick(R.id.rl_sinceLift)
    void rl_sinceLift() {

        // Mirror of rl_platformDelivery; the label set here matches neither string tested in
        // tv_save(), so a click then falls to the self-pickup branch.
        view_bg_blue2.setVisibility(View.VISIBLE);
        tv_sinceLift.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tv_sinceLift.setTextColor(getResources().getColor(R.color.black_three));

        view_bg_blue.setVisibility(View.GONE);
        tv_platformDelivery.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        tv_platformDelivery.setTextColor(getResources().getColor(R.color.g777777));

        ll_platformDelivery.setVisibility(View.GONE);
        ll_sinceLift.setVisibility(View.VISIBLE);

        tv_prompt.setText("* 申请自提后平台不再快递发货");
        tv_save.setText("申请自提");
    }

    @OnClick(R.id.rl_address)
    void rl_address() {
        Bundle bundle = new Bundle();
        // Request code 0 here is the one onActivityResult handles in case 0 to read the chosen
        // address.
        bundle.putInt("selectAddress", 0);
        startActivityForResult(AddressListActivity.class, bundle, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current address and addressId untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // The picker returns the address split into address2 and address3 extras for
                    // the two address lines.
                    addressId = data.getStringExtra("addressId");
                    tv_name.setText(data.getStringExtra("name"));
                    tv_phone.setText(data.getStringExtra("tel"));
                    tv_address.setText(data.getStringExtra("address2"));
                    tv_addressDetails.setText(data.getStringExtra("address3"));
                    break;
            }
        }
    }

    // 申请发货或申请自提
    @OnClick(R.id.tv_save)
    void tv_save() {
        // The branch follows the button's current label, so these strings must stay identical to
        // those set in initView and the tab handlers.
        if (tv_save.getText().equals("申请发货")) {
            // count defaults to 0 when the launching intent lacks it, so such a caller is always
            // refused; count 99 shows the dialog, 100 goes on.
            if (getIntent().getIntExtra("count", 0) < 100) {
                ToastDialog toastDialog = new ToastDialog(mContext);
                toastDialog.setToast("累计满一百份商品才可发货");
                toastDialog.show();
            } else {
                status = 0;
                // An empty name means no address was filled, neither from the default address nor
                // from the picker.
                if (StringUtils.isEmpty(tv_name.getText().toString())) {
                    Toast.makeText(mContext, "请选择收货地址", Toast.LENGTH_SHORT).show();

                } else {
                    Map<String, String> map =new HashMap<>();
                    map.put("orderId", orderId);
                    // The shipping request sends status 2 and the self-pickup branch sends 24; the
                    // status field is set first so the success dialog matches the request.
                    map.put("status", "2");
                    mPresenter.updateOrder(map);
                }
            }
        } else if (tv_save.getText().equals("更新地址")) {
            if (addressId == null || addressId.isEmpty()) {
                Toast.makeText(mContext, "请选择收货地址", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> map =new HashMap<>();
            map.put("addressId", addressId);
            map.put("orderId", orderId);
            mPresenter.updateAddress(map);
        } else {
            // Any label other than the two above lands here, including the one set by
            // rl_sinceLift.
            status = 1;
            Map<String, String> map =new HashMap<>();
            map.put("orderId", orderId);
            map.put("status", "24");
            mPresenter.updateOrder(map);
        }

    }

    /**
     * 获取地址列表成功
     *
     * @param data
     */
    @Override
    public void GetAllAddressSuc(List<AddressList> data) {
        // Every entry is scanned without stopping, so if several are flagged default the last one
        // wins; if none is, the fields stay as they were.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIsDefault() == 1) {
                addressId = data.get(i).getId() + "";
                tv_name.setText(data.get(i).getName());
                tv_phone.setText(data.get(i).getTel());
                tv_address.setText(data.get(i).getAddress());
                tv_addressDetails.setText(data.get(i).getDetail());
            }
        }
    }

    /**
     * 申请发货或自提成功
     *
     * @param data
     */
    @Override
    public void GetUpdateOrderSuc(String data) {
        ToastDialog toastDialog = new ToastDialog(mContext);
        // 0 means the shipping request succeeded; any other value is taken as self-pickup.
        if (status == 0) {
            toastDialog.setToast("申请发货成功！\n请在待发货订单查看订单详情!");
        } else {
            toastDialog.setToast("申请自提成功！\n请在待收货订单查看订单详情！");
        }
        toastDialog.show();
        // The screen closes right after the dialog is shown.
        finish();
    }

    /**
     * 获取自提地址成功
     * @param data
     */
    @Override
    public void GetZtAddressSuc(PickGoodBean data) {
        // The pickup point's two address parts are joined with a space, and its name is what the
        // business-hours view shows.
        tv_addressDetails2.setText(data.getAddress() + " " + data.getRealaddress());
        tv_businessHours.setText(data.getName());
    }


    @Override
    public void UpdateAddressSuc(String data) {
        Toast.makeText(mContext, "地址更新成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * 申请发货失败
     *
     * @param data
     */
    @Override
    public void GetSubmitOrderFail(String data) {
        // The presenter's failure text is shown as is and the screen stays open, so the user can
        // try again.
        ToastDialog toastDialog = new ToastDialog(mContext);
        toastDialog.setToast(data);
        toastDialog.show();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
