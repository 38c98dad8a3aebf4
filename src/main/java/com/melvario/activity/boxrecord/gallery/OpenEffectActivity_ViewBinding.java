/*
 * Wires an OpenEffectActivity's view fields from a source view and sends clicks on the five card
 * images to the activity's onClick, then undoes that wiring in unbind. The one-argument
 * constructor uses the activity window's decor view as the source, so the layout must already be
 * set. Each card view is found once, cast into its field, kept in a private field and given a
 * click listener. unbind nulls the activity's fields and detaches those listeners, and may run
 * only once per binding.
 */
package com.melvario.activity.boxrecord.gallery;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class OpenEffectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call can detect that the bindings are already gone.
   */
  private OpenEffectActivity target;

  /**
   * The card views are held here as well as in the activity, because unbind nulls the activity's
   * fields first and still needs these views to remove their listeners.
   */
  private View boundCard1View;
  private View boundCard2View;
  private View boundCard3View;
  private View boundCard4View;
  private View boundCard5View;

  public OpenEffectActivity_ViewBinding(OpenEffectActivity target) {
    // Looking up views from the decor view only works after the activity's content view exists, so
    // this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public OpenEffectActivity_ViewBinding(final OpenEffectActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw when the id is missing from the source view or the
    // view has the wrong type, so a layout without any of these ids fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_card1, "field 'iv_card1' and method 'onClick'");
    target.iv_card1 = Utils.castView(view, R.id.iv_card1, "field 'iv_card1'", ImageView.class);
    boundCard1View = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, and all five cards share the
    // activity's single onClick, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card2, "field 'iv_card2' and method 'onClick'");
    target.iv_card2 = Utils.castView(view, R.id.iv_card2, "field 'iv_card2'", ImageView.class);
    boundCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card3, "field 'iv_card3' and method 'onClick'");
    target.iv_card3 = Utils.castView(view, R.id.iv_card3, "field 'iv_card3'", ImageView.class);
    boundCard3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card4, "field 'iv_card4' and method 'onClick'");
    target.iv_card4 = Utils.castView(view, R.id.iv_card4, "field 'iv_card4'", ImageView.class);
    boundCard4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card5, "field 'iv_card5' and method 'onClick'");
    target.iv_card5 = Utils.castView(view, R.id.iv_card5, "field 'iv_card5'", ImageView.class);
    boundCard5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The title is only assigned to a field and gets no listener, so unbind has nothing to detach
    // from it.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenEffectActivity target = this.target;
    // A second call finds the target already null and throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.iv_card1 = null;
    target.iv_card2 = null;
    target.iv_card3 = null;
    target.iv_card4 = null;
    target.iv_card5 = null;
    target.tv_title = null;

    // Removing each listener drops the anonymous class's reference to the activity, so a view that
    // outlives this binding does not keep the activity alive.
    boundCard1View.setOnClickListener(null);
    boundCard1View = null;
    boundCard2View.setOnClickListener(null);
    boundCard2View = null;
    boundCard3View.setOnClickListener(null);
    boundCard3View = null;
    boundCard4View.setOnClickListener(null);
    boundCard4View = null;
    boundCard5View.setOnClickListener(null);
    boundCard5View = null;
  }
}
