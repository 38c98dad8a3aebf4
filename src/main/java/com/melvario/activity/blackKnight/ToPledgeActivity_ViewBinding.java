/*
 * Connects ToPledgeActivity's layout to its fields and routes every clickable control to the
 * single funds(View) method, which branches on the clicked view's id. The clickable controls are
 * the two mode tabs, the minus and plus buttons, extract, confirm and tv_all. Construction finds
 * each view under the supplied root and fails if one is missing or has the wrong type. unbind
 * clears the fields and detaches all seven listeners, and it may run only once.
 */
package com.melvario.activity.blackKnight;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class ToPledgeActivity_ViewBinding implements Unbinder {
  private ToPledgeActivity target;

  private View view2131297604;

  private View view2131297613;

  private View view2131296621;

  private View view2131296526;

  private View view2131297278;

  private View view2131297219;

  private View view2131297147;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public ToPledgeActivity_ViewBinding(ToPledgeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToPledgeActivity_ViewBinding(final ToPledgeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_instructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tv_instructions'", TextView.class);
    target.tv_oneTwo = Utils.findRequiredViewAsType(source, R.id.tv_oneTwo, "field 'tv_oneTwo'", TextView.class);
    // tv_xo and tv_xot get both a field and a listener, because funds restyles the two tabs when
    // the mode changes.
    view = Utils.findRequiredView(source, R.id.tv_xo, "field 'tv_xo' and method 'funds'");
    target.tv_xo = Utils.castView(view, R.id.tv_xo, "field 'tv_xo'", TextView.class);
    view2131297604 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches funds once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xot, "field 'tv_xot' and method 'funds'");
    target.tv_xot = Utils.castView(view, R.id.tv_xot, "field 'tv_xot'", TextView.class);
    view2131297613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funds(p0);
      }
    });
    // Display-only views get no listener and are just assigned.
    target.tv_xotEarnings = Utils.findRequiredViewAsType(source, R.id.tv_xotEarnings, "field 'tv_xotEarnings'", TextView.class);
    target.tv_repurchasePrice = Utils.findRequiredViewAsType(source, R.id.tv_repurchasePrice, "field 'tv_repurchasePrice'", TextView.class);
    target.tv_expectPrice = Utils.findRequiredViewAsType(source, R.id.tv_expectPrice, "field 'tv_expectPrice'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.tv_blName = Utils.findRequiredViewAsType(source, R.id.tv_blName, "field 'tv_blName'", TextView.class);
    target.tv_miningWay = Utils.findRequiredViewAsType(source, R.id.tv_miningWay, "field 'tv_miningWay'", TextView.class);
    target.tv_instructions2 = Utils.findRequiredViewAsType(source, R.id.tv_instructions2, "field 'tv_instructions2'", TextView.class);
    // The minus, plus, extract, confirm and tv_all controls have no activity field; their View is
    // kept here only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.iv_minus, "method 'funds'");
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'funds'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_extract, "method 'funds'");
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirmPledge, "method 'funds'");
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'funds'");
    view2131297147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.funds(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToPledgeActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, and both funds and ShowCommissionSuc read
    // them.
    target.tv_instructions = null;
    target.tv_oneTwo = null;
    target.tv_xo = null;
    target.tv_xot = null;
    target.tv_xotEarnings = null;
    target.tv_repurchasePrice = null;
    target.tv_expectPrice = null;
    target.tv_balance = null;
    target.et_number = null;
    target.tv_blName = null;
    target.tv_miningWay = null;
    target.tv_instructions2 = null;

    // Each listener is removed because the anonymous listeners hold the activity, and a view
    // outliving the binding would otherwise keep it reachable.
    view2131297604.setOnClickListener(null);
    view2131297604 = null;
    view2131297613.setOnClickListener(null);
    view2131297613 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
  }
}
