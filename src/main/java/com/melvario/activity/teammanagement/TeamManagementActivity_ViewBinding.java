/*
 * Connects TeamManagementActivity's five view fields to the views with matching ids. It also
 * routes clicks on the rl_teamNum row to the activity's rl_teamNum method. unbind clears the
 * fields and removes that listener.
 */
package com.melvario.activity.teammanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;

public class TeamManagementActivity_ViewBinding implements Unbinder {
  private TeamManagementActivity target;

  /**
   * Keeps the clickable row so unbind can detach its listener after the activity's fields are
   * gone.
   */
  private View rlTeamNumView;

  @UiThread
  public TeamManagementActivity_ViewBinding(TeamManagementActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamManagementActivity_ViewBinding(final TeamManagementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has another type, so the layout
    // must contain all five ids.
    target.tv_teamNum = Utils.findRequiredViewAsType(source, R.id.tv_teamNum, "field 'tv_teamNum'", TextView.class);
    target.iv_showHint = Utils.findRequiredViewAsType(source, R.id.iv_showHint, "field 'iv_showHint'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", RoundedImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_teamNum, "method 'rl_teamNum'");
    rlTeamNumView = view;
    // A debouncing listener filters out rapid repeat clicks, so a double tap does not toggle the
    // list open and closed at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_teamNum();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamManagementActivity target = this.target;
    // unbind can run only once. A second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_teamNum = null;
    target.iv_showHint = null;
    target.recyclerView = null;
    target.iv_heard = null;
    target.tv_nickName = null;

    // Removing the listener stops the row from holding the click handler, and through it the
    // activity, after unbinding.
    rlTeamNumView.setOnClickListener(null);
    rlTeamNumView = null;
  }
}
