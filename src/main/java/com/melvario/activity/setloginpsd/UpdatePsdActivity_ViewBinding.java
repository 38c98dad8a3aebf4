/*
 * Binds UpdatePsdActivity's two password fields and two eye icons. It routes clicks on each icon
 * and on the complete button to psd_eye, psd_eye2 and tv_complete. The clickable views are kept so
 * unbind can clear their listeners after nulling the activity's fields. unbind works once and
 * throws on a second call.
 */
package com.melvario.activity.setloginpsd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class UpdatePsdActivity_ViewBinding implements Unbinder {
  private UpdatePsdActivity target;

  private View psdEye;

  private View psdEye2;

  private View tvComplete;

  public UpdatePsdActivity_ViewBinding(UpdatePsdActivity target) {
    // The one-argument form looks up views across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePsdActivity_ViewBinding(final UpdatePsdActivity target, View source) {
    this.target = target;

    // Throws at once if the layout has no et_psd or that view is not an EditText.
    target.et_psd = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'et_psd'", EditText.class);
    View view;
    // The eye icon is found once and serves as both the psd_eye field and the click target.
    view = Utils.findRequiredView(source, R.id.psd_eye, "field 'psd_eye' and method 'psd_eye'");
    target.psd_eye = Utils.castView(view, R.id.psd_eye, "field 'psd_eye'", ImageView.class);
    psdEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.psd_eye();
      }
    });
    // The second field and icon follow the same pattern, bound to psd_eye2, so each icon changes
    // only its own field.
    target.et_psd2 = Utils.findRequiredViewAsType(source, R.id.et_psd2, "field 'et_psd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.psd_eye2, "field 'psd_eye2' and method 'psd_eye2'");
    target.psd_eye2 = Utils.castView(view, R.id.psd_eye2, "field 'psd_eye2'", ImageView.class);
    psdEye2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.psd_eye2();
      }
    });
    // The complete view is only a click target, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'tv_complete'");
    tvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_complete();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePsdActivity target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_psd = null;
    target.psd_eye = null;
    target.et_psd2 = null;
    target.psd_eye2 = null;

    // Removing each listener drops that listener's reference to the activity.
    psdEye.setOnClickListener(null);
    psdEye = null;
    psdEye2.setOnClickListener(null);
    psdEye2 = null;
    tvComplete.setOnClickListener(null);
    tvComplete = null;
  }
}
