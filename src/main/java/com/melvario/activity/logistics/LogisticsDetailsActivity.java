/*
 * initView reads the tracking number from the intent, shows it at once and sends it as the only
 * request parameter. GetViewLogisticsSuc then fills in the carrier name and sets a new adapter
 * over the trace entries. A failure only shows a toast, and showLoading and stopLoading do
 * nothing, so no progress indicator ever appears.
 */
package com.melvario.activity.logistics;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.logistics.mvp.LogisticsPresenter;
import com.melvario.activity.logistics.mvp.LogisticsView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * An order's logistics: the order screens open it with the shipment's "expressNo"; it asks
 * viewLogistics for that number and lists the carrier's tracking entries.
 */
public class LogisticsDetailsActivity extends BaseActivity<LogisticsPresenter> implements LogisticsView {
    private TextView tv_expressName;
    private TextView tv_expressNo;
    private RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_details;
    }

    @Override
    public void initPresenter() {
        mPresenter = new LogisticsPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("查看物流");
        tv_expressName = findViewById(R.id.tv_expressName);
        tv_expressNo = findViewById(R.id.tv_expressNo);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getStringExtra returns null when the extra is absent; that null is still shown and sent
        // as it is.
        String expressNo = getIntent().getStringExtra("expressNo");
        tv_expressNo.setText(expressNo);
        Map<String, String> map = new HashMap<>();
        map.put("expressNo", expressNo);
        mPresenter.viewLogistics(map);
    }

    @Override
    public void GetViewLogisticsSuc(LogisticsBean bean) {
        tv_expressName.setText(bean.getExpressName());
        // A null trace list is replaced by an empty one so the adapter always has a list to bind.
        // Each successful reply replaces the previous adapter.
        recyclerView.setAdapter(new BaseRecyclerAdapter<LogisticsBean.TraceBean>(this,
                bean.getList() == null ? new ArrayList<LogisticsBean.TraceBean>() : bean.getList(), R.layout.layout_logistics_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, LogisticsBean.TraceBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_time, item.getTime());
                holder.setText(R.id.tv_context, item.getContext());
            }
        });
    }

    @Override
    public void GetOrderListFail(String message) {
        // Prefixing "" turns a null message into the text "null" instead of passing null to
        // makeText.
        Toast.makeText(mContext, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }
}
