/*
 * Connects the fields and click handlers of ViewEnvoyActivity to views in a layout hierarchy, and
 * later undoes that link. The constructor looks up each view by resource id, stores it in the
 * activity's fields, and attaches debounced click listeners to four views, which call the
 * activity's tv_inviteCode, tv_invitationNum, tv_openInvitation and tv_goTo methods. Those four
 * views are also kept in this object's own fields so that unbind can detach their listeners after
 * it has nulled the activity's fields. unbind may run only once per binding.
 */
package com.melvario.activity.angeldelegation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;

public class ViewEnvoyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ViewEnvoyActivity target;

  /**
   * The views that received click listeners, held only so unbind can remove those listeners.
   */
  private View view2131297331;

  private View view2131297330;

  private View view2131297414;

  private View view2131297296;

  /**
   * Binds against the activity's window decor view, so every id must be found somewhere in the
   * window's content, which must already be set when this runs.
   */
  public ViewEnvoyActivity_ViewBinding(ViewEnvoyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewEnvoyActivity_ViewBinding(final ViewEnvoyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and its
    // error names the quoted field, so a layout that drops any of these ids breaks the whole
    // binding.
    target.tv_private = Utils.findRequiredViewAsType(source, R.id.tv_private, "field 'tv_private'", TextView.class);
    target.tv_ordinary = Utils.findRequiredViewAsType(source, R.id.tv_ordinary, "field 'tv_ordinary'", TextView.class);
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", RoundedImageView.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_timeLength = Utils.findRequiredViewAsType(source, R.id.tv_timeLength, "field 'tv_timeLength'", TextView.class);
    // tv_inviteCode is both a field and a click target, so it is looked up once as a plain View,
    // cast for the field, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_inviteCode, "field 'tv_inviteCode' and method 'tv_inviteCode'");
    target.tv_inviteCode = Utils.castView(view, R.id.tv_inviteCode, "field 'tv_inviteCode'", TextView.class);
    view2131297331 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable posted by the first click, so a fast double tap calls tv_inviteCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_inviteCode();
      }
    });
    target.tv_deduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tv_deduction'", TextView.class);
    target.tv_bonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tv_bonus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invitationNum, "field 'tv_invitationNum' and method 'tv_invitationNum'");
    target.tv_invitationNum = Utils.castView(view, R.id.tv_invitationNum, "field 'tv_invitationNum'", TextView.class);
    view2131297330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_invitationNum();
      }
    });
    target.rcy_deduction = Utils.findRequiredViewAsType(source, R.id.rcy_deduction, "field 'rcy_deduction'", RecyclerView.class);
    target.rcy_bonus = Utils.findRequiredViewAsType(source, R.id.rcy_bonus, "field 'rcy_bonus'", RecyclerView.class);
    target.rcy_user = Utils.findRequiredViewAsType(source, R.id.rcy_user, "field 'rcy_user'", RecyclerView.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    target.tv_X0 = Utils.findRequiredViewAsType(source, R.id.tv_X0, "field 'tv_X0'", TextView.class);
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
    target.tv_null = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tv_null'", TextView.class);
    // tv_openInvitation and tv_goTo are never stored on the activity; only their click handlers
    // need them, so the lookup description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_openInvitation, "method 'tv_openInvitation'");
    view2131297414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_openInvitation();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goTo, "method 'tv_goTo'");
    view2131297296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_goTo();
      }
    });
  }

  @Override
  public void unbind() {
    ViewEnvoyActivity target = this.target;
    // A second call throws here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_private = null;
    target.tv_ordinary = null;
    target.iv_heard = null;
    target.tv_userName = null;
    target.tv_timeLength = null;
    target.tv_inviteCode = null;
    target.tv_deduction = null;
    target.tv_bonus = null;
    target.tv_invitationNum = null;
    target.rcy_deduction = null;
    target.rcy_bonus = null;
    target.rcy_user = null;
    target.tv_cash = null;
    target.tv_X0 = null;
    target.ll_null = null;
    target.tv_null = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views from
    // holding it after unbinding.
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297330.setOnClickListener(null);
    view2131297330 = null;
    view2131297414.setOnClickListener(null);
    view2131297414 = null;
    view2131297296.setOnClickListener(null);
    view2131297296 = null;
  }
}
