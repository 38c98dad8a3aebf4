/*
 * Binds BillingDetailsActivity to its layout with Butter Knife. The constructor looks up each view
 * field by id, requires it to exist, and casts it to the field's type. Clicks on tv_withdrawal and
 * tv_selectTime go through DebouncingOnClickListener to the activity methods of the same names.
 * unbind clears the fields and listeners, and it may be called only once.
 */
package com.melvario.activity.billing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class BillingDetailsActivity_ViewBinding implements Unbinder {
    private BillingDetailsActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f09053f;
    private View view7f0904de;

    public BillingDetailsActivity_ViewBinding(BillingDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BillingDetailsActivity_ViewBinding(final BillingDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        // Each clickable view is looked up once, cast for its field, stored for unbind, and then
        // given its click listener.
        view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tv_withdrawal' and method 'tv_withdrawal'");
        target.tv_withdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tv_withdrawal'", TextView.class);
        view7f09053f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_withdrawal();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selectTime, "field 'tv_selectTime' and method 'tv_selectTime'");
        target.tv_selectTime = Utils.castView(view, R.id.tv_selectTime, "field 'tv_selectTime'", TextView.class);
        view7f0904de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_selectTime();
            }
        });
        target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
        target.tv_anji = Utils.findRequiredViewAsType(source, R.id.tv_anji, "field 'tv_anji'", TextView.class);
        target.tv_zhichu = Utils.findRequiredViewAsType(source, R.id.tv_zhichu, "field 'tv_zhichu'", TextView.class);
    }

    @Override
    public void unbind() {
        BillingDetailsActivity target = this.target;
        // A second unbind fails with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call finds it null.
        this.target = null;

        target.recyclerView = null;
        target.tv_type = null;
        target.tv_balance = null;
        target.tv_withdrawal = null;
        target.tv_selectTime = null;
        target.not_recycler_item = null;
        target.tv_anji = null;
        target.tv_zhichu = null;

        // Removing the listeners drops the views' references to the activity through the click
        // callbacks.
        view7f09053f.setOnClickListener(null);
        view7f09053f = null;
        view7f0904de.setOnClickListener(null);
        view7f0904de = null;
    }
}
