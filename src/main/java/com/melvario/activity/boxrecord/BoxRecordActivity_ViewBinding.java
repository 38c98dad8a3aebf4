/*
 * Binds BoxRecordActivity's tab layout, pager and right-hand text view by resource id inside a
 * source view, and routes clicks on that text view to the activity's tv_right(). unbind() reverses
 * this by clearing those fields and the click listener, and it refuses to run twice.
 */
package com.melvario.activity.boxrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvario.R;

public class BoxRecordActivity_ViewBinding implements Unbinder {
  private BoxRecordActivity target;

  private View tvRightView;

  @UiThread
  public BoxRecordActivity_ViewBinding(BoxRecordActivity target) {
    // The window's decor view is used as the search root, so all three ids must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxRecordActivity_ViewBinding(final BoxRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'tv_right'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The view is kept so that unbind() can remove its listener after the field has been cleared.
    tvRightView = view;
    // The debouncing listener drops a click that arrives right after an earlier one, so tv_right()
    // is not started twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_right();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second unbind() call fails on the check
    // above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.tv_right = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
