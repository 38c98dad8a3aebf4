/*
 * Wires SpellGroupActivity to its layout. The constructor finds each required view under the root
 * and assigns it to the activity's field. It also attaches click handlers that call the activity's
 * ll_instructions, tv_confirm and ll_selectGroupSize methods. The three clickable views are also
 * kept in this object's own fields so that unbind can later detach their listeners. unbind may run
 * only once: it clears the activity's view fields, drops this object's reference to the activity,
 * and removes the listeners.
 */
package com.melvario.activity.spellgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class SpellGroupActivity_ViewBinding implements Unbinder {
  private SpellGroupActivity target;

  private View llInstructionsView;
  private View tvConfirmView;
  private View llSelectGroupSizeView;

  public SpellGroupActivity_ViewBinding(SpellGroupActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SpellGroupActivity_ViewBinding(final SpellGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type, and the quoted text names the field in the message. A layout change that
    // breaks a binding therefore fails at bind time rather than later.
    target.tv_selectGroupSize = Utils.findRequiredViewAsType(source, R.id.tv_selectGroupSize, "field 'tv_selectGroupSize'", TextView.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_sp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tv_sp'", TextView.class);
    target.tv_product_number = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'tv_product_number'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_goods_total = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tv_goods_total'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.rg_setting = Utils.findRequiredViewAsType(source, R.id.rg_setting, "field 'rg_setting'", RadioGroup.class);
    target.rb_private = Utils.findRequiredViewAsType(source, R.id.rb_private, "field 'rb_private'", RadioButton.class);
    target.rb_public = Utils.findRequiredViewAsType(source, R.id.rb_public, "field 'rb_public'", RadioButton.class);
    target.tv_commission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tv_commission'", TextView.class);
    // ll_instructions needs both a field and a click handler. The view is found once, cast for the
    // field, and the same reference is reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_instructions, "field 'll_instructions' and method 'll_instructions'");
    target.ll_instructions = Utils.castView(view, R.id.ll_instructions, "field 'll_instructions'", LinearLayout.class);
    llInstructionsView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous click has
    // finished being handled, so a fast double tap reaches ll_instructions once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_instructions();
      }
    });
    target.tv_payNum = Utils.findRequiredViewAsType(source, R.id.tv_payNum, "field 'tv_payNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'tv_confirm'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_confirm();
      }
    });
    // ll_selectGroupSize is bound only for its click; the activity has no field for it, so
    // llSelectGroupSizeView is the only reference kept and is needed to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_selectGroupSize, "method 'll_selectGroupSize'");
    llSelectGroupSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_selectGroupSize();
      }
    });
  }

  @Override
  public void unbind() {
    SpellGroupActivity target = this.target;
    // The null check makes a second unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_selectGroupSize = null;
    target.iv_product = null;
    target.tv_product_name = null;
    target.tv_sp = null;
    target.tv_product_number = null;
    target.tv_price = null;
    target.tv_goods_total = null;
    target.tv_total_price = null;
    target.rg_setting = null;
    target.rb_private = null;
    target.rb_public = null;
    target.tv_commission = null;
    target.ll_instructions = null;
    target.tv_payNum = null;
    target.tv_confirm = null;

    // The anonymous listeners capture the final target, so removing them stops these views from
    // keeping the activity reachable after unbind.
    llInstructionsView.setOnClickListener(null);
    llInstructionsView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llSelectGroupSizeView.setOnClickListener(null);
    llSelectGroupSizeView = null;
  }
}
