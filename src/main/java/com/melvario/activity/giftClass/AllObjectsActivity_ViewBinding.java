/*
 * Binds AllObjectsActivity's recyclerView field to the view with id R.id.recyclerView. The
 * one-argument constructor looks it up in the activity window's decor view. unbind clears the
 * field again.
 */
package com.melvario.activity.giftClass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

public class AllObjectsActivity_ViewBinding implements Unbinder {
  private AllObjectsActivity target;

  @UiThread
  public AllObjectsActivity_ViewBinding(AllObjectsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllObjectsActivity_ViewBinding(AllObjectsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once: it nulls target before clearing the field, so a second call finds
    // null and throws IllegalStateException.
    AllObjectsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
