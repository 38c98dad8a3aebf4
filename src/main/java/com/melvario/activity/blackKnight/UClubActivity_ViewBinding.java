/*
 * Connects UClubActivity's annotated fields and click handler to the activity's views. The
 * constructor finds three views and assigns them to the activity's fields. It routes clicks on
 * iv_left, tv_pay and tv_userAgreement to target.iv_left. unbind reverses both steps and may run
 * only once.
 */
package com.melvario.activity.blackKnight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class UClubActivity_ViewBinding implements Unbinder {
  private UClubActivity target;

  private View view2131296614;

  private View view2131297428;

  private View view2131297589;

  @UiThread
  public UClubActivity_ViewBinding(UClubActivity target) {
    // Uses the window's decor view, so views are looked up across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UClubActivity_ViewBinding(final UClubActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.et_inviteCode = Utils.findRequiredViewAsType(source, R.id.et_inviteCode, "field 'et_inviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'iv_left'");
    view2131296614 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_left(p0);
      }
    });
    // All three ids go to the same method, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'iv_left'");
    view2131297428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_left(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userAgreement, "method 'iv_left'");
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_left(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UClubActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mViewPager = null;
    target.et_inviteCode = null;

    // Listeners are removed so the views no longer hold the activity.
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
  }
}
