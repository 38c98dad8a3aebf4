/*
 * Shows a centered dialog for a blind-box product with its title, price, image and the stored key
 * announcement, plus close, change and three open-mode buttons. Close dismisses the dialog; the
 * other buttons only call the matching OnSelectListener method, so the caller decides what to do
 * and whether to dismiss. setKey fills the key counts and images separately, after construction.
 */
package com.melvario.activity.boxrecord;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.base.BaseDialog;
import com.melvario.utils.SharedPreferencesUtil;

public class OpenBlindBoxDialog extends BaseDialog {
    /**
     * May stay null; then the change and open buttons do nothing.
     */
    private OnSelectListener onSelectListener;

    public OpenBlindBoxDialog(Context context, DirectlyOpenBean bean) {
        super(context);
        // The layout is set up before any view lookup below.
        initCenterLayout();
        v.setOnClickListener(R.id.iv_close, this);
        v.setOnClickListener(R.id.tv_change, this);
        v.setOnClickListener(R.id.tv_directlyOpen, this);
        v.setOnClickListener(R.id.tv_silverKeyOpen, this);
        v.setOnClickListener(R.id.tv_goldenKeyOpen, this);
        v.setText(R.id.tv_type,bean.getTitle());
        // The price is prefixed with "¥ " as is; no number formatting happens here.
        v.setText(R.id.tv_price,"¥ "+bean.getPrice());
        Glide.with(mContext).load(bean.getImage()).into((ImageView) v.getView(R.id.iv_product));
        // The announcement reads the same preference key as OpenBlindBoxActivity, defaulting to
        // empty.
        v.setText(R.id.tv_keyAnnouncement, (String) SharedPreferencesUtil.get(mContext, LoginModel.KEYADVERTISEMENT, ""));
    }


    @Override
    public void onClick(View v) {
        // super.onClick runs before the switch, so any base behaviour happens for every button.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_change:
                if (onSelectListener != null) {
                    onSelectListener.onChange();
                }
                break;
            case R.id.tv_directlyOpen:
                if (onSelectListener != null) {
                    onSelectListener.directlyOpen();
                }
                break;
            case R.id.tv_silverKeyOpen:
                if (onSelectListener != null) {
                    onSelectListener.silverKeyOpen();
                }
                break;
            case R.id.tv_goldenKeyOpen:
                if (onSelectListener != null) {
                    onSelectListener.goldenKeyOpen();
                }
                break;
        }
    }

    /**
     * The values are shown exactly as passed, so the caller formats the count text.
     */
    public void setKey(String yinKeyNumber, String jinKeyNumber, String yinKeyImg, String jinKeyImg) {
        v.setText(R.id.tv_yinNumber, yinKeyNumber);
        v.setText(R.id.tv_jinNumber, jinKeyNumber);
        Glide.with(mContext).load(yinKeyImg).into((ImageView) v.getView(R.id.iv_yin));
        Glide.with(mContext).load(jinKeyImg).into((ImageView) v.getView(R.id.iv_jin));
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.open_blind_box_dialog;
    }

    /**
     * Callbacks for the four action buttons; the close button has none.
     */
    public interface OnSelectListener {
        void onChange();

        void directlyOpen();

        void silverKeyOpen();

        void goldenKeyOpen();
    }

}
