/*
 * Shows a dialog whose title and picture cycle through three variants each time the change text is
 * tapped, while a tap on the introduction area is forwarded to an optional listener. The change
 * field holds the current variant and is the only state shared between clicks.
 */
package com.melvario.fragment.homefragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvario.R;
import com.melvario.base.BaseDialog;

public class IsShowNewConsumerDialog extends BaseDialog{
    private TextView tv_title;
    private TextView tv_change;
    private ImageView iv_play;
    private LinearLayout ll_playIntroduce;
    private ImageView iv_finger;

    /**
     * Current variant, 0, 1 or 2; it starts at 0 and each tv_change tap advances it, wrapping from
     * 2 back to 0. Example: three taps from 0 go to 1, then 2, then 0 again.
     */
    private int change=0;
    public IsShowNewConsumerDialog(@NonNull Context context) {
        super(context);
        initCenterLayout();

        tv_title = v.getView(R.id.tv_title);
        tv_change = v.getView(R.id.tv_change);
        iv_play = v.getView(R.id.iv_play);
        ll_playIntroduce = v.getView(R.id.ll_playIntroduce);
        iv_finger = v.getView(R.id.iv_finger);

        // Both clickable ids are routed to this dialog's onClick.
        v.setOnClickListener(R.id.tv_change, this);
        v.setOnClickListener(R.id.ll_playIntroduce, this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each branch sets the next variant's title and picture together, so the two always match.
        if(v.getId()==R.id.tv_change){
            if(change==0){
                change=1;
                tv_title.setText("拼成牛牛");
                iv_play.setImageResource(R.mipmap.bg_new_year_activities2);
            }else if(change==1){
                change=2;
                tv_title.setText("非牛牛");
                iv_play.setImageResource(R.mipmap.bg_new_year_activities6);
            }else {
                change=0;
                tv_title.setText("拼成金牛牛");
                iv_play.setImageResource(R.mipmap.bg_new_year_activities5);
            }
        }else if(v.getId()==R.id.ll_playIntroduce){
            // Without a listener, tapping the introduction area does nothing.
            if (onSelectListener != null) {
                onSelectListener.onSelect();
            }
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_is_show_new_consumer_dialog;
    }

    private OnSelectListener onSelectListener;
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect();
    }
}
