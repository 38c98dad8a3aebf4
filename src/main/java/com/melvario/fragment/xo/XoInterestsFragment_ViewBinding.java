/*
 * Connects an XoInterestsFragment to the views of its layout and later disconnects it. The
 * constructor looks up each view in source by resource id and stores nineteen of them in the
 * fragment's fields. It also attaches click listeners to nine views, each forwarding a tap to the
 * fragment method of the same name. unbind may be called only once after construction; it nulls
 * those fields and removes every listener recorded here, so the views no longer reference the
 * fragment through them.
 */
package com.melvario.fragment.xo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class XoInterestsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a second call and
   * throws.
   */
  private XoInterestsFragment target;

  /**
   * Views that carry a click listener, kept so unbind can detach each one. The six from
   * tvXoInstructionsView on are held only here, because the fragment gets no field for them.
   */
  private View tvSaleView;
  private View tvWithdrawalView;
  private View progressWithdrawalView;
  private View tvXoInstructionsView;
  private View tvXoEcologicalView;
  private View tvFreezeInstructionsView;
  private View ivFreezeCloseView;
  private View tvRulesInstructionsView;
  private View tvWithdrawalInstructionsView;

  public XoInterestsFragment_ViewBinding(final XoInterestsFragment target, View source) {
    this.target = target;

    // Reused for every view that needs a listener, so a single lookup serves both the field
    // assignment and the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing from source or the view is not of the given class. A layout mismatch therefore fails
    // at bind time rather than as a later null.
    target.rl_freeze = Utils.findRequiredViewAsType(source, R.id.rl_freeze, "field 'rl_freeze'", RelativeLayout.class);
    target.tv_myxo = Utils.findRequiredViewAsType(source, R.id.tv_myxo, "field 'tv_myxo'", TextView.class);
    target.tv_freezexo = Utils.findRequiredViewAsType(source, R.id.tv_freezexo, "field 'tv_freezexo'", TextView.class);
    target.tv_refreshCountdown = Utils.findRequiredViewAsType(source, R.id.tv_refreshCountdown, "field 'tv_refreshCountdown'", TextView.class);
    target.tv_canVote = Utils.findRequiredViewAsType(source, R.id.tv_canVote, "field 'tv_canVote'", TextView.class);
    // Looked up once and cast separately, so the same instance becomes both the tv_sale field and
    // the source of tv_sale() clicks.
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tv_sale' and method 'tv_sale'");
    target.tv_sale = Utils.castView(view, R.id.tv_sale, "field 'tv_sale'", TextView.class);
    tvSaleView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread has
    // run again after the current one, so a quick double tap calls tv_sale() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured target parameter, not this.target. Nulling the field in
        // unbind does not cut this link, so the listener itself must be removed there.
        target.tv_sale();
      }
    });
    target.ll_sale = Utils.findRequiredViewAsType(source, R.id.ll_sale, "field 'll_sale'", LinearLayout.class);
    target.tv_hours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tv_hours'", TextView.class);
    target.tv_minutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes, "field 'tv_minutes'", TextView.class);
    target.tv_seconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tv_seconds'", TextView.class);
    target.ll_selling = Utils.findRequiredViewAsType(source, R.id.ll_selling, "field 'll_selling'", LinearLayout.class);
    target.tv_hours2 = Utils.findRequiredViewAsType(source, R.id.tv_hours2, "field 'tv_hours2'", TextView.class);
    target.tv_minutes2 = Utils.findRequiredViewAsType(source, R.id.tv_minutes2, "field 'tv_minutes2'", TextView.class);
    target.tv_seconds2 = Utils.findRequiredViewAsType(source, R.id.tv_seconds2, "field 'tv_seconds2'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_withdrawalPrice = Utils.findRequiredViewAsType(source, R.id.tv_withdrawalPrice, "field 'tv_withdrawalPrice'", TextView.class);
    target.tv_assistedWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_assistedWithdrawal, "field 'tv_assistedWithdrawal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tv_withdrawal' and method 'tv_withdrawal'");
    target.tv_withdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tv_withdrawal'", TextView.class);
    tvWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_withdrawal();
      }
    });
    view = Utils.findRequiredView(source, R.id.progress_withdrawal, "field 'progress_withdrawal' and method 'progress_withdrawal'");
    target.progress_withdrawal = Utils.castView(view, R.id.progress_withdrawal, "field 'progress_withdrawal'", ProgressBar.class);
    progressWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.progress_withdrawal();
      }
    });
    // Bound for its click only: no fragment field is set, but a missing view still throws.
    view = Utils.findRequiredView(source, R.id.tv_xoInstructions, "method 'tv_xoInstructions'");
    tvXoInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_xoInstructions();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xoEcological, "method 'tv_xoEcological'");
    tvXoEcologicalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_xoEcological();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_freezeInstructions, "method 'tv_freezeInstructions'");
    tvFreezeInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_freezeInstructions();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_freezeClose, "method 'iv_freezeClose'");
    ivFreezeCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_freezeClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rulesInstructions, "method 'tv_rulesInstructions'");
    tvRulesInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_rulesInstructions();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawalInstructions, "method 'tv_withdrawalInstructions'");
    tvWithdrawalInstructionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_withdrawalInstructions();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // fragment.
    XoInterestsFragment target = this.target;
    // A repeated call stops here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the view hierarchy be released even while the
    // fragment object stays alive.
    target.rl_freeze = null;
    target.tv_myxo = null;
    target.tv_freezexo = null;
    target.tv_refreshCountdown = null;
    target.tv_canVote = null;
    target.tv_sale = null;
    target.ll_sale = null;
    target.tv_hours = null;
    target.tv_minutes = null;
    target.tv_seconds = null;
    target.ll_selling = null;
    target.tv_hours2 = null;
    target.tv_minutes2 = null;
    target.tv_seconds2 = null;
    target.recyclerView = null;
    target.tv_withdrawalPrice = null;
    target.tv_assistedWithdrawal = null;
    target.tv_withdrawal = null;
    target.progress_withdrawal = null;

    // Each recorded view loses its listener before its reference is dropped, so the anonymous
    // listeners and the fragment they capture are no longer held by the views.
    tvSaleView.setOnClickListener(null);
    tvSaleView = null;
    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
    progressWithdrawalView.setOnClickListener(null);
    progressWithdrawalView = null;
    tvXoInstructionsView.setOnClickListener(null);
    tvXoInstructionsView = null;
    tvXoEcologicalView.setOnClickListener(null);
    tvXoEcologicalView = null;
    tvFreezeInstructionsView.setOnClickListener(null);
    tvFreezeInstructionsView = null;
    ivFreezeCloseView.setOnClickListener(null);
    ivFreezeCloseView = null;
    tvRulesInstructionsView.setOnClickListener(null);
    tvRulesInstructionsView = null;
    tvWithdrawalInstructionsView.setOnClickListener(null);
    tvWithdrawalInstructionsView = null;
  }
}
