/*
 * Binds the fragment's grid and empty-state layout from the inflated view by ID, failing with a
 * message naming the field if either is missing or of the wrong type; unbind clears both
 * references and can run only once.
 */
package com.melvario.fragment.classproduct;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

public class ClassProductFragment_ViewBinding implements Unbinder {
  private ClassProductFragment target;

  public ClassProductFragment_ViewBinding(ClassProductFragment target, View source) {
    this.target = target;

    target.product_recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'product_recyclerView'", RecyclerView.class);
      target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw instead of silently
    // doing nothing.
    this.target = null;

    target.product_recyclerView = null;
      target.not_recycler_item = null;
  }
}
