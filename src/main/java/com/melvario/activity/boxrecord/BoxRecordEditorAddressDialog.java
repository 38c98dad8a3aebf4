/*
 * Shows a dialog that puts noNumber in its title and the stored key announcement in its body, and
 * turns button taps into calls on an OnSelectListener. The constructor wires six clickable ids to
 * onClick. setAddress and setKey fill the remaining fields afterwards and can be called again to
 * refresh them. Only the close icon acts locally by dismissing; every other tap is forwarded, and
 * it is dropped when no listener is set.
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

public class BoxRecordEditorAddressDialog extends BaseDialog {
    private OnSelectListener onSelectListener;

    public BoxRecordEditorAddressDialog(Context context, String noNumber) {
        super(context);
        initCenterLayout();
        v.setOnClickListener(R.id.iv_close, this);
        v.setOnClickListener(R.id.tv_selectAddress, this);
        v.setOnClickListener(R.id.tv_change, this);
        v.setOnClickListener(R.id.tv_directlyOpen, this);
        v.setOnClickListener(R.id.tv_silverKeyOpen, this);
        v.setOnClickListener(R.id.tv_goldenKeyOpen, this);
        v.setText(R.id.tv_title, noNumber);
        // Reads the announcement from SharedPreferences under LoginModel.KEYADVERTISEMENT, with an
        // empty string when nothing is stored; it is read once here, so a later change shows only
        // in a new dialog.
        v.setText(R.id.tv_keyAnnouncement, SharedPreferencesUtil.get(mContext, LoginModel.KEYADVERTISEMENT, ""));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Close dismisses directly and does not notify the listener.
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
            case R.id.tv_goldenKeyOpen:
                if (onSelectListener != null) {
                    onSelectListener.goldenKeyOpen();
                }
                break;
            case R.id.tv_selectAddress:
                if (onSelectListener != null) {
                    onSelectListener.onSelectAddress();
                }
                break;
            case R.id.tv_silverKeyOpen:
                if (onSelectListener != null) {
                    onSelectListener.silverKeyOpen();
                }
                break;
        }
    }

    /**
     * Overwrites the four address text fields; callable any time after construction.
     */
    public void setAddress(String name, String phone, String address, String houseNumber) {
        v.setText(R.id.tv_name, name);
        v.setText(R.id.tv_phone, phone);
        v.setText(R.id.tv_address, address);
        v.setText(R.id.tv_houseNumber, houseNumber);
    }

    /**
     * Both counts are set as given text, and the two images load asynchronously through Glide from
     * the given strings.
     */
    public void setKey(String yinNumber, String jinNumber, String yinImage, String jinImage) {
        v.setText(R.id.tv_yinNumber, yinNumber);
        v.setText(R.id.tv_jinNumber, jinNumber);
        Glide.with(mContext).load(yinImage).into((ImageView) v.getView(R.id.iv_yin));
        Glide.with(mContext).load(jinImage).into((ImageView) v.getView(R.id.iv_jin));
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * One callback per forwarded button; each is invoked only while a listener is set.
     */
    public interface OnSelectListener {
        void onChange();

        void onSelectAddress();

        void directlyOpen();

        void silverKeyOpen();

        void goldenKeyOpen();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.box_editor_address_dialog;
    }
}
