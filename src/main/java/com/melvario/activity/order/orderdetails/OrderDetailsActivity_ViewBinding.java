/*
 * Connects OrderDetailsActivity's view fields and click handlers to the views in its layout, and
 * later disconnects them. The constructor looks up each required view by resource id, casts it to
 * the field's type and stores it on the target. Views that also have a handler are kept in private
 * fields here and given a debouncing click listener that calls the matching target method. unbind
 * must run only once: it clears the target's fields and those listeners, and a second call throws.
 */
package com.melvario.activity.order.orderdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null value is how a repeated unbind is detected.
   */
  private OrderDetailsActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can detach their
   * listeners; ll_productDetails, iv_copy and tv_kefu have no field on the target at all.
   */
  private View view2131297169;

  private View view2131297170;

  private View view2131297171;

  private View view2131297168;

  private View view2131296569;

  private View view2131296749;

  private View view2131297339;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is not in the source tree or the view has
    // a different type; the quoted text names the field in that error.
    target.tv_orderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tv_orderStatus'", TextView.class);
    target.tv_sevenDays = Utils.findRequiredViewAsType(source, R.id.tv_sevenDays, "field 'tv_sevenDays'", TextView.class);
    target.tv_consignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tv_consignee'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_addressDetails = Utils.findRequiredViewAsType(source, R.id.tv_addressDetails, "field 'tv_addressDetails'", TextView.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_sp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tv_sp'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_product_number = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'tv_product_number'", TextView.class);
    target.tv_pintuan = Utils.findRequiredViewAsType(source, R.id.tv_pintuan, "field 'tv_pintuan'", TextView.class);
    target.tv_goods_total = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tv_goods_total'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and the
    // same instance is kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_bottom1, "field 'tv_bottom1' and method 'tv_bottom1'");
    target.tv_bottom1 = Utils.castView(view, R.id.tv_bottom1, "field 'tv_bottom1'", TextView.class);
    view2131297169 = view;
    // The listener calls the final target parameter, not this.target, so it keeps reaching the
    // activity after unbind nulls this.target; only removing the listener in unbind ends that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_bottom1();
      }
    });
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.ll_orderNo = Utils.findRequiredViewAsType(source, R.id.ll_orderNo, "field 'll_orderNo'", LinearLayout.class);
    target.tv_creationTime = Utils.findRequiredViewAsType(source, R.id.tv_creationTime, "field 'tv_creationTime'", TextView.class);
    target.ll_creationTime = Utils.findRequiredViewAsType(source, R.id.ll_creationTime, "field 'll_creationTime'", LinearLayout.class);
    target.tv_paymentTime = Utils.findRequiredViewAsType(source, R.id.tv_paymentTime, "field 'tv_paymentTime'", TextView.class);
    target.ll_paymentTime = Utils.findRequiredViewAsType(source, R.id.ll_paymentTime, "field 'll_paymentTime'", LinearLayout.class);
    target.tv_deliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_deliveryTime, "field 'tv_deliveryTime'", TextView.class);
    target.ll_deliveryTime = Utils.findRequiredViewAsType(source, R.id.ll_deliveryTime, "field 'll_deliveryTime'", LinearLayout.class);
    target.tv_goodsTime = Utils.findRequiredViewAsType(source, R.id.tv_goodsTime, "field 'tv_goodsTime'", TextView.class);
    target.ll_goodsTime = Utils.findRequiredViewAsType(source, R.id.ll_goodsTime, "field 'll_goodsTime'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tv_bottom' and method 'tv_bottom'");
    target.tv_bottom = Utils.castView(view, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    view2131297168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_bottom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom2, "field 'tv_bottom2' and method 'tv_bottom2'");
    target.tv_bottom2 = Utils.castView(view, R.id.tv_bottom2, "field 'tv_bottom2'", TextView.class);
    view2131297170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_bottom2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom3, "field 'tv_bottom3' and method 'tv_bottom3'");
    target.tv_bottom3 = Utils.castView(view, R.id.tv_bottom3, "field 'tv_bottom3'", TextView.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_bottom3();
      }
    });
    // These three views have only a handler and no field, so findRequiredView is used without a
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_productDetails, "method 'll_productDetails'");
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_productDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'ivCopy'");
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'tv_kefu'");
    view2131297339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_kefu();
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // The first unbind nulls this.target, so this guard makes any later call throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard already holds if anything below fails.
    this.target = null;

    // Nulling the target's fields drops its references into the view tree.
    target.tv_orderStatus = null;
    target.tv_sevenDays = null;
    target.tv_consignee = null;
    target.tv_mobile = null;
    target.tv_addressDetails = null;
    target.iv_product = null;
    target.tv_product_name = null;
    target.tv_sp = null;
    target.tv_price = null;
    target.tv_product_number = null;
    target.tv_pintuan = null;
    target.tv_goods_total = null;
    target.tv_total_price = null;
    target.tv_bottom1 = null;
    target.tv_orderNo = null;
    target.ll_orderNo = null;
    target.tv_creationTime = null;
    target.ll_creationTime = null;
    target.tv_paymentTime = null;
    target.ll_paymentTime = null;
    target.tv_deliveryTime = null;
    target.ll_deliveryTime = null;
    target.tv_goodsTime = null;
    target.ll_goodsTime = null;
    target.ll_bottom = null;
    target.tv_bottom = null;
    target.tv_bottom2 = null;
    target.tv_bottom3 = null;

    // The anonymous listeners hold the activity through the captured target, so they are removed
    // here; leaving them on the views would keep the activity reachable from them.
    view2131297169.setOnClickListener(null);
    view2131297169 = null;
    view2131297168.setOnClickListener(null);
    view2131297168 = null;
    view2131297170.setOnClickListener(null);
    view2131297170 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
    view2131297339.setOnClickListener(null);
    view2131297339 = null;
  }
}
