/*
 * Shows a dialog for giving a box to someone and passes each user action to one listener. The
 * constructor makes this dialog the click handler for six views and watches the phone field.
 * onClick dismisses the dialog itself for the two close buttons and otherwise calls the matching
 * OnSelectListener method. The host fills the address rows, the message text and the phone field
 * through the setters. The message text set by leaveMessageContent is what giving and leaveMessage
 * receive.
 */
package com.melvario.activity.boxrecord;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvario.R;
import com.melvario.base.BaseDialog;

public class BoxRecordGivingDialog extends BaseDialog {

    private EditText ey_userPhone;
    private TextView tv_content;

    public BoxRecordGivingDialog(@NonNull Context context) {
        super(context);

        initCenterLayout();

        v.setOnClickListener(R.id.iv_close,this);
        v.setOnClickListener(R.id.tv_noSend,this);
        v.setOnClickListener(R.id.tv_immediatelyGive,this);
        v.setOnClickListener(R.id.rl_leaveMessage,this);
        v.setOnClickListener(R.id.tv_selectAddress,this);
        v.setOnClickListener(R.id.tv_intimacy,this);

        ey_userPhone = findViewById(R.id.ey_userPhone);
        tv_content = findViewById(R.id.tv_content);

        ey_userPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The number is passed on only once it is longer than seven characters, and again
                // on every later change while it stays that long. Shorter input is not reported,
                // and nothing happens without a listener.
                if (ey_userPhone.length() > 7 && onSelectListener != null){
                    onSelectListener.editText(ey_userPhone.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.box_giving_dialog;
    }

    /***
     * 重写按钮点击事件
     */
    public void onClick(View v) {
        // The base handler runs first for every click, before the ids below are matched.
        super.onClick(v);
        switch (v.getId()) {

            // The close icon and the no-send button both just dismiss, without notifying the
            // listener.
            case R.id.iv_close :
            case R.id.tv_noSend :
                dismiss();
                break;
            case R.id.tv_selectAddress:
                if (onSelectListener != null)
                    onSelectListener.onSelectAddress();
                break;

            case R.id.tv_intimacy:
                if (onSelectListener != null)
                    onSelectListener.intimacy();
                break;

            // Both this case and leaveMessage pass the current tv_content text, which is the value
            // last given to leaveMessageContent.
            case R.id.tv_immediatelyGive:
                if (onSelectListener != null)
                    onSelectListener.giving(tv_content.getText().toString());
                break;
            case R.id.rl_leaveMessage:
                if (onSelectListener != null)
                    onSelectListener.leaveMessage(tv_content.getText().toString());
                break;
        }
    }

    /**
     * Arguments map in order to the name, phone, address and house-number rows.
     */
    public void setAddress(String tv1,String tv2,String tv3,String tv4){
        v.setText(R.id.tv_name,tv1);
        v.setText(R.id.tv_phone,tv2);
        v.setText(R.id.tv_address,tv3);
        v.setText(R.id.tv_houseNumber,tv4);
    }

    public void leaveMessageContent(String app){
        v.setText(R.id.tv_content,app);
    }

    /*
    设置输入的手机号
     */
    public void setUserPhone(String str){
        ey_userPhone.setText(str);
    }



    /**
     * Null until setOnSelectListener is called. Every call site checks it, so actions taken before
     * then are ignored.
     */
    private OnSelectListener onSelectListener;
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
    /**
     * Callbacks the host implements: address selection, intimacy selection, giving, leaving a
     * message and phone input.
     */
    public interface OnSelectListener {
        void onSelectAddress();
        void intimacy();
        void giving(String content);
        void leaveMessage(String content);
        void editText(String phone);
    }
}
