/*
 * Binds a CardLeaderboardFragment's price, change, card-number text views and its recycler view
 * from a source view tree, and sends taps on two more views to the fragment's tv_click and
 * tv_setCard methods through debouncing listeners. The constructor does every lookup and keeps the
 * two clickable views so that unbind can detach their listeners later. unbind works once: it nulls
 * the target and every bound field, and a second call throws.
 */
package com.melvario.activity.newyear.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class CardLeaderboardFragment_ViewBinding implements Unbinder {
  private CardLeaderboardFragment target;

  private View view2131297202;

  private View view2131297511;

  public CardLeaderboardFragment_ViewBinding(final CardLeaderboardFragment target, View source) {
    this.target = target;

    View view;
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_hasChange = Utils.findRequiredViewAsType(source, R.id.tv_hasChange, "field 'tv_hasChange'", TextView.class);
    target.tv_cardNumber = Utils.findRequiredViewAsType(source, R.id.tv_cardNumber, "field 'tv_cardNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if tv_click is missing from source. The view is kept in a field so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_click, "method 'tv_click'");
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setCard, "method 'tv_setCard'");
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_setCard();
      }
    });
  }

  @Override
  public void unbind() {
    CardLeaderboardFragment target = this.target;
    // The first unbind sets target to null, so this check makes any repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_price = null;
    target.tv_hasChange = null;
    target.tv_cardNumber = null;
    target.recyclerView = null;

    // Each listener captures the fragment, so clearing the listeners also stops the views from
    // holding it.
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
  }
}
