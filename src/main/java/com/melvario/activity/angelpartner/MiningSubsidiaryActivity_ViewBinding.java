/*
 * Connects MiningSubsidiaryActivity's annotated fields and its click handler to views in its
 * layout, and disconnects them again. The constructor finds each view by id under the given root
 * and fails if a view is missing or has the wrong type. It routes clicks on the date label to
 * target.tv_time(). unbind clears the three fields and that listener, and it can succeed only
 * once.
 */
package com.melvario.activity.angelpartner;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class MiningSubsidiaryActivity_ViewBinding implements Unbinder {
    private MiningSubsidiaryActivity target;

    private View view2131297560;

    @UiThread
    public MiningSubsidiaryActivity_ViewBinding(MiningSubsidiaryActivity target) {
        // The default root is the activity's decor view, so the activity's layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MiningSubsidiaryActivity_ViewBinding(final MiningSubsidiaryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'tv_time'");
        target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        view2131297560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_time();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MiningSubsidiaryActivity target = this.target;
        // A second call to unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.recyclerView = null;
        target.not_recycler_item = null;

        // The view is kept in its own field so that its click listener can be removed even after
        // the activity's fields are cleared.
        view2131297560.setOnClickListener(null);
        view2131297560 = null;
    }
}
