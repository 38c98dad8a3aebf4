/*
 * Connects RepoFundsActivity's view fields to views in its layout by id, and sends clicks on the
 * month label and the record link to the activity's tv_time and tv_xotRecord methods. The
 * one-argument constructor searches the window's decor view. unbind clears every field and
 * listener and can run only once.
 */
package com.melvario.activity.blackKnight;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jiarui.base.smartrefres.SmartRefreshLayout;
import com.melvario.R;

public class RepoFundsActivity_ViewBinding implements Unbinder {
    private RepoFundsActivity target;

    /**
     * These views are kept so unbind can detach the click listeners from the same views.
     */
    private View viewTvTime;
    private View viewTvXotRecord;

    public RepoFundsActivity_ViewBinding(RepoFundsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired lookup throws if its id is missing from source or has the wrong view type,
     * so the layout must contain all ten ids bound here.
     */
    public RepoFundsActivity_ViewBinding(final RepoFundsActivity target, View source) {
        this.target = target;

        target.tv_todayPrice = Utils.findRequiredViewAsType(source, R.id.tv_todayPrice, "field 'tv_todayPrice'", TextView.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
        target.tv_alwaysBuy = Utils.findRequiredViewAsType(source, R.id.tv_alwaysBuy, "field 'tv_alwaysBuy'", TextView.class);
        target.rl_today = Utils.findRequiredViewAsType(source, R.id.rl_today, "field 'rl_today'", RelativeLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.not_recycler_item = Utils.findRequiredViewAsType(source, R.id.not_recycler_item, "field 'not_recycler_item'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // tv_time is looked up as a plain View first, so one reference can both be cast into the
        // field and receive the click listener.
        viewTvTime = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'tv_time'");
        target.tv_time = Utils.castView(viewTvTime, R.id.tv_time, "field 'tv_time'", TextView.class);
        // DebouncingOnClickListener ignores further clicks until the current one has been
        // dispatched, so rapid taps do not open several pickers.
        viewTvTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tv_time();
            }
        });
        viewTvXotRecord = Utils.findRequiredView(source, R.id.tv_xotRecord, "field 'tv_xotRecord' and method 'tv_xotRecord'");
        target.tv_xotRecord = Utils.castView(viewTvXotRecord, R.id.tv_xotRecord, "field 'tv_xotRecord'", TextView.class);
        viewTvXotRecord.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.tv_xotRecord();
            }
        });
        target.tv_instructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tv_instructions'", TextView.class);
    }

    /**
     * target is nulled before the fields are cleared, so a second unbind call throws
     * IllegalStateException instead of clearing twice.
     */
    @Override
    public void unbind() {
        RepoFundsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_todayPrice = null;
        target.totalAmount = null;
        target.tv_alwaysBuy = null;
        target.rl_today = null;
        target.mRefreshLayout = null;
        target.not_recycler_item = null;
        target.recyclerView = null;
        target.tv_time = null;
        target.tv_xotRecord = null;
        target.tv_instructions = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call back into the activity.
        viewTvTime.setOnClickListener(null);
        viewTvTime = null;
        viewTvXotRecord.setOnClickListener(null);
        viewTvXotRecord = null;
    }
}
