/*
 * Connects the views of an ObjectGiftActivity layout to the activity's fields and sort-tab and
 * search click handlers. The constructor fills two recycler views, the empty-state layout and the
 * three sort-tab text views, then attaches debounced listeners. unbind clears those fields and
 * listeners. It may run only once.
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

public class ObjectGiftActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings are gone.
   */
  private ObjectGiftActivity target;

  /**
   * This and the next three fields keep the clicked views so their listeners can still be removed
   * once the activity's fields are null.
   */
  private View tvComprehensiveView;

  private View tvTabPriceView;

  private View tvTabSalesView;

  private View ivSearchView;

  @UiThread
  public ObjectGiftActivity_ViewBinding(ObjectGiftActivity target) {
    // Without an explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectGiftActivity_ViewBinding(final ObjectGiftActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw at bind time, naming the
    // field in the message.
    target.rv_class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_class'", RecyclerView.class);
    target.product_recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'product_recyclerView'", RecyclerView.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tv_comprehensive' and method 'tv_comprehensive'");
    target.tv_comprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tv_comprehensive'", TextView.class);
    tvComprehensiveView = view;
    // The debounced listener forwards one click of a rapid burst to the activity's tab handler.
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
    // The search icon is bound only for its click; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'icon_search'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.icon_search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ObjectGiftActivity target = this.target;
    // A second unbind throws here rather than failing on the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_class = null;
    target.product_recyclerView = null;
    target.not_recycler_item = null;
    target.tv_comprehensive = null;
    target.tv_tab_price = null;
    target.tv_tab_sales = null;

    // Each listener holds the activity through its anonymous class, so detaching it stops the view
    // from keeping the activity reachable.
    tvComprehensiveView.setOnClickListener(null);
    tvComprehensiveView = null;
    tvTabPriceView.setOnClickListener(null);
    tvTabPriceView = null;
    tvTabSalesView.setOnClickListener(null);
    tvTabSalesView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
