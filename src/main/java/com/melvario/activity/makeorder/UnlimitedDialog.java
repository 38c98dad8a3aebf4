/*
 * Builds a dialog from layout_unlimited_dialog that holds a RecyclerView of DiscountBean rows and
 * a cancel button. The constructor looks up the list view and registers the cancel button, so a
 * tap on it reaches onClick, which dismisses the dialog. Callers can register an OnSelectListener
 * and can hide the tv_rebate view through setVisible.
 */
package com.melvario.activity.makeorder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvario.R;
import com.melvario.activity.makeorder.discount.DiscountBean;
import com.melvario.base.BaseDialog;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.List;

public class UnlimitedDialog extends BaseDialog {
    private RecyclerView recyclerView;
    BaseRecyclerAdapter<DiscountBean> unlimitedAdapter;
    List<DiscountBean> unlimitedList = new ArrayList<>();
    private OnSelectListener onSelectListener;

    public UnlimitedDialog(Context context, List<DiscountBean> list, String starttime) {
        super(context);
        initBottomLayout();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Registers the cancel button so that its taps are routed to onClick below.
        setViewClick(R.id.cancel);
        unlimitedList.clear();
    }
    /**
     * Hides the tv_rebate view in this dialog's layout.
     */
    public void setVisible() {
        v.setVisible(R.id.tv_rebate, false);
    }
    @Override
    protected int getContentViewId() {
        return R.layout.layout_unlimited_dialog;
    }

    /**
     * Callback that receives a selection as a single string.
     */
    public interface OnSelectListener {
        void onSelect(String str);
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first. Only the cancel id is acted on here, and any other id
        // falls through the switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    /**
     * Binds the given list to the recycler view in a vertical, non-reversed linear layout, with
     * each row inflated from layout_unlimited_item_dialog.
     */
    private void unlimited(List<DiscountBean> lists) {
        unlimitedAdapter = new BaseRecyclerAdapter<DiscountBean>(mContext, lists, R.layout.layout_unlimited_item_dialog) {
            @Override
            public void convert(BaseRecyclerHolder holder, DiscountBean item, int position, boolean isScrolling) {

            }
        };
        LinearLayoutManager mLinearLayout = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayout);
        recyclerView.setAdapter(unlimitedAdapter);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

}
