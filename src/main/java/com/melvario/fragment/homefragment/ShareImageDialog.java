/*
 * Shows a share card with the user's avatar and nickname and a product's name, price and image,
 * all loaded when the dialog is built. The details button reports through onSelect and then closes
 * the dialog; the close area only closes it.
 */
package com.melvario.fragment.homefragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvario.R;
import com.melvario.base.BaseDialog;

public class ShareImageDialog extends BaseDialog {

    private OnSelectListener onSelectListener;
    private ImageView ivProduct;

    public ShareImageDialog(Context context,String headUrl,String nickName,String productName,String price,String productImg) {
        super(context);
        initCenterLayout();
        v.setOnClickListener(R.id.tv_details, this);
        v.setOnClickListener(R.id.ll_close, this);
        ivProduct = this.findViewById(R.id.iv_product);
        v.setText(R.id.tv_nickName,nickName);
        v.setText(R.id.tv_productName,productName);
        // The price is shown as given, prefixed with the yuan sign.
        v.setText(R.id.tv_price,"¥"+price);
        Glide.with(mContext).load(headUrl).into((ImageView) v.getView(R.id.iv_head));
        Glide.with(mContext).load(productImg).into(ivProduct);
    }

    /**
     * Relabels the details button; it can be called at any time after construction.
     */
    public void setBtn(String btnText){
        v.setText(R.id.tv_details,btnText);
    }


    @Override
    public void onClick(View v) {

        super.onClick(v);
        switch (v.getId()) {
            // Without a listener the details button does nothing, and the dialog stays open.
            case R.id.tv_details:
                if (onSelectListener != null) {
                    onSelectListener.onSelect();
                    this.dismiss();
                }
                break;
            case R.id.ll_close:
                this.dismiss();
                break;
        }
    }


    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_share_image_dialog;
    }

    /**
     * 按钮点击事件监听器
     */

    public interface OnSelectListener {
        void onSelect();
    }
}
