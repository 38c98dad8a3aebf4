/*
 * Binds the detail screen's views to the activity's fields, routes clicks on iv_copy to ivCopy,
 * and undoes both on unbind. The single-argument constructor binds against the window's decor
 * view, so it must run after the content view is set. unbind must be called exactly once, after
 * which the fields are null again.
 */
package com.melvario.activity.sincehispell.sincehispelldetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class SinceHiSpellDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the binding as already released.
   */
  private SinceHiSpellDetailsActivity target;

  /**
   * Kept only so that unbind can detach the click listener installed below.
   */
  private View ivCopyView;

  public SinceHiSpellDetailsActivity_ViewBinding(SinceHiSpellDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SinceHiSpellDetailsActivity_ViewBinding(final SinceHiSpellDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type. A layout change that drops one of these ids therefore breaks the
    // screen as soon as it is bound.
    target.iv_spellStatus = Utils.findRequiredViewAsType(source, R.id.iv_spellStatus, "field 'iv_spellStatus'", ImageView.class);
    target.tv_spellPrice = Utils.findRequiredViewAsType(source, R.id.tv_spellPrice, "field 'tv_spellPrice'", TextView.class);
    target.tv_clues = Utils.findRequiredViewAsType(source, R.id.tv_clues, "field 'tv_clues'", TextView.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_sp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tv_sp'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_product_number = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'tv_product_number'", TextView.class);
    target.tv_goods_total = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tv_goods_total'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.ll_orderNo = Utils.findRequiredViewAsType(source, R.id.ll_orderNo, "field 'll_orderNo'", LinearLayout.class);
    target.tv_creationTime = Utils.findRequiredViewAsType(source, R.id.tv_creationTime, "field 'tv_creationTime'", TextView.class);
    target.ll_creationTime = Utils.findRequiredViewAsType(source, R.id.ll_creationTime, "field 'll_creationTime'", LinearLayout.class);
    target.tv_paymentTime = Utils.findRequiredViewAsType(source, R.id.tv_paymentTime, "field 'tv_paymentTime'", TextView.class);
    target.ll_paymentTime = Utils.findRequiredViewAsType(source, R.id.ll_paymentTime, "field 'll_paymentTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'ivCopy'");
    ivCopyView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a quick double tap copies only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivCopy();
      }
    });
  }

  @Override
  public void unbind() {
    SinceHiSpellDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the bound views.
    target.iv_spellStatus = null;
    target.tv_spellPrice = null;
    target.tv_clues = null;
    target.iv_product = null;
    target.tv_product_name = null;
    target.tv_sp = null;
    target.tv_price = null;
    target.tv_product_number = null;
    target.tv_goods_total = null;
    target.tv_total_price = null;
    target.tv_orderNo = null;
    target.ll_orderNo = null;
    target.tv_creationTime = null;
    target.ll_creationTime = null;
    target.tv_paymentTime = null;
    target.ll_paymentTime = null;

    // The listener is detached before the reference is dropped, so the view no longer calls back
    // into the activity.
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
  }
}
