/*
 * Shows the withdrawable amount and a list of bargaining records, with a submit button whose look
 * and action depend on progress. A progress of zero or less makes the button active: it opens
 * WithdrawalActivity carrying the amount, then dismisses the dialog. A positive progress greys the
 * button, and tapping it only shows a ToastDialog.
 */
package com.melvario.fragment.xo;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melvario.R;
import com.melvario.activity.withdrawal.WithdrawalActivity;
import com.melvario.base.BaseDialog;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.List;

public class WithdrawalDialog extends BaseDialog {
    private TextView tv_submit;
    private RecyclerView recyclerView;
    private BaseRecyclerAdapter<XoConsumerBargainingDetailsBean> recordAdapter;
    /**
     * Kept as the text it was passed, used both for display and as the price extra.
     */
    private String withdrawalPrice;
    /**
     * Only its sign matters: zero or less allows withdrawal.
     */
    private int progress;

    public WithdrawalDialog(Context context, String withdrawalPrice, List<XoConsumerBargainingDetailsBean> list, int progress) {
        super(context);
        initCenterLayout();
        this.withdrawalPrice = withdrawalPrice;
        this.progress = progress;
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        v.setOnClickListener(R.id.tv_submit,this);
        v.setOnClickListener(R.id.iv_close,this);
        v.setText(R.id.tv_withdrawalPrice, withdrawalPrice);
        initRecyclerView(list);

        // The background is chosen once here. It must agree with the test in onClick, which reads
        // the same stored progress.
        if(progress <= 0){
            tv_submit.setBackgroundResource(R.drawable.shape_blue_add_address);
        }else{
            tv_submit.setBackgroundResource(R.drawable.shape_gray_add_withdrawal);
        }

    }
    private void initRecyclerView(List<XoConsumerBargainingDetailsBean> list) {
        recordAdapter = new BaseRecyclerAdapter<XoConsumerBargainingDetailsBean>(mContext, list, R.layout.withdrawal_dialog_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, XoConsumerBargainingDetailsBean item, final int position, boolean isScrolling) {
                holder.setText(R.id.tv_nickName, item.getNickName());
                holder.setText(R.id.tv_time, item.getDate());
                // Each record shows who bargained, its date and its amount.
                holder.setText(R.id.tv_price, "¥"+item.getAmount());
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recordAdapter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == R.id.tv_submit){//去提现
            if(progress <= 0){
                Intent intent = new Intent(mContext,WithdrawalActivity.class);
                // WithdrawalActivity receives the fixed type 59 and the amount as the string given
                // to the constructor.
                intent.putExtra("type",59);
                intent.putExtra("price",withdrawalPrice);
                mContext.startActivity(intent);
                dismiss();
            }else{
                // This dialog is not dismissed on this path.
                ToastDialog toastDialog = new ToastDialog(mContext);
                toastDialog.setToast("累计一百元\n才可提现哦");
                toastDialog.show();
            }
        }else if(view.getId() == R.id.iv_close){
            dismiss();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.xo_withdrawal_dialog;
    }
}
