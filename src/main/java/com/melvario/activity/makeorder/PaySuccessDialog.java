/*
 * Bottom dialog that counts down about three seconds, updating a label each second, then calls the
 * listener's onSelect. Tapping close cancels the countdown so onSelect is not called.
 */
package com.melvario.activity.makeorder;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.melvario.R;
import com.melvario.base.BaseDialog;

public class PaySuccessDialog extends BaseDialog {
    private OnSelectListener onSelectListener;
    private CountDownTimer countDownTimer;
    private Context context;

    public PaySuccessDialog(Context mContext, String UrlPath, String text) {
        super(mContext);
        initBottomLayout();
        this.context = mContext;

        setViewClick(R.id.iv_close);
        /**
         * 定时器
         */
        countDownTimer = new CountDownTimer(3100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                v.setText(R.id.tv_text, millisUntilFinished / 1000 + "s后跳转到" + text);
            }

            @Override
            public void onFinish() {
                onSelectListener.onSelect();
            }
        }.start();
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_close:
                // The null check lets close be tapped again after the timer has already been
                // cancelled and cleared.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                break;
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public interface OnSelectListener {
        void onSelect();

    }
    @Override
    protected int getContentViewId() {
        return R.layout.layout_pay_success_dialog;
    }
}
