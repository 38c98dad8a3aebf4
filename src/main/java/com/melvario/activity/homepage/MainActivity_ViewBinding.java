/*
 * Binds the tab bar view into MainActivity and clears it again. The one-argument constructor looks
 * in the window's decor view, where findRequiredViewAsType fetches R.id.mainTabBar by id and type.
 * unbind works once: a second call throws IllegalStateException because target is already null.
 */
package com.melvario.activity.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;
import com.melvario.mainnavigatetabbar.widget.MainNavigateTabBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mMainTabBar = Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mMainTabBar'", MainNavigateTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainTabBar = null;
  }
}
