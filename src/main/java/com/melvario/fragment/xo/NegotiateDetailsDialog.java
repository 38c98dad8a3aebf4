/*
 * Shows one SKU's bargaining summary: its image, name, current price, struck-through high price
 * and a countdown. It also shows the current user's vote count and discount amount, and a vertical
 * list of per-voter entries. Everything is filled once in the constructor from skusBean and
 * xoBargainingDetailsBean. The only click handled afterwards is the close icon.
 */
package com.melvario.fragment.xo;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.base.BaseDialog;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class NegotiateDetailsDialog extends BaseDialog {
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter<XoBargainingDetailsBean.ListBean> negotiateAdapter;
    /**
     * countdown is in milliseconds. xoBargainingDetailsBean must be non-null because its fields
     * are read directly.
     */
    public NegotiateDetailsDialog(Context context, XoMainBodyBean.VoteBargainingBean.SkusBean skusBean, XoBargainingDetailsBean xoBargainingDetailsBean , long countdown) {
        super(context);
        initCenterLayout();
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        v.setOnClickListener(R.id.iv_close,this);
        RequestOptions optionsPhoto = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(4));
        Glide.with(mContext).load(skusBean.getProductImg()).apply(optionsPhoto).into((ImageView) v.getView(R.id.iv_product));
        v.setText(R.id.tv_product_name, skusBean.getTitle());
        // Both prices are parsed as doubles and rounded half-up to two decimals.
        // BigDecimal.valueOf works from the double's canonical string, so a now price of 12.345
        // shows as ¥12.35.
        v.setText(R.id.tv_productPrice, "¥" + BigDecimal.valueOf(Double.valueOf(skusBean.getNowPrice())).setScale(2, RoundingMode.HALF_UP));
        // setFlags replaces all of the paint's flags, so anti-aliasing is passed again alongside
        // strike-through.
        v.getTextView(R.id.tv_originalPrice).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        v.getTextView(R.id.tv_originalPrice).setText("¥" + BigDecimal.valueOf(Double.valueOf( skusBean.getProfitHigh())).setScale(2, RoundingMode.HALF_UP));

        // Milliseconds become whole seconds by integer division; for example, 90500 ms becomes 90.
        TimeUtil.timer(new WeakReference<>(v.getTextView(R.id.tv_countdown)), "", (int)(countdown/1000), 1, 3);

        // A null nickname is treated as the user having no record yet. In that case the stored
        // login nickname is shown with zero votes and a zero amount.
        if(xoBargainingDetailsBean.getNickName()!=null){
            v.setText(R.id.tv_nickName, xoBargainingDetailsBean.getNickName());
            v.setText(R.id.tv_count, xoBargainingDetailsBean.getCount()+"票");
            v.setText(R.id.tv_amount, "-¥"+xoBargainingDetailsBean.getAmount());
        } else {
            v.setText(R.id.tv_nickName, SharedPreferencesUtil.get(mContext, LoginModel.NICKNAME, ""));
            v.setText(R.id.tv_count, "0票");
            v.setText(R.id.tv_amount, "-¥0.00");
        }
        initRecyclerView(xoBargainingDetailsBean.getList());
    }


    /**
     * Each row shows a voter's nickname, vote count and amount, the amount prefixed with a minus
     * sign as a discount.
     */
    private void initRecyclerView(List<XoBargainingDetailsBean.ListBean> list) {
        negotiateAdapter = new BaseRecyclerAdapter<XoBargainingDetailsBean.ListBean>(mContext, list, R.layout.negotiate_details_dialog_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, XoBargainingDetailsBean.ListBean item, final int position, boolean isScrolling) {
                holder.setText(R.id.tv_nickName, item.getNickName());
                holder.setText(R.id.tv_count, item.getCount()+"票");
                holder.setText(R.id.tv_price, "-¥"+item.getAmount());
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(negotiateAdapter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == R.id.iv_close){
            dismiss();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.xo_negotiate_details_dialog;
    }
}
