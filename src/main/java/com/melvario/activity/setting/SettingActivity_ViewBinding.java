/*
 * Connects SettingActivity to its inflated layout: the constructor looks up three display views
 * into the activity's fields and attaches click listeners to seven views, each calling one
 * activity method, with the address, collection and login-password rows all going to myOnClick.
 * Each clicked view is kept in a field so unbind can detach its listener later. unbind clears the
 * activity's fields and these listeners and may run only once per binding.
 */
package com.melvario.activity.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SettingActivity target;

  private View rlMobileView;
  private View rlUpdatePsdView;
  private View rlAboutMissView;
  private View rlAddressView;
  private View rlMyCollectionView;
  private View rlUpdateLoginPsdView;
  private View tvLogoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_mobile, "method 'rl_mobile'");
    rlMobileView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_mobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_updatePsd, "method 'rl_updatePsd'");
    rlUpdatePsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_updatePsd();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutMiss, "method 'rl_aboutMiss'");
    rlAboutMissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_aboutMiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'myOnClick'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so myOnClick can switch on its id.
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_myCollection, "method 'myOnClick'");
    rlMyCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_updateLoginPsd, "method 'myOnClick'");
    rlUpdateLoginPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'tv_logout'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_logout();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // The target is copied to a local before the field is nulled so the lines below can still
    // clear the activity's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tv_user_name = null;
    target.tv_mobile = null;

    // Detaching the listeners drops the anonymous classes that hold a reference to the activity.
    rlMobileView.setOnClickListener(null);
    rlMobileView = null;
    rlUpdatePsdView.setOnClickListener(null);
    rlUpdatePsdView = null;
    rlAboutMissView.setOnClickListener(null);
    rlAboutMissView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlMyCollectionView.setOnClickListener(null);
    rlMyCollectionView = null;
    rlUpdateLoginPsdView.setOnClickListener(null);
    rlUpdateLoginPsdView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
