/*
 * Binds the three views TabSpellGroup uses, its list, pull-to-refresh layout and empty-state
 * layout, and clears them again in unbind.
 */
package com.melvario.fragment.homefragment.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

public class TabSpellGroup_ViewBinding implements Unbinder {
  private TabSpellGroup target;

  public TabSpellGroup_ViewBinding(TabSpellGroup target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TabSpellGroup target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh_layout = null;
    target.not_recycler_item = null;
  }
}
