/*
 * Looks up view_pager and tab_layout under the given root and stores them in the activity's
 * viewPager and tabLayout fields. unbind clears both fields along with this object's reference to
 * the activity. The one-argument constructor searches the whole window, starting from its decor
 * view.
 */
package com.melvario.activity.spellgrouprecords;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melvario.R;

public class SpellGroupRecordsActivity_ViewBinding implements Unbinder {
  private SpellGroupRecordsActivity target;

  public SpellGroupRecordsActivity_ViewBinding(SpellGroupRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpellGroupRecordsActivity_ViewBinding(SpellGroupRecordsActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    SpellGroupRecordsActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
