/*
 * Connects the activity's recyclerView and not_recycler_item fields to views in its layout, and
 * clears them again on unbind. Each required lookup fails if the id is missing from the view tree.
 */
package com.melvario.fragment.homefragment.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

public class BrandPavilionListActivity_ViewBinding implements Unbinder {
    private BrandPavilionListActivity target;

    @UiThread
    public BrandPavilionListActivity_ViewBinding(BrandPavilionListActivity target) {
        // Uses the window's decor view as the search root, so it must run after the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrandPavilionListActivity_ViewBinding(BrandPavilionListActivity target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BrandPavilionListActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.not_recycler_item = null;
    }
}
