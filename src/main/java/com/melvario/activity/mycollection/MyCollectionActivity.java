/*
 * Shows the user's collected products in a swipe-menu list, with pull-to-refresh and a delete
 * action behind each row's right-side menu. initView sets up the menu and its click listener,
 * requests the full list through the presenter and installs the refresh listener.
 * GetAllCollectionSuc then replaces the contents of myCollectionList and rebuilds the adapter. A
 * delete runs from the swipe menu to a confirm dialog, then a presenter request, then
 * DeleteCollectionSuc, which removes the remembered item from both the list and the adapter. The
 * empty-state view is shown whenever the list has no rows.
 */
package com.melvario.activity.mycollection;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.DisplayUtil;
import com.melvario.R;
import com.melvario.activity.mycollection.mvp.MyCollectionActivityPresenter;
import com.melvario.activity.mycollection.mvp.MyCollectionActivityView;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.GlideRoundTransform;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;

/**
 * 个人中心-》我的收藏
 */

public class MyCollectionActivity extends BaseActivity<MyCollectionActivityPresenter> implements MyCollectionActivityView {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;

    /**
     * Rebuilt by myCollectionAdapter() after every successful load and always backed by
     * myCollectionList, so removing from that list and notifying this adapter keeps the two in
     * step.
     */
    BaseRecyclerAdapter<MyCollectionBean> myCollectionAdapter;

    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView swipeMenuRecyclerView;

    /**
     * Empty-state view: GONE while the list has rows, VISIBLE when it has none.
     */
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;

    /**
     * Shared with the adapter; each load clears and refills it in place instead of replacing the
     * list object.
     */
    List<MyCollectionBean> myCollectionList = new ArrayList<>();

    /**
     * Row chosen in the swipe menu; it is read later by the confirm dialog, so it
     * must still match the list when that runs.
     */
    private int adapterPosition;

    /**
     * Item whose delete request was confirmed; DeleteCollectionSuc removes this item.
     */
    private MyCollectionBean pendingDeleteItem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initPresenter() {
        mPresenter = new MyCollectionActivityPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("我的收藏");

        swipeMenuRecyclerView.setItemViewSwipeEnabled(false);// 关闭条目滑动功能
        swipeMenuRecyclerView.setLongPressDragEnabled(true);// 开启拖拽

        SwipeMenuCreator mSwipeMenuCreator = getSwipeMenuCreator();
        //添加侧滑菜单
        swipeMenuRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        SwipeMenuItemClickListener mMenuItemClickListener = getSwipeMenuItemClickListener();
        //添加菜单点击监听
        swipeMenuRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        //加载收藏列表
        initMyCollectionList();
        //设置下拉刷新
        refresh();
    }

    /**
     * Requests the whole collection with an empty parameter map; a successful result arrives in
     * GetAllCollectionSuc.
     */
    private void initMyCollectionList() {
        HashMap<String, String> commonParams = new HashMap<>();
        mPresenter.getAllCollection(commonParams);
    }

