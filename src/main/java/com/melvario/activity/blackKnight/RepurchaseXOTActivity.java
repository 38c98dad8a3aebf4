/*
 * Shows a buy-back screen with a countdown, two running totals and a filterable list of offers.
 * Loading is chained: initView requests statistics, and XotStatisticsSuc fills the countdown and
 * totals and then requests the list for the current tab. Tab clicks in funds also request the
 * list, and every list response rebuilds the adapter over the shared list field. A row's button on
 * an unfinished offer requests its detail, RepoDetailSuc opens a dialog, and the count picked
 * there is sent with the offer id to repoApply. The position field is the one piece of state that
 * both the tab clicks and the statistics response read.
 */
package com.melvario.activity.blackKnight;

import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.blackKnight.bean.repo.RepoDetailsBean;
import com.melvario.activity.blackKnight.bean.repo.RepoRecordListBean;
import com.melvario.activity.blackKnight.bean.repo.XotStatisticalBean;
import com.melvario.activity.blackKnight.dialog.RepurchaseXoDialog;
import com.melvario.activity.blackKnight.mvp.repo.RepoPresenter;
import com.melvario.activity.blackKnight.mvp.repo.RepoView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：绿洲收购站
 */
public class RepurchaseXOTActivity extends BaseActivity<RepoPresenter> implements RepoView {
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_hours)
    TextView tv_hours;
    @BindView(R.id.tv_minutes)
    TextView tv_minutes;
    @BindView(R.id.tv_seconds)
    TextView tv_seconds;
    @BindView(R.id.tv_cumulativeRepurchase)
    TextView tv_cumulativeRepurchase;
    @BindView(R.id.tv_expectedBuyBack)
    TextView tv_expectedBuyBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_passCard)
    TextView tv_passCard;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_physical)
    TextView tv_physical;
    @BindView(R.id.view3)
    View view3;

    /**
     * Replaced with a new adapter each time initRecyclerView runs, so it always belongs to the
     * latest list response.
     */
    BaseRecyclerAdapter<RepoDetailsBean> Adapter;
    /**
     * The same instance is cleared and refilled in RepoListSuc, then handed to the new adapter, so
     * rows always read this list.
     */
    private List<RepoDetailsBean> list = new ArrayList<>();
    private int type = 1;
    /**
     * Written by funds and read by XotStatisticsSuc, so a statistics response reloads the tab the
     * user last chose.
     */
    private int position = 0;//列表类型 0 全部 1 通证 2 实物

    /**
     * Replaced by a new dialog on every detail response.
     */
    private RepurchaseXoDialog repurchaseXoDialog;

    @Override
    public void initPresenter() {
        mPresenter = new RepoPresenter(this);
    }

    /**
     * Only the statistics are requested here; the first list request is made from XotStatisticsSuc
     * once they arrive.
     */
    @Override
    public void initView() {
        setTitle("绿洲收购站");

        Map<String, String> map = new HashMap<>();
        mPresenter.xotStatistics(map);
    }

    /**
     * Each case bolds its own label, shows only its own indicator view and requests the list. The
     * "all" tab sends an empty type, while the other two send position as text; for example,
     * tv_passCard sends "1".
     */
    @OnClick({R.id.tv_all, R.id.tv_passCard, R.id.tv_physical})
    void funds(View view) {
        Map<String, String> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.tv_all:
                position = 0;
                tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_passCard.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_physical.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.GONE);

                map.put("type", "");
                mPresenter.repoList(map);
                break;
            case R.id.tv_passCard:
                position = 1;
                tv_passCard.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_physical.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                view3.setVisibility(View.GONE);

                map.put("type", position + "");
                mPresenter.repoList(map);
                break;
            case R.id.tv_physical:
                position = 2;
                tv_physical.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_passCard.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_all.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                view1.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
                view3.setVisibility(View.VISIBLE);

                map.put("type", position + "");
                mPresenter.repoList(map);
                break;
        }
    }

    /**
     * Builds a fresh adapter and layout manager on every call instead of updating the old adapter.
     * Rows are bound from the given list at bind time.
     */
    private void initRecyclerView(final List<RepoDetailsBean> list) {
        Adapter = new BaseRecyclerAdapter<RepoDetailsBean>(mContext, list, R.layout.layout_repurchas_xo_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final RepoDetailsBean t, int position, boolean isScrolling) {
                // Type 1 rows show a money amount and the remaining sum, while every other type
                // shows a product with a whole quantity and remaining stock. Math.rint rounds half
                // to even, so a minNum of "2.5" becomes 2 and is shown as "* 2".
                if (t.getType() == 1) {
                    holder.setText(R.id.tv_title, "¥ " + t.getMinNum() + "橙豆收购基金");
                    // Each branch sets the visibility of tv_spe itself because holders are reused,
                    // and a reused row would otherwise keep the other branch's setting.
                    holder.getView(R.id.tv_spe).setVisibility(View.GONE);
                    holder.setText(R.id.tv_name, "剩余金额");
                    holder.setText(R.id.tv_remainingPrice, "¥" + t.getRemain());
                } else {
                    holder.getView(R.id.tv_spe).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_title, t.getProductName());
                    holder.setText(R.id.tv_num, "* " + (int) Math.rint(Double.valueOf(t.getMinNum())));
                    holder.setText(R.id.tv_spe, t.getSkuName());
                    holder.setText(R.id.tv_name, "剩余库存");
                    holder.setText(R.id.tv_remainingPrice, (int) Math.rint(Double.valueOf(t.getTotal())) + "");
                }

                holder.setText(R.id.tv_initial, "1XOT = ¥" + t.getInitialPrice());
                holder.setText(R.id.tv_current, "1XOT = ¥" + t.getCurrentRatio());
                Glide.with(mContext).load(t.getBannerImg()).into((ImageView) holder.getView(R.id.iv_image));

                // An isFinish of 0 marks an open offer. Only that value gets the sell label and
                // the active background.
                if (t.getIsFinish() == 0) {
                    holder.setText(R.id.tv_apply, "出售橙豆");
                    holder.getView(R.id.tv_apply).setBackgroundResource(R.drawable.shape_login_confirm);
                } else {
                    holder.setText(R.id.tv_apply, "收购完成");
                    holder.getView(R.id.tv_apply).setBackgroundResource(R.drawable.bg_00b578_4dp);
                }

                holder.getView(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The check is repeated here, so a tap on a finished row sends no request
                        // even though the button still has a listener.
                        if (t.getIsFinish() == 0) {
                            Map<String, String> map = new HashMap<>();
                            map.put("id", t.getId() + "");
                            mPresenter.repoDetail(map);
                        }
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(Adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repurchase_x_o;
    }

    /**
     * No loading indicator is shown for any request.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Shows the failure message from any request. Concatenating with "" prints a null message as
     * "null" instead of throwing.
     */
    @Override
    public void GetBlackKnightFail(String message) {
        Toast.makeText(mContext, message + "", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows fixed text, and the server's message is ignored. Neither the list nor the statistics
     * are reloaded here.
     */
    @Override
    public void RepoApplySuc(String message) {
        Toast.makeText(mContext, "收购成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * The detail bean is passed into the dialog, and its id is captured so the count chosen in the
     * dialog is applied to that same offer.
     */
    @Override
    public void RepoDetailSuc(final RepoDetailsBean bean) {
        repurchaseXoDialog = new RepurchaseXoDialog(mContext, bean);
        repurchaseXoDialog.setOnSelectListener(new RepurchaseXoDialog.OnSelectListener() {
            @Override
            public void onSelect(int purchaseNum) {
                Map<String, String> map = new HashMap<>();
                map.put("count", purchaseNum + "");
                map.put("id", bean.getId() + "");
                mPresenter.repoApply(map);
            }
        });
        repurchaseXoDialog.show();
    }

    /**
     * Copies the response into the field list and rebuilds the adapter around it.
     */
    @Override
    public void RepoListSuc(List<RepoDetailsBean> list) {
        this.list.clear();
        this.list.addAll(list);
        initRecyclerView(this.list);
    }

    @Override
    public void RepoRecordListSuc(RepoRecordListBean commissionRecordBean) {

    }

    @Override
    public void XotStatisticsSuc(XotStatisticalBean bean) {
        // The end time, parsed as milliseconds, minus the current time read back from TimeUtil
        // gives the milliseconds left. For example, an end 3,600,000 ms away gives 3600 seconds,
        // and that whole-second count is passed to the countdown.
        long remainingTime = Long.valueOf(bean.getEndTime()) - TimeUtil.formatTimeConvertMsec(TimeUtil.getSyatemDateText());
        TimeUtil.timer3(new WeakReference<>(tv_day), new WeakReference<>(tv_hours), new WeakReference<>(tv_minutes), new WeakReference<>(tv_seconds), "", (int) (remainingTime / 1000), 1, 4);

        tv_cumulativeRepurchase.setText("¥ " + bean.getCurrentBackBuyTotal());
        tv_expectedBuyBack.setText("¥ " + bean.getCurrentRoundFee());

        // Uses the same filter rule as funds: tab 0 sends an empty type, and tabs 1 and 2 send
        // their number.
        Map<String, String> map = new HashMap<>();
        if (position == 0) {
            map.put("type", "");
        } else {
            map.put("type", position + "");
        }
        mPresenter.repoList(map);
    }

    @Override
    public void ShowCommissionRecordSuc(RepoRecordListBean commissionRecordBean) {

    }
}
