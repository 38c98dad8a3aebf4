/*
 * Connects the four annotated view fields of TeamDetailsActivity to the views with matching ids,
 * and sets them back to null on unbind.
 */
package com.melvario.activity.teammanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;

public class TeamDetailsActivity_ViewBinding implements Unbinder {
  private TeamDetailsActivity target;

  @UiThread
  public TeamDetailsActivity_ViewBinding(TeamDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id anywhere in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailsActivity_ViewBinding(TeamDetailsActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to be present and the view to match the requested type. The
    // string argument names the field in the failure message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", RoundedImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailsActivity target = this.target;
    // unbind works only once. After the first call target is null, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so this binding stops holding
    // the activity.
    this.target = null;

    target.recyclerView = null;
    target.iv_heard = null;
    target.tv_nickName = null;
    target.tv_count = null;
  }
}
