/*
 * Shows the user's balance and earnings for one of two cultivation modes, chosen by isXo. The user
 * can step or type an amount to pledge, pledge it, or extract earnings. initView requests the
 * figures through the presenter and starts a Timer that repeats the request every ten seconds. The
 * timer thread posts to a Handler, so the reload runs on the main thread. ShowCommissionSuc fills
 * the screen and stores balance, which caps the plus button and fills the amount on tv_all. Each
 * successful pledge or extraction reloads the figures, and switching modes resets the amount and
 * restarts the timer.
 */
package com.melvario.activity.blackKnight;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.blackKnight.bean.pledgedRepo.PledgePollBean;
import com.melvario.activity.blackKnight.bean.pledgedRepo.ShowCommissionBean;
import com.melvario.activity.blackKnight.mvp.pledgedRepo.PledgedRepoPresenter;
import com.melvario.activity.blackKnight.mvp.pledgedRepo.PledgedRepoView;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.BindView;
import butterknife.OnClick;

public class ToPledgeActivity extends BaseActivity<PledgedRepoPresenter> implements PledgedRepoView {

    @BindView(R.id.tv_instructions)
    TextView tv_instructions;
    @BindView(R.id.tv_oneTwo)
    TextView tv_oneTwo;
    @BindView(R.id.tv_xo)
    TextView tv_xo;
    @BindView(R.id.tv_xot)
    TextView tv_xot;
    @BindView(R.id.tv_xotEarnings)
    TextView tv_xotEarnings;
    @BindView(R.id.tv_repurchasePrice)
    TextView tv_repurchasePrice;
    @BindView(R.id.tv_expectPrice)
    TextView tv_expectPrice;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.tv_blName)
    TextView tv_blName;
    @BindView(R.id.tv_miningWay)
    TextView tv_miningWay;
    @BindView(R.id.tv_instructions2)
    TextView tv_instructions2;

    private Timer mTimer;
    /**
     * Built on the main thread while the activity is constructed, so it uses the main looper, and
     * handleMessage, and with it initData, runs there rather than on the timer thread. Only
     * message what 1 is acted on.
     */
    private Handler doActionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                initData();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer thread so no further refresh is scheduled once the screen is destroyed.
        mTimer.cancel();
    }

    private void setTimerTask() {
        // The first run comes ten seconds after scheduling, then one every ten seconds. mTimer
        // must not already be cancelled here, since a cancelled Timer rejects new tasks.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                doActionHandler.sendMessage(message);
            }
        }, 10 * 1000, 10 * 1000);//10秒刷新一次
    }

    /**
     * Sent as the string "1" or "0" under the key isXo in every request this screen makes.
     */
    private int isXo = 1;//1培育氨基橙   0培育橙豆

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_pledge_activity;
    }

    @Override
    public void initPresenter() {
        mPresenter = new PledgedRepoPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("绿洲大陆");

        // Loads the figures at once; the timer only takes over after its first ten-second delay.
        initData();

        mTimer = new Timer();
        setTimerTask();

    }

    /**
     * Zero until the first ShowCommissionSuc arrives, so before then the plus button does nothing
     * (0 < 0 is false) and tv_all writes "0.0".
     */
    private double balance = 0;

    private void initData() {
        Map<String, String> map = new HashMap<>();

        map.put("isXo", isXo + "");
        // Skips the request when no presenter is set.
        if (mPresenter != null) {
            mPresenter.showCommission(map);
        }
    }

    @OnClick({R.id.iv_minus, R.id.iv_add, R.id.tv_xo, R.id.tv_xot, R.id.tv_extract, R.id.tv_confirmPledge, R.id.tv_all})
    void funds(View view) {
        switch (view.getId()) {
            case R.id.iv_minus://减
                // An empty field counts as zero, as does text that does not parse as a double.
                if (StringUtils.isEmpty(et_number.getText().toString())) {
                    et_number.setText("0");
                }
                double d1 = parseAmount();
                // Only values above 1 are lowered, e.g. "3" becomes "2.0" and "1.5" becomes "0.5",
                // but "0.5" stays, so this button never takes the amount below zero.
                if (d1 > 1) {
                    double d = d1 - 1;
                    et_number.setText(d + "");
                }
                break;
            case R.id.iv_add://加
                if (StringUtils.isEmpty(et_number.getText().toString())) {
                    et_number.setText("0");
                }
                double d2 = parseAmount();
                // Adds one while the value is below balance, capped at balance, e.g. with balance
                // 3.0 the text "2" becomes "3.0" and further taps do nothing.
                if (d2 < balance) {
                    double d = Math.min(d2 + 1, balance);
                    et_number.setText(d + "");
                }
                break;
            case R.id.tv_xo:
                tv_instructions.setText("培育的氨基橙越多，收获的橙豆就越多哦！");
                tv_oneTwo.setText("橙豆产量");
                tv_xo.setTextColor(getResources().getColor(R.color.white));
                tv_xot.setTextColor(getResources().getColor(R.color.view_color_B3A7BA));
                tv_xo.setBackgroundResource(R.drawable.a858da_scoke_radio_8dp);
                tv_xot.setBackground(null);
                et_number.setText("0");
                // isXo is set before initData so the reload asks for the newly selected mode.
                isXo = 1;
                initData();

                // The old timer is replaced rather than rescheduled because a cancelled Timer
                // cannot take new tasks; this also restarts the ten-second countdown from the
                // moment of the switch.
                mTimer.cancel();
                mTimer = new Timer();
                setTimerTask();
                break;
            case R.id.tv_xot:
                tv_instructions.setText("培育的橙豆越多，收获的橙豆就越多哦！");
                tv_oneTwo.setText("橙豆产量");
                tv_xo.setTextColor(getResources().getColor(R.color.view_color_B3A7BA));
                tv_xot.setTextColor(getResources().getColor(R.color.white));
                tv_xo.setBackground(null);
                tv_xot.setBackgroundResource(R.drawable.a858da_scoke_radio_8dp);
                et_number.setText("0");
                isXo = 0;
                initData();
                mTimer.cancel();
                mTimer = new Timer();
                setTimerTask();
                break;
            case R.id.tv_extract:
                Map<String, String> map3 = new HashMap<>();
                map3.put("isXo", isXo + "");
                // Success arrives in ExtractedXotSuc, which reloads the figures.
                mPresenter.extractedXot(map3);
                break;
            case R.id.tv_confirmPledge:
                Map<String, String> map2 = new HashMap<>();
                map2.put("isXo", isXo + "");
                // The amount is sent as the field's raw text, e.g. "2.0" after using the step
                // buttons, with no check against balance at this point.
                map2.put("amount", et_number.getText().toString() + "");
                mPresenter.doPledge(map2);
                break;
            case R.id.tv_all:
                // Fills in the whole balance as a double string, e.g. 12.0 gives "12.0".
                et_number.setText(balance + "");
                break;
        }
    }

    private double parseAmount() {
        try {
            return Double.valueOf(et_number.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void ShowCommissionSuc(ShowCommissionBean showCommissionBean) {
        // The earnings, expected total and price lines are written the same way in both modes;
        // only the mode labels, the expected price's visibility and the unit after the balance
        // depend on isXo.
        balance = Double.valueOf(showCommissionBean.getBalance());
        tv_xotEarnings.setText(showCommissionBean.getXotCommission() + " 橙豆");//橙豆收益
        tv_expectPrice.setText("*预计¥" + showCommissionBean.getXotExchange());//预计总价
        tv_repurchasePrice.setText("*当前橙豆收购价：1 橙豆 = ¥ " + showCommissionBean.getXotPrice());//橙豆收购价
        if (isXo == 1) {
            tv_miningWay.setText("培育氨基橙");
            tv_blName.setText("可用总量");
            tv_expectPrice.setVisibility(View.VISIBLE);
            tv_instructions2.setText("*绿洲大陆中用于培育氨基橙不会消耗也不可二次使用，可随时提取");
            tv_balance.setText(showCommissionBean.getBalance() + "氨基橙");
        } else {
            tv_miningWay.setText("培育橙豆");
            tv_blName.setText("可用总量");
            tv_expectPrice.setVisibility(View.GONE);
            tv_instructions2.setText("*绿洲大陆中用于培育橙豆不会消耗也不可二次使用，可随时提取。");
            tv_balance.setText(showCommissionBean.getBalance() + "橙豆");
        }
    }

    @Override
    public void GetBlackKnightFail(String error) {
        // Every presenter failure is shown as a short toast; concatenating "" turns a null message
        // into the text "null".
        Toast.makeText(mContext, error + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void PledgePollSuc(PledgePollBean pledgePollBean) {

    }

    @Override
    public void DoPledgeSuc(PledgePollBean pledgePollBean) {
        Toast.makeText(mContext, "培育成功", Toast.LENGTH_SHORT).show();
        // Reloads so the balance and earnings reflect the new pledge.
        initData();
    }

    @Override
    public void ExtractedXotSuc(String s) {
        Toast.makeText(mContext, "收取成功", Toast.LENGTH_SHORT).show();
        initData();
    }

    @Override
    public void showLoading(String s) {
    }

    @Override
    public void stopLoading() {
    }

}
