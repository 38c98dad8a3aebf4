/*
 * Wires SpellFragment's three view fields to views found by id in the inflated layout, and clears
 * them again on unbind. findRequiredViewAsType throws if an id is missing or its view has another
 * type, so the layout must contain all three. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.melvario.activity.spellgrouprecords.spellfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

public class SpellFragment_ViewBinding implements Unbinder {
  private SpellFragment target;

  @UiThread
  public SpellFragment_ViewBinding(SpellFragment target, View source) {
    this.target = target;

    target.spell_recyclerView = Utils.findRequiredViewAsType(source, R.id.spell_recyclerView, "field 'spell_recyclerView'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.spell_recyclerView = null;
    target.refresh_layout = null;
    target.not_recycler_item = null;
  }
}
