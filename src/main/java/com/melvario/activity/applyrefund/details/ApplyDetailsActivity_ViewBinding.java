/*
 * Performs ButterKnife binding for ApplyDetailsActivity. It assigns fifteen layout views to the
 * activity's fields and wires the two customer-service buttons and the cancel button to their
 * methods. The click views are kept in fields so that unbind can detach their listeners and null
 * every reference exactly once.
 */
package com.melvario.activity.applyrefund.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class ApplyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings were already released.
   */
  private ApplyDetailsActivity target;

  /**
   * The three clicked views are kept only so unbind can remove their listeners.
   */
  private View viewKefu;

  private View viewKefu2;

  private View viewUndo;

  public ApplyDetailsActivity_ViewBinding(ApplyDetailsActivity target) {
    // Uses the activity's decor view as the root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyDetailsActivity_ViewBinding(final ApplyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Every field lookup is required: a missing id or a view of the wrong type throws at bind
    // time, naming the field in the message.
    target.ll_refuseApply = Utils.findRequiredViewAsType(source, R.id.ll_refuseApply, "field 'll_refuseApply'", LinearLayout.class);
    target.ll_refund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'll_refund'", LinearLayout.class);
    target.ll_success = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'll_success'", LinearLayout.class);
    target.ll_information = Utils.findRequiredViewAsType(source, R.id.ll_information, "field 'll_information'", LinearLayout.class);
    target.tv_orderStatus = Utils.findRequiredViewAsType(source, R.id.tv_orderStatus, "field 'tv_orderStatus'", TextView.class);
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_sevenDays = Utils.findRequiredViewAsType(source, R.id.tv_sevenDays, "field 'tv_sevenDays'", TextView.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_sp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tv_sp'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_serialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serialNumber, "field 'tv_serialNumber'", TextView.class);
    // These targets are listener-only, so the views are not stored in activity fields, just in
    // this binding.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'tv_kefu'");
    viewKefu = view;
    // Debouncing drops rapid repeated taps, so one press opens at most one customer-service
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_kefu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu2, "method 'tv_kefu2'");
    viewKefu2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_kefu2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_undo, "method 'tv_undo'");
    viewUndo = view;
    // A debounced tap reaches tv_undo, so a quick double tap sends one cancellation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_undo();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_refuseApply = null;
    target.ll_refund = null;
    target.ll_success = null;
    target.ll_information = null;
    target.tv_orderStatus = null;
    target.iv_status = null;
    target.tv_sevenDays = null;
    target.iv_product = null;
    target.tv_product_name = null;
    target.tv_sp = null;
    target.tv_orderNo = null;
    target.tv_refund = null;
    target.tv_price = null;
    target.tv_time = null;
    target.tv_serialNumber = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // activity.
    viewKefu.setOnClickListener(null);
    viewKefu = null;
    viewKefu2.setOnClickListener(null);
    viewKefu2 = null;
    viewUndo.setOnClickListener(null);
    viewUndo = null;
  }
}
