/*
 * Connects WithdrawalActivity to its layout. It finds the card icon, amount field and card label
 * by id and assigns them to the activity. It then attaches a debouncing click listener to each of
 * the four action views, passing clicks to rl_addCard, tv_AllWithdrawal, tv_withdrawal and
 * tv_withdrawalRecord. Each clickable view is kept in a field so unbind can remove its listener,
 * and unbind may run only once.
 */
package com.melvario.activity.withdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  /**
   * Held only so that unbind can clear the listener; the three fields below follow the same
   * pattern.
   */
  private View rlAddCard;

  private View tvAllWithdrawal;

  private View tvWithdrawal;

  private View tvWithdrawalRecord;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Searches under the decor view, so the activity's layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup before being stored in its own field.
    View view;
    target.iv_card = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'iv_card'", ImageView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_addCard, "method 'rl_addCard'");
    rlAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_addCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_AllWithdrawal, "method 'tv_AllWithdrawal'");
    tvAllWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_AllWithdrawal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'tv_withdrawal'");
    tvWithdrawal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_withdrawal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawalRecord, "method 'tv_withdrawalRecord'");
    tvWithdrawalRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_withdrawalRecord();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of running again on cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_card = null;
    target.et_price = null;
    target.tv_card = null;

    rlAddCard.setOnClickListener(null);
    rlAddCard = null;
    tvAllWithdrawal.setOnClickListener(null);
    tvAllWithdrawal = null;
    tvWithdrawal.setOnClickListener(null);
    tvWithdrawal = null;
    tvWithdrawalRecord.setOnClickListener(null);
    tvWithdrawalRecord = null;
  }
}
