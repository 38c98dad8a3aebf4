/*
 * Connects AngelDelegationActivity's annotated fields and click methods to views found in a root
 * view, and releases them again in unbind(). The constructor looks up the four content TextViews
 * and the nine click views by ID, then attaches a listener to each click view that calls the
 * matching method on the target. It keeps each click view so that unbind() can detach its
 * listener. unbind() must be called at most once, after binding.
 */
package com.melvario.activity.angeldelegation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class AngelDelegationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind(), which also marks that the bindings
   * are cleared.
   */
  private AngelDelegationActivity target;

  /**
   * Each click view is held only so unbind() can remove its listener. The target has no field for
   * these views.
   */
  private View tvOpenView;
  private View tvOpen2View;
  private View tvOpen3View;
  private View tvOpen4View;
  private View tvOpen5View;
  private View tvDetails1View;
  private View tvDetails2View;
  private View tvDetails3View;
  private View tvDetails4View;

  /**
   * Searches the activity's whole window from the decor view, so any view in the content layout
   * can be found.
   */
  public AngelDelegationActivity_ViewBinding(AngelDelegationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AngelDelegationActivity_ViewBinding(final AngelDelegationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from source or the view is not a
    // TextView. A layout missing any bound view therefore fails here, during binding, and not
    // later at a click. The quoted name appears in that error message.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
    target.tv_content3 = Utils.findRequiredViewAsType(source, R.id.tv_content3, "field 'tv_content3'", TextView.class);
    target.tv_content4 = Utils.findRequiredViewAsType(source, R.id.tv_content4, "field 'tv_content4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'tv_open'");
    tvOpenView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on an open button
    // does not start the next page twice. The listener captures the final target directly and does
    // not use this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_open();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open2, "method 'tv_open2'");
    tvOpen2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_open2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open3, "method 'tv_open3'");
    tvOpen3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_open3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open4, "method 'tv_open4'");
    tvOpen4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_open4();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open5, "method 'tv_open5'");
    tvOpen5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_open5();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details1, "method 'tv_details1'");
    tvDetails1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_details1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details2, "method 'tv_details2'");
    tvDetails2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_details2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details3, "method 'tv_details3'");
    tvDetails3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_details3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details4, "method 'tv_details4'");
    tvDetails4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_details4();
      }
    });
  }

  /**
   * unbind() nulls the target's fields and removes each listener, so the views no longer call back
   * into an activity that may be destroyed.
   */
  @Override
  public void unbind() {
    AngelDelegationActivity target = this.target;
    // A second call finds target already null and throws, because there is nothing left to
    // release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the instance counts as unbound from
    // this point on.
    this.target = null;

    target.tv_content = null;
    target.tv_content2 = null;
    target.tv_content3 = null;
    target.tv_content4 = null;

    // The listener is removed before the reference is dropped. Dropping the reference alone would
    // leave the view calling target methods.
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvOpen2View.setOnClickListener(null);
    tvOpen2View = null;
    tvOpen3View.setOnClickListener(null);
    tvOpen3View = null;
    tvOpen4View.setOnClickListener(null);
    tvOpen4View = null;
    tvOpen5View.setOnClickListener(null);
    tvOpen5View = null;
    tvDetails1View.setOnClickListener(null);
    tvDetails1View = null;
    tvDetails2View.setOnClickListener(null);
    tvDetails2View = null;
    tvDetails3View.setOnClickListener(null);
    tvDetails3View = null;
    tvDetails4View.setOnClickListener(null);
    tvDetails4View = null;
  }
}
