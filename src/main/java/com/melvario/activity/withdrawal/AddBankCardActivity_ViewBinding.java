/*
 * Wires AddBankCardActivity to its layout. It looks up the four EditText fields by id, assigns
 * them to the activity, and attaches a debouncing click listener to the save view that calls
 * tv_save. unbind reverses this and may run only once.
 */
package com.melvario.activity.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View tvSave;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Views are searched under the window's decor view, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.et_cardholderName = Utils.findRequiredViewAsType(source, R.id.et_cardholderName, "field 'et_cardholderName'", EditText.class);
    target.et_cardNumber = Utils.findRequiredViewAsType(source, R.id.et_cardNumber, "field 'et_cardNumber'", EditText.class);
    target.et_bankName = Utils.findRequiredViewAsType(source, R.id.et_bankName, "field 'et_bankName'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // Stored in tvSave so that unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // Because target is cleared first, a second call fails here instead of writing to views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_cardholderName = null;
    target.et_cardNumber = null;
    target.et_bankName = null;
    target.et_phone = null;

    tvSave.setOnClickListener(null);
    tvSave = null;
  }
}
