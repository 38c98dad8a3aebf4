/*
 * Lets the user create or edit a delivery address: a form with name, phone, region and detail,
 * plus a default-address toggle, saved through AddressPresenter. The intent extra "type" picks the
 * mode: 0 means a new address, and any other value means editing the AddressList passed as
 * "address". The region is picked in a bottom dialog with three lists. Each tap asks the presenter
 * for the children of the tapped entry, and the one shared callback GetgetAllShenQuXianSuc uses
 * typeData to send the reply to the province, city or area list. A successful save arrives in
 * GetSaveAddressSuc, which closes the screen.
 */
package com.melvario.activity.address.details;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.address.AddressList;
import com.melvario.activity.address.AddressPresenter;
import com.melvario.activity.address.AddressView;
import com.melvario.activity.login.LoginModel;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditorAddressActivity extends BaseActivity<AddressPresenter> implements AddressView, View.OnClickListener {


    EditText et_name;
    EditText et_mobile;
    TextView tv_address;
    EditText tv_houseNum;
    ImageView iv_check;

    /**
     * Sent as-is as isDefault in the save request; ll_check always changes it together with the
     * checkbox image so the two stay in step.
     */
    private String isDefaultAddress = "0"; //是否设置为默认地址 默认0   默认:1 非默认:0
    private AddressList addressList;

    @Override
    public void initPresenter() {
        mPresenter = new AddressPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_editor_address;
    }

    @Override
    public void initView() {
        // tv_save reads the same extra again, so it decides both the title here and whether the
        // save sends id "0".
        if (getIntent().getIntExtra("type", 0) == 0) {
            setTitle("新增收货地址");
        } else {
            setTitle("编辑收货地址");
            addressList = (AddressList) getIntent().getSerializableExtra("address");
            et_name.setText(addressList.getName());
            et_mobile.setText(addressList.getTel());

            tv_address.setText(addressList.getAddress());
            tv_houseNum.setText(addressList.getDetail());
            // getIsDefault() is turned into text so it can be compared with "1"; a value of 1
            // gives "1" and shows the checked icon, and any other value shows it unchecked.
            isDefaultAddress = addressList.getIsDefault() + "";
            if (isDefaultAddress.equals("1")) {
                iv_check.setImageResource(R.mipmap.icon_check);
            } else {
                iv_check.setImageResource(R.mipmap.icon_uncheck);
            }

        }

    }

    /**
     * Checks name, phone, region and detail in that order and stops at the first empty one with a
     * toast, so one tap shows at most one message.
     */
    void tv_save() {
        if (StringUtils.isEmpty(et_name.getText().toString())) {
            Toast.makeText(mContext, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(et_mobile.getText().toString())) {
            Toast.makeText(mContext, "请输入收货人电话", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(tv_address.getText().toString())) {
            Toast.makeText(mContext, "请选择收货地址", Toast.LENGTH_SHORT).show();
            return;
        }

        if (StringUtils.isEmpty(tv_houseNum.getText().toString())) {
            Toast.makeText(mContext, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return;
        }
        Map map = new HashMap<>();
        map.put("memberId", SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, ""));
        map.put("address", tv_address.getText().toString());
        // New addresses send id "0"; edits send the id of the address loaded in initView.
        if (getIntent().getIntExtra("type", 0) == 0) {
            map.put("id", "0");
        } else {
            map.put("id", addressList.getId() + "");
        }
        map.put("isDefault", isDefaultAddress);
        map.put("name", et_name.getText().toString());
        map.put("detail", tv_houseNum.getText().toString());
        map.put("tel", et_mobile.getText().toString());
        mPresenter.saveAddress(map);
    }

    /**
     * Flips between "1" and "0"; any value other than "1" becomes "1".
     */
    void ll_check() {
        if (isDefaultAddress.equals("1")) {
            isDefaultAddress = "0";
            iv_check.setImageResource(R.mipmap.icon_uncheck);
        } else {
            isDefaultAddress = "1";
            iv_check.setImageResource(R.mipmap.icon_check);
        }
    }

    /**
     * Starts a fresh pick: typeData 0 makes the next list reply fill the province column, and the
     * province selection is cleared. The city and area selections are cleared only when a city
     * list arrives.
     */
    void tv_address() {
        typeData = 0;
        provinceIndex = -1;
        Map<String, String> map = new HashMap<>();
        map.put("parentId", "0");
        mPresenter.getAllShen(map);
        selectDialog(this);
    }


    private RecyclerView province_list;
    private RecyclerView city_list;
    private RecyclerView area_list;
    private Dialog selectDialog;

    /**
     * Builds a new dialog on each call and points the three list fields at its views, so adapters
     * created by later replies attach to the dialog now shown. Back dismisses it; touching outside
     * does not.
     */
    public Dialog selectDialog(Activity context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_select_dialog, null);
        province_list = view.findViewById(R.id.province_list);
        city_list = view.findViewById(R.id.city_list);
        area_list = view.findViewById(R.id.area_list);
        view.findViewById(R.id.tv_dismiss).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        selectDialog = new Dialog(context, R.style.UniversalDialogStyle);
        selectDialog.setCancelable(true);
        selectDialog.setCanceledOnTouchOutside(false);
        selectDialog.getWindow().setGravity(Gravity.BOTTOM);
        selectDialog.getWindow().setWindowAnimations(R.style.dialog_animation);
        WindowManager.LayoutParams wl = selectDialog.getWindow().getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        selectDialog.setContentView(view, wl);
        selectDialog.show();
        return selectDialog;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dismiss:
                selectDialog.dismiss();
                break;
            case R.id.tv_confirm:
                // Confirm does nothing until all three levels have a selection, and the dialog
                // stays open.
                if (provinceIndex == -1 || cityIndex == -1 || areaIndex == -1) {
                    return;
                }

                // Joins the chosen names with hyphens; names A, B and C give "A-B-C".
                tv_address.setText(provinceList.get(provinceIndex).getName() + "-" + cityList.get(cityIndex).getName() + "-" + areaList.get(areaIndex).getName());
                selectDialog.dismiss();
                break;
        }
    }


    BaseRecyclerAdapter<YwpAddressBean> provinceAdapter;
    BaseRecyclerAdapter<YwpAddressBean> cityAdapter;
    BaseRecyclerAdapter<YwpAddressBean> areaAdapter;
    List<YwpAddressBean> provinceList = new ArrayList<>();
    private int provinceIndex = -1;
    List<YwpAddressBean> cityList = new ArrayList<>();
    private int cityIndex = -1;
    List<YwpAddressBean> areaList = new ArrayList<>();
    private int areaIndex = -1;
    /**
     * Chooses the column that the next GetgetAllShenQuXianSuc reply fills. It must be set before
     * each request because all three levels share that callback.
     */
    private int typeData = 0;  //0:省 1:市 2:区

    /**
     * Rebuilds the province adapter over the shared provinceList. The chosen row is drawn in the
     * highlight color. Tapping a row records it, redraws to move the highlight, and asks for that
     * province's cities, passing its id as parentId.
     */
    private void provinceAdapter(List<YwpAddressBean> list) {
        provinceAdapter = new BaseRecyclerAdapter<YwpAddressBean>(this, list, R.layout.layout_address_province_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final YwpAddressBean item, final int position, boolean isScrolling) {
                TextView tv_name = holder.getView(R.id.tv_name);
                holder.setText(R.id.tv_name, item.getName());
                if (provinceIndex == position) {
                    tv_name.setTextColor(getResources().getColor(R.color.view_color_FD5451));
                } else {
                    tv_name.setTextColor(getResources().getColor(R.color.black_three));
                }
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        provinceIndex = position;
                        provinceAdapter.notifyDataSetChanged();
                        // Set before the request so the reply fills the city column.
                        typeData = 1;
                        Map<String, String> map = new HashMap<>();
                        map.put("parentId", item.getId() + "");
                        mPresenter.getAllShen(map);
                    }
                });
            }
        };
        province_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        province_list.setAdapter(provinceAdapter);
    }


    /**
     * Same pattern as provinceAdapter one level down: tapping a city records it and requests its
     * areas with typeData 2.
     */
    private void cityAdapter(List<YwpAddressBean> list) {
        cityAdapter = new BaseRecyclerAdapter<YwpAddressBean>(this, list, R.layout.layout_address_province_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final YwpAddressBean item, final int position, boolean isScrolling) {
                TextView tv_name = holder.getView(R.id.tv_name);
                holder.setText(R.id.tv_name, item.getName());
                if (cityIndex == position) {
                    tv_name.setTextColor(getResources().getColor(R.color.view_color_FD5451));
                } else {
                    tv_name.setTextColor(getResources().getColor(R.color.black_three));
                }
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cityIndex = position;
                        cityAdapter.notifyDataSetChanged();
                        typeData = 2;
                        Map<String, String> map = new HashMap<>();
                        map.put("parentId", item.getId() + "");
                        mPresenter.getAllShen(map);
                    }
                });
            }
        };
        city_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        city_list.setAdapter(cityAdapter);
    }


    /**
     * Last level: tapping only records and highlights the area and sends no request.
     */
    private void areaAdapter(List<YwpAddressBean> list) {
        areaAdapter = new BaseRecyclerAdapter<YwpAddressBean>(this, list, R.layout.layout_address_province_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final YwpAddressBean item, final int position, boolean isScrolling) {
                TextView tv_name = holder.getView(R.id.tv_name);
                holder.setText(R.id.tv_name, item.getName());
                if (areaIndex == position) {
                    tv_name.setTextColor(getResources().getColor(R.color.view_color_FD5451));
                } else {
                    tv_name.setTextColor(getResources().getColor(R.color.black_three));
                }
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        areaIndex = position;
                        areaAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        area_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        area_list.setAdapter(areaAdapter);
    }

    @Override
    public void showLoading(String reqType) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetgetAllShenQuXianSuc(List<YwpAddressBean> list) {
        if (typeData == 0) {   //省
            provinceList.clear();
            provinceList.addAll(list);
            provinceAdapter(provinceList);
        } else if (typeData == 1) {  //市
            cityList.clear();
            cityList.addAll(list);
            cityAdapter(cityList);
            // A new city list clears the old city and area choices. The area column is emptied so
            // it cannot show areas of the previous city. areaAdapter stays null until the first
            // area list has arrived.
            cityIndex = -1;
            areaIndex = -1;
            areaList.clear();
            if (areaAdapter != null) {
                areaAdapter.notifyDataSetChanged();
            }

        } else {  //区
            // The area choice is cleared before the new list replaces the old one, so an old index
            // cannot point into the new list.
            areaIndex = -1;
            areaList.clear();
            areaList.addAll(list);
            areaAdapter(areaList);
        }

    }

    @Override
    public void GetSaveAddressSuc(String data) {
        // Closes the editor once the presenter reports the save succeeded.
        finish();
    }

    @Override
    public void GetDefaultAddressSuc(String data) {

    }


    @Override
    public void GetAllAddressSuc(List<AddressList> list) {

    }

    @Override
    public void GeAddressFail(String msg) {

    }
}
