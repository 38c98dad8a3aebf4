/*
 * Performs ButterKnife binding for ApplyRefundActivity. It finds each annotated view in the source
 * view and assigns it to the activity's field. It also wires the three click targets to their
 * activity methods through debouncing listeners. unbind undoes all of this exactly once.
 */
package com.melvario.activity.applyrefund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ApplyRefundActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners afterwards.
   */
  private View viewImage;

  private View viewRefundReason;

  private View viewSubmit;

  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's hierarchy can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout mismatch fails here rather than later.
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_sp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tv_sp'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_refundReason = Utils.findRequiredViewAsType(source, R.id.tv_refundReason, "field 'tv_refundReason'", TextView.class);
    target.et_instructions = Utils.findRequiredViewAsType(source, R.id.et_instructions, "field 'et_instructions'", EditText.class);
    // The image view is both a field and a click target, so it is looked up once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'imageUpload'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    viewImage = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap opens the gallery only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imageUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refundReason, "method 'll_refundReason'");
    viewRefundReason = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_refundReason();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // Calling unbind twice throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_product = null;
    target.tv_product_name = null;
    target.tv_sp = null;
    target.tv_orderNo = null;
    target.tv_price = null;
    target.tv_refundReason = null;
    target.et_instructions = null;
    target.image = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewRefundReason.setOnClickListener(null);
    viewRefundReason = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
