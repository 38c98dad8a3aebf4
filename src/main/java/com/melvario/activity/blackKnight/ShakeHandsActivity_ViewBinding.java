/*
 * Binds the ShakeHandsActivity layout's views into the activity's fields and wires up its click
 * handlers. The tv_friend, tv_recommended and tv_applyList tabs all call friend(View), and
 * tv_shakeHands and iv_close both call shakeHands(View). The constructor finds every view under
 * the given root and keeps each clickable view in a field so unbind can detach its listener.
 * unbind may run only once, and afterwards the target and all of its bound fields are null.
 */
package com.melvario.activity.blackKnight;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;

public class ShakeHandsActivity_ViewBinding implements Unbinder {
  private ShakeHandsActivity target;

  private View view2131297287;

  private View view2131297468;

  private View view2131297157;

  private View view2131297514;

  private View view2131296567;

  /**
   * Searches from the activity's window decor view, so this overload only works after the
   * activity's content view has been set.
   */
  public ShakeHandsActivity_ViewBinding(ShakeHandsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view is not of the requested type,
   * so the layout must hold all ten fields plus tv_shakeHands and iv_close.
   */
  public ShakeHandsActivity_ViewBinding(final ShakeHandsActivity target, View source) {
    this.target = target;

    View view;
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.iv_avator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'iv_avator'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
    target.tv_circular = Utils.findRequiredViewAsType(source, R.id.tv_circular, "field 'tv_circular'", TextView.class);
    // The three tabs share the handler friend(View), and the clicked view passed in is the only
    // thing that tells them apart.
    view = Utils.findRequiredView(source, R.id.tv_friend, "field 'tv_friend' and method 'friend'");
    target.tv_friend = Utils.castView(view, R.id.tv_friend, "field 'tv_friend'", TextView.class);
    view2131297287 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friend(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommended, "field 'tv_recommended' and method 'friend'");
    target.tv_recommended = Utils.castView(view, R.id.tv_recommended, "field 'tv_recommended'", TextView.class);
    view2131297468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friend(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_applyList, "field 'tv_applyList' and method 'friend'");
    target.tv_applyList = Utils.castView(view, R.id.tv_applyList, "field 'tv_applyList'", TextView.class);
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friend(p0);
      }
    });
    // tv_shakeHands and iv_close have no activity field; their View is kept here only so unbind
    // can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_shakeHands, "method 'shakeHands'");
    view2131297514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shakeHands(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'shakeHands'");
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shakeHands(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShakeHandsActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;
    target.ll_one = null;
    target.iv_avator = null;
    target.tv_name = null;
    target.recyclerView = null;
    target.not_recycler_item = null;
    target.tv_circular = null;
    target.tv_friend = null;
    target.tv_recommended = null;
    target.tv_applyList = null;

    // Listeners are removed as well as dropped, because each anonymous listener holds the activity
    // and would keep it reachable if the view outlives this binding.
    view2131297287.setOnClickListener(null);
    view2131297287 = null;
    view2131297468.setOnClickListener(null);
    view2131297468 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
  }
}
