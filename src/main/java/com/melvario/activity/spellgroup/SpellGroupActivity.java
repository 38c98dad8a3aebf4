/*
 * Lets the user start a group purchase for one product SKU. It shows the SKU, quantity and
 * subtotal from the intent, then fetches the group-size options followed by the current user's
 * profile, and finally passes everything to MakeOrderActivity. The two presenter calls are
 * chained: getByUserId is issued from the success callback of getRebateAndCommByProductId. The
 * group-size dialog fills maxCount and commissionId, which tv_confirm requires before moving on,
 * and the radio group sets the public/private flag.
 */
package com.melvario.activity.spellgroup;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.productdetails.CloudsBean;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.activity.spellgroup.mvp.SpellGroupPresenter;
import com.melvario.activity.spellgroup.mvp.SpellGroupView;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.webview.WebViewActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

@SuppressLint("NonConstantResourceId")
public class SpellGroupActivity extends BaseActivity<SpellGroupPresenter> implements SpellGroupView {

    @BindView(R.id.iv_product)
    ImageView iv_product;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_commission)
    TextView tv_commission;
    @BindView(R.id.tv_sp)
    TextView tv_sp;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_product_number)
    TextView tv_product_number;
    @BindView(R.id.tv_goods_total)
    TextView tv_goods_total;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_selectGroupSize)
    TextView tv_selectGroupSize;
    @BindView(R.id.tv_payNum)
    TextView tv_payNum;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.rg_setting)
    RadioGroup rg_setting;
    @BindView(R.id.rb_public)
    RadioButton rb_public;
    @BindView(R.id.rb_private)
    RadioButton rb_private;
    @BindView(R.id.ll_instructions)
    LinearLayout ll_instructions;

    private ClustersNumberDialog clustersNumberDialog;
    /**
     * Subtotal (price times quantity) as a two-decimal string, parsed again each time a payment
     * amount is derived.
     */
    private String totalPrice;
    private ProductDetailsBean.ProductSkuDTOSBean pinSpeDtos;
    /**
     * 1 for a public group and 0 for a private one; starts as public.
     */
    private int setting = 1;
    private int pinNum;
    private int commissionId;
    private List<CloudsBean> cloudsBeans = new ArrayList<>();
    /**
     * Group size chosen in the dialog. 0 means nothing has been picked yet, which blocks
     * confirmation.
     */
    private int maxCount = 0;
    /**
     * Built in GetByUserIdSuc, and null until the profile request succeeds.
     */
    private InGroupBean.MapBean mapBean;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        setTitle("发起拼团");
        tuxedoSet();
        // The "sku" extra is required, since the image, price, properties and id below are all
        // read from it.
        pinSpeDtos = (ProductDetailsBean.ProductSkuDTOSBean) getIntent().getSerializableExtra("sku");
        pinNum = getIntent().getIntExtra("num", 0);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(6));
        Glide.with(this)
                .load(pinSpeDtos.getMainImg())
                .apply(options)
                .into(iv_product);
        // For example, price "12.50" and quantity 2 give 25.0, which is rounded half-up to
        // "25.00".
        totalPrice = BigDecimal.valueOf(Double.valueOf(pinSpeDtos.getPrice())).multiply
                (BigDecimal.valueOf(pinNum)).setScale(2, RoundingMode.HALF_UP) + "";
        tv_product_name.setText(getIntent().getStringExtra("title"));
        tv_sp.setText(pinSpeDtos.getProperties());
        tv_product_number.setText("x" + pinNum);
        tv_price.setText("¥" + pinSpeDtos.getPrice());
        tv_goods_total.setText("共" + pinNum + "件商品，小计：");
        tv_total_price.setText("¥" + totalPrice);
        //获取成团人数
        Map map = new HashMap<>();
        map.put("count", pinNum + "");
        map.put("productSkuId", pinSpeDtos.getId());
        mPresenter.getRebateAndCommByProductId(map);
    }

    @OnClick({
            R.id.ll_instructions
    })
    void ll_instructions() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        startActivity(WebViewActivity.class, bundle);
    }

    @OnClick({
            R.id.ll_selectGroupSize
    })
    void ll_selectGroupSize() {
        // A new dialog is built on every tap over the shared cloudsBeans list. It shows whatever
        // options have arrived so far, which is an empty list before the first response.
        clustersNumberDialog = new ClustersNumberDialog(this, cloudsBeans);
        clustersNumberDialog.setOnSelectListener(new ClustersNumberDialog.OnSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelect(CloudsBean cloudsBean) {
                maxCount = cloudsBean.getGourpCount();
                commissionId = cloudsBean.getId();
                tv_selectGroupSize.setText(cloudsBean.getGroupName());
                tv_commission.setText("¥" + cloudsBean.getRebate());
                tv_payNum.setText("发团人需支付" + cloudsBean.getGourpCount() + "个人的费用");
                // The amount shown is the subtotal times the selected group count, so "25.00" with
                // a count of 3 gives ¥75.00.
                tv_confirm.setText("支付 ¥" + BigDecimal.valueOf(Double.valueOf(totalPrice)).multiply
                        (BigDecimal.valueOf(cloudsBean.getGourpCount())).setScale(2, RoundingMode.HALF_UP) + " 发起拼团");
            }
        });
        clustersNumberDialog.show();
    }

    @OnClick({
            R.id.tv_confirm
    })
    void tv_confirm() {
        // Confirmation requires a group size. mapBean is not checked, so null is passed on if the
        // profile request has not succeeded yet.
        if (maxCount == 0) {
            Toast.makeText(mContext, "请选择成团人数", Toast.LENGTH_SHORT).show();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", getIntent().getStringExtra("title"));
        bundle.putSerializable("sku", pinSpeDtos);
        bundle.putSerializable("map", mapBean);
        bundle.putInt("maxCount", maxCount);
        bundle.putInt("num", pinNum);
        bundle.putInt("setting", setting);
        bundle.putInt("commissionId", commissionId);
        // Uses the same computation as the dialog's label, so the total passed on matches the
        // amount shown.
        bundle.putString("total", BigDecimal.valueOf(Double.valueOf(totalPrice)).multiply(BigDecimal.valueOf(maxCount)).setScale(2, RoundingMode.HALF_UP) + "");
        bundle.putInt("buyType", 3);
        startActivity(MakeOrderActivity.class, bundle);
        // Finishing removes this screen from the back stack, so going back from the order screen
        // skips it.
        finish();
    }

    private void tuxedoSet() {
        rg_setting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The private option is open only when the stored PRIVATE preference equals one
                // specific string. For everyone else, a private choice is switched back to public
                // and a toast is shown.
                if (((String) SharedPreferencesUtil.get(mContext, LoginModel.PRIVATE, "")).equals("天使团长")) {
                    if (checkedId == R.id.rb_public) {
                        setting = 1;
                    } else {
                        setting = 0;
                    }
                } else {
                    if (checkedId == R.id.rb_public) {
                        setting = 1;
                    } else {
                        // Checking rb_public fires this listener again with rb_public's id, which
                        // only sets setting to 1 again.
                        rb_private.setChecked(false);
                        rb_public.setChecked(true);
                        setting = 1;
                        Toast.makeText(mContext, "私密团天使团长团中率降低一半，暂只支持天使团长发起", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    @Override
    public void GetRebateAndCommByProductIdSuc(List<CloudsBean> list) {
        // Clearing and refilling keeps the same list object that later dialogs read.
        cloudsBeans.clear();
        cloudsBeans.addAll(list);

        Map map = new HashMap<>();
        map.put("consumerId", SharedPreferencesUtil.get(this, LoginModel.CONSUMERID, ""));
        mPresenter.getByUserId(map);
    }

    @Override
    public void GetByUserIdSuc(LoginBean loginBean) {
//        凑前提
        InGroupBean.MapBean.GroupListBean mapBean = new InGroupBean.MapBean.GroupListBean();
        List<InGroupBean.MapBean.GroupListBean> list = new ArrayList<>();
        mapBean.setImg(loginBean.getAvatarUrl() + "");
        mapBean.setName(loginBean.getNickName() + "");
        list.add(mapBean);
        this.mapBean = new InGroupBean.MapBean();
        this.mapBean.setGroupList(list);
    }

    @Override
    public void GetSubmitOrderFail(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetToPaySuc(String orderNo) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new SpellGroupPresenter(this);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_group;
    }
}
