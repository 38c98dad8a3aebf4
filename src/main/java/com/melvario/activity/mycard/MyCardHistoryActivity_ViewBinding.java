/*
 * Connects a MyCardHistoryActivity to its views: the one-argument constructor uses the window's
 * decor view as the search root, the two-argument one looks up recyclerView and not_recycler_item
 * there and stores them in the activity, and unbind nulls them again.
 */
package com.melvario.activity.mycard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

public class MyCardHistoryActivity_ViewBinding implements Unbinder {
  private MyCardHistoryActivity target;

  @UiThread
  public MyCardHistoryActivity_ViewBinding(MyCardHistoryActivity target) {
    // The decor view holds the whole window, so the lookups find views anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCardHistoryActivity_ViewBinding(MyCardHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardHistoryActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.not_recycler_item = null;
  }
}
