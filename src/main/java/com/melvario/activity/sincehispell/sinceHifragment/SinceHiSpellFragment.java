/*
 * Shows one order list whose mode, spell, chooses its data. Mode 1 loads orders with status 20
 * through selectByStatus, and mode 2 loads records through getZHWithdraw, both for the saved
 * consumer id. The list is requested in initView, on each onResume, when the page becomes visible
 * and after a pull-to-refresh. Each success callback refills SpellList, toggles the empty
 * placeholder and rebuilds the adapter. A row's lottery area opens LotteryDialog and sends an
 * order update one second later. The dialog closes when that update succeeds or any request fails.
 */
package com.melvario.activity.sincehispell.sinceHifragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseFragment;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.order.OrderListBean;
import com.melvario.activity.sincehispell.mvp.SinceHiSpellPresenter;
import com.melvario.activity.sincehispell.mvp.SinceHiSpellView;
import com.melvario.activity.sincehispell.sincehispelldetails.SinceHiSpellDetailsActivity;
import com.melvario.activity.spellgrouprecords.LotteryDialog;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class SinceHiSpellFragment extends BaseFragment<SinceHiSpellPresenter> implements SinceHiSpellView {


    @BindView(R.id.spell_recyclerView)
    RecyclerView spell_recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;

    BaseRecyclerAdapter<OrderListBean> SpellAdapter;
    /**
     * This is the list handed to the adapter. Success callbacks clear and refill it rather than
     * replace it.
     */
    List<OrderListBean> SpellList = new ArrayList<>();
    /**
     * Read from SharedPreferences in initView and sent with every list request.
     */
    private String consumerId;

    /**
     * Set once initView has run; setUserVisibleHint does nothing before that.
     */
    protected boolean isCreated = false;
    /**
     * Page mode: 1 or 2 selects both the request in initSpellList and which row controls convert
     * shows. Any other value loads nothing.
     */
    private int spell;
    /**
     * Kept so that GetUpdateOrderSuc and GetFail can dismiss the dialog opened by the most recent
     * lottery click, since each click replaces it.
     */
    private LotteryDialog lotteryDialog;


    /**
     * The system rebuilds this page through this constructor after a restart, with the arguments
     * that the other one sets.
     */
    public SinceHiSpellFragment() {
    }

    /**
     * Stores the mode both in the field and in the arguments. initView reads it back from the
     * arguments, so the value is kept when the page is rebuilt through the empty constructor.
     */
    public SinceHiSpellFragment(int spell) {
        this.spell = spell;
        Bundle args = new Bundle();
        args.putInt("spell", spell);
        setArguments(args);
    }


    @Override
    public void initPresenter() {
        mPresenter = new SinceHiSpellPresenter(this);
    }

    @Override
    public void initView() {
        // Reading the mode from the arguments rather than from the field covers pages recreated by
        // the system.
        spell = getArguments().getInt("spell");
        consumerId = SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, "");
        initSpellList();
        // refresh only installs the pull-to-refresh listener; the first load is the initSpellList
        // call above.
        refresh();
        isCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before initView has run, consumerId and the mode are not yet read, so the hint is
        // ignored. After that, becoming visible reloads the list.
        if (!isCreated) {
            return;
        } else if (isVisibleToUser) {
            initSpellList();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the details activity also reloads the list.
        initSpellList();
    }

    /**
     * Mode 1 sends consumerId plus status 20 to selectByStatus, and mode 2 sends only consumerId
     * to getZHWithdraw. Results return through GetSelectByStatusSuc and GetZHWithdrawSuc
     * respectively.
     */
    private void initSpellList() {
        if (spell == 1) {
            Map<String, String> params = new HashMap<>();
            params.put("consumerId", consumerId);
            params.put("status", "20");
            mPresenter.selectByStatus(params);
        } else if (spell == 2) {
            Map<String, String> params = new HashMap<>();
            params.put("consumerId", consumerId);
            mPresenter.getZHWithdraw(params);
        }
    }


    /**
     * Each call builds a new adapter over the given list and attaches it with a fresh vertical
     * LinearLayoutManager, so every successful load redraws the whole list.
     */
    private void initSpellAdapter(List<OrderListBean> spellList) {
        SpellAdapter = new BaseRecyclerAdapter<OrderListBean>(mActivity, spellList, R.layout.layout_since_hi_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, OrderListBean item, int position, boolean isScrolling) {
                // The product image is center-cropped, then rounded by GlideRoundTransform with
                // the argument 6.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(6));

                Glide.with((Activity) mActivity)
                        .load(item.getProductSkuImg())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_orderNo, "订单号：" + item.getOrderNo());
                holder.setText(R.id.tv_product_name, item.getProductTitle());
                holder.setText(R.id.tv_sp, item.getProductProperties());
                // Amounts are shown as the bean returns them, after the currency sign. The count
                // gets an x prefix, so a count of 2 shows x2.
                holder.setText(R.id.tv_price, "¥" + item.getPskuAmountTotal());
                holder.setText(R.id.tv_product_number, "x" + item.getPskuCount());
                holder.setText(R.id.tv_total_price, "¥" + item.getOrderAmountTotal());


                // Mode 1 shows the lottery area and hides the in-group area, and mode 2 does the
                // reverse. Both are set on every bind because row holders are reused.
                switch (spell) {
                    case 1:
                        holder.getView(R.id.ll_lottery).setVisibility(View.VISIBLE);
                        holder.getView(R.id.ll_inGroup).setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.getView(R.id.ll_lottery).setVisibility(View.GONE);
                        holder.getView(R.id.ll_inGroup).setVisibility(View.VISIBLE);
                        break;
                }


                holder.getView(R.id.ll_lottery).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        lotteryDialog = new LotteryDialog(mActivity);
                        lotteryDialog.show();
                        // Update the order after the lottery dialog has been shown for one second
                        new CountDownTimer(1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {


                                // The update sends this row's order id with status 4, and its
                                // result arrives in GetUpdateOrderSuc.
                                Map<String, String> params = new HashMap<>();
                                params.put("orderId", item.getId());
                                params.put("status", "4");
                                mPresenter.updateOrder(params);

                            }
                        }.start();
                    }
                });

                holder.getView(R.id.ll_spellDetails).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Only mode 2 opens the details screen, passing the row's withdrawal id
                        // under withdrawId. In mode 1 the click does nothing.
                        switch (spell) {
                            case 1:
                                break;
                            case 2:
                                bundle.putString("withdrawId", item.getWithdrawalId());
                                startActivity(SinceHiSpellDetailsActivity.class, bundle);
                                break;
                        }
                    }
                });


            }
        };
        spell_recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        spell_recyclerView.setAdapter(SpellAdapter);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_spell_fragment;
    }

    /**
     * Left empty, so the presenter's loading calls have no visible effect on this page.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    public void refresh() {
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The reload starts one second after the pull, and the spinner stops right then
                // rather than when the reload's result arrives.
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

    @Override
    public void GetSelectByStatusSuc(List<OrderListBean> bean) {
        // An empty result shows the not_recycler_item placeholder, and any rows hide it. The
        // adapter is rebuilt either way, so an empty result also clears the old rows.
        if (bean.size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        SpellList.clear();
        SpellList.addAll(bean);
        initSpellAdapter(SpellList);
    }

    @Override
    public void GetUpdateOrderSuc(String bean) {
        // After a successful update the list is requested again, so the changed order reloads, and
        // the dialog from the last lottery click closes.
        initSpellList();
        lotteryDialog.dismiss();
    }

    @Override
    public void GetZHWithdrawSuc(List<OrderListBean> bean) {
        // Same handling as GetSelectByStatusSuc, applied to the mode 2 records.
        if (bean.size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        SpellList.clear();
        SpellList.addAll(bean);
        initSpellAdapter(SpellList);
    }

    @Override
    public void GetZHWithdrawDetailsSuc(OrderListBean bean) {

    }

    @Override
    public void GetFail(String massage) {
        // The null check covers failures of list requests made before any lottery click has
        // created a dialog.
        if (lotteryDialog != null) {
            lotteryDialog.dismiss();
        }

    }


}