    /**
     * Creates a fresh adapter over the given list and attaches it with a vertical
     * LinearLayoutManager, replacing any adapter from an earlier load.
     */
    private void myCollectionAdapter(List<MyCollectionBean> dataBeans) {
        myCollectionAdapter = new BaseRecyclerAdapter<MyCollectionBean>(this, dataBeans, R.layout.layout_my_collection_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final MyCollectionBean item, int position, boolean isScrolling) {
                RequestOptions options = new RequestOptions().centerCrop().transform(new GlideRoundTransform(6));
                Glide.with(MyCollectionActivity.this)
                        .load(item.getImg())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_product_name, item.getTitle());
                // Labels are built by string concatenation, so a sale count of 8 reads 8人已收藏 and a
                // price of 12.5 reads ¥12.5.
                holder.setText(R.id.tv_numberCollection, item.getSaleNum()+"人已收藏");
                holder.setText(R.id.tv_price,"¥" + item.getPrice());
                //点击进入商品详情
                holder.getView(R.id.ll_orderDetails).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked item's id goes to ProductDetailsActivity in a Bundle under
                        // the key id.
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getId());
                        startActivity(ProductDetailsActivity.class, bundle);
                    }
                });
            }
        };

        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipeMenuRecyclerView.setAdapter(myCollectionAdapter);
    }

    /**
     * 创建菜单：删除
     */
    private SwipeMenuCreator getSwipeMenuCreator() {
        // Every row, whatever its viewType, gets a single right-side item, so menu position 0 is
        // always delete.
        return new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(MyCollectionActivity.this);
                // The delete button is 90dp wide from API 26 up and 70dp below that, and its
                // height is 100dp either way.
                if (Build.VERSION.SDK_INT >= 26) {
                    deleteItem.setWidth(DisplayUtil.dip2px(mContext, 90));
                } else {
                    deleteItem.setWidth(DisplayUtil.dip2px(mContext, 70));
                }
                deleteItem.setHeight(DisplayUtil.dip2px(mContext, 100));
                deleteItem.setBackground(R.color.view_color_FF4A37);
                deleteItem.setText("删除");
                deleteItem.setTextColor(getResources().getColor(R.color.white));
                rightMenu.addMenuItem(deleteItem);
            }
        };
    }

    /**
     * 菜单点击：确认移除收藏
     */
    private SwipeMenuItemClickListener getSwipeMenuItemClickListener() {
        return new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Closes the menu, saves the row position, and opens the confirm dialog only for
                // menu item 0.
                menuBridge.closeMenu();
                menuBridge.getDirection(); // 左侧还是右侧菜单。
                adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                if (menuPosition == 0) {
                    final AffirmMessageDialog affirmMessageDialog = new AffirmMessageDialog(MyCollectionActivity.this);
                    affirmMessageDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel is already dismissed inside AffirmMessageDialog.onClick, so
                            // only the affirm button needs handling here, and that branch
                            // dismisses the dialog itself.
                            if (v.getId() == R.id.dialog_affirm_btn) {
                                affirmMessageDialog.dismiss();
                                HashMap<String, String> params = new HashMap<>();
                                // The item is captured at confirm time so that DeleteCollectionSuc
                                // can look it up with indexOf instead of relying on a position;
                                // its id is sent as a string under productId.
                                pendingDeleteItem = myCollectionList.get(adapterPosition);
                                params.put("productId", pendingDeleteItem.getId()+"");
                                mPresenter.deleteCollection(params);
                            }
                        }
                    });
                    affirmMessageDialog.show("您确定移除收藏?");
                }
            }
        };
    }

    /**
     * Installs the pull-to-refresh listener. Each pull waits 1000 ms, re-requests the list and
     * hides the spinner straight away, without waiting for the response.
     */
    public void refresh() {
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeMenuRecyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initMyCollectionList();
                        refresh_layout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }

    /**
     * This screen shows no loading indicator, so both loading callbacks are left empty.
     */
    @Override
    public void showLoading(String content) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void GetAllCollectionSuc(List<MyCollectionBean> bean) {
        // Sets the empty view from the result size, refills myCollectionList in place and rebuilds
        // the adapter; an empty result still gets an adapter over the empty list.
        if(bean.size() > 0){
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        myCollectionList.clear();
        myCollectionList.addAll(bean);
        myCollectionAdapter(myCollectionList);
    }

    @Override
    public void DeleteCollectionSuc(String message) {
        // Removes the row holding the item whose delete was confirmed, wherever it is now.
        int position = myCollectionList.indexOf(pendingDeleteItem);
        // When indexOf returns -1, the list and adapter are left as they are, but the empty view
        // is still refreshed below.
        if (position >= 0) {
            myCollectionList.remove(position);
            // notifyItemRemoved updates just that row instead of redrawing the whole list.
            myCollectionAdapter.notifyItemRemoved(position);
        }
        if(myCollectionList.size() > 0){
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failures are shown as a short toast carrying the message.
     */
    @Override
    public void GetMineFail(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
