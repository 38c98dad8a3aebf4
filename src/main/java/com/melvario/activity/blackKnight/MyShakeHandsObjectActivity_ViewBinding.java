/*
 * Binds the views of `MyShakeHandsObjectActivity` to its fields by id, and wires the remove button
 * to its `tv_remove()` method. `unbind` reverses all of this.
 */
package com.melvario.activity.blackKnight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jiarui.base.smartrefres.SmartRefreshLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;

public class MyShakeHandsObjectActivity_ViewBinding implements Unbinder {
  private MyShakeHandsObjectActivity target;

  /**
   * Kept so `unbind` can detach the click listener from this view.
   */
  private View tvRemoveView;

  @UiThread
  public MyShakeHandsObjectActivity_ViewBinding(MyShakeHandsObjectActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShakeHandsObjectActivity_ViewBinding(final MyShakeHandsObjectActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or its view type does not match, so a layout lacking
    // any of these views fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_avator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'iv_avator'", RoundedImageView.class);
    target.tv_xo = Utils.findRequiredViewAsType(source, R.id.tv_xo, "field 'tv_xo'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // The remove button only needs a click handler, so it is found as a plain `View` and no field
    // is assigned.
    view = Utils.findRequiredView(source, R.id.tv_remove, "method 'tv_remove'");
    tvRemoveView = view;
    // `DebouncingOnClickListener` drops clicks that come in quick succession, so a double tap
    // opens the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_remove();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShakeHandsObjectActivity target = this.target;
    // Unbinding twice throws, so a repeated `unbind` call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.iv_avator = null;
    target.tv_xo = null;
    target.tv_name = null;
    target.not_recycler_item = null;
    target.mRefreshLayout = null;

    // Removing the listener means the button no longer refers to the activity through this
    // binding.
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
  }
}
