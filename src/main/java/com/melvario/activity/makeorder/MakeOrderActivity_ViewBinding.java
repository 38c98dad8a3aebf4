/*
 * Connects MakeOrderActivity's view fields and click handlers to its inflated layout. The
 * constructor looks up every id under the source view, casts each to its expected widget type and
 * stores it in the activity's field, then attaches debouncing click listeners that call back into
 * the activity. The clicked views are also kept in this object's own fields so unbind can detach
 * their listeners and null every activity field. Construct it only after the layout is inflated,
 * and call unbind at most once.
 */
package com.melvario.activity.makeorder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class MakeOrderActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private MakeOrderActivity target;

    /**
     * Views whose click listeners were set in the constructor, kept so unbind can remove those
     * listeners; the rebate, address, details, confirm and intimacy entries have no matching
     * activity field.
     */
    private View ivCheck0ClickView;
    private View ivCheck1ClickView;
    private View ivCheck2ClickView;
    private View ivCheck3ClickView;
    private View rlLeaveMessageClickView;
    private View llRebateClickView;
    private View llSelectAddressClickView;
    private View llProductDetailsClickView;
    private View tvConfirmClickView;
    private View tvIntimacyClickView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set or every required lookup fails.
     */
    public MakeOrderActivity_ViewBinding(MakeOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: if an id is missing from source or the view has another type,
     * ButterKnife's Utils throws IllegalStateException with the quoted field description in its
     * message, and binding stops at that point.
     */
    public MakeOrderActivity_ViewBinding(final MakeOrderActivity target, View source) {
        this.target = target;

        target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
        target.tv_addressDetails = Utils.findRequiredViewAsType(source, R.id.tv_addressDetails, "field 'tv_addressDetails'", TextView.class);
        target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
        // Fields bound only by type have no click handler, and the class given here must match the
        // widget in the layout.
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_sp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tv_sp'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_product_number = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'tv_product_number'", TextView.class);
        target.tv_goods_total = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tv_goods_total'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.tv_orderPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderPrice, "field 'tv_orderPrice'", TextView.class);
        target.ll_clouds = Utils.findRequiredViewAsType(source, R.id.ll_clouds, "field 'll_clouds'", LinearLayout.class);
        target.tv_clouds = Utils.findRequiredViewAsType(source, R.id.tv_clouds, "field 'tv_clouds'", TextView.class);
        target.iv_recyclerView = Utils.findRequiredViewAsType(source, R.id.iv_recyclerView, "field 'iv_recyclerView'", RecyclerView.class);
        target.tv_voucherStr = Utils.findRequiredViewAsType(source, R.id.tv_voucherStr, "field 'tv_voucherStr'", TextView.class);
        target.tv_originalPrice = Utils.findRequiredViewAsType(source, R.id.tv_originalPrice, "field 'tv_originalPrice'", TextView.class);
        target.tv_niuniu = Utils.findRequiredViewAsType(source, R.id.tv_niuniu, "field 'tv_niuniu'", TextView.class);
        target.ll_box = Utils.findRequiredViewAsType(source, R.id.ll_box, "field 'll_box'", LinearLayout.class);
        // view is reused for each clickable widget so the same reference can be cast into a field,
        // saved for unbind and given a listener.
        View view;
        // iv_check0 through iv_check3, rl_leaveMessage and tv_intimacy all route to iv_YangCheck
        // and pass the clicked view, so that method must tell them apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.iv_check0, "field 'iv_check0' and method 'iv_YangCheck'");
        target.iv_check0 = Utils.castView(view, R.id.iv_check0, "field 'iv_check0'", ImageView.class);
        ivCheck0ClickView = view;
        // DebouncingOnClickListener drops a click that follows another before it has been handled,
        // so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_YangCheck(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check1, "field 'iv_check1' and method 'iv_YangCheck'");
        target.iv_check1 = Utils.castView(view, R.id.iv_check1, "field 'iv_check1'", ImageView.class);
        ivCheck1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_YangCheck(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check2, "field 'iv_check2' and method 'iv_YangCheck'");
        target.iv_check2 = Utils.castView(view, R.id.iv_check2, "field 'iv_check2'", ImageView.class);
        ivCheck2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_YangCheck(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_check3, "field 'iv_check3' and method 'iv_YangCheck'");
        target.iv_check3 = Utils.castView(view, R.id.iv_check3, "field 'iv_check3'", ImageView.class);
        ivCheck3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_YangCheck(p0);
            }
        });
        // et_phone is an EditText; the remaining non-clickable fields here follow the same
        // required lookup and cast.
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        // rl_leaveMessage is a RelativeLayout but shares the same iv_YangCheck handler as the
        // check images.
        view = Utils.findRequiredView(source, R.id.rl_leaveMessage, "field 'rl_leaveMessage' and method 'iv_YangCheck'");
        target.rl_leaveMessage = Utils.castView(view, R.id.rl_leaveMessage, "field 'rl_leaveMessage'", RelativeLayout.class);
        rlLeaveMessageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_YangCheck(p0);
            }
        });
        target.tv_check0 = Utils.findRequiredViewAsType(source, R.id.tv_check0, "field 'tv_check0'", TextView.class);
        target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", TextView.class);
        target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", TextView.class);
        target.ll_take = Utils.findRequiredViewAsType(source, R.id.ll_take, "field 'll_take'", LinearLayout.class);
        target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
        // ll_rebate and the entries after it are bound only for clicks; their handlers take no
        // view argument and the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.ll_rebate, "method 'll_rebate'");
        llRebateClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_rebate();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selectAddress, "method 'll_selectAddress'");
        llSelectAddressClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_selectAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_productDetails, "method 'll_productDetails'");
        llProductDetailsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ll_productDetails();
            }
        });
        // tv_confirm is debounced like the rest, so a fast double tap on confirm triggers
        // tv_confirm once.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'tv_confirm'");
        tvConfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_confirm();
            }
        });
        // tv_intimacy has no activity field, yet its clicks reach iv_YangCheck with the TextView
        // as argument.
        view = Utils.findRequiredView(source, R.id.tv_intimacy, "method 'iv_YangCheck'");
        tvIntimacyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_YangCheck(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local so the field can be cleared before the activity fields are
        // nulled.
        MakeOrderActivity target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field releases the activity's references to its views; any activity code
        // running after unbind sees null fields.
        target.tv_consignee = null;
        target.tv_mobile = null;
        target.tv_addressDetails = null;
        target.iv_product = null;
        target.tv_product_name = null;
        target.tv_sp = null;
        target.tv_price = null;
        target.tv_product_number = null;
        target.tv_goods_total = null;
        target.tv_total_price = null;
        target.tv_orderPrice = null;
        target.ll_clouds = null;
        target.tv_clouds = null;
        target.iv_recyclerView = null;
        target.tv_voucherStr = null;
        target.tv_originalPrice = null;
        target.tv_niuniu = null;
        target.ll_box = null;
        target.iv_check0 = null;
        target.iv_check1 = null;
        target.iv_check2 = null;
        target.iv_check3 = null;
        target.et_phone = null;
        target.tv_userName = null;
        target.tv_content = null;
        target.rl_leaveMessage = null;
        target.tv_check0 = null;
        target.tv_check2 = null;
        target.tv_check3 = null;
        target.ll_take = null;
        target.ll_user = null;

        // Each listener is an anonymous class holding the final target, so removing it stops the
        // views from reaching the activity after unbind; the saved views themselves are then
        // dropped.
        ivCheck0ClickView.setOnClickListener(null);
        ivCheck0ClickView = null;
        ivCheck1ClickView.setOnClickListener(null);
        ivCheck1ClickView = null;
        ivCheck2ClickView.setOnClickListener(null);
        ivCheck2ClickView = null;
        ivCheck3ClickView.setOnClickListener(null);
        ivCheck3ClickView = null;
        rlLeaveMessageClickView.setOnClickListener(null);
        rlLeaveMessageClickView = null;
        llRebateClickView.setOnClickListener(null);
        llRebateClickView = null;
        llSelectAddressClickView.setOnClickListener(null);
        llSelectAddressClickView = null;
        llProductDetailsClickView.setOnClickListener(null);
        llProductDetailsClickView = null;
        tvConfirmClickView.setOnClickListener(null);
        tvConfirmClickView = null;
        // Each saved view is non-null here because the constructor either assigned all of them or
        // threw before this object could be used.
        tvIntimacyClickView.setOnClickListener(null);
        tvIntimacyClickView = null;
    }
}
