/*
 * Wires MyFragment2 to its inflated layout: the constructor assigns twelve view fields and
 * attaches debounced click listeners to thirteen views, and unbind reverses both. Twelve of those
 * listeners forward the clicked view to the fragment's onClick(View), which must branch on the
 * view id, while iv_show_hint calls a no-argument method. The constructor must run before unbind,
 * and unbind may run only once.
 */
package com.melvario.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;

/**
 * Binds the views of MyFragment2 by resource id, as its @BindView fields name them, and routes
 * the clicks of its @OnClick ids to onClick and iv_show_hint; one instance serves one target and
 * one unbind.
 */
public class MyFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads its null value to detect a second call.
   */
  private MyFragment2 target;

  /**
   * Each *View field keeps a clicked view so unbind can detach its listener.
   */
  private View tvBalanceView;

  private View ivShowHintView;

  private View tvTotalAminoOrangeView;

  private View ivInviteFriendsView;

  private View ivSettingView;

  private View llOrderView;

  private View llBoxRecordView;

  private View llTeamView;

  private View rlHairXoView;

  private View tvMyBillView;

  private View rlHairEnvelopeView;

  private View ivUserOutLineView;

  private View llMyCardVoucherView;

  /**
   * Every lookup is required: if any id is missing from source, or a view has the wrong type,
   * construction throws.
   */
  public MyFragment2_ViewBinding(final MyFragment2 target, View source) {
    // The listeners below capture the final constructor parameter, not this field, so clearing
    // this field in unbind does not stop clicks; only detaching the listeners does.
    this.target = target;

    // Reused for each id that needs a listener, whether or not the fragment also gets a field for
    // it.
    View view;
    // The quoted text only feeds the IllegalStateException message raised when the id is absent or
    // the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // A view that is both a field and a click target is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tv_balance' and method 'onClick'");
    target.tv_balance = Utils.castView(view, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    tvBalanceView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances, so
    // a second tap on any bound view before the flag is re-posted is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the fragment's single onClick must tell the twelve forwarded
        // ids apart itself.
        target.onClick(p0);
      }
    });
    // Bound as LinearLayout; if the layout's view with this id is another class, castView throws
    // and the fragment's view creation fails.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    // The layout must use this library class or a subclass for this id, or construction throws.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    // This id is the one click target routed to iv_show_hint() with no argument; renaming that
    // method or giving it a parameter breaks this call at compile time.
    view = Utils.findRequiredView(source, R.id.iv_show_hint, "field 'iv_show_hint' and method 'iv_show_hint'");
    target.iv_show_hint = Utils.castView(view, R.id.iv_show_hint, "field 'iv_show_hint'", ImageView.class);
    ivShowHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_show_hint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_totalAminoOrange, "field 'tv_totalAminoOrange' and method 'onClick'");
    target.tv_totalAminoOrange = Utils.castView(view, R.id.tv_totalAminoOrange, "field 'tv_totalAminoOrange'", TextView.class);
    tvTotalAminoOrangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_team = Utils.findRequiredViewAsType(source, R.id.iv_team, "field 'iv_team'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_inviteFriends, "field 'iv_inviteFriends' and method 'onClick'");
    target.iv_inviteFriends = Utils.castView(view, R.id.iv_inviteFriends, "field 'iv_inviteFriends'", ImageView.class);
    ivInviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // Click-only bindings: the target has no field for these views.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    // Kept only so unbind can reach the view; the fragment itself holds no reference to it.
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_boxRecord, "method 'onClick'");
    llBoxRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_team, "method 'onClick'");
    llTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hairXo, "method 'onClick'");
    rlHairXoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_bill, "method 'onClick'");
    tvMyBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hairEnvelope, "method 'onClick'");
    rlHairEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_userOutLine, "method 'onClick'");
    ivUserOutLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_MyCardVoucher, "method 'onClick'");
    llMyCardVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling unbind a second time throws, because target is cleared on the first call.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field is cleared before the fragment's fields are nulled through
    // the copy.
    MyFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's references to the view tree, so touching any of them
    // after unbind throws NullPointerException.
    target.tvName = null;
    target.tvId = null;
    target.tv_balance = null;
    target.iv_left = null;
    target.tv_title = null;
    target.viewFlipper = null;
    target.ivHead = null;
    target.iv_show_hint = null;
    target.tv_totalAminoOrange = null;
    target.iv_team = null;
    target.iv_inviteFriends = null;
    target.tv_price = null;

    // Listeners are removed because each one holds the fragment.
    tvBalanceView.setOnClickListener(null);
    tvBalanceView = null;
    // Each stored view is detached and then forgotten; the target check above guarantees these
    // fields are dereferenced at most once.
    ivShowHintView.setOnClickListener(null);
    ivShowHintView = null;
    tvTotalAminoOrangeView.setOnClickListener(null);
    tvTotalAminoOrangeView = null;
    ivInviteFriendsView.setOnClickListener(null);
    ivInviteFriendsView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llBoxRecordView.setOnClickListener(null);
    llBoxRecordView = null;
    llTeamView.setOnClickListener(null);
    llTeamView = null;
    rlHairXoView.setOnClickListener(null);
    rlHairXoView = null;
    tvMyBillView.setOnClickListener(null);
    tvMyBillView = null;
    rlHairEnvelopeView.setOnClickListener(null);
    rlHairEnvelopeView = null;
    ivUserOutLineView.setOnClickListener(null);
    ivUserOutLineView = null;
    // The last click-only view; after this the binding holds no views and no fragment.
    llMyCardVoucherView.setOnClickListener(null);
    llMyCardVoucherView = null;
  }
}
