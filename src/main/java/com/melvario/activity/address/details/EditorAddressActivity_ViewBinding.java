/*
 * Connects EditorAddressActivity's layout views to its fields and click methods, and undoes this
 * on unbind. The constructor looks up each required view by id, casts it to the field's type, and
 * wraps the region, save and default-toggle clicks in debouncing listeners that call tv_address,
 * tv_save and ll_check. The three clicked views are kept so unbind can remove their listeners.
 */
package com.melvario.activity.address.details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class EditorAddressActivity_ViewBinding implements Unbinder {
  private EditorAddressActivity target;

  private View tvAddressView;
  private View tvSaveView;
  private View llCheckView;

  public EditorAddressActivity_ViewBinding(EditorAddressActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditorAddressActivity_ViewBinding(final EditorAddressActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    // tv_address is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'tv_address'");
    target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_address();
      }
    });
    target.tv_houseNum = Utils.findRequiredViewAsType(source, R.id.tv_houseNum, "field 'tv_houseNum'", EditText.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_save();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'll_check'");
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ll_check();
      }
    });
  }

  @Override
  public void unbind() {
    EditorAddressActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_mobile = null;
    target.tv_address = null;
    target.tv_houseNum = null;
    target.iv_check = null;

    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
  }
}
