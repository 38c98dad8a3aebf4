/*
 * Lists every gift object vertically and opens ObjectGiftActivity for the row tapped. initView
 * asks GiftClassActivityPresenter for the object list with an empty parameter map. The result
 * arrives in GetTagListSuc, which copies it into allObjectsList and only then builds and attaches
 * the adapter. The activity implements the same GiftClassActivityView contract as the gift
 * catalogue screen, so the hot-product, tag and product callbacks are empty. Loading and failure
 * are not shown to the user.
 */
package com.melvario.activity.giftClass;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.giftClass.mvp.GiftClassActivityPresenter;
import com.melvario.activity.giftClass.mvp.GiftClassActivityView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

public class AllObjectsActivity extends BaseActivity<GiftClassActivityPresenter> implements GiftClassActivityView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    BaseRecyclerAdapter<ListObjectBean> allObjectsAdapter;
    /**
     * Backing list handed to the adapter; every result clears and refills it.
     */
    List<ListObjectBean> allObjectsList = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter = new GiftClassActivityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_objects;
    }

    @Override
    public void initView() {
        setTitle("所有对象");
        boxInit();
    }

    private void boxInit() {
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getTagList(map);
    }

    /**
     * Builds a new adapter and sets it on recyclerView each time results arrive. Each row shows
     * the title and msg; appending "" turns a null msg into the text "null".
     */
    private void initBox(final List<ListObjectBean> classList) {
        allObjectsAdapter = new BaseRecyclerAdapter<ListObjectBean>(mContext, classList, R.layout.layout_all_object_item) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final ListObjectBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_object, item.getTitle());
                holder.setText(R.id.tv_introduce, item.getMsg() + "");
                holder.getView(R.id.rl_object).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ObjectGiftActivity gets both tagName (the object's title) and id as
                        // strings, whereas the product screens pass an int id.
                        Bundle bundle = new Bundle();
                        bundle.putString("tagName", item.getTitle() + "");
                        bundle.putString("id", item.getId() + "");
                        startActivity(ObjectGiftActivity.class, bundle);
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(allObjectsAdapter);
    }

    @Override
    public void GetHtProductSuc(List<HotProductBean> list) {

    }

    @Override
    public void GetTagListSuc(List<ListObjectBean> list) {
        allObjectsList.clear();
        allObjectsList.addAll(list);
        initBox(allObjectsList);
    }

    @Override
    public void GetTagSuc(List<ClassItemBean> list) {

    }

    @Override
    public void GetAllProductSuc(List<AllProductBean> list) {
    }

    @Override
    public void GetMineFail(String message) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
