/*
 * Connects OpenAngeDelegationActivity's view fields and click methods to views in its layout, and
 * removes those links in unbind. Each lookup fails at once if the layout lacks the id. Clicks go
 * through DebouncingOnClickListener, which drops rapid repeat clicks before calling the activity
 * method. The clickable views are kept in fields so unbind can clear their listeners.
 */
package com.melvario.activity.angeldelegation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class OpenAngeDelegationActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private OpenAngeDelegationActivity target;

  /**
   * These three fields hold the views given click listeners, so unbind can remove the listeners
   * without looking the views up again.
   */
  private View view2131296557;

  private View view2131297589;

  private View view2131297409;

  @UiThread
  public OpenAngeDelegationActivity_ViewBinding(OpenAngeDelegationActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenAngeDelegationActivity_ViewBinding(final OpenAngeDelegationActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_inviteCode = Utils.findRequiredViewAsType(source, R.id.et_inviteCode, "field 'et_inviteCode'", EditText.class);
    // iv_check is both a field and a click target, so one lookup serves both, and the message
    // names both.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'iv_check'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_check();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userAgreement, "method 'tv_userAgreement'");
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_userAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'tv_open'");
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_open();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenAngeDelegationActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_inviteCode = null;
    target.iv_check = null;

    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
  }
}
