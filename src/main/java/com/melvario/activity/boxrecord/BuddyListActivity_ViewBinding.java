/*
 * Binds the list, the empty-state container and its text view of a BuddyListActivity to the
 * activity's fields, and clears them on unbind. The one-argument constructor searches the window's
 * decor view, so the content view must already be set. unbind may run once; a second call throws.
 */
package com.melvario.activity.boxrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

public class BuddyListActivity_ViewBinding implements Unbinder {
  private BuddyListActivity target;

  @UiThread
  public BuddyListActivity_ViewBinding(BuddyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuddyListActivity_ViewBinding(BuddyListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuddyListActivity target = this.target;
    // Throwing here marks a repeated unbind, because target was already set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.not_recycler_item = null;
    target.tv_content = null;
  }
}
