/*
 * Connects the activity's recyclerView and tv_announcement fields to views in its layout by id,
 * checked against each field's type, and clears them again on unbind. Unbind may run once; a
 * second call throws.
 */
package com.melvario.activity.myniunniu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;

public class PrizePoolDivideActivity_ViewBinding implements Unbinder {
    private PrizePoolDivideActivity target;

    /**
     * The one-argument form looks the views up in the activity's window decor view.
     */
    @UiThread
    public PrizePoolDivideActivity_ViewBinding(PrizePoolDivideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrizePoolDivideActivity_ViewBinding(PrizePoolDivideActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_announcement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tv_announcement'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrizePoolDivideActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind throws instead of
        // clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.tv_announcement = null;
    }
}
