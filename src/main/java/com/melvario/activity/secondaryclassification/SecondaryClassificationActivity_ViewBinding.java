/*
 * Connects SecondaryClassificationActivity's view fields to views in its layout and routes clicks
 * on the toolbar title view to img_down. The constructor must run before the activity's code reads
 * those fields. unbind undoes every step and may be called only once.
 */
package com.melvario.activity.secondaryclassification;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvario.R;

public class SecondaryClassificationActivity_ViewBinding implements Unbinder {
  private SecondaryClassificationActivity target;

  private View viewTollbarLrTitle;

  public SecondaryClassificationActivity_ViewBinding(SecondaryClassificationActivity target) {
    // The one-argument form looks up views across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SecondaryClassificationActivity_ViewBinding(final SecondaryClassificationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or the view has another type, so a missing
    // view fails here instead of later.
    target.title_recyclerView = Utils.findRequiredViewAsType(source, R.id.title_recyclerView, "field 'title_recyclerView'", RecyclerView.class);
    target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    viewTollbarLrTitle = Utils.findRequiredView(source, R.id.view_tollbar_lr_title, "method 'img_down'");
    // The debouncing listener ignores a tap that arrives before the previous one is handled, so a
    // quick double tap does not toggle the list twice.
    viewTollbarLrTitle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_down();
      }
    });
  }

  @Override
  public void unbind() {
    SecondaryClassificationActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_recyclerView = null;
    target.img_down = null;
    target.viewPager = null;
    target.tabLayout = null;

    // Removing the listener also drops the listener's reference to the activity.
    viewTollbarLrTitle.setOnClickListener(null);
    viewTollbarLrTitle = null;
  }
}
