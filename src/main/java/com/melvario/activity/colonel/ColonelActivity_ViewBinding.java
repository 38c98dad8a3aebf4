/*
 * Connects ColonelActivity's four view fields and its tv_toView click handler to the views of its
 * layout, and undoes both in unbind. The one-argument constructor searches from the window's decor
 * view. unbind may run once; a second call throws IllegalStateException.
 */
package com.melvario.activity.colonel;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvario.R;

public class ColonelActivity_ViewBinding implements Unbinder {
  private ColonelActivity target;

  /**
   * Keeps the clickable view so unbind can remove its listener after the fields are cleared.
   */
  private View view7f090523;

  public ColonelActivity_ViewBinding(ColonelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ColonelActivity_ViewBinding(final ColonelActivity target, View source) {
    this.target = target;

    View view;
    target.ll_introduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'll_introduce'", LinearLayout.class);
    target.ll_instructions = Utils.findRequiredViewAsType(source, R.id.ll_instructions, "field 'll_instructions'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_toView, "method 'tv_toView'");
    view7f090523 = view;
    // Butter Knife's debouncing listener ignores a tap that arrives right after another before
    // forwarding to tv_toView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_toView();
      }
    });
  }

  @Override
  public void unbind() {
    ColonelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_introduce = null;
    target.ll_instructions = null;
    target.viewPager = null;
    target.tabLayout = null;

    view7f090523.setOnClickListener(null);
    view7f090523 = null;
  }
}
