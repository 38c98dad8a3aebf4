/*
 * Binds the views and click handlers of a HomeGiftGiving target from an inflated layout, and
 * undoes all of it in unbind. The constructor looks up each required view under source, casts it
 * where the target's field needs a specific type, and gives seven views a debouncing listener that
 * calls the matching method on target. Each view that got a listener is also kept in a private
 * field so unbind can detach it later. unbind works once per binding; a second call throws.
 */
package com.melvario.fragment.homefragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;
import com.melvario.view.RemovableView;
import com.youth.banner.Banner;

/**
 * A null target marks the binding as already released.
 */
public class HomeGiftGiving_ViewBinding implements Unbinder {
  private HomeGiftGiving target;

  /**
   * These seven fields each hold a view that was given a click listener, kept only so unbind can
   * remove that listener.
   */
  private View view2131296927;

  private View view2131296570;

  private View view2131296580;

  private View view2131296546;

  private View view2131297153;

  private View view2131296761;

  private View view2131296642;

  /**
   * Every lookup is required: a missing view fails here at bind time, with the quoted text naming
   * the field or method it was for, instead of leaving a null field on target.
   */
  public HomeGiftGiving_ViewBinding(final HomeGiftGiving target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.gridClassView = Utils.findRequiredViewAsType(source, R.id.grid_classView, "field 'gridClassView'", RecyclerView.class);
    target.rvHoliday = Utils.findRequiredViewAsType(source, R.id.rv_holiday, "field 'rvHoliday'", RecyclerView.class);
    target.brand_recyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recyclerView, "field 'brand_recyclerView'", RecyclerView.class);
    target.gift_recyclerView = Utils.findRequiredViewAsType(source, R.id.gift_recyclerView, "field 'gift_recyclerView'", RecyclerView.class);
    target.tv_toDraw = Utils.findRequiredViewAsType(source, R.id.tv_toDraw, "field 'tv_toDraw'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field, so the listener goes on the same instance.
    view = Utils.findRequiredView(source, R.id.removableView, "field 'removableView' and method 'removableView'");
    target.removableView = Utils.castView(view, R.id.removableView, "field 'removableView'", RemovableView.class);
    view2131296927 = view;
    // DebouncingOnClickListener ignores a second tap that arrives right after the first, so a fast
    // double tap calls removableView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removableView();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customGift, "field 'iv_customGift' and method 'iv_customGift'");
    target.iv_customGift = Utils.castView(view, R.id.iv_customGift, "field 'iv_customGift'", ImageView.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_customGift();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_groupSelection, "field 'iv_groupSelection' and method 'iv_group_selection'");
    target.iv_groupSelection = Utils.castView(view, R.id.iv_groupSelection, "field 'iv_groupSelection'", ImageView.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_group_selection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_blindBox, "field 'iv_blindBox' and method 'iv_blindBox'");
    target.iv_blindBox = Utils.castView(view, R.id.iv_blindBox, "field 'iv_blindBox'", ImageView.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_blindBox();
      }
    });
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_englishMonth = Utils.findRequiredViewAsType(source, R.id.tv_englishMonth, "field 'tv_englishMonth'", TextView.class);
    target.tv_years = Utils.findRequiredViewAsType(source, R.id.tv_years, "field 'tv_years'", TextView.class);
    // The last three views only carry click handlers, so no target field is set for them and they
    // live only in the private fields.
    view = Utils.findRequiredView(source, R.id.tv_anniversary, "method 'tv_anniversary'");
    view2131297153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_anniversary();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'll_search'");
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scanCode, "method 'iv_scanCode'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_scanCode();
      }
    });
  }

  @Override
  public void unbind() {
    HomeGiftGiving target = this.target;
    // this.target is cleared before any view is touched, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields stops it from holding on to views of a layout that is being
    // released.
    target.banner = null;
    target.gridClassView = null;
    target.rvHoliday = null;
    target.brand_recyclerView = null;
    target.gift_recyclerView = null;
    target.tv_toDraw = null;
    target.removableView = null;
    target.iv_customGift = null;
    target.iv_groupSelection = null;
    target.iv_blindBox = null;
    target.tv_month = null;
    target.tv_englishMonth = null;
    target.tv_years = null;

    // Each anonymous listener refers to target, so leaving it on the view would keep target
    // reachable from the view tree.
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131297153.setOnClickListener(null);
    view2131297153 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
  }
}
