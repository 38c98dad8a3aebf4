/*
 * Copies the RecyclerView found by id in the given root view into the fragment's field. unbind
 * nulls that field and forgets the fragment; calling it a second time throws IllegalStateException
 * because the target is already gone.
 */
package com.melvario.activity.newyear.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

/**
 * Binds the page's list from its layout.
 */
public class IsSetCardFragment_ViewBinding implements Unbinder {
  private IsSetCardFragment target;

  public IsSetCardFragment_ViewBinding(IsSetCardFragment target, View source) {
    this.target = target;

    // If R.id.recyclerView is missing from the layout or is not a RecyclerView,
    // findRequiredViewAsType throws, and the failure surfaces during binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IsSetCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
