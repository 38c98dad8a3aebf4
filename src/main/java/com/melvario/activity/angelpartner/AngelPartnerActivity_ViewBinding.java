/*
 * Connects the activity's view_pager field to the view with id view_pager, and later clears it.
 * The one-argument constructor uses the window's decor view as the root to search. unbind may run
 * only once per binding.
 */
package com.melvario.activity.angelpartner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

public class AngelPartnerActivity_ViewBinding implements Unbinder {
  private AngelPartnerActivity target;

  @UiThread
  public AngelPartnerActivity_ViewBinding(AngelPartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AngelPartnerActivity_ViewBinding(AngelPartnerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a ViewPager, rather
    // than leaving the field null.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AngelPartnerActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
  }
}
