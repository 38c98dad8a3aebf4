/*
 * Connects XOPassagePoolActivity to its layout by looking up each required view under a root view
 * and storing it in the activity's package-private fields. It attaches click listeners that call
 * the activity's handler methods. unbind undoes this: it clears the fields and detaches every
 * listener, and it may run only once. The constructor must run after the activity's layout is in
 * place, because every lookup is required.
 */
package com.melvario.activity.xopool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;

public class XOPassagePoolActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private XOPassagePoolActivity target;

  /**
   * Each view that received a listener is kept here so unbind can detach it.
   */
  private View viewLlXoRanking;

  private View viewLlCarveRanking;

  private View viewIvBlack;

  private View viewTvXoGold;

  private View viewTvEcological;

  private View viewTvHistoryBonus;

  @UiThread
  public XOPassagePoolActivity_ViewBinding(XOPassagePoolActivity target) {
    // Views are looked up under the window's decor view, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XOPassagePoolActivity_ViewBinding(final XOPassagePoolActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tv_prizePoolTotal = Utils.findRequiredViewAsType(source, R.id.tv_prizePoolTotal, "field 'tv_prizePoolTotal'", TextView.class);
    target.tv_cumulativeIssue = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeIssue, "field 'tv_cumulativeIssue'", TextView.class);
    target.tv_release = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tv_release'", TextView.class);
    target.tv_myXo = Utils.findRequiredViewAsType(source, R.id.tv_myXo, "field 'tv_myXo'", TextView.class);
    // A view that is both a field and a click target is found once, cast, kept for unbind, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ll_xoRanking, "field 'll_xoRanking' and method 'll_xoRanking'");
    target.ll_xoRanking = Utils.castView(view, R.id.ll_xoRanking, "field 'll_xoRanking'", LinearLayout.class);
    viewLlXoRanking = view;
    // The debouncing listener suppresses rapid repeated clicks before it calls the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_xoRanking();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_carveRanking, "field 'll_carveRanking' and method 'll_carveRanking'");
    target.ll_carveRanking = Utils.castView(view, R.id.ll_carveRanking, "field 'll_carveRanking'", LinearLayout.class);
    viewLlCarveRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_carveRanking();
      }
    });
    target.tv_xoRanking = Utils.findRequiredViewAsType(source, R.id.tv_xoRanking, "field 'tv_xoRanking'", TextView.class);
    target.tv_carveRanking = Utils.findRequiredViewAsType(source, R.id.tv_carveRanking, "field 'tv_carveRanking'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_heard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'iv_heard'", RoundedImageView.class);
    target.tv_ranking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tv_ranking'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_myBonus = Utils.findRequiredViewAsType(source, R.id.tv_myBonus, "field 'tv_myBonus'", TextView.class);
    target.tv_myAccounted = Utils.findRequiredViewAsType(source, R.id.tv_myAccounted, "field 'tv_myAccounted'", TextView.class);
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.tv_text2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tv_text2'", TextView.class);
    // Views that only trigger a method are not stored on the activity; this class keeps them just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'iv_black'");
    viewIvBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_black();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xo_gold, "method 'tv_xo_gold'");
    viewTvXoGold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_xo_gold();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ecological, "method 'tv_ecological'");
    viewTvEcological = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_ecological();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_HistoryBonus, "method 'tv_HistoryBonus'");
    viewTvHistoryBonus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_HistoryBonus();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XOPassagePoolActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tv_prizePoolTotal = null;
    target.tv_cumulativeIssue = null;
    target.tv_release = null;
    target.tv_myXo = null;
    target.ll_xoRanking = null;
    target.ll_carveRanking = null;
    target.tv_xoRanking = null;
    target.tv_carveRanking = null;
    target.recyclerView = null;
    target.iv_heard = null;
    target.tv_ranking = null;
    target.tv_name = null;
    target.tv_myBonus = null;
    target.tv_myAccounted = null;
    target.tv_text = null;
    target.tv_text2 = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    viewLlXoRanking.setOnClickListener(null);
    viewLlXoRanking = null;
    viewLlCarveRanking.setOnClickListener(null);
    viewLlCarveRanking = null;
    viewIvBlack.setOnClickListener(null);
    viewIvBlack = null;
    viewTvXoGold.setOnClickListener(null);
    viewTvXoGold = null;
    viewTvEcological.setOnClickListener(null);
    viewTvEcological = null;
    viewTvHistoryBonus.setOnClickListener(null);
    viewTvHistoryBonus = null;
  }
}
