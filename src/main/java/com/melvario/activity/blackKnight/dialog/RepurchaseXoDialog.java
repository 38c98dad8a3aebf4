/*
 * Lets the user pick a quantity from 0 to the bean's maxCount and reports it to an optional
 * listener when the sell button is tapped. The chosen amount lives in the progress field, which
 * both the seek bar listener and the plus and minus buttons update, each also rewriting tv_number.
 * The constructor fills the labels from the RepoDetailsBean in one of two modes: type 1 shows a
 * money title, an income figure and the remaining amount, and any other type shows the product
 * name and remaining stock.
 */
package com.melvario.activity.blackKnight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvario.R;
import com.melvario.activity.blackKnight.bean.repo.RepoDetailsBean;
import com.melvario.base.BaseDialog;
import com.melvario.view.MySeekBar;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 回购氨基橙弹窗
 */
public class RepurchaseXoDialog extends BaseDialog {
    private TextView tv_buyback;
    private TextView tv_number;
    private TextView tv_close;
    /**
     * The one source of the selected amount; it starts at 0 and is the value onSelect reports.
     */
    private int progress = 0;
    private MySeekBar seekBar;
    private OnSelectListener onSelectListener;
    private RepoDetailsBean dataBean;

    public RepurchaseXoDialog(Context context, RepoDetailsBean dataBean) {
        super(context);
        initBottomLayout();
        this.dataBean = dataBean;
        seekBar = (MySeekBar) v.getView(R.id.seekBar);
        tv_number = v.getTextView(R.id.tv_number);
        tv_buyback = (TextView) v.getView(R.id.tv_buyback);
        v.setOnClickListener(R.id.tv_close, this);
        v.setOnClickListener(R.id.tv_buyback, this);
        v.setOnClickListener(R.id.iv_add, this);
        v.setOnClickListener(R.id.iv_minus, this);
        // Drag updates write straight into progress, so the plus and minus buttons and the final
        // onSelect see the dragged value.
        seekBar.setOnProgressChangeListener(new MySeekBar.ProgressChangeListener() {
            @Override
            public void onProgressChange(int progress) {
                RepurchaseXoDialog.this.progress = progress;
                tv_number.setText(RepurchaseXoDialog.this.progress + "");
            }
        });
        Glide.with(mContext).load(dataBean.getBannerImg()).into((ImageView) v.getView(R.id.iv_image));
        if (dataBean.getType() == 1) {
            v.setText(R.id.tv_title, "¥ " + dataBean.getMinNum() + "橙豆收购基金");
            // Income is progress × minNum × currentRatio, rounded half-up to two places; for
            // example 3 × 10 × 0.125 gives 3.75. It is computed once, in the constructor, from the
            // progress value at that moment.
            BigDecimal income = BigDecimal.valueOf(Integer.valueOf(progress))
                    .multiply(BigDecimal.valueOf(Integer.valueOf(dataBean.getMinNum())))
                    .multiply(BigDecimal.valueOf(Double.valueOf(dataBean.getCurrentRatio())))
                    .setScale(2, RoundingMode.HALF_UP);
            v.setText(R.id.tv_income, "¥ " + income);
            v.setText(R.id.tv_minimum, "*最高出售数量：" + dataBean.getMaxCount());
            v.getTextView(R.id.tv_name).setText("剩余金额");
            v.setText(R.id.tv_remainingPrice, "¥" + dataBean.getRemain());
        } else {
            v.getView(R.id.tv_yuji).setVisibility(View.GONE);
            v.getView(R.id.tv_income).setVisibility(View.GONE);
            v.setText(R.id.tv_title, dataBean.getProductName());
            v.setText(R.id.tv_minimum, "*最低出售数量：" + dataBean.getMinNum() + "/" + dataBean.getMaxCount());
            v.getTextView(R.id.tv_name).setText("剩余库存");
            v.setText(R.id.tv_remainingPrice, dataBean.getRemain());
        }
        v.setText(R.id.tv_initial, "1橙豆 = ¥" + dataBean.getInitialPrice());
        v.setText(R.id.tv_current, "1橙豆 = ¥" + dataBean.getCurrentRatio());
        v.setText(R.id.tv_xot, dataBean.getXot());
        // maxCount sets both the slider range and whether selling is possible. A value of 0 or
        // less hides the slider and greys the button, and the same check in onClick makes that
        // button do nothing.
        if (dataBean.getMaxCount() > 0) {
            seekBar.setMax(dataBean.getMaxCount());
            tv_buyback.setBackgroundResource(R.drawable.shape_login_confirm);
            tv_buyback.setText("立即出售");
        } else {
            seekBar.setVisibility(View.GONE);
            v.getView(R.id.ll_seekBar).setVisibility(View.GONE);
            tv_buyback.setBackgroundResource(R.drawable.bg_f5f5f5_4dp);
            tv_buyback.setText("橙豆不足");
        }

    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_repurchase_xo_dialog;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_buyback:
                // With a positive maxCount, the current progress is reported even when it is 0,
                // and then the dialog closes; otherwise the tap is ignored and the dialog stays
                // open.
                if (dataBean.getMaxCount() > 0) {
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(progress);
                    }
                    dismiss();
                }
                break;
            case R.id.iv_add:
                // Plus and minus keep progress within 0 to maxCount and push each new value to the
                // seek bar and tv_number; with maxCount 5, a sixth tap on plus leaves the value at
                // 5.
                if (progress < dataBean.getMaxCount()) {
                    progress++;
                    seekBar.setProgress(progress);
                    tv_number.setText(progress + "");
                }
                break;
            case R.id.iv_minus:
                if (progress > 0) {
                    progress--;
                    seekBar.setProgress(progress);
                    tv_number.setText(progress + "");
                }
                break;
        }
    }


    public interface OnSelectListener {
        void onSelect(int number);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

}
