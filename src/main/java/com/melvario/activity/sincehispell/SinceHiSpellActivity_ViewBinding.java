/*
 * Looks up the two views that SinceHiSpellActivity needs by id and stores them in its fields, then
 * clears them on unbind. The views come either from the activity window's decor view or from a
 * given root view.
 */
package com.melvario.activity.sincehispell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvario.R;

public class SinceHiSpellActivity_ViewBinding implements Unbinder {
  private SinceHiSpellActivity target;

  @UiThread
  public SinceHiSpellActivity_ViewBinding(SinceHiSpellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinceHiSpellActivity_ViewBinding(SinceHiSpellActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and nulling it first makes a second unbind throw instead of clearing nothing.
    SinceHiSpellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
