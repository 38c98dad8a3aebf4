/*
 * Connects BrandDetailsActivity's bound fields and click handlers to its layout. The constructor
 * finds each required view by id, casts it into the activity's field and, for the four clickable
 * views, installs a debounced listener that calls the matching activity method. Those four views
 * are kept so that unbind can remove their listeners. unbind then clears every field and allows
 * only a single call.
 */
package com.melvario.activity.branddetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class BrandDetailsActivity_ViewBinding implements Unbinder {
  private BrandDetailsActivity target;

  private View rlTabView;

  private View tvTabSalesView;

  private View ivLeftView;

  private View llSearchView;

  @UiThread
  public BrandDetailsActivity_ViewBinding(BrandDetailsActivity target) {
    // Without an explicit root, binding searches the whole activity window starting from its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDetailsActivity_ViewBinding(final BrandDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_tab, "field 'rl_tab' and method 'rl_tab'");
    target.rl_tab = Utils.castView(view, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
    rlTabView = view;
    // A debouncing listener ignores rapid repeat clicks, so a double tap does not start two loads
    // or open two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_tab();
      }
    });
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.tv_tab_price = Utils.findRequiredViewAsType(source, R.id.tv_tab_price, "field 'tv_tab_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_sales, "field 'tv_tab_sales' and method 'tv_tab_sales'");
    target.tv_tab_sales = Utils.castView(view, R.id.tv_tab_sales, "field 'tv_tab_sales'", TextView.class);
    tvTabSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tab_sales();
      }
    });
    target.product_recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'product_recyclerView'", RecyclerView.class);
    target.iv_bgBrand = Utils.findRequiredViewAsType(source, R.id.iv_bgBrand, "field 'iv_bgBrand'", ImageView.class);
    target.iv_brand = Utils.findRequiredViewAsType(source, R.id.iv_brand, "field 'iv_brand'", ImageView.class);
    target.tv_brandName = Utils.findRequiredViewAsType(source, R.id.tv_brandName, "field 'tv_brandName'", TextView.class);
    target.tv_brandIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_brandIntroduce, "field 'tv_brandIntroduce'", TextView.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
    // The back and search views have no field in the activity; their references are kept here only
    // so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'iv_left'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_left();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'll_search'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDetailsActivity target = this.target;
    // The target is nulled before any other work, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity stop holding its layout after unbinding.
    target.rl_tab = null;
    target.ivTop = null;
    target.ivBottom = null;
    target.tv_tab_price = null;
    target.tv_tab_sales = null;
    target.product_recyclerView = null;
    target.iv_bgBrand = null;
    target.iv_brand = null;
    target.tv_brandName = null;
    target.tv_brandIntroduce = null;
    target.not_recycler_item = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    rlTabView.setOnClickListener(null);
    rlTabView = null;
    tvTabSalesView.setOnClickListener(null);
    tvTabSalesView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
