/*
 * Connects NewYearActivity's fields and click handlers to its views. The constructor looks up the
 * pager, tab layout and announcement text by id, failing through Utils.findRequiredViewAsType if
 * one is missing or of the wrong type. It then attaches debouncing listeners that call tv_myNiu
 * and tv_strategy. unbind reverses all of this and may be called only once.
 */
package com.melvario.activity.newyear;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

/**
 * 新年活动
 */
public class NewYearActivity_ViewBinding implements Unbinder {
    private NewYearActivity target;

    private View view2131297372;
    private View view2131297536;

    public NewYearActivity_ViewBinding(NewYearActivity target) {
        // When no view is given, the activity window's decor view is used as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public  NewYearActivity_ViewBinding(final NewYearActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.tv_announcement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tv_announcement'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_myNiu, "method 'tv_myNiu'");
        // The clicked views are kept in fields so that unbind can remove their listeners later.
        view2131297372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_myNiu();
            }
        });
      view = Utils.findRequiredView(source, R.id.tv_strategy, "method 'tv_strategy'");
        view2131297536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_strategy();
            }
        });

    }

    @Override
    public void unbind() {
        NewYearActivity target = this.target;
        // target is set to null below, so a second unbind call throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.tabLayout = null;
        target.tv_announcement = null;
        this.target = null;

         view2131297372.setOnClickListener(null);
        view2131297372 = null;
        view2131297536.setOnClickListener(null);
        view2131297536 = null;
    }
}
