/*
 * Binds AllGoodsActivity's views and click handlers. The constructor looks up each required view
 * under the root, assigns the activity's fields and wires debouncing click listeners that call the
 * activity's handler methods, keeping each clicked view in its own field. unbind clears the
 * activity fields and removes those listeners, and works only once.
 */
package com.melvario.activity.clickclassification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class AllGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which also uses it to tell whether the bindings were
   * already cleared.
   */
  private AllGoodsActivity target;

  /**
   * These fields keep the clickable views so unbind can detach their listeners, including
   * ll_search and iv_classification, which have no activity field.
   */
  private View view2131297217;

  private View view2131297432;

  private View view2131297300;

  private View view2131296761;

  private View view2131296566;

  public AllGoodsActivity_ViewBinding(AllGoodsActivity target) {
    // The activity's decor view is the search root, so every id must be found in its window.
    this(target, target.getWindow().getDecorView());
  }

  public AllGoodsActivity_ViewBinding(final AllGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.product_recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'product_recyclerView'", RecyclerView.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tv_comprehensive' and method 'tv_comprehensive'");
    target.tv_comprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tv_comprehensive'", TextView.class);
    view2131297217 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_comprehensive();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pc, "field 'tv_pc' and method 'tv_pc'");
    target.tv_pc = Utils.castView(view, R.id.tv_pc, "field 'tv_pc'", TextView.class);
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pc();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_groupNum, "field 'tv_groupNum' and method 'tv_groupNum'");
    target.tv_groupNum = Utils.castView(view, R.id.tv_groupNum, "field 'tv_groupNum'", TextView.class);
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_groupNum();
      }
    });
    // ll_search has only a handler, so the view goes into the listener field but into no activity
    // field.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'll_search'");
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_classification, "method 'iv_classification'");
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_classification();
      }
    });
  }

  @Override
  public void unbind() {
    AllGoodsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.product_recyclerView = null;
    target.not_recycler_item = null;
    target.tv_comprehensive = null;
    target.tv_pc = null;
    target.tv_groupNum = null;

    // The listeners are removed so these views no longer call into the activity.
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
  }
}
