/*
 * Connects a UClubFragment to the views inside a source View and sends clicks on seven of those
 * views to the fragment's funds(View) method. The constructor looks up each required view by id,
 * casts it where the fragment keeps a typed field, and stores it on the fragment. Every clickable
 * view is also kept in a private field here, so unbind can detach its listener later. unbind works
 * once: it clears the fragment's view fields, removes the click listeners and drops all
 * references, and a second call throws.
 */
package com.melvario.activity.blackKnight.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class UClubFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null in unbind, and unbind uses that null to detect a
   * second call.
   */
  private UClubFragment target;

  /**
   * Each of the seven View fields holds one clickable view, so unbind can set its listener to
   * null. Three of them are not stored on the fragment at all, so these fields are the only
   * references to them here.
   */
  private View view2131297482;

  private View view2131297130;

  private View view2131297441;

  private View view2131297514;

  private View view2131296954;

  private View view2131296978;

  private View view2131297249;

  /**
   * ButterKnife's findRequiredView and castView throw IllegalStateException when an id is missing
   * or the view has a different type. The quoted description becomes part of that message, so a
   * layout that lacks any of these ids fails here rather than later.
   */
  public UClubFragment_ViewBinding(final UClubFragment target, View source) {
    this.target = target;

    View view;
    target.tv_memberNum = Utils.findRequiredViewAsType(source, R.id.tv_memberNum, "field 'tv_memberNum'", TextView.class);
    target.tv_inviteCode = Utils.findRequiredViewAsType(source, R.id.tv_inviteCode, "field 'tv_inviteCode'", TextView.class);
    // The view is looked up once, then both cast into the fragment field and given the listener.
    // The fragment field and the click source are therefore the same View instance.
    view = Utils.findRequiredView(source, R.id.tv_repoFunds, "field 'tv_repoFunds' and method 'funds'");
    target.tv_repoFunds = Utils.castView(view, R.id.tv_repoFunds, "field 'tv_repoFunds'", TextView.class);
    view2131297482 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable post runs. Because
    // that state is shared by all such listeners, a fast double tap across any of these views
    // calls funds only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.funds(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_RepurchasedFund, "field 'tv_RepurchasedFund' and method 'funds'");
    target.tv_RepurchasedFund = Utils.castView(view, R.id.tv_RepurchasedFund, "field 'tv_RepurchasedFund'", TextView.class);
    view2131297130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.funds(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tv_price' and method 'funds'");
    target.tv_price = Utils.castView(view, R.id.tv_price, "field 'tv_price'", TextView.class);
    view2131297441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.funds(v);
      }
    });
    target.tv_hasInvitedNum = Utils.findRequiredViewAsType(source, R.id.tv_hasInvitedNum, "field 'tv_hasInvitedNum'", TextView.class);
    target.tv_cashRewards = Utils.findRequiredViewAsType(source, R.id.tv_cashRewards, "field 'tv_cashRewards'", TextView.class);
    target.tv_my_xo = Utils.findRequiredViewAsType(source, R.id.tv_my_xo, "field 'tv_my_xo'", TextView.class);
    target.tv_my_aura = Utils.findRequiredViewAsType(source, R.id.tv_my_aura, "field 'tv_my_aura'", TextView.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_instructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tv_instructions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shakeHands, "field 'tv_shakeHands' and method 'funds'");
    target.tv_shakeHands = Utils.castView(view, R.id.tv_shakeHands, "field 'tv_shakeHands'", TextView.class);
    view2131297514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.funds(v);
      }
    });
    target.iv_slipRight = Utils.findRequiredViewAsType(source, R.id.iv_slipRight, "field 'iv_slipRight'", ImageView.class);
    // rl_cashRewards, rl_order and tv_details are bound for clicks only, with no field on the
    // fragment, so funds must tell them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.rl_cashRewards, "method 'funds'");
    view2131296954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.funds(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'funds'");
    view2131296978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.funds(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "method 'funds'");
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.funds(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local variable before nulling the field lets the rest of unbind clear
    // the fragment's fields after this binding has already been marked as cleared.
    UClubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_memberNum = null;
    target.tv_inviteCode = null;
    target.tv_repoFunds = null;
    target.tv_RepurchasedFund = null;
    target.tv_price = null;
    target.tv_hasInvitedNum = null;
    target.tv_cashRewards = null;
    target.tv_my_xo = null;
    target.tv_my_aura = null;
    target.iv_product = null;
    target.tv_title = null;
    target.tv_discount = null;
    target.tv_instructions = null;
    target.tv_shakeHands = null;
    target.iv_slipRight = null;

    // Each anonymous listener captures the fragment, so each listener must be removed here.
    // Without this, a view that outlives the fragment keeps the fragment reachable and could call
    // funds on it after unbind.
    view2131297482.setOnClickListener(null);
    view2131297482 = null;
    view2131297130.setOnClickListener(null);
    view2131297130 = null;
    view2131297441.setOnClickListener(null);
    view2131297441 = null;
    view2131297514.setOnClickListener(null);
    view2131297514 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131296978.setOnClickListener(null);
    view2131296978 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
  }
}
