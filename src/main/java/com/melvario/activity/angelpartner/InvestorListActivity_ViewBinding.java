/*
 * Fills InvestorListActivity's six view fields from the layout by id and clears them again in
 * unbind; no click listeners are attached.
 */
package com.melvario.activity.angelpartner;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

public class InvestorListActivity_ViewBinding implements Unbinder {
  private InvestorListActivity target;

  /**
   * The one-argument form uses the activity's window decor view as the lookup root, so any view in
   * the whole window can be found.
   */
  public InvestorListActivity_ViewBinding(InvestorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvestorListActivity_ViewBinding(InvestorListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, so the layout must
    // contain all six views.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_full = Utils.findRequiredViewAsType(source, R.id.tv_full, "field 'tv_full'", TextView.class);
    target.tv_areFull = Utils.findRequiredViewAsType(source, R.id.tv_areFull, "field 'tv_areFull'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvestorListActivity target = this.target;
    // Clearing target right after this check makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.tv_type = null;
    target.tv_full = null;
    target.tv_areFull = null;
    target.recyclerView = null;
    target.not_recycler_item = null;
  }
}
