/*
 * Binds the fragment's RecyclerView field from the inflated view, failing if that id is absent;
 * unbind clears the field and the link to the fragment, and a second unbind throws
 * IllegalStateException.
 */
package com.melvario.activity.colonel;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

public class ColonelActivityFragment_ViewBinding implements Unbinder {
  private ColonelActivityFragment target;

  public ColonelActivityFragment_ViewBinding(ColonelActivityFragment target, View source) {
    this.target = target;

    target.product_recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'product_recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ColonelActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.product_recyclerView = null;
  }
}
