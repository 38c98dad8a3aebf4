/*
 * Binds SearchResultsActivity's fields to the views in its layout and connects five clickable
 * views to the activity's handler methods. The one-argument constructor searches the window's
 * decor view, so it can only find views after the activity's content view is set. unbind clears
 * every field and listener once, and a second call throws IllegalStateException.
 */
package com.melvario.activity.searchresults;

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

public class SearchResultsActivity_ViewBinding implements Unbinder {
  /**
   * The activity is kept until unbind, which sets it to null to mark the bindings as cleared.
   */
  private SearchResultsActivity target;

  /**
   * The clicked views are kept separately so unbind can detach their listeners even after the
   * activity's fields are cleared.
   */
  private View tvComprehensiveView;

  private View rlTabView;

  private View tvTabSalesView;

  private View ivLeftView;

  private View llSearchView;

  @UiThread
  public SearchResultsActivity_ViewBinding(SearchResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultsActivity_ViewBinding(final SearchResultsActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of the wrong type, makes this fail, and the quoted text names the
    // field in the error.
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    // rl_tab is both a field and a click target, so it is looked up once, cast for the field, then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rl_tab, "field 'rl_tab' and method 'rl_tab'");
    target.rl_tab = Utils.castView(view, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
    rlTabView = view;
    // Debouncing drops rapid repeat clicks, so one burst of taps does not send several sort
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
      public void doClick(View clicked) {
        target.tv_tab_sales();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tv_comprehensive' and method 'tv_comprehensive'");
    target.tv_comprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tv_comprehensive'", TextView.class);
    tvComprehensiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_comprehensive();
      }
    });
    target.ll_sortingWay = Utils.findRequiredViewAsType(source, R.id.ll_sortingWay, "field 'll_sortingWay'", LinearLayout.class);
    target.brand_recyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recyclerView, "field 'brand_recyclerView'", RecyclerView.class);
    target.product_recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'product_recyclerView'", RecyclerView.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
    // iv_left and ll_search have click handlers but no fields, so they are only stored here for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'iv_left'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_left();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'll_search'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_search();
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultsActivity target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the activity no longer holds on to its views.
    target.tv_search = null;
    target.rl_tab = null;
    target.ivTop = null;
    target.ivBottom = null;
    target.tv_tab_price = null;
    target.tv_tab_sales = null;
    target.tv_comprehensive = null;
    target.ll_sortingWay = null;
    target.brand_recyclerView = null;
    target.product_recyclerView = null;
    target.not_recycler_item = null;

    // Each listener is removed before its reference is dropped, so a later click cannot call into
    // the activity.
    rlTabView.setOnClickListener(null);
    rlTabView = null;
    tvTabSalesView.setOnClickListener(null);
    tvTabSalesView = null;
    tvComprehensiveView.setOnClickListener(null);
    tvComprehensiveView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
