/*
 * Steps through a four-image guide in a dialog. Each tap on tv_know while it reads 下一步 raises
 * count, shows the next image and calls one listener method for that step. The third step relabels
 * the button, so the tap after it dismisses. Taps on the first and last images open
 * WebViewActivity with a type extra of 10.
 */
package com.melvario.fragment.homefragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvario.R;
import com.melvario.base.BaseDialog;
import com.melvario.webview.WebViewActivity;

public class NiuniuPlayDialog extends BaseDialog {

    private OnSelectListener onSelectListener;
    /**
     * Number of 下一步 taps so far; it picks which of the four images is visible.
     */
    private int count =0;
    private TextView tv_know;
    private ImageView iv_image1, iv_image2, iv_image3, iv_image4;

    public NiuniuPlayDialog(Context context) {
        super(context);
        initCenterLayout();
        v.setOnClickListener(R.id.tv_know, this);
        v.setOnClickListener(R.id.iv_image1, this);
        v.setOnClickListener(R.id.iv_image4, this);

        tv_know = v.getView(R.id.tv_know);
        iv_image1 = v.getView(R.id.iv_image1);
        iv_image2 = v.getView(R.id.iv_image2);
        iv_image3 = v.getView(R.id.iv_image3);
        iv_image4 = v.getView(R.id.iv_image4);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_know) {
            if (tv_know.getText().equals("下一步")){
                count++;
                //下一步
                switch (count){
                    case 1:
                        iv_image1.setVisibility(View.GONE);
                        iv_image2.setVisibility(View.VISIBLE);
                        iv_image3.setVisibility(View.GONE);
                        iv_image4.setVisibility(View.GONE);
                        onSelectListener.onSelect();
                        break;
                    case 2:
                        iv_image1.setVisibility(View.GONE);
                        iv_image2.setVisibility(View.GONE);
                        iv_image3.setVisibility(View.VISIBLE);
                        iv_image4.setVisibility(View.GONE);
                        onSelectListener.onSelect3();
                        break;
                    case 3:
                        iv_image1.setVisibility(View.GONE);
                        iv_image2.setVisibility(View.GONE);
                        iv_image3.setVisibility(View.GONE);
                        iv_image4.setVisibility(View.VISIBLE);
                        // After this relabel the 下一步 check fails, so count stays at 3 and the next
                        // tap on tv_know dismisses.
                        tv_know.setText("知道了");
                        onSelectListener.onSelect2();
                        break;
                }
            }else {
                dismiss();
            }

        }else if (v.getId() == R.id.iv_image1){
            //跳转网页
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("type",10);
            mContext.startActivity(intent);
        }else if (v.getId() == R.id.iv_image4){
            //跳转网页
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("type",10);
            mContext.startActivity(intent);
        }

    }


    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.layout_niuniu_play_dialog;
    }


    /**
     * One method per guide step: onSelect for step 1, onSelect3 for step 2 and onSelect2 for step
     * 3.
     */
    public interface OnSelectListener {
        void onSelect();

        void onSelect2();

        void onSelect3();

    }

}
