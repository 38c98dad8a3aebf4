/*
 * Connects MyAnniversaryActivity's view fields to the layout and routes clicks on the right icon
 * to its iv_right method; unbind clears the fields and the listener.
 */
package com.melvario.activity.myanniversary;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class MyAnniversaryActivity_ViewBinding implements Unbinder {
  private MyAnniversaryActivity target;

  private View ivRightView;

  public MyAnniversaryActivity_ViewBinding(MyAnniversaryActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyAnniversaryActivity_ViewBinding(final MyAnniversaryActivity target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing or its view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rv_failure = Utils.findRequiredViewAsType(source, R.id.rv_failure, "field 'rv_failure'", RecyclerView.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'iv_right'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // Kept so that unbind can detach the click listener.
    ivRightView = view;
    // The debouncing listener drops rapid repeated taps before calling iv_right.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_right();
      }
    });
  }

  @Override
  public void unbind() {
    MyAnniversaryActivity target = this.target;
    // Calling unbind a second time throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rv_failure = null;
    target.not_recycler_item = null;
    target.iv_right = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
