/*
 * Shows a pledge-pool dashboard with two modes, XO and XOT, chosen by the isXo field, and keeps it
 * refreshed while the screen is alive. Every refresh goes through initData, which sends isXo to
 * the presenter. The presenter answers through PledgePollSuc, which fills the summary text views
 * and rebuilds the list adapter. A Timer ticks every 10 seconds on its own thread and posts a
 * message to a main-thread Handler, which calls initData, so initData always runs on the UI
 * thread. Resuming the screen or switching modes with tv_xo or tv_xot restarts that timer.
 */
package com.melvario.activity.blackKnight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.blackKnight.bean.pledgedRepo.PledgePollBean;
import com.melvario.activity.blackKnight.bean.pledgedRepo.ShowCommissionBean;
import com.melvario.activity.blackKnight.mvp.pledgedRepo.PledgedRepoPresenter;
import com.melvario.activity.blackKnight.mvp.pledgedRepo.PledgedRepoView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The view fields are filled by PledgePoolActivity_ViewBinding, which also routes the clicks to
 * funds.
 */
public class PledgePoolActivity extends BaseActivity<PledgedRepoPresenter> implements PledgedRepoView {
    RecyclerView recyclerView;
    TextView tv_xo;
    TextView tv_xot;
    /**
     * Backing list for the adapter; it is cleared and refilled in place on each successful
     * response.
     */
    List<PledgePollBean.ListBean> list = new ArrayList<>();
    BaseRecyclerAdapter<PledgePollBean.ListBean> Adapter;

    /**
     * Replaced with a new instance on each restart, because a cancelled java.util.Timer rejects
     * new schedule calls.
     */
    private Timer mTimer;

    @Override
    public void initPresenter() {
        mPresenter = new PledgedRepoPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A type extra of 1 opens the screen in XOT mode. The extra is then removed so later
        // resumes keep whatever mode the user picked instead of forcing XOT again.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tv_xo.setTextColor(getResources().getColor(R.color.view_color_7B7B7B));
            tv_xot.setTextColor(getResources().getColor(R.color.black_three));
            tv_xo.setBackground(null);
            tv_xot.setBackgroundResource(R.drawable.white_scoke_radio_8dp);
            isXo = 0;
            getIntent().removeExtra("type");
        }
        // Fetches at once on every resume, because the timer below only fires its first tick after
        // 10 seconds.
        initData();
        // Cancelling before replacing keeps a single 10-second loop; without it each resume would
        // leave another timer running.
        if (null != mTimer) {  //清除旧的定时器
            mTimer.cancel();
        }

