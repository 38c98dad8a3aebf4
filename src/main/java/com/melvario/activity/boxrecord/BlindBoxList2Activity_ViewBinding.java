/*
 * Binds BlindBoxList2Activity to its layout. The constructor looks up each required view by id in
 * the source hierarchy, stores it in the matching field of the target, and wires the instructions
 * view to tv_instructions. unbind sets those fields back to null and removes the click listener.
 * The binding can be cleared only once, because a second unbind finds the target already null and
 * throws IllegalStateException.
 */
package com.melvario.activity.boxrecord;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class BlindBoxList2Activity_ViewBinding implements Unbinder {
  private BlindBoxList2Activity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View tvInstructionsView;

  public BlindBoxList2Activity_ViewBinding(final BlindBoxList2Activity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has another
    // type; the quoted text names the field in that error.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
    target.viewFlipper2 = Utils.findRequiredViewAsType(source, R.id.viewFlipper2, "field 'viewFlipper2'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.tv_instructions, "method 'tv_instructions'");
    tvInstructionsView = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // quick double tap runs tv_instructions once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_instructions();
      }
    });
  }

  @Override
  public void unbind() {
    BlindBoxList2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is set to null before the fields are cleared, which is what makes a later unbind
    // fail at the check above.
    this.target = null;

    target.iv_left = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.scrollView = null;
    target.viewFlipper = null;
    target.viewFlipper2 = null;

    tvInstructionsView.setOnClickListener(null);
    tvInstructionsView = null;
  }
}
