/*
 * Shows a dialog, set up by initBottomLayout, that offers a code and, on save, hands that code to
 * an optional listener before closing. The constructor does all the work: it finds the views,
 * writes the code and the price, then fills the other labels from the FreeCountBean in one of two
 * modes chosen by type. Type 1 shows aura and the free count and strikes through tv_aura. Any
 * other type shows xo and the price, hides tv_aura and reveals iv_beautiful.
 */
package com.melvario.activity.blackKnight.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvario.R;
import com.melvario.activity.blackKnight.bean.nftNumber.FreeCountBean;
import com.melvario.base.BaseDialog;

/**
 * NFT编码锁定弹窗
 */
public class LockNFTEncodingDialog extends BaseDialog {
    private TextView tv_code;
    private TextView tv_xoOrAura;
    private TextView tv_remaining;
    private TextView tv_remainingPrice;
    private TextView tv_aura;
    private ImageView iv_beautiful;
    private TextView tv_requiredXo;
    private TextView tv_freeFor;
    private OnSelectListener onSelectListener;
    private String code;
    private int type;
    private FreeCountBean dataBean;

    /**
     * dataBean must be non-null because both branches read from it. price fills tv_requiredXo in
     * every case, and also tv_remainingPrice when type is not 1.
     */
    public LockNFTEncodingDialog(Context context, String code, int type, FreeCountBean dataBean, String price) {
        super(context);
        initBottomLayout();
        this.code = code;
        this.type = type;
        this.dataBean = dataBean;
        iv_beautiful = (ImageView) v.getView(R.id.iv_beautiful);
        tv_code = v.getTextView(R.id.tv_code);
        tv_xoOrAura = v.getTextView(R.id.tv_xoOrAura);
        tv_remaining = v.getTextView(R.id.tv_remaining);
        tv_remainingPrice = v.getTextView(R.id.tv_remainingPrice);
        tv_aura = v.getTextView(R.id.tv_aura);
        tv_requiredXo = v.getTextView(R.id.tv_requiredXo);
        tv_freeFor = v.getTextView(R.id.tv_freeFor);
        tv_code.setText(code);
        tv_requiredXo.setText(price);
        if (type == 1) {
            tv_xoOrAura.setText("剩余灵石");
            tv_remaining.setText(dataBean.getAura() + "灵石");
            tv_remainingPrice.setText("500灵气");
            tv_freeFor.setText("免费名额剩余" + dataBean.getFreeCount());
            // setFlags replaces every paint flag, so anti-aliasing is set again here alongside
            // strike-through; without it the crossed-out text would be drawn unsmoothed.
            tv_aura.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }else {
            tv_xoOrAura.setText("剩余氨基橙总量");
            tv_remaining.setText(dataBean.getXo() + "氨基橙");
            tv_remainingPrice.setText(price);
            tv_freeFor.setText("有了靓号，就是最靓尤礼仔仔");
            tv_aura.setVisibility(View.GONE);
            iv_beautiful.setVisibility(View.VISIBLE);
        }
        v.setOnClickListener(R.id.tv_close, this);
        v.setOnClickListener(R.id.tv_save, this);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_lock_nft_encoding_dialog;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_save:
                // The listener gets the code passed to the constructor, not text read back from
                // tv_code, and the dialog closes whether or not a listener is set.
                if (onSelectListener != null) {
                    onSelectListener.onSelect(code);
                }
                dismiss();
                break;
        }
    }

    public interface OnSelectListener {
        void onSelect(String code);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
