/*
 * Fills OrderFragment's list, refresh layout and empty-state container from the fragment's view by
 * resource id, and clears them in unbind. There is no click wiring and no target-only constructor,
 * so the caller must pass the inflated fragment view as source. A second unbind throws because
 * target is already null.
 */
package com.melvario.activity.order.orderfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jiarui.base.smartrefres.SmartRefreshLayout;
import com.melvario.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.order_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerView, "field 'order_recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_recyclerView = null;
    target.mRefreshLayout = null;
    target.not_recycler_item = null;
  }
}
