/*
 * Bottom dialog that lists group-size options and reports the one tapped. The constructor builds
 * the list at once from the given CloudsBean list. The caller then sets an OnSelectListener and
 * calls show. A tap hands the item to the listener and closes the dialog.
 */
package com.melvario.activity.spellgroup;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvario.R;
import com.melvario.activity.productdetails.CloudsBean;
import com.melvario.base.BaseDialog;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.List;

/**
 * 成团人数
 */

public class ClustersNumberDialog extends BaseDialog {
    private RecyclerView recyclerView;
    BaseRecyclerAdapter<CloudsBean> PinAdapter;


    public ClustersNumberDialog(Context context, List<CloudsBean> list) {
        super(context);
        initBottomLayout();
        recyclerView = (RecyclerView) v.getView(R.id.recyclerView);
        initAdapter(list);

    }

    private void initAdapter(List<CloudsBean> list) {
        PinAdapter = new BaseRecyclerAdapter<CloudsBean>(mContext, list, R.layout.layout_clusters_number_dialog_item) {

            @Override
            public void convert(BaseRecyclerHolder holder, CloudsBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_num, item.getGroupName());
                // The listener field is read when a row is tapped, not when it is bound, so a
                // listener set after construction still takes effect. With none set, a tap does
                // nothing and the dialog stays open.
                holder.getView(R.id.ll_num).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onSelectListener != null) {
                            onSelectListener.onSelect(item);
                            dismiss();
                        }
                    }
                });
            }

        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(PinAdapter);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_clusters_number_dialog;
    }

    //选中完成
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(CloudsBean cloudsBean);
    }
}