        mTimer = new Timer();
        setTimerTask();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pledge_pool;
    }

    @Override
    public void initView() {
        setTitle("绿洲大陆");

    }

    /**
     * Builds the request from the current mode, e.g. {isXo="1"} for XO or {isXo="0"} for XOT.
     * Nothing is sent while the presenter is unset.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("isXo", isXo + "");
        if (mPresenter != null)
            mPresenter.pledgePoll(map);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void ShowCommissionSuc(ShowCommissionBean model) {

    }

    @Override
    public void ExtractedXotSuc(String model) {

    }

    @Override
    public void DoPledgeSuc(PledgePollBean model) {

    }

    @Override
    public void GetBlackKnightFail(String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the periodic ticks so no new refresh messages are scheduled after the screen is
        // destroyed.
        mTimer.cancel();
    }

    /**
     * Created while the activity is constructed on the main thread, so it is tied to the main
     * looper and handleMessage runs there. Only messages with what == 1 trigger a refresh.
     */
    private Handler doActionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initData();   //定时刷新数据
            }
        }
    };


    /**
     * 定时器任务
     */
    private void setTimerTask() {
        // First run after 10 000 ms, then every 10 000 ms, on the timer's background thread. The
        // task only posts a message and leaves the refresh to the handler.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                doActionHandler.sendMessage(message);
            }
        }, 10 * 1000, 10 * 1000);
    }


    /**
     * Handles clicks on the four views bound in PledgePoolActivity_ViewBinding. tv_detail opens
     * RepoFundsActivity with type 2, tv_toPledge opens ToPledgeActivity, and tv_xo and tv_xot
     * switch the mode.
     */
    void funds(View view) {
        switch (view.getId()) {
            case R.id.tv_detail: //绿洲大陆明细
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startActivity(RepoFundsActivity.class,bundle);
                break;
            case R.id.tv_toPledge:
                startActivity(ToPledgeActivity.class);
                break;
            case R.id.tv_xo: //默认是1号XO
                tv_xo.setTextColor(getResources().getColor(R.color.black_three));
                tv_xot.setTextColor(getResources().getColor(R.color.view_color_7B7B7B));
                tv_xo.setBackgroundResource(R.drawable.white_scoke_radio_8dp);
                tv_xot.setBackground(null);
                isXo = 1;
                // Switching mode fetches the new data at once and restarts the timer, so the next
                // automatic refresh comes 10 seconds after the switch rather than on the old
                // schedule.
                initData();
                mTimer.cancel();
                mTimer = new Timer();
                setTimerTask();

                break;
            case R.id.tv_xot:
                tv_xo.setTextColor(getResources().getColor(R.color.view_color_7B7B7B));
                tv_xot.setTextColor(getResources().getColor(R.color.black_three));
                tv_xo.setBackground(null);
                tv_xot.setBackgroundResource(R.drawable.white_scoke_radio_8dp);
                isXo = 0;
                initData();
                mTimer.cancel();
                mTimer = new Timer();
                setTimerTask();
                break;
        }
    }

    /**
     * Shared by initData, the row binder and PledgePollSuc; each reads the value current at the
     * moment it runs.
     */
    private int isXo = 1;   //1 代表XO   0 代表XOT
    TextView tv_PledgeXo;   //己方质押XO 数量/己方质押XOT 数量
    TextView tv_cumulativeXot;      //累计已释放XO/XOT数量
    TextView tv_earnings;   //个人累计收益
    TextView tv_xoOrXot;     //名称显示:1号绿洲培育氨基橙总量 /    2号绿洲培育橙豆总量
    TextView tv_pledgeTotal;    //质押总量
    TextView tv_cumulativeOutput;   //累计产出
    TextView tv_TodayOutput;    //今日产出
    TextView tv_repurchase;     //累计回购


    /**
     * Creates a fresh adapter and layout manager on every call, so each response replaces the
     * whole list.
     */
    private void initRecyclerView(List<PledgePollBean.ListBean> list) {
        Adapter = new BaseRecyclerAdapter<PledgePollBean.ListBean>(mContext, list, R.layout.layout_pledge_pool_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, PledgePollBean.ListBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_name, item.getNickname());
                // isXo is read as each row is bound and picks the unit suffix appended to the
                // three amounts.
                if (isXo == 1) {
                    holder.setText(R.id.tv_hasPledged, item.getPledgeTotal() + "氨基橙");
                    holder.setText(R.id.tv_daysGet, item.getDailyTotal() + "氨基橙");
                    holder.setText(R.id.tv_cumulative, item.getCumulativeTotal() + "氨基橙");
                }else{
                    holder.setText(R.id.tv_hasPledged, item.getPledgeTotal() + "橙豆");
                    holder.setText(R.id.tv_daysGet, item.getDailyTotal() + "橙豆");
                    holder.setText(R.id.tv_cumulative, item.getCumulativeTotal() + "橙豆");
                }

                // The rate is shown as returned, with no formatting.
                holder.setText(R.id.tv_accounted, item.getRate());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(Adapter);
    }


    @Override
    public void PledgePollSuc(PledgePollBean model) {
        // Both branches set the same count and total; only the title label depends on the mode.
        if (isXo == 1) {
            tv_PledgeXo.setText(model.getPledgeCount() + "");
            tv_xoOrXot.setText("1号绿洲培育氨基橙总量");
            tv_pledgeTotal.setText(model.getPledgeTotal()+"");
        } else {
            tv_PledgeXo.setText(model.getPledgeCount() + "");
            tv_xoOrXot.setText("2号绿洲培育橙豆总量");
            tv_pledgeTotal.setText(model.getPledgeTotal()+"");

        }
        tv_cumulativeXot.setText(model.getCumulativeCount() + "");
        // BigDecimal.valueOf goes through Double.toString, so 12.345 stays 12.345 and rounds
        // HALF_UP to 12.35, while 3.1 is padded to 3.10.
        tv_cumulativeOutput.setText(BigDecimal.valueOf(Double.valueOf(model.getCumulativeTotal())).setScale(2, RoundingMode.HALF_UP) + "");
        tv_TodayOutput.setText(BigDecimal.valueOf(Double.valueOf(model.getDailyTotal())).setScale(2, RoundingMode.HALF_UP) + "");
        tv_repurchase.setText(model.getCumulativeBackBuy() + "");
        // Refills the existing list object, then binds it to a new adapter.
        list.clear();
        list.addAll(model.getList());
        initRecyclerView(list);
    }
}
