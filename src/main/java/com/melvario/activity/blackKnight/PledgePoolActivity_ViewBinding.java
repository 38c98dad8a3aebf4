/*
 * Binds the views of PledgePoolActivity's layout to its fields and attaches click listeners using
 * the butterknife Utils helpers. The constructor looks up each required id in the source view and
 * casts it to the field's type. For tv_xo, tv_xot, tv_toPledge and tv_detail it installs a
 * debouncing listener that passes the clicked view to target.funds. unbind reverses this once: it
 * nulls the target's fields, detaches the four listeners and drops its own references.
 */
package com.melvario.activity.blackKnight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class PledgePoolActivity_ViewBinding implements Unbinder {
  private PledgePoolActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners; tv_toPledge and
   * tv_detail have no field on the target.
   */
  private View xoView;
  private View xotView;
  private View toPledgeView;
  private View detailView;

  @UiThread
  public PledgePoolActivity_ViewBinding(PledgePoolActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout, which
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PledgePoolActivity_ViewBinding(final PledgePoolActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception carrying its description string when the id is
    // missing, instead of leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_xo, "field 'tv_xo' and method 'funds'");
    target.tv_xo = Utils.castView(view, R.id.tv_xo, "field 'tv_xo'", TextView.class);
    xoView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls funds once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xot, "field 'tv_xot' and method 'funds'");
    target.tv_xot = Utils.castView(view, R.id.tv_xot, "field 'tv_xot'", TextView.class);
    xotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funds(p0);
      }
    });
    target.tv_PledgeXo = Utils.findRequiredViewAsType(source, R.id.tv_PledgeXo, "field 'tv_PledgeXo'", TextView.class);
    target.tv_cumulativeXot = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeXot, "field 'tv_cumulativeXot'", TextView.class);
    target.tv_earnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'tv_earnings'", TextView.class);
    target.tv_xoOrXot = Utils.findRequiredViewAsType(source, R.id.tv_xoOrXot, "field 'tv_xoOrXot'", TextView.class);
    target.tv_pledgeTotal = Utils.findRequiredViewAsType(source, R.id.tv_pledgeTotal, "field 'tv_pledgeTotal'", TextView.class);
    target.tv_cumulativeOutput = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeOutput, "field 'tv_cumulativeOutput'", TextView.class);
    target.tv_TodayOutput = Utils.findRequiredViewAsType(source, R.id.tv_TodayOutput, "field 'tv_TodayOutput'", TextView.class);
    target.tv_repurchase = Utils.findRequiredViewAsType(source, R.id.tv_repurchase, "field 'tv_repurchase'", TextView.class);
    // Bound for clicks only; funds tells these views apart by their id.
    view = Utils.findRequiredView(source, R.id.tv_toPledge, "method 'funds'");
    toPledgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'funds'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funds(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PledgePoolActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the target's fields so the activity keeps no view references after unbinding.
    target.recyclerView = null;
    target.tv_xo = null;
    target.tv_xot = null;
    target.tv_PledgeXo = null;
    target.tv_cumulativeXot = null;
    target.tv_earnings = null;
    target.tv_xoOrXot = null;
    target.tv_pledgeTotal = null;
    target.tv_cumulativeOutput = null;
    target.tv_TodayOutput = null;
    target.tv_repurchase = null;

    // Removing each listener breaks the link from the view back to the target that the anonymous
    // listener holds.
    xoView.setOnClickListener(null);
    xoView = null;
    xotView.setOnClickListener(null);
    xotView = null;
    toPledgeView.setOnClickListener(null);
    toPledgeView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
