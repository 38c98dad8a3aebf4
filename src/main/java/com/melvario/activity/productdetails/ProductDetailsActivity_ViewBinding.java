/*
 * Connects ProductDetailsActivity to its layout. The constructor finds each required view under
 * the source view, assigns it to the activity's package-private fields and attaches debouncing
 * click listeners that call the activity's handlers; unbind reverses all of it. Three buttons
 * (tv_directPurchase, tv_directPurchase2 and tv_spellGroup) all call spe, which branches on the
 * clicked view's id. Binding must run after the layout is inflated, and before any activity code
 * touches these fields.
 */
package com.melvario.activity.productdetails;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;
import com.youth.banner.Banner;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    private ProductDetailsActivity target;

    /**
     * These views are kept only so unbind can detach their listeners; share, customer service and
     * direct purchase have no matching activity field.
     */
    private View tvCollectionView;
    private View ivCardListView;
    private View tvDirectPurchase2View;
    private View tvSpellGroupView;
    private View rlOpenMemberView;
    private View ivShareView;
    private View tvCustomerServiceView;
    private View tvDirectPurchaseView;

    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
        // Uses the window's decor view, so the content view must already be set or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
        this.target = target;

        // The description string is used only in the exception thrown when the id is missing or
        // has the wrong type.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_spellNum = Utils.findRequiredViewAsType(source, R.id.tv_spellNum, "field 'tv_spellNum'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        View view;
        // Views with both a field and a handler are found once, cast for the field, and remembered
        // for unbind.
        view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tv_collection' and method 'tv_collection'");
        target.tv_collection = Utils.castView(view, R.id.tv_collection, "field 'tv_collection'", TextView.class);
        tvCollectionView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not toggle the
        // favorite twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_collection();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cardList, "field 'iv_cardList' and method 'iv_cardList'");
        target.iv_cardList = Utils.castView(view, R.id.iv_cardList, "field 'iv_cardList'", ImageView.class);
        ivCardListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_cardList();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_directPurchase2, "field 'tv_directPurchase2' and method 'spe'");
        target.tv_directPurchase2 = Utils.castView(view, R.id.tv_directPurchase2, "field 'tv_directPurchase2'", TextView.class);
        tvDirectPurchase2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so spe can switch on its id.
                target.spe(p0);
            }
        });
        target.ll_productStatus = Utils.findRequiredViewAsType(source, R.id.ll_productStatus, "field 'll_productStatus'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_spellGroup, "field 'tv_spellGroup' and method 'spe'");
        target.tv_spellGroup = Utils.castView(view, R.id.tv_spellGroup, "field 'tv_spellGroup'", TextView.class);
        tvSpellGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.spe(p0);
            }
        });
        target.tv_memberPrice = Utils.findRequiredViewAsType(source, R.id.tv_memberPrice, "field 'tv_memberPrice'", TextView.class);
        target.ll_memberPrice = Utils.findRequiredViewAsType(source, R.id.ll_memberPrice, "field 'll_memberPrice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_openMember, "field 'rl_openMember' and method 'rl_openMember'");
        target.rl_openMember = Utils.castView(view, R.id.rl_openMember, "field 'rl_openMember'", RelativeLayout.class);
        rlOpenMemberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_openMember();
            }
        });
        // Bound only for its click handler; the activity keeps no reference to this view.
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'iv_share'");
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_share();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_customer_service, "method 'tv_customer_service'");
        tvCustomerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_customer_service();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_directPurchase, "method 'spe'");
        tvDirectPurchaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.spe(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProductDetailsActivity target = this.target;
        // Calling unbind a second time throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views after unbinding.
        target.banner = null;
        target.tv_product_price = null;
        target.tv_product_name = null;
        target.tv_spellNum = null;
        target.webView = null;
        target.tv_collection = null;
        target.iv_cardList = null;
        target.tv_directPurchase2 = null;
        target.ll_productStatus = null;
        target.tv_spellGroup = null;
        target.tv_memberPrice = null;
        target.ll_memberPrice = null;
        target.rl_openMember = null;

        // The anonymous listeners capture target, so they are removed to drop that reference from
        // the views.
        tvCollectionView.setOnClickListener(null);
        tvCollectionView = null;
        ivCardListView.setOnClickListener(null);
        ivCardListView = null;
        tvDirectPurchase2View.setOnClickListener(null);
        tvDirectPurchase2View = null;
        tvSpellGroupView.setOnClickListener(null);
        tvSpellGroupView = null;
        rlOpenMemberView.setOnClickListener(null);
        rlOpenMemberView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        tvCustomerServiceView.setOnClickListener(null);
        tvCustomerServiceView = null;
        tvDirectPurchaseView.setOnClickListener(null);
        tvDirectPurchaseView = null;
    }
}
