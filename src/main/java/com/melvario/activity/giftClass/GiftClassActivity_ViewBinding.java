/*
 * Connects the views of a GiftClassActivity layout to that activity's fields and click handlers,
 * and undoes the connection later. The constructor looks up each id under the given root view. It
 * stores three recycler views, the empty-state layout and three sort-tab text views in the
 * activity, then attaches debounced click listeners that call the activity's handler methods. It
 * also keeps its own reference to every clicked view so unbind can detach the listeners. unbind
 * may run once; after it the activity's bound fields are null.
 */
package com.melvario.activity.giftClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class GiftClassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private GiftClassActivity target;

  /**
   * This and the next four view fields hold the clicked views so unbind can remove their listeners
   * after the activity's own fields have been set to null.
   */
  private View tvComprehensiveView;

  private View tvTabPriceView;

  private View tvTabSalesView;

  private View ivSearchView;

  private View tvAllProductView;

  @UiThread
  public GiftClassActivity_ViewBinding(GiftClassActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftClassActivity_ViewBinding(final GiftClassActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the library's exception, naming the field, when the id is
    // absent or the view has another type, so a layout change shows up at bind time rather than as
    // a later null.
    target.rv_hot = Utils.findRequiredViewAsType(source, R.id.rv_hot, "field 'rv_hot'", RecyclerView.class);
    target.rv_class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_class'", RecyclerView.class);
    target.product_recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'product_recyclerView'", RecyclerView.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
    // A view that is both a field and a click target is found once, then cast, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tv_comprehensive' and method 'tv_comprehensive'");
    target.tv_comprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tv_comprehensive'", TextView.class);
    tvComprehensiveView = view;
    // The debouncing listener collapses rapid repeat clicks, so a quick double tap reaches the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_comprehensive();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_price, "field 'tv_tab_price' and method 'tv_tab_price'");
    target.tv_tab_price = Utils.castView(view, R.id.tv_tab_price, "field 'tv_tab_price'", TextView.class);
    tvTabPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tab_price();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_sales, "field 'tv_tab_sales' and method 'tv_tab_sales'");
    target.tv_tab_sales = Utils.castView(view, R.id.tv_tab_sales, "field 'tv_tab_sales'", TextView.class);
    tvTabSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_tab_sales();
      }
    });
    // The search icon and the all-products view are bound for clicks only; the activity gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'icon_search'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icon_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allProduct, "method 'tv_allProduct'");
    tvAllProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_allProduct();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftClassActivity target = this.target;
    // Checking before clearing makes a second unbind fail at once instead of dereferencing the
    // already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_hot = null;
    target.rv_class = null;
    target.product_recyclerView = null;
    target.not_recycler_item = null;
    target.tv_comprehensive = null;
    target.tv_tab_price = null;
    target.tv_tab_sales = null;

    // Removing each listener drops the anonymous class that refers to the activity, so the views
    // no longer keep it reachable.
    tvComprehensiveView.setOnClickListener(null);
    tvComprehensiveView = null;
    tvTabPriceView.setOnClickListener(null);
    tvTabPriceView = null;
    tvTabSalesView.setOnClickListener(null);
    tvTabSalesView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvAllProductView.setOnClickListener(null);
    tvAllProductView = null;
  }
}
