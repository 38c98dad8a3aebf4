/*
 * Binds UpdatePhoneActivity's seven view fields from the layout and attaches click listeners to
 * the two send-code buttons and the submit button, each calling the activity method of the same
 * name. Those three views are kept in fields so unbind can detach their listeners. unbind clears
 * the activity's fields and the listeners and throws if called a second time.
 */
package com.melvario.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  private View sendCodeView;
  private View sendCode2View;
  private View submitView;

  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView throws if the view found is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'tv_send_code'");
    target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send_code();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code2, "field 'tv_send_code2' and method 'tv_send_code2'");
    target.tv_send_code2 = Utils.castView(view, R.id.tv_send_code2, "field 'tv_send_code2'", TextView.class);
    sendCode2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send_code2();
      }
    });
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    // Held here so unbind can still detach the listener after the activity's field is nulled.
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.ll_success = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'll_success'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_send_code = null;
    target.tv_send_code2 = null;
    target.et_account = null;
    target.et_code = null;
    target.tv_text = null;
    target.tv_submit = null;
    target.ll_success = null;

    // Listeners are removed through the views held here, not the activity fields, which were just
    // set to null.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    sendCode2View.setOnClickListener(null);
    sendCode2View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
