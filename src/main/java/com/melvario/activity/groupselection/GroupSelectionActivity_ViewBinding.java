/*
 * Connects GroupSelectionActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's matching field, and routes clicks on tv_toView to the activity's
 * tv_toView method; unbind undoes all of it.
 */
package com.melvario.activity.groupselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvario.R;
import com.youth.banner.Banner;

public class GroupSelectionActivity_ViewBinding implements Unbinder {
  private GroupSelectionActivity target;

  private View tvToView;

  @UiThread
  public GroupSelectionActivity_ViewBinding(GroupSelectionActivity target) {
    // With no explicit root given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSelectionActivity_ViewBinding(final GroupSelectionActivity target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_introduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'll_introduce'", LinearLayout.class);
    target.ll_instructions = Utils.findRequiredViewAsType(source, R.id.ll_instructions, "field 'll_instructions'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_toView, "method 'tv_toView'");
    tvToView = view;
    // The debouncing listener ignores a click that comes right after another, so a rapid double
    // tap does not flip the panels twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_toView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSelectionActivity target = this.target;
    // Unbinding a second time throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ll_introduce = null;
    target.ll_instructions = null;
    target.viewPager = null;
    target.tabLayout = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    tvToView.setOnClickListener(null);
    tvToView = null;
  }
}
