/*
 * Connects HairRedEnvelopeActivity's view fields to layout views by id, and routes clicks on
 * tv_type and tv_confirm to the activity's methods of the same names through debouncing listeners.
 * unbind undoes both steps, clearing every bound field and removing the two click listeners.
 */
package com.melvario.activity.redEnvelope;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class HairRedEnvelopeActivity_ViewBinding implements Unbinder {
  private HairRedEnvelopeActivity target;

  /**
   * Kept so that unbind can remove the tv_type click listener; the next field does the same for
   * tv_confirm.
   */
  private View view2131297582;

  private View view2131297218;

  /**
   * Looks views up under the window's decor view, so the activity's content must already be set,
   * or every required lookup throws.
   */
  public HairRedEnvelopeActivity_ViewBinding(HairRedEnvelopeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HairRedEnvelopeActivity_ViewBinding(final HairRedEnvelopeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing; this one view receives
    // both a field and a click handler.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'tv_type'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_type();
      }
    });
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.tv_spellLuck = Utils.findRequiredViewAsType(source, R.id.tv_spellLuck, "field 'tv_spellLuck'", TextView.class);
    target.tv_priceTitle = Utils.findRequiredViewAsType(source, R.id.tv_priceTitle, "field 'tv_priceTitle'", TextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_unit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tv_unit2'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'tv_confirm'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_confirm();
      }
    });
  }

  @Override
  public void unbind() {
    HairRedEnvelopeActivity target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type = null;
    target.et_number = null;
    target.tv_spellLuck = null;
    target.tv_priceTitle = null;
    target.et_price = null;
    target.tv_unit = null;
    target.tv_unit2 = null;
    target.tv_price = null;
    target.et_password = null;
    target.tv_confirm = null;

    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
  }
}
