/*
 * Connects SearchActivity's annotated fields and click methods to the views of its layout. The
 * one-argument constructor looks the views up in the window's decor view. The two-argument
 * constructor finds et_search, recyclerView and rl_historical by id, and Utils throws if any is
 * missing. It then attaches debouncing click listeners that call tv_cancel and iv_delete. unbind
 * reverses this by clearing the fields and listeners, and it can run only once.
 */
package com.melvario.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept only so unbind can detach this view's listener; view2131296571 plays the same role for
   * the delete icon.
   */
  private View view2131297181;

  private View view2131296571;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rl_historical = Utils.findRequiredViewAsType(source, R.id.rl_historical, "field 'rl_historical'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
    view2131297181 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not call tv_cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'iv_delete'");
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // target is nulled on the first unbind, so a second call finds null and throws; callers must
    // unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.recyclerView = null;
    target.rl_historical = null;

    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
  }
}
