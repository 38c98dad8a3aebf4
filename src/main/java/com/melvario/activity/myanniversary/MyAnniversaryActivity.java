/*
 * Lists the user's anniversaries in two sections, valid and expired, each a list of date groups
 * whose rows hold a nested swipeable list of entries. Every onResume asks the presenter for data,
 * and GetAnniversarySuc refills the backing lists and rebuilds both outer adapters. Binding each
 * outer row creates a fresh inner adapter for that group. Deleting goes from the swipe menu to a
 * confirm dialog, then to the presenter, and on success a toast and a full reload follow. Tapping
 * an entry opens AddAnniversaryActivity in edit mode with type 1, and the right toolbar icon opens
 * it in add mode with type 0.
 */
package com.melvario.activity.myanniversary;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.DisplayUtil;
import com.melvario.R;
import com.melvario.activity.myanniversary.mvp.AddAnniversaryActivityPresenter;
import com.melvario.activity.myanniversary.mvp.AddAnniversaryActivityView;
import com.melvario.activity.mycollection.AffirmMessageDialog;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的纪念日
 */

public class MyAnniversaryActivity extends BaseActivity<AddAnniversaryActivityPresenter> implements AddAnniversaryActivityView {
    /**
     * Assigned by MyAnniversaryActivity_ViewBinding from the layout ids of the same names.
     */
    RecyclerView recyclerView;
    RecyclerView rv_failure;
    LinearLayout not_recycler_item;
    ImageView iv_right;
    /**
     * The same list instance is cleared and refilled on each response, then passed to a new outer
     * adapter.
     */
    List<AnniverSaryListBean.ExpireListBean> failureAList = new ArrayList<>();
    List<AnniverSaryListBean.ExpireListBean.ListBeanX> failureAList2 = new ArrayList<>();
    List<AnniverSaryListBean.NormalListBean> itemList = new ArrayList<>();
    List<AnniverSaryListBean.NormalListBean.ListBean> itemList2 = new ArrayList<>();
    /**
     * The inner adapter fields are overwritten each time an outer row binds, so they point only at
     * the last group bound.
     */
    BaseRecyclerAdapter<AnniverSaryListBean.ExpireListBean> failureAdapter;
    BaseRecyclerAdapter<AnniverSaryListBean.ExpireListBean.ListBeanX> failureAdapter2;
    BaseRecyclerAdapter<AnniverSaryListBean.NormalListBean> itemAdapter;
    BaseRecyclerAdapter<AnniverSaryListBean.NormalListBean.ListBean> itemAdapter2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_anniversary;
    }

    @Override
    public void initPresenter() {
        // The presenter gets this activity as its view and reports back through the callback
        // methods below.
        mPresenter = new AddAnniversaryActivityPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("我的纪念日");
        // The right icon serves as the add button, and its click reaches iv_right through the
        // binding class.
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.mipmap.icon_anniversary_add);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes edits and additions made in AddAnniversaryActivity show
        // up when the user returns.
        anniversaryInit();
    }

    void iv_right() {
        Bundle bundle = new Bundle();
        // Type 0 asks the add screen for a new entry, while edits pass type 1 with an id and data.
        bundle.putInt("type", 0);
        startActivity(AddAnniversaryActivity.class, bundle);
    }

    /**
     * 获取我的纪念日
     */
    private void anniversaryInit() {
        // The request carries no parameters, only an empty map.
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getAnniversary(map);
    }


    //有效纪念日
    private void initItem(List<AnniverSaryListBean.NormalListBean> list) {
        // Each outer row is one date group showing its date string; its nested
        // SwipeMenuRecyclerView holds that group's entries.
        itemAdapter = new BaseRecyclerAdapter<AnniverSaryListBean.NormalListBean>(mContext, list, R.layout.layout_anniversary_moth) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final AnniverSaryListBean.NormalListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_time, item.getDateStr());
                final SwipeMenuRecyclerView view = holder.getView(R.id.recyclerView);
                view.setItemViewSwipeEnabled(false);//关闭侧滑
                view.setLongPressDragEnabled(true);//开启拖拽
                // Each nested list gets its own creator, which adds one delete button on the
                // right.
                view.setSwipeMenuCreator(getSwipeMenuCreator());
                view.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
                    @Override
                    public void onItemClick(SwipeMenuBridge menuBridge) {
                        // 任何操作必须先关闭菜单
                        menuBridge.closeMenu();
                        // This is the index of the tapped menu button, not of the row; with the
                        // single delete button it is 0.
                        int position = menuBridge.getPosition(); //得到右(左)滑位置
                        if (position == 0) {
                            final AffirmMessageDialog affirmMessageDialog = new AffirmMessageDialog(MyAnniversaryActivity.this);
                            affirmMessageDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (view.getId() == R.id.dialog_affirm_btn) {
                                        affirmMessageDialog.dismiss();
                                        Map map = new HashMap();
                                        // getAdapterPosition is the swiped row within this group's
                                        // list, and the id at that index is looked up only when
                                        // the user confirms, then sent as a string.
                                        map.put("id", item.getList().get(menuBridge.getAdapterPosition()).getId() + "");
                                        mPresenter.anniversaryDeleteById(map);

                                    }
                                }
                            });
                            affirmMessageDialog.show("您确定删除纪念日?");

                        }
                    }
                });
                // Binds this group's entries into the nested list that was just configured.
                initItem2(item.getList(), view);

            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(itemAdapter);

    }

    private void initItem2(List<AnniverSaryListBean.NormalListBean.ListBean> list, RecyclerView view) {
        itemAdapter2 = new BaseRecyclerAdapter<AnniverSaryListBean.NormalListBean.ListBean>(mContext, list, R.layout.layout_anniversary_item_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final AnniverSaryListBean.NormalListBean.ListBean item, int position, boolean isScrolling) {
                // Type 1 shows the lunar date, and any other type shows the solar one.
                if (item.getAnniversaryType() == 1) {
                    // substring(8) keeps the characters from index 8 on, which are the day digits
                    // for a value shaped yyyy-MM-dd; a string shorter than 8 characters would
                    // throw.
                    holder.setText(R.id.tv_day, item.getAnniversaryChineseDay().substring(8) + "日");
                } else {
                    holder.setText(R.id.tv_day, item.getAnniversaryDay().substring(8) + "日");
                }

                holder.setText(R.id.tv_name, item.getMsg());
                // A countdown of 0 reads as today, and any other count as the number of days
                // remaining.
                holder.setText(R.id.tv_data, item.getDays() == 0 ? "今天" : "还有" + item.getDays() + "天");
                holder.getView(R.id.iv_update).setVisibility(View.GONE);
                // The whole rl_update area opens the edit screen with type 1, the id as a string
                // and the entry itself as serializable data.
                holder.getView(R.id.rl_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("id", item.getId() + "");
                        bundle.putSerializable("data", item);
                        startActivity(AddAnniversaryActivity.class, bundle);
                    }
                });

            }
        };
        view.setNestedScrollingEnabled(false);
        view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        view.setAdapter(itemAdapter2);
    }


    //失效纪念日
    private void initFailureA(List<AnniverSaryListBean.ExpireListBean> list) {
        // The expired section mirrors the valid one, with the same group layout, swipe menu and
        // delete flow, but its entries are ListBeanX.
        failureAdapter = new BaseRecyclerAdapter<AnniverSaryListBean.ExpireListBean>(mContext, list, R.layout.layout_anniversary_moth) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final AnniverSaryListBean.ExpireListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_time, item.getDateStr());
                final SwipeMenuRecyclerView view = holder.getView(R.id.recyclerView);
                view.setItemViewSwipeEnabled(false);//关闭侧滑
                view.setLongPressDragEnabled(true);//开启拖拽
                view.setSwipeMenuCreator(getSwipeMenuCreator());
                view.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
                    @Override
                    public void onItemClick(SwipeMenuBridge menuBridge) {
                        // 任何操作必须先关闭菜单
                        menuBridge.closeMenu();
                        int position = menuBridge.getPosition(); //得到右(左)滑位置
                        if (position == 0) {
                            final AffirmMessageDialog affirmMessageDialog = new AffirmMessageDialog(MyAnniversaryActivity.this);
                            affirmMessageDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (view.getId() == R.id.dialog_affirm_btn) {
                                        affirmMessageDialog.dismiss();
                                        Map map = new HashMap();
                                        map.put("id", item.getList().get(menuBridge.getAdapterPosition()).getId() + "");
                                        mPresenter.anniversaryDeleteById(map);

                                    }
                                }
                            });
                            affirmMessageDialog.show("您确定删除纪念日?");
                        }
                    }
                });
                initFailureA2(item.getList(), view);
            }
        };
        rv_failure.setNestedScrollingEnabled(false);
        rv_failure.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_failure.setAdapter(failureAdapter);

    }

    private void initFailureA2(List<AnniverSaryListBean.ExpireListBean.ListBeanX> list, RecyclerView view) {
        failureAdapter2 = new BaseRecyclerAdapter<AnniverSaryListBean.ExpireListBean.ListBeanX>(mContext, list, R.layout.layout_anniversary_item_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final AnniverSaryListBean.ExpireListBean.ListBeanX item, int position, boolean isScrolling) {
                // Expired entries are greyed out, show the invalid badge and hide the countdown.
                holder.setTextColor(R.id.tv_day, getResources().getColor(R.color.gray1));
                holder.setTextColor(R.id.tv_name, getResources().getColor(R.color.gray1));
                // Type 1 uses the lunar date, any other type the solar one, as in the valid section.
                if (item.getAnniversaryType() == 1) {
                    holder.setText(R.id.tv_day, item.getAnniversaryChineseDay().substring(8) + "日");
                } else {
                    holder.setText(R.id.tv_day, item.getAnniversaryDay().substring(8) + "日");
                }
                holder.setText(R.id.tv_name, item.getMsg());
                holder.getView(R.id.iv_invalid).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_data).setVisibility(View.GONE);
                holder.getView(R.id.iv_update).setVisibility(View.GONE);
                holder.getView(R.id.rl_update).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The expired entry is copied field by field into a
                        // NormalListBean.ListBean, so the edit screen gets the same bean type as
                        // from the valid section; the id goes separately in the bundle.
                        AnniverSaryListBean.NormalListBean.ListBean bean2 = new AnniverSaryListBean.NormalListBean.ListBean();
                        bean2.setMsg(item.getMsg());
                        bean2.setIsRemind(item.getIsRemind());
                        bean2.setAnniversaryChineseDay(item.getAnniversaryChineseDay());
                        bean2.setAnniversaryDay(item.getAnniversaryDay());
                        bean2.setAnniversaryType(item.getAnniversaryType());
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("id", item.getId() + "");
                        bundle.putSerializable("data", bean2);
                        startActivity(AddAnniversaryActivity.class, bundle);
                    }
                });

            }
        };
        view.setNestedScrollingEnabled(false);
        view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        view.setAdapter(failureAdapter2);
    }

    private SwipeMenuCreator getSwipeMenuCreator() {

        return new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(MyAnniversaryActivity.this);
                // On API 26 and above the delete button is 90dp wide instead of 70dp, and its
                // height is 70dp in both cases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    deleteItem.setWidth(DisplayUtil.dip2px(mContext, 90));
                else
                    deleteItem.setWidth(DisplayUtil.dip2px(mContext, 70));
                deleteItem.setHeight(DisplayUtil.dip2px(mContext, 70));
                deleteItem.setBackground(R.color.view_color_FF4A37);
                deleteItem.setText("删除");
                deleteItem.setTextColor(getResources().getColor(R.color.white));
                rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧侧菜单。
            }
        };
    }

    @Override
    public void GetAnniversarySuc(AnniverSaryListBean response) {

        // The empty placeholder shows only when both lists are empty; a null list from the
        // response would throw here.
        if (response.getExpireList().size() == 0 && response.getNormalList().size() == 0) {
            not_recycler_item.setVisibility(View.VISIBLE);
        } else {
            not_recycler_item.setVisibility(View.GONE);
        }
        failureAList.clear();
        failureAList.addAll(response.getExpireList());
        initFailureA(failureAList);
        itemList.clear();
        itemList.addAll(response.getNormalList());
        initItem(itemList);
    }

    @Override
    public void GetMineFail(String message) {

    }

    @Override
    public void updateAnniversarySuc(String result) {

    }

    @Override
    public void AnniversaryDeleteByIdSuc(String result) {
        // After a delete the whole list is fetched again rather than the row being removed
        // locally.
        Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
        anniversaryInit();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
