/*
 * Binds ClassificationFragment's annotated fields to views found inside a given source view, and
 * wires the ll_search view to the fragment's ll_search method. unbind undoes both the field
 * assignments and the click wiring. It can run only once after construction.
 */
package com.melvario.fragment.classification;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class ClassificationFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already cleared.
   */
  private ClassificationFragment target;

  /**
   * Kept so unbind can remove the click listener from the ll_search view.
   */
  private View view7f0901f9;

  @UiThread
  public ClassificationFragment_ViewBinding(final ClassificationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist and to have the stated type. The quoted label names
    // the field in the failure message.
    target.category_recyclerView = Utils.findRequiredViewAsType(source, R.id.category_recyclerView, "field 'category_recyclerView'", RecyclerView.class);
    target.product_recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'product_recyclerView'", RecyclerView.class);
    target.brand_recyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recyclerView, "field 'brand_recyclerView'", RecyclerView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'll_search'");
    view7f0901f9 = view;
    // ButterKnife's debouncing listener forwards a click to ll_search and filters out rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_search();
      }
    });
  }

  @Override
  public void unbind() {
    ClassificationFragment target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_recyclerView = null;
    target.product_recyclerView = null;
    target.brand_recyclerView = null;
    target.iv_image = null;
    target.iv_left = null;
    target.tv_title = null;

    // Removing the listener drops its reference to the fragment.
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
  }
}
