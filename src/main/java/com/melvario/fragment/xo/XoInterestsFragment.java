/*
 * Shows the user's XO balance, the withdrawable amount and a three-column product grid. The grid
 * switches between a buy mode and a vote mode depending on which list the server returns. Each
 * onResume reads the consumer id from shared preferences and sends two presenter requests. Their
 * callbacks fill the balance views and the grid and start countdown timers. A tap in the grid
 * stores the tapped row in index and sends another request; the matching callback then reads
 * productList at that index to build a dialog. A successful vote requests both data sets again to
 * refresh the screen.
 */
package com.melvario.fragment.xo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseFragment;
import com.jiarui.base.utils.DisplayUtil;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.activity.withdrawal.WithdrawalActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.fragment.xo.mvp.XoInterestsFragmentPresenter;
import com.melvario.fragment.xo.mvp.XoInterestsFragmentView;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.view.GridSpacingItemDecoration;
import com.melvario.webview.WebViewActivity;
import com.melvario.wxapi.ShareBargainingProductDialog;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class XoInterestsFragment extends BaseFragment<XoInterestsFragmentPresenter> implements XoInterestsFragmentView {
    @BindView(R.id.tv_myxo)
    TextView tv_myxo;
    @BindView(R.id.tv_canVote)
    TextView tv_canVote;
    @BindView(R.id.rl_freeze)
    RelativeLayout rl_freeze;
    @BindView(R.id.tv_freezexo)
    TextView tv_freezexo;
    @BindView(R.id.tv_withdrawalPrice)
    TextView tv_withdrawalPrice;
    @BindView(R.id.progress_withdrawal)
    ProgressBar progress_withdrawal;
    @BindView(R.id.ll_sale)
    LinearLayout ll_sale;
    @BindView(R.id.tv_sale)
    TextView tv_sale;
    @BindView(R.id.ll_selling)
    LinearLayout ll_selling;
    @BindView(R.id.tv_assistedWithdrawal)
    TextView tv_assistedWithdrawal;
    @BindView(R.id.tv_refreshCountdown)
    TextView tv_refreshCountdown;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_hours)
    TextView tv_hours;
    @BindView(R.id.tv_minutes)
    TextView tv_minutes;
    @BindView(R.id.tv_seconds)
    TextView tv_seconds;
    @BindView(R.id.tv_hours2)
    TextView tv_hours2;
    @BindView(R.id.tv_minutes2)
    TextView tv_minutes2;
    @BindView(R.id.tv_seconds2)
    TextView tv_seconds2;
    @BindView(R.id.tv_withdrawal)
    TextView tv_withdrawal;

    /**
     * Tracks whether the freeze explanation panel is showing; only the close icon sets it back to
     * false.
     */
    private boolean isFreeze = false;
    /**
     * Flipped on each tap of the withdrawal instructions so tv_assistedWithdrawal alternates
     * between visible and invisible.
     */
    private boolean isWithdrawal = false;
    /**
     * Set in XoRightConsumerInformationSuc to 100 minus the rounded withdrawable amount. Zero or
     * below makes tv_withdrawal open the withdrawal screen directly. The locals of the same name
     * inside the adapter hide this field.
     */
    private int progress = 0;
    /**
     * Both stay null until the consumer-information reply arrives, and vote taps return without
     * doing anything until then.
     */
    private String myXo, canVote;
    /**
     * withdrawalPrice already carries the ¥ prefix and two decimals, and goes unchanged to the
     * withdrawal screen and dialog.
     */
    private String consumerId, hpConsumerId, withdrawalPrice;
    /**
     * Backing list of the adapter. Each product reply clears and refills it in place, so the
     * adapter keeps the same reference.
     */
    private List<XoMainBodyBean.VoteBargainingBean.SkusBean> productList = new ArrayList<>();
    private BaseRecyclerAdapter<XoMainBodyBean.VoteBargainingBean.SkusBean> productAdapter;
    /**
     * index holds the grid position of the last tap that sent a request, and the reply callbacks
     * read productList at that position.
     */
    private int index = 0, type;//0购买、1投票

    /**
     * Images of every product in the bargaining list, passed to the share dialog; productId is
     * left holding the last product's id by the fill loop.
     */
    private List<String> image = new ArrayList<>();
    private int productId;

    private ShareBargainingProductDialog shareBargainingProductDialog;

    /**
     * Per-product cap on the current user's votes, taken from the product reply.
     */
    private int voteCount;
    /**
     * Milliseconds left until voting ends, captured when that countdown starts and passed to the
     * negotiate details dialog; only the bargaining branch assigns it.
     */
    private long launchCountdown;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_xo_interests;
    }

    @Override
    public void initPresenter() {
        mPresenter = new XoInterestsFragmentPresenter(this);
    }

    @Override
    protected void initView() {
        initRecyclerView(productList);
    }

    @Override
    public void onResume() {
        super.onResume();
        consumerId = (String) SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, "");
        // A stored HPCONSUMERID lasts one resume after RESET becomes "0": that resume flips RESET
        // to "1", and any later resume with RESET not "0" blanks the id before it is read below.
        if (((String) SharedPreferencesUtil.get(mActivity, LoginModel.RESET, "")).equals("0")) {
            SharedPreferencesUtil.put(mActivity, LoginModel.RESET, "1");
        } else {
            SharedPreferencesUtil.put(mActivity, LoginModel.HPCONSUMERID, "");
        }
        hpConsumerId = (String) SharedPreferencesUtil.get(mActivity, LoginModel.HPCONSUMERID, "");

        // Both requests share one params map. The consumer reply fills myXo and canVote, which
        // vote taps need, and the product reply fills the grid; nothing here orders which arrives
        // first.
        Map<String, String> params = new HashMap<>();
        params.put("consumerId", consumerId);
        mPresenter.xoRightConsumerInformation(params);
        mPresenter.xoRightInformation(params);
    }

    /**
     * Builds the adapter once over the shared list. convert reads the type field at bind time, so
     * a change of type only shows after notifyDataSetChanged rebinds the rows.
     */
    private void initRecyclerView(List<XoMainBodyBean.VoteBargainingBean.SkusBean> list) {
        productAdapter = new BaseRecyclerAdapter<XoMainBodyBean.VoteBargainingBean.SkusBean>(mActivity, list, R.layout.xo_interests_product_item) {
            @SuppressLint("NewApi")
            @Override
            public void convert(BaseRecyclerHolder holder, final XoMainBodyBean.VoteBargainingBean.SkusBean item, final int position, boolean isScrolling) {
                // Buy mode hides the vote counters and shows the sold count, the sale status and
                // the buy button.
                if (type == 0) {
                    holder.getView(R.id.iv_bgProgress).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_votes).setVisibility(View.GONE);
                    holder.getView(R.id.tv_myVotes).setVisibility(View.GONE);
                    holder.getView(R.id.ll_canBuy).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_submit, "购买");
                    holder.setText(R.id.tv_hasBeenRobbed, item.getVoteBuyCount() == null ? "已抢0" : "已抢" + item.getVoteBuyCount() + "件");

                    ProgressBar progressBar = holder.getView(R.id.progress_withdrawal);
                    // With a null sold count, the status text, button style and progress bar are
                    // not written here.
                    if (item.getVoteBuyCount() != null) {
                        // Sold out only when the sold count equals stock exactly, compared as
                        // integers. The greyed button still gets a click listener, which shows the
                        // sold-out toast.
                        if (Integer.valueOf(item.getVoteBuyCount()).equals(Integer.valueOf(item.getStock()))) {
                            holder.setTextColor(R.id.tv_submit, getResources().getColor(R.color.gray));
                            holder.getView(R.id.tv_submit).setBackgroundResource(R.drawable.d8d8d8_bg_radio_2dp);

                            holder.setText(R.id.tv_productStatus, "商品售罄");
                            progressBar.setProgress(100);
                        } else {
                            holder.setTextColor(R.id.tv_submit, getResources().getColor(R.color.black));
                            holder.getView(R.id.tv_submit).setBackgroundResource(R.drawable.ffd696_bg_radio_2dp);

                            int progress = 0;
                            if (item.getBargainingPrice() != null) {
                                // Percent sold is rounded half-up to two places, then truncated by
                                // intValue: 2 sold of 3 gives 66.666…, then 66.67, then 66. It
                                // stays 0 when the bargaining price is null, even if items were
                                // sold.
                                progress = BigDecimal.valueOf(Double.valueOf(item.getVoteBuyCount()) / Double.valueOf(item.getStock()) * 100).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
                            }
                            progressBar.setProgress(progress);

                            // Only above 50 reads as nearly sold out, so 51 switches the text but
                            // 50 does not.
                            if (progress > 50) {
                                holder.setText(R.id.tv_productStatus, "即将售罄");
                            } else
                                holder.setText(R.id.tv_productStatus, "正在疯抢");
                        }
                    }
                } else {
                    // Vote mode hides the buy row and shows the total vote count and the user's
                    // own count.
                    holder.getView(R.id.iv_bgProgress).setVisibility(View.GONE);
                    holder.getView(R.id.tv_votes).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_myVotes).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_canBuy).setVisibility(View.GONE);
                    holder.setText(R.id.tv_submit, "投票");
                    holder.setText(R.id.tv_votes, item.getAllBargainingCount() + "票");
                    // The "+n" label is written when the count is above 0 and cleared otherwise,
                    // so recycled holders do not keep text from an earlier row.
                    if (Integer.valueOf(item.getConsumerBargainingCount()).intValue() > 0) {
                        holder.setText(R.id.tv_myVotes, "+" + item.getConsumerBargainingCount());
                    } else {
                        holder.setText(R.id.tv_myVotes, "");
                    }

                    int progress = 0;
                    if (item.getBargainingPrice() != null) {
                        // Bar fill is the bargaining price as a share of profitHigh: 3 of 12 gives
                        // 25. A profitHigh of 0 gives an infinite or NaN double, which
                        // BigDecimal.valueOf rejects with NumberFormatException.
                        progress = BigDecimal.valueOf(Double.valueOf(item.getBargainingPrice()) / Double.valueOf(item.getProfitHigh()) * 100).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
                    }

                    ProgressBar progressBar = holder.getView(R.id.progress_withdrawal);
                    progressBar.setProgress(progress);
                }

                // Images are center-cropped and then rounded by GlideRoundTransform with argument
                // 4.
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(4));
                Glide.with((Activity) mActivity)
                        .load(item.getProductImg())
                        .apply(requestOptions)
                        .into((ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_productTitle, item.getTitle());
                // BigDecimal.valueOf works from the double's shortest decimal string, so 12.345
                // rounds half-up to 12.35 before the ¥ prefix is added.
                holder.setText(R.id.tv_productPrice, "¥" + BigDecimal.valueOf(Double.valueOf(item.getNowPrice())).setScale(2, BigDecimal.ROUND_HALF_UP));

                TextView textView = holder.getView(R.id.tv_originalPrice);
                // setFlags replaces the paint's flags, leaving only strike-through and
                // anti-aliasing, so lowPrice is drawn struck through.
                textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                textView.setText("¥" + BigDecimal.valueOf(Double.valueOf(item.getLowPrice())).setScale(2, BigDecimal.ROUND_HALF_UP));

                // Listeners are rebuilt on every bind, so each one captures the item and position
                // of the row being bound.
                holder.getView(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type == 0) {
                            if (item.getVoteBuyCount() != null) {
                                if (!Integer.valueOf(item.getVoteBuyCount()).equals(Integer.valueOf(item.getStock()))) {
                                    // A consumerIsBargaining of "0" gets a confirm dialog instead
                                    // of a purchase. This listener handles only the cancel button
                                    // id, which opens product details; other ids do nothing here.
                                    if (item.getConsumerIsBargaining().equals("0")) {
                                        AffirmMessageDialog affirmMessageDialog = new AffirmMessageDialog(mActivity);
                                        affirmMessageDialog.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                switch (v.getId()) {
                                                    case R.id.dialog_cancel_btn:
                                                        affirmMessageDialog.dismiss();

                                                        Bundle bundle = new Bundle();
                                                        bundle.putInt("id", Integer.valueOf(item.getProductId()));
                                                        startActivity(ProductDetailsActivity.class, bundle);
                                                        break;
                                                }
                                            }
                                        });
                                        affirmMessageDialog.show();
                                    } else {
                                        // Saves the row so GetProductSkuDetailedSuc can read its
                                        // bargaining price and ids.
                                        index = position;

                                        Map<String, String> params = new HashMap<>();
                                        params.put("productSkuDetailedId", item.getId());
                                        mPresenter.getProductSkuDetailed(params);
                                    }
                                } else {
                                    ToastDialog toastDialog = new ToastDialog(mActivity);
                                    toastDialog.setToast("该商品已售罄！");
                                    toastDialog.show();
                                }
                            }
                        } else {
                            // The user's votes on this product must stay below voteCount: with
                            // voteCount 3 and 2 votes cast, one more is allowed.
                            if (Integer.valueOf(item.getConsumerBargainingCount()).intValue() < voteCount) {
                                if (canVote == null || myXo == null) {
                                    return;
                                }
                                // Blocked only when no votes remain and the balance is under 10
                                // XO. With votes left, or with 10 XO or more, the vote is sent.
                                if (Integer.valueOf(canVote) == 0 && Double.valueOf(myXo) < 10) {
                                    ToastDialog toastDialog = new ToastDialog(mActivity);
                                    toastDialog.setToast("啊哦,XO数量不足了呢!");
                                    toastDialog.setXo();
                                    toastDialog.show();
                                } else {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("consumerId", consumerId);
                                    params.put("productSkuDetailedId", item.getId());
                                    params.put("hpConsumerId", hpConsumerId+"");
                                    mPresenter.toBargaining(params);

                                    // Counts go up locally at once, before the server replies, and
                                    // the holder text is written directly; ToBargainingSuc later
                                    // reloads both lists from the server.
                                    item.setAllBargainingCount(Integer.valueOf(item.getAllBargainingCount()) + 1 + "");
                                    item.setConsumerBargainingCount(Integer.valueOf(item.getConsumerBargainingCount()) + 1 + "");
                                    holder.setText(R.id.tv_votes, item.getAllBargainingCount() + "票");
                                    holder.setText(R.id.tv_myVotes, "+" + item.getConsumerBargainingCount());
                                }
                            } else {
                                ToastDialog toastDialog = new ToastDialog(mActivity);
                                toastDialog.setToast("您一个商品最多只能投" + voteCount + "票\n看看其他商品吧！");
                                toastDialog.show();
                            }
                        }
                    }
                });

                // Only vote mode responds to taps on the bar, by requesting bargaining details for
                // this row.
                holder.getView(R.id.progress_withdrawal).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (type) {
                            case 1:
                                index = position;

                                Map<String, String> params = new HashMap<>();
                                params.put("consumerId", consumerId);
                                params.put("productSkuDetailedId", item.getId());
                                mPresenter.getBargainingDetailed(params);
                                break;
                        }
                    }
                });

                // Tapping the image opens product details in either mode, with the product id
                // parsed to int.
                holder.getView(R.id.iv_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", Integer.valueOf(item.getProductId()));
                        startActivity(ProductDetailsActivity.class, bundle);
                    }
                });
            }
        };
        // 8dp is converted to pixels as the spacing for a 3-column grid, matching the span count
        // of the layout manager below.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, DisplayUtil.dip2px(mActivity, 8), false);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);
        recyclerView.setNestedScrollingEnabled(false);//禁止滑动
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView.setAdapter(productAdapter);
    }

    @OnClick(R.id.tv_xoInstructions)
    void tv_xoInstructions() {
        HowToGetXODialog xoDialog = new HowToGetXODialog(mActivity);
        xoDialog.show();
    }

    @OnClick(R.id.tv_xoEcological)
    void tv_xoEcological() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        startActivity(WebViewActivity.class, bundle);
    }

    @OnClick(R.id.tv_freezeInstructions)
    void tv_freezeInstructions() {
        // Only opens the panel: a second tap while it is open does nothing, and iv_freezeClose
        // hides it.
        if (!isFreeze) {
            isFreeze = true;
            rl_freeze.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_freezeClose)
    void iv_freezeClose() {
        isFreeze = false;
        rl_freeze.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_rulesInstructions)
    void tv_rulesInstructions() {
        XOBargainingRulesDialog xoBargainingRulesDialog = new XOBargainingRulesDialog(mActivity);
        xoBargainingRulesDialog.show();
    }

    @OnClick(R.id.tv_withdrawalInstructions)
    void tv_withdrawalInstructions() {
        if (!isWithdrawal) {
            isWithdrawal = true;
            tv_assistedWithdrawal.setVisibility(View.VISIBLE);
        } else {
            isWithdrawal = false;
            // INVISIBLE keeps the text's space in the layout, so the views around it do not shift
            // when it toggles.
            tv_assistedWithdrawal.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.tv_withdrawal)
    void tv_withdrawal() {
        // progress at or below 0 means the rounded withdrawable amount is at least 100. The
        // withdrawal screen then opens directly with type 59 and the ¥-prefixed price; otherwise
        // the details dialog is requested.
        if (progress <= 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 59);
            bundle.putString("price", withdrawalPrice);
            startActivity(WithdrawalActivity.class, bundle);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("consumerId", consumerId);
            mPresenter.getConsumerBargainingDetailed(params);
        }
    }

    @OnClick(R.id.progress_withdrawal)
    void progress_withdrawal() {
        // Unlike tv_withdrawal, the bar requests the details whatever the value of progress.
        Map<String, String> params = new HashMap<>();
        params.put("consumerId", consumerId);
        mPresenter.getConsumerBargainingDetailed(params);
    }

    @OnClick(R.id.tv_sale)
    void tv_sale() {
        // Uses the image list and productId filled in the bargaining branch; before that reply
        // they are empty and 0.
        shareBargainingProductDialog = new ShareBargainingProductDialog(mActivity, image, productId);
        shareBargainingProductDialog.show();
    }

    @Override
    public void XoRightInformationSuc(XoMainBodyBean resultBean) {
        voteCount = resultBean.getVoteCount();
        // Cleared first so a refresh after a vote replaces the rows instead of appending to them.
        productList.clear();
        // A non-empty sell list wins and only its first entry is shown, in buy mode. Otherwise the
        // first bargaining entry is shown in vote mode, and that list is read without a size
        // check.
        if (resultBean.getVoteSell().size() > 0) {
            // End time minus the current time in ms, cut to whole seconds for the timer: an end
            // 90500 ms away starts a 90 second countdown.
            long millisUntilFinished = Long.valueOf(resultBean.getVoteSell().get(0).getBuyEndTime()) - TimeUtil.formatTimeConvertMsec(TimeUtil.getSyatemDateText());
            TimeUtil.timer2(new WeakReference<>(tv_hours2), new WeakReference<>(tv_minutes2),
                    new WeakReference<>(tv_seconds2),
                    "", (int) (millisUntilFinished / 1000), 1, 4);
            //今日销售的数据
            ll_sale.setVisibility(View.GONE);
            ll_selling.setVisibility(View.VISIBLE);
            tv_sale.setVisibility(View.GONE);

            productList.addAll(resultBean.getVoteSell().get(0).getSkus());
            // type is set before notifyDataSetChanged, so the rebind uses the matching mode.
            type = 0;
            productAdapter.notifyDataSetChanged();
        } else {
            //发起的数据
            long millisUntilFinished = Long.valueOf(resultBean.getVoteBargaining().get(0).getVoteEndTime()) - TimeUtil.formatTimeConvertMsec(TimeUtil.getSyatemDateText());
            TimeUtil.timer2(new WeakReference<>(tv_hours), new WeakReference<>(tv_minutes),
                    new WeakReference<>(tv_seconds),
                    "", (int) (millisUntilFinished / 1000), 1, 4);
            launchCountdown = millisUntilFinished;
            ll_sale.setVisibility(View.VISIBLE);
            ll_selling.setVisibility(View.GONE);
            tv_sale.setVisibility(View.VISIBLE);

            productList.addAll(resultBean.getVoteBargaining().get(0).getSkus());
            type = 1;
            productAdapter.notifyDataSetChanged();

            // Rebuilt on each reply. Each pass overwrites productId, so the last row's id remains.
            image.clear();
            for (int i = 0; i < productList.size(); i++) {
                image.add(productList.get(i).getProductImg());
                productId = Integer.valueOf(productList.get(i).getProductId());
            }
        }
    }

    @Override
    public void XoRightConsumerInformationSuc(XoPersonalBean resultBean) {
        // New consumers see the rules dialog on load, with setClose applied before it is shown.
        if (resultBean.getIsNewConsumer().equals("1")) {
            XOBargainingRulesDialog xoBargainingRulesDialog = new XOBargainingRulesDialog(mActivity);
            xoBargainingRulesDialog.setClose();
            xoBargainingRulesDialog.show();
        }
        // Null values become "0", so the vote check in the adapter can always parse them.
        myXo = resultBean.getXo() == null ? "0" : resultBean.getXo() + "";
        canVote = resultBean.getCanUseCount() == null ? "0" : resultBean.getCanUseCount() + "";
        tv_myxo.setText(resultBean.getXo() == null ? "0" : resultBean.getXo() + "");
        tv_freezexo.setText(resultBean.getCanNotUseXo() != null ? resultBean.getCanNotUseXo() + "" : "0");
        tv_canVote.setText(resultBean.getCanUseCount() == null ? "可投票数: 0" :
                "可投票数: " + resultBean.getCanUseCount());
        tv_withdrawalPrice.setText(resultBean.getCanWithdrawalAmount() == null ? "¥0.00" :
                "¥" + BigDecimal.valueOf(Double.valueOf(resultBean.getCanWithdrawalAmount())).setScale(2, BigDecimal.ROUND_HALF_UP));
        withdrawalPrice = resultBean.getCanWithdrawalAmount() == null ? "¥0.00" :
                "¥" + BigDecimal.valueOf(Double.valueOf(resultBean.getCanWithdrawalAmount())).setScale(2, BigDecimal.ROUND_HALF_UP);

        // Seconds left until the next early-morning time, driving the refresh countdown.
        long millisUntilFinished = TimeUtil.getMillisNextEarlyMorning() - TimeUtil.formatTimeConvertMsec(TimeUtil.getSyatemDateText());
        TimeUtil.timer(new WeakReference<>(tv_refreshCountdown), "",
                (int) (millisUntilFinished / 1000), 1, 3);

        double withdrawalAmount = resultBean.getCanWithdrawalAmount() == null ? 0 : Double.valueOf(resultBean.getCanWithdrawalAmount());
        // progress is 100 minus the whole part of the rounded amount. For 37.5 it is 63 and the
        // bar shows 37; for 120 it is -20, so the bar is full and the button background turns
        // blue.
        progress = 100 - BigDecimal.valueOf(withdrawalAmount).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
        Log.e("progress", progress + "");
        // This only sets the display. The field progress also decides what a tap on tv_withdrawal
        // does.
        if (progress <= 0) {
            progress_withdrawal.setProgress(100);
            tv_withdrawal.setBackgroundResource(R.drawable.blue_bg_radio_16dp);
        } else {
            progress_withdrawal.setProgress(BigDecimal.valueOf(withdrawalAmount).setScale(2, BigDecimal.ROUND_HALF_UP).intValue());
            tv_withdrawal.setBackgroundResource(R.drawable.c3c8d8_bg_radio_16dp);
        }
    }

    @Override
    public void ToBargainingSuc(String response) {
        ToastDialog toastDialog = new ToastDialog(mActivity);
        toastDialog.setToast("投票成功 +1");
        // The response text is parsed as a number and shown with two decimals next to the success
        // message.
        toastDialog.setPrice("" + BigDecimal.valueOf(Double.valueOf(response)).setScale(2, BigDecimal.ROUND_HALF_UP));
        toastDialog.show();

        // Reloads the balance and the lists so the counts match the server after the local
        // increments.
        Map<String, String> params = new HashMap<>();
        params.put("consumerId", consumerId);
        mPresenter.xoRightConsumerInformation(params);
        mPresenter.xoRightInformation(params);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetBargainingDetailedSuc(XoBargainingDetailsBean xoBargainingDetailsBean) {
        // Uses the row stored in index by the bar tap, and the countdown captured when the list
        // loaded.
        NegotiateDetailsDialog negotiateDetailsDialog = new NegotiateDetailsDialog(mActivity,
                productList.get(index), xoBargainingDetailsBean, launchCountdown);
        negotiateDetailsDialog.show();
    }

    @Override
    public void GetConsumerBargainingDetailedSuc(List<XoConsumerBargainingDetailsBean> xoConsumerBargainingDetailsBeanList) {
        // Passes the same progress that decided between this dialog and the withdrawal screen.
        WithdrawalDialog withdrawalDialog = new WithdrawalDialog(mActivity, withdrawalPrice,
                xoConsumerBargainingDetailsBeanList, progress);
        withdrawalDialog.show();
    }

    @Override
    public void GetProductSkuDetailedSuc(List<XoProductSkuDetailsBean> xoProductSkuDetailsBeanList) {
        // index was set by the buy tap before the SKU request, so this bargaining price belongs to
        // that row.
        BargainBuyDialog bargainBuyDialog = new BargainBuyDialog(mActivity, xoProductSkuDetailsBeanList,
                productList.get(index).getBargainingPrice());
        bargainBuyDialog.setOnSelectListener(new BargainBuyDialog.OnSelectListener() {
            @Override
            public void onSelect(XoProductSkuDetailsBean xoProductSkuDetailsBean, int num) {
                ProductDetailsBean.SkuListBean sku = new ProductDetailsBean.SkuListBean();
                sku.setId(xoProductSkuDetailsBean.getId());
                sku.setMainImg(xoProductSkuDetailsBean.getMainImg());
                // Unit price is the SKU price minus the row's bargaining price, rounded half-up:
                // 99.9 minus 20 gives 79.90.
                sku.setPrice(""+BigDecimal.valueOf(Double.valueOf(xoProductSkuDetailsBean.getPrice())-Double.valueOf(productList.get(index).getBargainingPrice())).setScale(2, BigDecimal.ROUND_HALF_UP));
                sku.setProperties(xoProductSkuDetailsBean.getProperties());
                // The order screen reads the product's id as soon as it opens.
                sku.setProductId(productList.get(index).getProductId());

                Bundle bundle = new Bundle();
                bundle.putString("title", xoProductSkuDetailsBean.getTitle());
                bundle.putSerializable("sku", sku);
                bundle.putInt("num", num);
                // buyType 1, together with voteDetailedId and bargainingPrice, passes the grid
                // row's id and discount on to MakeOrderActivity.
                bundle.putInt("buyType", 1);
                bundle.putString("voteDetailedId", productList.get(index).getId());
                bundle.putString("bargainingPrice", productList.get(index).getBargainingPrice());
                startActivity(MakeOrderActivity.class, bundle);
            }
        });
        bargainBuyDialog.show();
    }

    @Override
    public void GetMineFail(String msg) {
        // Shows the failure message as a short toast; nothing on screen is reset.
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }
}
