/*
 * Ties ClickClassificationActivity to its layout. The constructor looks up six views by id, stores
 * them in the activity's fields and makes taps on the toolbar title view call img_down. unbind
 * reverses this by clearing the fields and removing the listener. The one-argument constructor
 * searches the window's decor view.
 */
package com.melvario.activity.clickclassification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class ClickClassificationActivity_ViewBinding implements Unbinder {
    private ClickClassificationActivity target;

    /**
     * Kept after binding so unbind can remove its click listener.
     */
    private View tollbarTitleView;

    @UiThread
    public ClickClassificationActivity_ViewBinding(ClickClassificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClickClassificationActivity_ViewBinding(final ClickClassificationActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field when the id is missing or
        // the view has the wrong type.
        target.img_down = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'img_down'", ImageView.class);
        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
        target.class_recyclerView = Utils.findRequiredViewAsType(source, R.id.class_recyclerView, "field 'class_recyclerView'", RecyclerView.class);
        target.weekHot_recyclerView = Utils.findRequiredViewAsType(source, R.id.weekHot_recyclerView, "field 'weekHot_recyclerView'", RecyclerView.class);
        target.product_recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recyclerView, "field 'product_recyclerView'", RecyclerView.class);
        target.title_recyclerView = Utils.findRequiredViewAsType(source, R.id.title_recyclerView, "field 'title_recyclerView'", RecyclerView.class);
        tollbarTitleView = Utils.findRequiredView(source, R.id.view_tollbar_lr_title, "method 'img_down'");
        // The debouncing listener ignores rapid repeat taps, so one burst of taps does not flip
        // the dropdown back and forth.
        tollbarTitleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.img_down();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClickClassificationActivity target = this.target;
        // target is nulled right after this check, so a second unbind call reaches the throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_down = null;
        target.iv_image = null;
        target.class_recyclerView = null;
        target.weekHot_recyclerView = null;
        target.product_recyclerView = null;
        target.title_recyclerView = null;

        tollbarTitleView.setOnClickListener(null);
        tollbarTitleView = null;
    }
}
