/*
 * Connects the five clickable rows of AboutMissActivity to its onclick method, and later
 * disconnects them. The constructor finds each view under the source view, keeps a reference to it
 * and installs a debouncing listener that forwards the clicked view. unbind may run only once; it
 * clears the references and listeners so that the views no longer point back at the activity.
 */
package com.melvario.activity.about;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class AboutMissActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. While it is non-null, the bindings are live.
   */
  private AboutMissActivity target;

  private View viewScore;

  private View viewShare;

  private View viewJoinUs;

  private View viewAgreement;

  private View viewPrivacyPolicy;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout. The
   * content view must already be set, or the required lookups below fail.
   */
  public AboutMissActivity_ViewBinding(AboutMissActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutMissActivity_ViewBinding(final AboutMissActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once when the id is absent from the layout, and its message names
    // the onclick method.
    view = Utils.findRequiredView(source, R.id.tv_score, "method 'onclick'");
    viewScore = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so a
    // fast double tap does not start the web page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onclick'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_joinUs, "method 'onclick'");
    viewJoinUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onclick'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacyPolicy, "method 'onclick'");
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, before the view fields below, which are already null, are
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // keep the activity reachable.
    viewScore.setOnClickListener(null);
    viewScore = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewJoinUs.setOnClickListener(null);
    viewJoinUs = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
  }
}
