/*
 * Connects HomeFragment's view fields and click handlers to its inflated layout, and undoes both
 * on unbind. Eight fields are looked up and cast by id. Three views also get debounced click
 * listeners that call the fragment methods of the same name. The clicked views are kept in this
 * binding's own fields so unbind can remove their listeners, since only iv_suspensionGif is also
 * stored on the fragment. Lookups throw if an id is missing or the view has the wrong type, and a
 * second unbind throws IllegalStateException.
 */
package com.melvario.fragment.homefragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View iv_suspensionGifView;
  private View ll_searchView;
  private View iv_group_selectionView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv_gif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'iv_gif'", GifImageView.class);
    target.gridClassView = Utils.findRequiredViewAsType(source, R.id.grid_classView, "field 'gridClassView'", RecyclerView.class);
    target.gridClassView2 = Utils.findRequiredViewAsType(source, R.id.grid_classView2, "field 'gridClassView2'", RecyclerView.class);
    target.class_recyclerView = Utils.findRequiredViewAsType(source, R.id.class_recyclerView, "field 'class_recyclerView'", RecyclerView.class);
    target.brand_recyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recyclerView, "field 'brand_recyclerView'", RecyclerView.class);
    target.group_selection_rv = Utils.findRequiredViewAsType(source, R.id.group_selection_rv, "field 'group_selection_rv'", RecyclerView.class);
    target.product_recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'product_recyclerView'", RecyclerView.class);
    View view;
    // iv_suspensionGif is both a field and a click target, so it is found once, cast for the field
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_suspensionGif, "field 'iv_suspensionGif' and method 'iv_suspensionGif'");
    target.iv_suspensionGif = Utils.castView(view, R.id.iv_suspensionGif, "field 'iv_suspensionGif'", GifImageView.class);
    iv_suspensionGifView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.iv_suspensionGif();
      }
    });
    // ll_search has no fragment field, only a click handler, so the view is held here alone.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'll_search'");
    ll_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ll_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_selection, "method 'iv_group_selection'");
    iv_group_selectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.iv_group_selection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.iv_gif = null;
    target.gridClassView = null;
    target.gridClassView2 = null;
    target.class_recyclerView = null;
    target.brand_recyclerView = null;
    target.group_selection_rv = null;
    target.product_recyclerView = null;
    target.iv_suspensionGif = null;

    // Listeners are removed so the views no longer keep a reference to the fragment after
    // unbinding.
    iv_suspensionGifView.setOnClickListener(null);
    iv_suspensionGifView = null;
    ll_searchView.setOnClickListener(null);
    ll_searchView = null;
    iv_group_selectionView.setOnClickListener(null);
    iv_group_selectionView = null;
  }
}
