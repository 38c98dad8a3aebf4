/*
 * Connects SpellDetailsActivity's annotated fields to the views of its layout and routes clicks on
 * tv_jiong to the activity's tv_jiong method. The constructor looks up each view by id in the
 * source view and assigns it to the matching field. It registers the click listener and keeps the
 * clicked view so unbind can later remove that listener. unbind must be called only once: it
 * clears every field and the listener, and a second call throws.
 */
package com.melvario.activity.spellgrouprecords.spelldetails;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;

public class SpellDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeat call is detected.
     */
    private SpellDetailsActivity target;

    /**
     * Kept because the activity's own field is nulled on unbind, yet the listener still has to be
     * removed from this view.
     */
    private View tvJiongView;

    public SpellDetailsActivity_ViewBinding(SpellDetailsActivity target) {
        // For the single-argument form, the views are searched under the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public SpellDetailsActivity_ViewBinding(final SpellDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, so a
        // layout change that drops one of these ids breaks binding here.
        target.iv_spellStatus = Utils.findRequiredViewAsType(source, R.id.iv_spellStatus, "field 'iv_spellStatus'", ImageView.class);
        target.ll_spellStatus = Utils.findRequiredViewAsType(source, R.id.ll_spellStatus, "field 'll_spellStatus'", TextView.class);
        target.tv_spellPrice = Utils.findRequiredViewAsType(source, R.id.tv_spellPrice, "field 'tv_spellPrice'", TextView.class);
        target.tv_clues = Utils.findRequiredViewAsType(source, R.id.tv_clues, "field 'tv_clues'", TextView.class);
        target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_sp = Utils.findRequiredViewAsType(source, R.id.tv_sp, "field 'tv_sp'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_product_number = Utils.findRequiredViewAsType(source, R.id.tv_product_number, "field 'tv_product_number'", TextView.class);
        target.tv_goods_total = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tv_goods_total'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundedImageView.class);
        target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
        // Found once and used twice: cast into the tv_jiong field and given the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_jiong, "field 'tv_jiong' and method 'tv_jiong'");
        target.tv_jiong = Utils.castView(view, R.id.tv_jiong, "field 'tv_jiong'", TextView.class);
        tvJiongView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, which limits duplicate useJQ
        // requests from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_jiong();
            }
        });

    }

    @Override
    public void unbind() {
        SpellDetailsActivity target = this.target;
        // The target is taken and cleared before the fields, so a second unbind fails at once
        // instead of reaching nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_spellStatus = null;
        target.ll_spellStatus = null;
        target.tv_spellPrice = null;
        target.tv_clues = null;
        target.iv_product = null;
        target.recyclerView = null;
        target.tv_orderNo = null;
        target.tv_product_name = null;
        target.tv_sp = null;
        target.tv_price = null;
        target.tv_product_number = null;
        target.tv_goods_total = null;
        target.tv_total_price = null;
        target.iv_head = null;
        target.tv_nickname = null;
        target.tv_jiong = null;

        // Removing the listener drops the view's reference to the target captured in the click
        // callback.
        tvJiongView.setOnClickListener(null);
        tvJiongView = null;

    }
}
