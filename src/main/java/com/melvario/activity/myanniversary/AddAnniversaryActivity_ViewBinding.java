/*
 * Connects AddAnniversaryActivity's view fields and click handlers to layout views by ID, and
 * releases them in unbind. The constructor looks up each required view, casts it and stores it on
 * the activity. It wires the two option images, the save button and both date rows to their
 * handler methods through debouncing listeners, which drop rapid repeat clicks. Each view given a
 * listener is also kept here so unbind can detach it. unbind may run only once and nulls the
 * activity fields.
 */
package com.melvario.activity.myanniversary;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class AddAnniversaryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private AddAnniversaryActivity target;

  /**
   * Views that received click listeners, held only so unbind can remove those listeners again.
   */
  private View view2131296525;

  private View view2131296524;

  private View view2131297492;

  private View view2131296763;

  private View view2131296764;

  public AddAnniversaryActivity_ViewBinding(AddAnniversaryActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAnniversaryActivity_ViewBinding(final AddAnniversaryActivity target, View source) {
    this.target = target;

    View view;
    target.swRemind = Utils.findRequiredViewAsType(source, R.id.sw_remind, "field 'swRemind'", Switch.class);
    // The description text names the field and method and appears in the error raised when the
    // view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_YangCheck, "field 'iv_YangCheck' and method 'iv_YangCheck'");
    target.iv_YangCheck = Utils.castView(view, R.id.iv_YangCheck, "field 'iv_YangCheck'", ImageView.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_YangCheck();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_NongCheck, "field 'iv_NongCheck' and method 'iv_NongCheck'");
    target.iv_NongCheck = Utils.castView(view, R.id.iv_NongCheck, "field 'iv_NongCheck'", ImageView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.iv_NongCheck();
      }
    });
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_years = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tv_years'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_years2 = Utils.findRequiredViewAsType(source, R.id.tv_years2, "field 'tv_years2'", TextView.class);
    target.tv_month2 = Utils.findRequiredViewAsType(source, R.id.tv_month2, "field 'tv_month2'", TextView.class);
    target.tv_early = Utils.findRequiredViewAsType(source, R.id.tv_early, "field 'tv_early'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    view2131297492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tv_save();
      }
    });
    // Both date rows route to data(View), passing the clicked view so the activity can switch on
    // its ID.
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'data'");
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.data(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select2, "method 'data'");
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.data(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddAnniversaryActivity target = this.target;
    // A second unbind call fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swRemind = null;
    target.iv_YangCheck = null;
    target.iv_NongCheck = null;
    target.et_note = null;
    target.tv_years = null;
    target.tv_month = null;
    target.tv_day = null;
    target.tv_years2 = null;
    target.tv_month2 = null;
    target.tv_early = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131297492.setOnClickListener(null);
    view2131297492 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
  }
}
