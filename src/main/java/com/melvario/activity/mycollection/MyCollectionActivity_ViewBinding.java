/*
 * Binds the three view fields of MyCollectionActivity to views found by id, and clears them again
 * in unbind. The one-argument constructor searches the activity window's decor view. Each id must
 * resolve to a view of the field's type through findRequiredViewAsType. unbind may run only once:
 * it sets target to null, so a second call throws IllegalStateException.
 */
package com.melvario.activity.mycollection;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvario.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyCollectionActivity_ViewBinding implements Unbinder {
    private MyCollectionActivity target;

    @UiThread
    public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
        this.target = target;

        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SwipeRefreshLayout.class);
        target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'swipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
        target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyCollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh_layout = null;
        target.swipeMenuRecyclerView = null;
        target.not_recycler_item = null;
    }
}
