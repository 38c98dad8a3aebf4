/*
 * Builds a vertical list of quick-collect rows with the layout_rapdi_list_item layout. initView
 * resets RapidList to ten empty strings and calls initOrderAdapter, which sets the layout manager,
 * turns off nested scrolling and attaches RapidAdapter. convert fills in nothing, so every row
 * appears as its layout is inflated. recyclerView has to be set before initView is called.
 */
package com.melvario.activity.newyear.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jiarui.base.bases.BaseFragment;
import com.melvario.R;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 速集
 */
public class RapidCollectionCardFragment extends BaseFragment {


    RecyclerView recyclerView;
    BaseRecyclerAdapter<String> RapidAdapter;

    List<String> RapidList = new ArrayList<>();

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_rapid_collection_card;
    }

    @Override
    protected void initView() {
        // The list is emptied before it is refilled, so repeated calls keep the count at ten.
        RapidList.clear();
        for (int i = 0; i<10; i++) {
            RapidList.add("");
        }
        initOrderAdapter(RapidList);
    }

    private void initOrderAdapter(List<String> datas) {
        RapidAdapter = new BaseRecyclerAdapter<String>(mActivity,datas,R.layout.layout_rapdi_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false));
        // Scrolling is left to any outer scrolling container because nested scrolling is off here.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(RapidAdapter);
    }
}
