/*
 * Wires EditMessageActivity's views by id. The one-argument constructor binds against the window's
 * decor view; the three fields are filled with type-checked lookups that fail when a view is
 * missing, and the save view gets a debouncing click listener that calls tv_save. unbind clears
 * the fields and that listener.
 */
package com.melvario.activity.editmessage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class EditMessageActivity_ViewBinding implements Unbinder {
  private EditMessageActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewSave;

  public EditMessageActivity_ViewBinding(EditMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditMessageActivity_ViewBinding(final EditMessageActivity target, View source) {
    this.target = target;

    View view;
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_save();
      }
    });
  }

  @Override
  public void unbind() {
    EditMessageActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_num = null;
    target.rv_label = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
