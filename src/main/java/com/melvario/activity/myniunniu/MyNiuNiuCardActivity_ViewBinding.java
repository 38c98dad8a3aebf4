/*
 * Binds MyNiuNiuCardActivity to its layout. The constructor looks up each required view in the
 * source view, stores the ones the activity keeps as fields, and attaches debouncing click
 * listeners that call the matching activity methods. Each clicked view is also kept here, so
 * unbind can detach its listener and clear the activity's fields; a second unbind throws.
 */
package com.melvario.activity.myniunniu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvario.R;

public class MyNiuNiuCardActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, which also marks the binding as released.
     */
    private MyNiuNiuCardActivity target;

    /**
     * Kept only so unbind can remove the listeners, including those on views the activity holds no
     * field for.
     */
    private View viewTvLottery;
    private View viewTvLotteryRecord;
    private View viewIvPrizeDivide;
    private View viewTvList;
    private View viewTvSetCard;
    private View viewTvOpenNiuniu;

    public MyNiuNiuCardActivity_ViewBinding(MyNiuNiuCardActivity target) {
        // Without an explicit source, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MyNiuNiuCardActivity_ViewBinding(final MyNiuNiuCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the layout lacks this id, so a
        // missing view fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.tv_lottery, "field 'tv_lottery' and method 'tv_lottery'");
        target.tv_lottery = Utils.castView(view, R.id.tv_lottery, "field 'tv_lottery'", TextView.class);
        viewTvLottery = view;
        // The debouncing listener drops extra taps that arrive in quick succession, so one tap
        // triggers one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_lottery();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lotteryRecord, "field 'tv_lotteryRecord' and method 'tv_lotteryRecord'");
        target.tv_lotteryRecord = Utils.castView(view, R.id.tv_lotteryRecord, "field 'tv_lotteryRecord'", TextView.class);
        viewTvLotteryRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_lotteryRecord();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_prizeDivide, "field 'iv_prizeDivide' and method 'iv_prizeDivide'");
        target.iv_prizeDivide = Utils.castView(view, R.id.iv_prizeDivide, "field 'iv_prizeDivide'", ImageView.class);
        viewIvPrizeDivide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_prizeDivide();
            }
        });
        // Views with no click handler are looked up and cast in one step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_announcement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tv_announcement'", TextView.class);
        // The list, set-card and open buttons have only a click method, so the activity gets no
        // field for them.
        view = Utils.findRequiredView(source, R.id.tv_list, "method 'tv_list'");
        viewTvList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_list();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setCard, "method 'tv_setCard'");
        viewTvSetCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_setCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_openNiuniu, "method 'tv_openNiuniu'");
        viewTvOpenNiuniu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_openNiuniu();
            }
        });
    }

    @Override
    public void unbind() {
        MyNiuNiuCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.tv_lottery = null;
        target.tv_lotteryRecord = null;
        target.iv_prizeDivide = null;
        target.recyclerView = null;
        target.tv_announcement = null;

        // Removing each listener drops the anonymous classes that capture the activity, so the
        // views no longer reference it.
        viewTvLottery.setOnClickListener(null);
        viewTvLottery = null;
        viewTvLotteryRecord.setOnClickListener(null);
        viewTvLotteryRecord = null;
        viewIvPrizeDivide.setOnClickListener(null);
        viewIvPrizeDivide = null;
        viewTvList.setOnClickListener(null);
        viewTvList = null;
        viewTvSetCard.setOnClickListener(null);
        viewTvSetCard = null;
        viewTvOpenNiuniu.setOnClickListener(null);
        viewTvOpenNiuniu = null;
    }
}
