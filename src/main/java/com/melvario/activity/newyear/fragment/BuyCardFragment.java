/*
 * Fills a vertical list with ten placeholder rows, each bound from an empty string, and gives each
 * row's buy button a click listener that does nothing. initView rebuilds the backing list before
 * creating the adapter and attaching it, and the list view's own nested scrolling is turned off.
 */
package com.melvario.activity.newyear.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jiarui.base.bases.BaseFragment;
import com.melvario.R;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.List;

public class BuyCardFragment extends BaseFragment {
    RecyclerView recyclerView;
    BaseRecyclerAdapter<String> setCardAdapter;
    List<String> setCardList = new ArrayList<>();

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        // Clearing first keeps the list at exactly ten entries if initView runs again, instead of
        // growing by ten each time.
        setCardList.clear();
        for (int i = 0; i < 10; i++) {
            setCardList.add("");
        }
        initOrderAdapter(setCardList);

    }

    /**
     * A new adapter and layout manager are made on every call and replace the previous ones on the
     * list view.
     */
    private void initOrderAdapter(List<String> setCardList) {
        setCardAdapter = new BaseRecyclerAdapter<String>(mActivity, setCardList, R.layout.layout_buy_card_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, String bean, int position, boolean isScrolling) {
                holder.getView(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(setCardAdapter);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_is_set_card;
    }
}
