/*
 * Binds AngelPartnerFragment to its layout. The constructor fills fourteen view fields from source
 * by id and sets click listeners that call tv_viewMore, tv_interestsThat and tv_openPartner.
 * unbind clears those fields and listeners, and it may run only once.
 */
package com.melvario.activity.angelpartner;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;

public class AngelPartnerFragment_ViewBinding implements Unbinder {
  private AngelPartnerFragment target;

  /**
   * Each of these three fields holds a clickable view only so that unbind can detach its listener.
   */
  private View view2131297326;

  private View view2131297416;

  private View view2131297592;

  public AngelPartnerFragment_ViewBinding(final AngelPartnerFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id, or a view of another class, makes the constructor
    // throw, so all fourteen views must exist in the fragment's layout.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundedImageView.class);
    target.iv_head2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'iv_head2'", RoundedImageView.class);
    target.iv_highestHead = Utils.findRequiredViewAsType(source, R.id.iv_highestHead, "field 'iv_highestHead'", RoundedImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.tv_timeLength = Utils.findRequiredViewAsType(source, R.id.tv_timeLength, "field 'tv_timeLength'", TextView.class);
    target.tv_changeResults = Utils.findRequiredViewAsType(source, R.id.tv_changeResults, "field 'tv_changeResults'", TextView.class);
    target.tv_obtainResults = Utils.findRequiredViewAsType(source, R.id.tv_obtainResults, "field 'tv_obtainResults'", TextView.class);
    target.tv_convertResults = Utils.findRequiredViewAsType(source, R.id.tv_convertResults, "field 'tv_convertResults'", TextView.class);
    target.tv_effectiveResults = Utils.findRequiredViewAsType(source, R.id.tv_effectiveResults, "field 'tv_effectiveResults'", TextView.class);
    target.tv_IAmResults = Utils.findRequiredViewAsType(source, R.id.tv_IAmResults, "field 'tv_IAmResults'", TextView.class);
    target.tv_highestResult = Utils.findRequiredViewAsType(source, R.id.tv_highestResult, "field 'tv_highestResult'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_viewMore is both a field and a click target, so the view is looked up once with
    // findRequiredView and then checked against TextView by castView before being stored.
    view = Utils.findRequiredView(source, R.id.tv_viewMore, "field 'tv_viewMore' and method 'tv_viewMore'");
    target.tv_viewMore = Utils.castView(view, R.id.tv_viewMore, "field 'tv_viewMore'", TextView.class);
    view2131297592 = view;
    // The debouncing listener lets only the first of several rapid taps reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_viewMore();
      }
    });
    // Plain field lookups and listener setup are interleaved; each view is found independently by
    // id, so their order does not change the result.
    target.ll_highest = Utils.findRequiredViewAsType(source, R.id.ll_highest, "field 'll_highest'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_interestsThat, "method 'tv_interestsThat'");
    view2131297326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_interestsThat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openPartner, "method 'tv_openPartner'");
    view2131297416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_openPartner();
      }
    });
  }

  @Override
  public void unbind() {
    AngelPartnerFragment target = this.target;
    // A binding can be released only once; the null check on target enforces that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from referring to this layout's views after unbind.
    target.iv_head = null;
    target.iv_head2 = null;
    target.iv_highestHead = null;
    target.tv_nickName = null;
    target.tv_timeLength = null;
    target.tv_changeResults = null;
    target.tv_obtainResults = null;
    target.tv_convertResults = null;
    target.tv_effectiveResults = null;
    target.tv_IAmResults = null;
    target.tv_highestResult = null;
    target.recyclerView = null;
    target.tv_viewMore = null;
    target.ll_highest = null;

    // Listeners are removed before the saved views are forgotten, since each listener captures the
    // fragment.
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131297416.setOnClickListener(null);
    view2131297416 = null;
  }
}
