/*
 * Binds the bonus-history activity's four views by id and can clear them again later.
 */
package com.melvario.activity.xopool;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;

public class HistoryBonusActivity_ViewBinding implements Unbinder {
  private HistoryBonusActivity target;

  public HistoryBonusActivity_ViewBinding(HistoryBonusActivity target) {
    // With no source view given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryBonusActivity_ViewBinding(HistoryBonusActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType receives a field description for each view, which it uses when the id
    // is missing or has the wrong type.
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryBonusActivity target = this.target;
    // A second unbind throws because the target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind fails fast instead of touching
    // the activity.
    this.target = null;

    target.iv_heard = null;
    target.tv_name = null;
    target.tv_total = null;
    target.recyclerView = null;
  }
}
