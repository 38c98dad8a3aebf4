/*
 * Shows one tab of the signed-in consumer's group-buy records as a list, with the tab picked by
 * the int given to the constructor: 1 asks the presenter's selectAllByConsumerId, 2 asks
 * selectWonByConsumerId and 3 asks selectLoseByConsumerId. initSpellList reads the stored consumer
 * id and sends the query. The presenter answers through the SpellGroupRecordsView callbacks, which
 * refill SpellList and build a new adapter each time. A row's lottery action shows LotteryDialog,
 * waits one second, then asks the presenter to record the draw, and success reloads the tab. The
 * presenter must exist, from initPresenter, before any load is requested.
 */
package com.melvario.activity.spellgrouprecords.spellfragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseFragment;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.spellgrouprecords.LotteryBean;
import com.melvario.activity.spellgrouprecords.LotteryDialog;
import com.melvario.activity.spellgrouprecords.SpellGroupRecordsBean;
import com.melvario.activity.spellgrouprecords.SpellGroupRecordsDetailsBean;
import com.melvario.activity.spellgrouprecords.mvp.SpellGroupRecordsPresenter;
import com.melvario.activity.spellgrouprecords.mvp.SpellGroupRecordsView;
import com.melvario.activity.spellgrouprecords.spelldetails.SpellDetailsActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class SpellFragment extends BaseFragment<SpellGroupRecordsPresenter> implements SpellGroupRecordsView {

    @BindView(R.id.spell_recyclerView)
    RecyclerView spell_recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;


    /**
     * Set by the constructor and kept in the arguments. It picks both the query initSpellList
     * sends and which action row each list item shows. A value outside 1 to 3 sends no query and
     * leaves all three action rows as the layout sets them.
     */
    private int Spell;

    BaseRecyclerAdapter<SpellGroupRecordsBean> SpellAdapter;
    /**
     * The callbacks clear and refill this same list rather than replacing it, then hand it to a
     * newly built adapter.
     */
    List<SpellGroupRecordsBean> SpellList = new ArrayList<>();

    /**
     * setUserVisibleHint sends a request only while this is true; initView sets it.
     */
    protected boolean isCreated = false;

    /**
     * Holds the dialog from the most recent lottery tap so the callbacks can dismiss it. It stays
     * null until the first tap, which is why GetFail checks it first.
     */
    private LotteryDialog lotteryDialog;

    /**
     * The system rebuilds this page through this constructor after a restart, with the arguments
     * that the other one sets.
     */
    public SpellFragment() {
    }

    public SpellFragment(int spell) {
        this.Spell = spell;
        Bundle args = new Bundle();
        args.putInt("spell", spell);
        setArguments(args);
    }

    @Override
    public void initPresenter() {
        mPresenter = new SpellGroupRecordsPresenter(this);
    }

    @Override
    public void initView() {
        Spell = getArguments().getInt("spell");
        // Sends the first query, then installs the pull-to-refresh listener; both need the bound
        // views and the presenter to exist already.
        initSpellList();
        refresh();
        isCreated = true;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes can arrive before the view and presenter are ready, so nothing is
        // sent until isCreated is true, and then only when the tab becomes visible.
        if (!isCreated) {
            return;
        }
        if (isVisibleToUser) {
            initSpellList();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_spell_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again after returning from another
        // screen.
        initSpellList();
    }

    private void initSpellList() {
        Map<String, String> map = new HashMap<>();
        // The id comes from shared preferences with an empty-string default, so a signed-out user
        // still sends the query, with an empty consumerId.
        map.put("consumerId", (String) SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""));
        if (Spell == 1) {
            mPresenter.selectAllByConsumerId(map);
        } else if (Spell == 2) {
            mPresenter.selectWonByConsumerId(map);
        } else if (Spell == 3) {
            mPresenter.selectLoseByConsumerId(map);
        }
    }

    private void initSpellAdapter(List<SpellGroupRecordsBean> s) {
        // A fresh adapter is built over the given list every time data arrives; the shown callers
        // always pass SpellList.
        SpellAdapter = new BaseRecyclerAdapter<SpellGroupRecordsBean>(mActivity, s, R.layout.layout_spell_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, SpellGroupRecordsBean item, int position, boolean isScrolling) {

                // Center-cropped product image with rounded corners, 6 being the argument given to
                // GlideRoundTransform.
                RequestOptions options = new RequestOptions().centerCrop().transform(new GlideRoundTransform(6));
                Glide.with((Activity) mActivity).load(item.getImg())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.iv_product));
                // Several fields come from getSysOrderDTO(), so each record must carry a non-null
                // order.
                holder.setText(R.id.tv_orderNo, "订单号：" + item.getSysOrderDTO().getOrderNo());
                holder.setText(R.id.tv_product_name, item.getTitle());
                holder.setText(R.id.tv_sp, item.getSysOrderDTO().getProductProperties());
                holder.setText(R.id.tv_price, "¥" + item.getSysOrderDTO().getPskuAmountTotal());
                holder.setText(R.id.tv_product_number, "x" + item.getPskuCount());
                holder.setText(R.id.tv_goods_total, "共" + item.getPskuCount() + "件商品 合计：");
                holder.setText(R.id.tv_total_price, "¥" + item.getSysOrderDTO().getOrderAmountTotal());
                // Rows whose consumer id equals the stored id show both tv_originator labels and
                // hide iv_massMiss; other rows do the reverse. equals is called on the record's
                // id, so that id must be non-null.
                if (item.getConsumerId().equals((String) SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""))) {
                    holder.getView(R.id.tv_originator).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_originator2).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_massMiss).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.tv_originator).setVisibility(View.GONE);
                    holder.getView(R.id.tv_originator2).setVisibility(View.GONE);
                    holder.getView(R.id.iv_massMiss).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_rebate, "团不中返利(+" + item.getLeaderrebate() + ")");
                holder.setText(R.id.tv_rebatePrice, "¥" + item.getRebate());
                // Exactly one action row is visible per tab: tab 1 shows ll_lottery, tab 2
                // ll_inGroup, tab 3 ll_massMiss.
                switch (Spell) {
                    case 1:
                        holder.getView(R.id.ll_lottery).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_inGroup).setVisibility(View.GONE);
                        holder.getView(R.id.ll_massMiss).setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.getView(R.id.ll_lottery).setVisibility(View.GONE);
                        holder.getView(R.id.ll_inGroup).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_massMiss).setVisibility(View.GONE);
                        break;
                    case 3:
                        holder.getView(R.id.ll_lottery).setVisibility(View.GONE);
                        holder.getView(R.id.ll_inGroup).setVisibility(View.GONE);
                        holder.getView(R.id.ll_massMiss).setVisibility(View.VISIBLE);
                        break;
                }

                // The listener is set on every row, but ll_lottery is visible only in tab 1.
                holder.getView(R.id.ll_lottery).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        lotteryDialog = new LotteryDialog(mActivity);
                        lotteryDialog.show();
                        // The timer does nothing per tick; it only delays the draw request one
                        // second while the dialog is showing. The request then carries the
                        // consumer id and this row's record id as groupBuyId.
                        new CountDownTimer(1000, 1000) {
                            @Override
                            public void onTick(long l) {
                            }

                            @Override
                            public void onFinish() {
                                Map<String, String> map = new HashMap<>();
                                map.put("consumerId", (String) SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""));
                                map.put("groupBuyId", item.getId());
                                //进行领奖
                                mPresenter.updateGroupBuyDraw(map);
                            }
                        }.start();
                    }
                });

                holder.getView(R.id.ll_spellDetails).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Only tabs 2 and 3 open SpellDetailsActivity. Tab 2 also passes the order
                        // status. A tap in tab 1 does nothing.
                        switch (Spell) {
                            case 2:
                                bundle.putInt("type",2);
                                bundle.putString("status",item.getSysOrderDTO().getStatus());
                                bundle.putString("groupBuyId", item.getId());
                                bundle.putString("orderNo",item.getSysOrderDTO().getOrderNo());
                                startActivity(SpellDetailsActivity.class, bundle);
                                break;
                            case 3:
                                bundle.putInt("type",3);
                                bundle.putString("groupBuyId", item.getId());
                                bundle.putString("orderNo",item.getSysOrderDTO().getOrderNo());
                                startActivity(SpellDetailsActivity.class, bundle);
                        }
                    }
                });
            }
        };
        // The layout manager and adapter are replaced on each load, so the list starts again from
        // the top whenever data arrives.
        spell_recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        spell_recyclerView.setAdapter(SpellAdapter);
    }

    public void refresh() {
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted one second later, and the spinner stops as soon as the
                // request is sent, not when its response comes back.
                spell_recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initSpellList();
                        refresh_layout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Left empty, so the presenter's loading signals show nothing on this screen.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetSelectAllByConsumerIdSuc(List<SpellGroupRecordsBean> s) {
        // An empty result shows not_recycler_item. The list is still rebuilt, so rows from an
        // earlier load disappear.
        if (s.size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        SpellList.clear();
        SpellList.addAll(s);
        initSpellAdapter(SpellList);
    }

    @Override
    public void GetSelectWonByConsumerIdSuc(List<SpellGroupRecordsBean> s) {
        // Same handling as GetSelectAllByConsumerIdSuc, for the tab 2 query.
        if (s.size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        SpellList.clear();
        SpellList.addAll(s);
        initSpellAdapter(SpellList);
    }

    @Override
    public void GetSelectLoseByConsumerIdSuc(List<SpellGroupRecordsBean> s) {
        // Same handling as GetSelectAllByConsumerIdSuc, for the tab 3 query.
        if (s.size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        SpellList.clear();
        SpellList.addAll(s);
        initSpellAdapter(SpellList);
    }

    @Override
    public void GetUpdateGroupBuyDrawSuc(LotteryBean l) {
        // After a recorded draw the current tab is queried again so its rows are refreshed, and
        // then the dialog is closed.
        initSpellList();
        lotteryDialog.dismiss();
    }

    @Override
    public void GetFail(String result) {
        // A failure can come from a list query when no draw was ever started, so the dialog is
        // dismissed only if one exists. The presenter's message is then shown as a toast.
        if (lotteryDialog != null) {
            lotteryDialog.dismiss();
        }
        Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
    }

    /**
     * Callbacks of the shared view interface that this tab leaves empty.
     */
    @Override
    public void GetIsWinGroupBuySuc(SpellGroupRecordsDetailsBean s) {

    }

    @Override
    public void UseJQSuc(String o) {

    }
}
