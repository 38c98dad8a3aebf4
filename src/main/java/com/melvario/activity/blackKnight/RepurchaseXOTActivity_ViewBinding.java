/*
 * Binds RepurchaseXOTActivity's annotated fields to views in its layout and connects the three tab
 * labels to its funds method. The constructor looks up each view under a root view and assigns it
 * to the activity field. For the tab labels it also keeps the view and sets a debounced click
 * listener that forwards to funds. unbind reverses both steps and can run only once per binding.
 */
package com.melvario.activity.blackKnight;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class RepurchaseXOTActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity, and unbind sets it to null; that null is how a second unbind is
     * detected.
     */
    private RepurchaseXOTActivity target;

    /**
     * Kept only so unbind can remove the click listeners after the activity's fields have been
     * cleared.
     */
    private View tvAllView;
    private View tvPassCardView;
    private View tvPhysicalView;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set when
     * this runs, or the required lookups fail.
     */
    public RepurchaseXOTActivity_ViewBinding(RepurchaseXOTActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RepurchaseXOTActivity_ViewBinding(final RepurchaseXOTActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type. The
        // quoted text names the field in that error.
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.tv_hours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tv_hours'", TextView.class);
        target.tv_minutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes, "field 'tv_minutes'", TextView.class);
        target.tv_seconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tv_seconds'", TextView.class);
        target.tv_cumulativeRepurchase = Utils.findRequiredViewAsType(source, R.id.tv_cumulativeRepurchase, "field 'tv_cumulativeRepurchase'", TextView.class);
        target.tv_expectedBuyBack = Utils.findRequiredViewAsType(source, R.id.tv_expectedBuyBack, "field 'tv_expectedBuyBack'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // A clickable view is found once and then cast, so the same view fills the field, is kept
        // for unbind and gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'funds'");
        target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
        tvAllView = view;
        // The debouncing listener drops a tap that comes right after another, so a double tap does
        // not call funds twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.funds(v);
            }
        });
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        view = Utils.findRequiredView(source, R.id.tv_passCard, "field 'tv_passCard' and method 'funds'");
        target.tv_passCard = Utils.castView(view, R.id.tv_passCard, "field 'tv_passCard'", TextView.class);
        tvPassCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.funds(v);
            }
        });
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        view = Utils.findRequiredView(source, R.id.tv_physical, "field 'tv_physical' and method 'funds'");
        target.tv_physical = Utils.castView(view, R.id.tv_physical, "field 'tv_physical'", TextView.class);
        tvPhysicalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.funds(v);
            }
        });
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    }

    @Override
    public void unbind() {
        RepurchaseXOTActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_day = null;
        target.tv_hours = null;
        target.tv_minutes = null;
        target.tv_seconds = null;
        target.tv_cumulativeRepurchase = null;
        target.tv_expectedBuyBack = null;
        target.recyclerView = null;
        target.tv_all = null;
        target.view1 = null;
        target.tv_passCard = null;
        target.view2 = null;
        target.tv_physical = null;
        target.view3 = null;

        // Removes the listeners so the views no longer hold a path back to the activity through
        // funds.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvPassCardView.setOnClickListener(null);
        tvPassCardView = null;
        tvPhysicalView.setOnClickListener(null);
        tvPhysicalView = null;
    }
}
