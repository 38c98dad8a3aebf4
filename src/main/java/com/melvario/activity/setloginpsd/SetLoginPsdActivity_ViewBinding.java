/*
 * Binds SetLoginPsdActivity's password field, account label and eye icon. It routes clicks on the
 * eye icon, the complete button and the close button to psd_eye, tv_complete and iv_close. Each
 * clickable view is kept in a field so unbind can remove its listener. unbind also nulls the bound
 * fields and can run only once.
 */
package com.melvario.activity.setloginpsd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class SetLoginPsdActivity_ViewBinding implements Unbinder {
  private SetLoginPsdActivity target;

  private View psdEye;

  private View tvComplete;

  private View ivClose;

  public SetLoginPsdActivity_ViewBinding(SetLoginPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetLoginPsdActivity_ViewBinding(final SetLoginPsdActivity target, View source) {
    this.target = target;

    target.et_psd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'et_psd'", EditText.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    View view;
    // The eye view is both a field and a click target, so it is found once, cast to ImageView for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.psd_eye, "field 'psd_eye' and method 'psd_eye'");
    target.psd_eye = Utils.castView(view, R.id.psd_eye, "field 'psd_eye'", ImageView.class);
    psdEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.psd_eye();
      }
    });
    // The complete and close views are only click targets, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'tv_complete'");
    tvComplete = view;
    // Debouncing ignores a second tap that arrives before the first is handled, so a quick double
    // tap on complete does not call tv_complete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_complete();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  public void unbind() {
    SetLoginPsdActivity target = this.target;
    // Throws on a second call, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_psd = null;
    target.tv_account = null;
    target.psd_eye = null;

    psdEye.setOnClickListener(null);
    psdEye = null;
    tvComplete.setOnClickListener(null);
    tvComplete = null;
    ivClose.setOnClickListener(null);
    ivClose = null;
  }
}
