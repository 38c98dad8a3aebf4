/*
 * Shows a two-page guide. While tv_know reads 下一步, a tap turns to the second page by changing the
 * image and swapping rl_type1 for rl_type2, and it relabels the button so that its next tap
 * dismisses.
 */
package com.melvario.fragment.homefragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvario.R;
import com.melvario.base.BaseDialog;

public class NewbieGuideHomeDialog extends BaseDialog {
    private ImageView iv_type;
    private TextView tv_know;
    private RelativeLayout rl_type1,rl_type2;


    public NewbieGuideHomeDialog(Context context) {
        super(context);
        initCenterLayout3();
        v.setOnClickListener(R.id.tv_know,this);
        v.setOnClickListener(R.id.tv_close,this);
        tv_know = findViewById(R.id.tv_know);
        rl_type1 = findViewById(R.id.rl_type1);
        rl_type2 = findViewById(R.id.rl_type2);
        iv_type = findViewById(R.id.iv_type);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_know){
            // Any label other than 下一步, including the 知道了 set here, dismisses the dialog; tv_close
            // dismisses from either page.
            if (tv_know.getText().equals("下一步")){
                tv_know.setText("知道了");
                iv_type.setImageResource(R.mipmap.bg_newbie_home17);
                rl_type1.setVisibility(View.GONE);
                rl_type2.setVisibility(View.VISIBLE);
            }else {
                dismiss();
            }
        }
        else if (v.getId() == R.id.tv_close){
            dismiss();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.newbie_guide_home_dialog;
    }
}
