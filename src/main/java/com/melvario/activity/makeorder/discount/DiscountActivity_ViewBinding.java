/*
 * Assigns DiscountActivity's placeholder layout and recycler view fields from views found by id,
 * and nulls them again on unbind.
 */
package com.melvario.activity.makeorder.discount;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

public class DiscountActivity_ViewBinding implements Unbinder {
    private DiscountActivity target;

    @UiThread
    public DiscountActivity_ViewBinding(DiscountActivity target) {
        // The window's decor view serves as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiscountActivity_ViewBinding(DiscountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the stated type,
        // so a layout change surfaces here.
        target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DiscountActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The reference is cleared before the fields, so any later unbind call fails the null
        // check.
        this.target = null;

        target.not_recycler_item = null;
        target.recyclerView = null;

    }
}
