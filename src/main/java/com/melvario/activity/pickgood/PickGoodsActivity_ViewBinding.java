/*
 * Binds PickGoodsActivity's annotated view fields to its layout and routes clicks on the save
 * button, the two delivery tabs and the address row to the activity's handlers, then undoes both
 * in unbind. The constructor finds each required view by id, throwing if it is absent or of the
 * wrong type, and stores the four clickable views so their listeners can be detached later. unbind
 * may run only once: it nulls the target and its fields, then removes the listeners.
 */
package com.melvario.activity.pickgood;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class PickGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value means the bindings are already cleared.
   */
  private PickGoodsActivity target;

  private View view2131297492;

  private View view2131296980;

  private View view2131296984;

  private View view2131296938;

  public PickGoodsActivity_ViewBinding(PickGoodsActivity target) {
    // The decor view is searched, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PickGoodsActivity_ViewBinding(final PickGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_platformDelivery = Utils.findRequiredViewAsType(source, R.id.tv_platformDelivery, "field 'tv_platformDelivery'", TextView.class);
    target.tv_sinceLift = Utils.findRequiredViewAsType(source, R.id.tv_sinceLift, "field 'tv_sinceLift'", TextView.class);
    // These two fields are plain View, so findRequiredView alone is enough and no cast is needed.
    target.view_bg_blue = Utils.findRequiredView(source, R.id.view_bg_blue, "field 'view_bg_blue'");
    target.view_bg_blue2 = Utils.findRequiredView(source, R.id.view_bg_blue2, "field 'view_bg_blue2'");
    target.ll_platformDelivery = Utils.findRequiredViewAsType(source, R.id.ll_platformDelivery, "field 'll_platformDelivery'", LinearLayout.class);
    target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
    // tv_save is both a field and a click target: one lookup feeds the cast field, the saved
    // listener view and the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'tv_save'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view2131297492 = view;
    // The debouncing listener drops repeat clicks until it is re-enabled on the main thread, so a
    // quick double tap does not send tv_save's request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured constructor parameter, so it still reaches the activity after
        // this.target is nulled unless the listener has been removed.
        target.tv_save();
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_addressDetails = Utils.findRequiredViewAsType(source, R.id.tv_addressDetails, "field 'tv_addressDetails'", TextView.class);
    target.ll_sinceLift = Utils.findRequiredViewAsType(source, R.id.ll_sinceLift, "field 'll_sinceLift'", LinearLayout.class);
    target.tv_addressDetails2 = Utils.findRequiredViewAsType(source, R.id.tv_addressDetails2, "field 'tv_addressDetails2'", TextView.class);
    target.tv_businessHours = Utils.findRequiredViewAsType(source, R.id.tv_businessHours, "field 'tv_businessHours'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    // The tab and address rows have a handler but no field, so the view is kept here only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_platformDelivery, "method 'rl_platformDelivery'");
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_platformDelivery();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sinceLift, "method 'rl_sinceLift'");
    view2131296984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_sinceLift();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'rl_address'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_address();
      }
    });
  }

  @Override
  public void unbind() {
    PickGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_platformDelivery = null;
    target.tv_sinceLift = null;
    target.view_bg_blue = null;
    target.view_bg_blue2 = null;
    target.ll_platformDelivery = null;
    target.tv_prompt = null;
    target.tv_save = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_addressDetails = null;
    target.ll_sinceLift = null;
    target.tv_addressDetails2 = null;
    target.tv_businessHours = null;
    target.ll_title = null;

    // Removing the listeners lets go of the anonymous classes that hold the activity; each view
    // field is nulled afterwards.
    view2131297492.setOnClickListener(null);
    view2131297492 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
  }
}
