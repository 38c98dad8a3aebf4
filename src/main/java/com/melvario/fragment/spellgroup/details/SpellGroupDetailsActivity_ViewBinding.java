/*
 * Copies the layout's views into SpellGroupDetailsActivity's annotated fields and clears them
 * again on unbind. The constructor runs the lookups, and unbind reverses them exactly once.
 */
package com.melvario.fragment.spellgroup.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

public class SpellGroupDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null means the bindings were already cleared.
   */
  private SpellGroupDetailsActivity target;

  @UiThread
  public SpellGroupDetailsActivity_ViewBinding(SpellGroupDetailsActivity target) {
    // Uses the window's decor view as the root for the lookups, so every id must be somewhere in
    // the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpellGroupDetailsActivity_ViewBinding(SpellGroupDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is not the requested class;
    // the quoted field name is used in that error.
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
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
    target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellGroupDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any code that touches them
    // after this point gets null.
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
    target.tv_countdown = null;
  }
}
