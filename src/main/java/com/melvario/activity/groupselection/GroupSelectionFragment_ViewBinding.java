/*
 * Connects GroupSelectionFragment's product list field to the RecyclerView found in the given
 * view, and clears it again on unbind.
 */
package com.melvario.activity.groupselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

public class GroupSelectionFragment_ViewBinding implements Unbinder {
  private GroupSelectionFragment target;

  @UiThread
  public GroupSelectionFragment_ViewBinding(GroupSelectionFragment target, View source) {
    this.target = target;

    target.product_recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'product_recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSelectionFragment target = this.target;
    // A second unbind throws, since the first call clears the target; the field is then set to
    // null so the fragment stops holding the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_recyclerView = null;
  }
}
