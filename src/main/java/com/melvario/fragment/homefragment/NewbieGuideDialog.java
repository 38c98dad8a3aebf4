/*
 * Shows a guide dialog with a close control and three choices; tapping a choice calls the matching
 * listener method, if a listener is set, and then dismisses the dialog.
 */
package com.melvario.fragment.homefragment;

import android.content.Context;
import android.view.View;

import com.melvario.R;
import com.melvario.base.BaseDialog;

public class NewbieGuideDialog extends BaseDialog {

    private OnSelectListener onSelectListener;

    public NewbieGuideDialog(Context context) {
        super(context);
        initCenterLayout3();
        v.setOnClickListener(R.id.ll_close,this);
        v.setOnClickListener(R.id.tv_Colonel,this);
        v.setOnClickListener(R.id.tv_shopping,this);
        v.setOnClickListener(R.id.tv_rapidDough,this);
    }
    /**
     * Close only dismisses. Each choice reports first and dismisses afterwards, so the listener
     * runs while the dialog is still showing, and a missing listener just skips the call.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ll_close){
            dismiss();
        }else if (v.getId() == R.id.tv_Colonel){
            if (onSelectListener!=null){
                onSelectListener.Colonel();
            }
            dismiss();
        }else if (v.getId() == R.id.tv_shopping){
            if (onSelectListener!=null){
                onSelectListener.shopping();
            }
            dismiss();
        }else if (v.getId() == R.id.tv_rapidDough){
            if (onSelectListener!=null){
                onSelectListener.rapidDough();
            }
            dismiss();
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener){
        this.onSelectListener = onSelectListener;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.newbie_guide_dialog;
    }
    public interface OnSelectListener{
        void Colonel();
        void shopping();
        void rapidDough();

    }

}
