/*
 * Connects CodeActivity's annotated fields and click handlers to views under a root view. The
 * one-argument constructor uses the activity window's decor view as that root. The two-argument
 * constructor looks up each required view, casts it to the field's type and assigns it. The two
 * clickable views are also kept in fields so unbind can detach their listeners. unbind works once:
 * it nulls every bound field and listener, and throws IllegalStateException if called again.
 */
package com.melvario.activity.code;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;
import com.melvario.view.VerifyCodeView;
import com.melvario.view.VerifyCodeView2;

public class CodeActivity_ViewBinding implements Unbinder {
  private CodeActivity target;

  private View view2131297507;

  private View view2131297275;

  public CodeActivity_ViewBinding(CodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeActivity_ViewBinding(final CodeActivity target, View source) {
    this.target = target;

    View view;
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.ll_settingPsd = Utils.findRequiredViewAsType(source, R.id.ll_settingPsd, "field 'll_settingPsd'", LinearLayout.class);
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    target.verifyCodeView2 = Utils.findRequiredViewAsType(source, R.id.verify_code_view2, "field 'verifyCodeView2'", VerifyCodeView2.class);
    // The raw View is fetched first because it is needed both for the typed field, via castView,
    // and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'tv_send_code'");
    target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    view2131297507 = view;
    // The listener forwards the tap to the activity's annotated handler through
    // DebouncingOnClickListener, which drops repeated clicks arriving together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send_code();
      }
    });
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.ll_success = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'll_success'", LinearLayout.class);
    target.tv_enterAgain = Utils.findRequiredViewAsType(source, R.id.tv_enterAgain, "field 'tv_enterAgain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'tv_exit'");
    target.tv_exit = Utils.castView(view, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    view2131297275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_exit();
      }
    });
  }

  @Override
  public void unbind() {
    CodeActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail immediately instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_code = null;
    target.ll_settingPsd = null;
    target.verifyCodeView = null;
    target.verifyCodeView2 = null;
    target.tv_send_code = null;
    target.tv_text = null;
    target.ll_success = null;
    target.tv_enterAgain = null;
    target.tv_exit = null;

    // Removing the listeners drops the views' references to the anonymous handlers, which capture
    // the activity.
    view2131297507.setOnClickListener(null);
    view2131297507 = null;
    view2131297275.setOnClickListener(null);
    view2131297275 = null;
  }
}
