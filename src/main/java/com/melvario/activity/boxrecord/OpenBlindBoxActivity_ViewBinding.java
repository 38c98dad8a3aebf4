/*
 * Connects OpenBlindBoxActivity to its inflated layout. The constructor looks up each required
 * view by id, assigns it to the activity's package-visible fields, and attaches debouncing click
 * listeners that call tv_selectAddress, tv_change or open. All three open buttons share
 * open(View), which tells them apart by view id. unbind reverses this once: it nulls the fields
 * and detaches every listener, and a second call throws.
 */
package com.melvario.activity.boxrecord;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class OpenBlindBoxActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private OpenBlindBoxActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners later.
   */
  private View tvSelectAddressView;
  private View tvChangeView;
  private View tvDirectlyOpenView;
  private View tvSilverKeyOpenView;
  private View tvGoldenKeyOpenView;

  public OpenBlindBoxActivity_ViewBinding(OpenBlindBoxActivity target) {
    // Searching from the window's decor view means the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OpenBlindBoxActivity_ViewBinding(final OpenBlindBoxActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type, so layout changes must keep these ids and types.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_houseNumber = Utils.findRequiredViewAsType(source, R.id.tv_houseNumber, "field 'tv_houseNumber'", TextView.class);
    target.iv_yin = Utils.findRequiredViewAsType(source, R.id.iv_yin, "field 'iv_yin'", ImageView.class);
    target.tv_yinNumber = Utils.findRequiredViewAsType(source, R.id.tv_yinNumber, "field 'tv_yinNumber'", TextView.class);
    target.iv_jin = Utils.findRequiredViewAsType(source, R.id.iv_jin, "field 'iv_jin'", ImageView.class);
    target.tv_jinNumber = Utils.findRequiredViewAsType(source, R.id.tv_jinNumber, "field 'tv_jinNumber'", TextView.class);
    target.tv_keyAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_keyAnnouncement, "field 'tv_keyAnnouncement'", TextView.class);
    target.iv_bgJin = Utils.findRequiredViewAsType(source, R.id.iv_bgJin, "field 'iv_bgJin'", ImageView.class);
    target.iv_bgYin = Utils.findRequiredViewAsType(source, R.id.iv_bgYin, "field 'iv_bgYin'", ImageView.class);
    target.iv_bgDirectly = Utils.findRequiredViewAsType(source, R.id.iv_bgDirectly, "field 'iv_bgDirectly'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_selectAddress, "method 'tv_selectAddress'");
    tvSelectAddressView = view;
    // The debouncing listener suppresses rapid repeated taps, which keeps one tap from starting
    // two address pickers or sending two open requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_selectAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'tv_change'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_change();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_directlyOpen, "method 'open'");
    tvDirectlyOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so open can switch on its id to pick the mode.
        target.open(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_silverKeyOpen, "method 'open'");
    tvSilverKeyOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goldenKeyOpen, "method 'open'");
    tvGoldenKeyOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.open(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OpenBlindBoxActivity target = this.target;
    // Checking before clearing makes a repeated unbind fail loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_houseNumber = null;
    target.iv_yin = null;
    target.tv_yinNumber = null;
    target.iv_jin = null;
    target.tv_jinNumber = null;
    target.tv_keyAnnouncement = null;
    target.iv_bgJin = null;
    target.iv_bgYin = null;
    target.iv_bgDirectly = null;

    // Each listener captures the activity, so removing them drops the views' references to it.
    tvSelectAddressView.setOnClickListener(null);
    tvSelectAddressView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvDirectlyOpenView.setOnClickListener(null);
    tvDirectlyOpenView = null;
    tvSilverKeyOpenView.setOnClickListener(null);
    tvSilverKeyOpenView = null;
    tvGoldenKeyOpenView.setOnClickListener(null);
    tvGoldenKeyOpenView = null;
  }
}
