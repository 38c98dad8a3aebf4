/*
 * Connects a MineFragment to its inflated layout. The constructor looks up each id inside source
 * and, where there is a field, casts the view into the matching field of target. Clickable views
 * get a debounced listener that calls a method on target. Every clickable view is also kept in a
 * private field of this binder, so unbind can detach its listener later. The constructor needs the
 * layout to exist already, and unbind may run only once, because a second call throws.
 */
package com.melvario.fragment.mine;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to detect a repeated call.
   */
  private MineFragment target;

  /**
   * This and the following View fields are held only so unbind can remove their click listeners.
   * For some of them the binder stores no field on target at all.
   */
  private View tvBalanceView;

  private View tvRebateAmountView;

  private View tvXoGoldView;

  private View ivShowHintView;

  private View announcementTextView;

  private View announcementText1View;

  private View ivMessageView;

  private View ivUserOutLineView;

  private View tvMyBillView;

  private View llBonusPoolsView;

  private View tvWithdrawalView;

  private View ivCopyView;

  private View llDataCenterView;

  private View spellGroupView;

  private View llRecordView;

  private View llLotteryView;

  private View llMyNiuView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the target field when
    // there is one, then given a listener.
    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.iv_member_id = Utils.findRequiredViewAsType(source, R.id.iv_member_id, "field 'iv_member_id'", ImageView.class);
    target.iv_memberPartner = Utils.findRequiredViewAsType(source, R.id.iv_memberPartner, "field 'iv_memberPartner'", ImageView.class);
    // One lookup serves both the field and the click handler, so the two always refer to the same
    // widget.
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tv_balance' and method 'tv_balance'");
    target.tv_balance = Utils.castView(view, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    tvBalanceView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still being
    // handled, so a quick double tap calls tv_balance() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_balance();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rebate_amount, "field 'tv_rebate_amount' and method 'tv_rebate_amount'");
    target.tv_rebate_amount = Utils.castView(view, R.id.tv_rebate_amount, "field 'tv_rebate_amount'", TextView.class);
    tvRebateAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_rebate_amount();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xo_gold, "field 'tv_xo_gold' and method 'tv_xo_gold'");
    target.tv_xo_gold = Utils.castView(view, R.id.tv_xo_gold, "field 'tv_xo_gold'", TextView.class);
    tvXoGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_xo_gold();
      }
    });
    // These are display-only fields: they are looked up and cast, with no listener attached.
    target.tv_spell_group = Utils.findRequiredViewAsType(source, R.id.tv_spell_group, "field 'tv_spell_group'", TextView.class);
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tv_record'", TextView.class);
    target.tv_lottery = Utils.findRequiredViewAsType(source, R.id.tv_lottery, "field 'tv_lottery'", TextView.class);
    // iv_circular3, iv_circular2 and iv_circular are bound as TextView. The class check during
    // binding therefore needs TextViews at these ids in the layout.
    target.iv_circular3 = Utils.findRequiredViewAsType(source, R.id.iv_circular3, "field 'iv_circular3'", TextView.class);
    target.iv_circular2 = Utils.findRequiredViewAsType(source, R.id.iv_circular2, "field 'iv_circular2'", TextView.class);
    target.iv_circular = Utils.findRequiredViewAsType(source, R.id.iv_circular, "field 'iv_circular'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.gridView2 = Utils.findRequiredViewAsType(source, R.id.grid_view2, "field 'gridView2'", GridView.class);
    view = Utils.findRequiredView(source, R.id.iv_show_hint, "field 'iv_show_hint' and method 'iv_show_hint'");
    target.iv_show_hint = Utils.castView(view, R.id.iv_show_hint, "field 'iv_show_hint'", ImageView.class);
    ivShowHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_show_hint();
      }
    });
    target.tv_xo_price = Utils.findRequiredViewAsType(source, R.id.tv_xo_price, "field 'tv_xo_price'", TextView.class);
    // iv_left is checked as a LinearLayout, not an ImageView, so the layout must hold a
    // LinearLayout at this id.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_myNiu = Utils.findRequiredViewAsType(source, R.id.tv_myNiu, "field 'tv_myNiu'", TextView.class);
    target.iv_circular4 = Utils.findRequiredViewAsType(source, R.id.iv_circular4, "field 'iv_circular4'", TextView.class);
    // The announcement_text and announcement_text1 views each get both a field and their own click
    // method.
    view = Utils.findRequiredView(source, R.id.announcement_text, "field 'announcement_text' and method 'announcement_text'");
    target.announcement_text = Utils.castView(view, R.id.announcement_text, "field 'announcement_text'", TextView.class);
    announcementTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.announcement_text();
      }
    });
    view = Utils.findRequiredView(source, R.id.announcement_text1, "field 'announcement_text1' and method 'announcement_text1'");
    target.announcement_text1 = Utils.castView(view, R.id.announcement_text1, "field 'announcement_text1'", TextView.class);
    announcementText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.announcement_text1();
      }
    });
    // From here on, ids are bound only for clicks: target gets no field, and the description names
    // only the method.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'iv_message'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_message();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_userOutLine, "method 'iv_userOutLine'");
    ivUserOutLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_userOutLine();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_bill, "method 'tv_my_bill'");
    tvMyBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_my_bill();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bonus_pools, "method 'll_bonus_pools'");
    llBonusPoolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_bonus_pools();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'tv_withdrawal'");
    tvWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_withdrawal();
      }
    });
    // The id iv_copy dispatches to target.ivCopy(), whose name differs from the id.
    view = Utils.findRequiredView(source, R.id.iv_copy, "method 'ivCopy'");
    ivCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCopy();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_center, "method 'll_data_center'");
    llDataCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_data_center();
      }
    });
    view = Utils.findRequiredView(source, R.id.spell_group, "method 'spell_group'");
    spellGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spell_group();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record, "method 'll_record'");
    llRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_record();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lottery, "method 'll_lottery'");
    llLotteryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_lottery();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myNiu, "method 'll_myNiu'");
    llMyNiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_myNiu();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled, so the rest of the method can still
    // clear its views.
    MineFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field on target is nulled, so target holds no views after unbind.
    target.ivHead = null;
    target.tvName = null;
    target.tvId = null;
    target.iv_member_id = null;
    target.iv_memberPartner = null;
    target.tv_balance = null;
    target.tv_rebate_amount = null;
    target.tv_xo_gold = null;
    target.tv_spell_group = null;
    target.tv_record = null;
    target.tv_lottery = null;
    target.iv_circular3 = null;
    target.iv_circular2 = null;
    target.iv_circular = null;
    target.gridView = null;
    target.gridView2 = null;
    target.iv_show_hint = null;
    target.tv_xo_price = null;
    target.iv_left = null;
    target.tv_title = null;
    target.tv_myNiu = null;
    target.iv_circular4 = null;
    target.announcement_text = null;
    target.announcement_text1 = null;

    // Every listener captures target. Removing it first stops a view that outlives unbind from
    // keeping target reachable, or from calling into it with nulled fields.
    tvBalanceView.setOnClickListener(null);
    tvBalanceView = null;
    tvRebateAmountView.setOnClickListener(null);
    tvRebateAmountView = null;
    tvXoGoldView.setOnClickListener(null);
    tvXoGoldView = null;
    ivShowHintView.setOnClickListener(null);
    ivShowHintView = null;
    announcementTextView.setOnClickListener(null);
    announcementTextView = null;
    announcementText1View.setOnClickListener(null);
    announcementText1View = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivUserOutLineView.setOnClickListener(null);
    ivUserOutLineView = null;
    tvMyBillView.setOnClickListener(null);
    tvMyBillView = null;
    llBonusPoolsView.setOnClickListener(null);
    llBonusPoolsView = null;
    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
    ivCopyView.setOnClickListener(null);
    ivCopyView = null;
    llDataCenterView.setOnClickListener(null);
    llDataCenterView = null;
    spellGroupView.setOnClickListener(null);
    spellGroupView = null;
    llRecordView.setOnClickListener(null);
    llRecordView = null;
    llLotteryView.setOnClickListener(null);
    llLotteryView = null;
    llMyNiuView.setOnClickListener(null);
    llMyNiuView = null;
  }
}
