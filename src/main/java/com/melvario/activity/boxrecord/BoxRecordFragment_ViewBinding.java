/*
 * Connects four views of a BoxRecordFragment layout to the fragment's fields and later clears
 * them. The constructor finds each view in the given root by id and casts it to the field's type.
 * unbind may run only once: it drops the fragment reference and nulls the same four fields.
 */
package com.melvario.activity.boxrecord;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jiarui.base.smartrefres.SmartRefreshLayout;
import com.melvario.R;

public class BoxRecordFragment_ViewBinding implements Unbinder {
  private BoxRecordFragment target;

  public BoxRecordFragment_ViewBinding(BoxRecordFragment target, View source) {
    this.target = target;

    target.order_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerView, "field 'order_recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    BoxRecordFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_recyclerView = null;
    target.mRefreshLayout = null;
    target.not_recycler_item = null;
    target.tv_content = null;
  }
}
