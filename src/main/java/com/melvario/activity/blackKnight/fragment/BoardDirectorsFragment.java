/*
 * Shows this user's buyback, pledge pool and earnings figures, using presenter callbacks for
 * knight info and countdown statistics, and a websocket for live pool and statistics pushes.
 * webScoket opens a client whose connect thread subscribes with the stored consumer id, and pushed
 * frames go through the handler to the views on the main thread. onResume requests knight info;
 * KnightInfoSuc stores both buyback amounts, which the two tab clicks then swap into tv_price. The
 * volatile client field is shared by the main thread and the connect thread, and closeConnect
 * clears it whenever the page is hidden, made invisible or destroyed, and before every reconnect.
 */
package com.melvario.activity.blackKnight.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jiarui.base.bases.BaseFragment;
import com.jiarui.base.utils.StringUtils;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.billing.BillingDetailsActivity;
import com.melvario.activity.blackKnight.MoreActivity;
import com.melvario.activity.blackKnight.PledgePoolActivity;
import com.melvario.activity.blackKnight.RepoFundsActivity;
import com.melvario.activity.blackKnight.RepurchaseXOTActivity;
import com.melvario.activity.blackKnight.ToPledgeActivity;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;
import com.melvario.activity.blackKnight.bean.blackBean.BuyGiftBean;
import com.melvario.activity.blackKnight.bean.blackBean.KNightGiftListBean;
import com.melvario.activity.blackKnight.bean.blackBean.PrivilegeBean;
import com.melvario.activity.blackKnight.bean.nftNumber.MoreBean;
import com.melvario.activity.blackKnight.bean.repo.XotStatisticalBean;
import com.melvario.activity.blackKnight.dialog.InstructionsDialog;
import com.melvario.activity.blackKnight.mvp.blackKnight.BlackKnightPresenter;
import com.melvario.activity.blackKnight.mvp.blackKnight.BlackKnightView;
import com.melvario.activity.blackKnight.websocket.JWebSocketClient;
import com.melvario.activity.blackKnight.websocket.WebSocketBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.api.ApiService;
import com.melvario.pay.PrePayInfo;
import com.melvario.utils.SharedPreferencesUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.net.URI;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

public class BoardDirectorsFragment extends BaseFragment<BlackKnightPresenter> implements BlackKnightView {
    @BindView(R.id.tv_inviteCode)
    TextView tv_inviteCode;
    @BindView(R.id.tv_memberNum)
    TextView tv_memberNum;
    @BindView(R.id.tv_repoFunds)
    TextView tv_repoFunds;
    @BindView(R.id.tv_RepurchasedFund)
    TextView tv_RepurchasedFund;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_tvl)
    TextView tv_tvl;
    @BindView(R.id.tv_apy)
    TextView tv_apy;
    @BindView(R.id.tv_tvl2)
    TextView tv_tvl2;
    @BindView(R.id.tv_apy2)
    TextView tv_apy2;
    @BindView(R.id.tv_xot2)
    TextView tv_xot2;
    @BindView(R.id.tv_personalBenefits2)
    TextView tv_personalBenefits2;
    @BindView(R.id.tv_my_xo)
    TextView tv_my_xo;
    @BindView(R.id.tv_my_xot)
    TextView tv_my_xot;
    @BindView(R.id.tv_repurchasePrice)
    TextView tv_repurchasePrice;
    @BindView(R.id.tv_xot)
    TextView tv_xot;
    @BindView(R.id.tv_personalBenefits)
    TextView tv_personalBenefits;
    @BindView(R.id.tv_earnings)
    TextView tv_earnings;
    @BindView(R.id.tv_growth)
    TextView tv_growth;
    @BindView(R.id.ll_acquisition)
    LinearLayout ll_acquisition;
    @BindView(R.id.tv_currentYield)
    TextView tv_currentYield;
    @BindView(R.id.tv_annualized)
    TextView tv_annualized;
    @BindView(R.id.tv_available)
    TextView tv_available;
    @BindView(R.id.tv_extract)
    TextView tv_extract;
    @BindView(R.id.tv_dividendsXot)
    TextView tv_dividendsXot;
    @BindView(R.id.tv_dividendsXot2)
    TextView tv_dividendsXot2;
    @BindView(R.id.tv_dividendsXot3)
    TextView tv_dividendsXot3;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_hours)
    TextView tv_hours;
    @BindView(R.id.tv_minutes)
    TextView tv_minutes;
    @BindView(R.id.tv_seconds)
    TextView tv_seconds;

    /**
     * Written on the main thread and read on the connect thread, which compares it with its own
     * client to learn whether that client is still current; closeConnect sets it to null, so a
     * thread whose client was replaced or dropped closes its own client.
     */
    private volatile JWebSocketClient client;

    /**
     * buyBackAmount is the network-wide amount and buyBacked the personal one; only KnightInfoSuc
     * sets them, so they stay null until that callback has run.
     */
    private String buyBackAmount, buyBacked;
    /**
     * Besides picking the tab highlight, this value is passed as "type" to RepoFundsActivity when
     * tv_price is tapped.
     */
    private int type = 0;//全网回购资金池类型  0：全体回购池   1：个人回购池

    // Applies socket pushes to the views on the main thread
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            // The socket's onMessage is the only sender here, and it always uses what = 1.
            switch (msg.what) {
                case 1:
                    // The push is read as two pool entries plus one statistics object: entry 0
                    // fills the network-wide pledge pool views (tv_apy opens the network-wide
                    // pool) and entry 1 fills the personal ones. A list with fewer than two
                    // entries throws IndexOutOfBoundsException on the main thread.
                    Type type = new TypeToken<WebSocketBean>() {
                    }.getType();
                    WebSocketBean webSocketBean = new Gson().fromJson(msg.obj.toString(), type);
                    Log.e("msg", "1");
                    tv_apy.setText(webSocketBean.getList().get(0).getApy());
                    tv_tvl.setText(webSocketBean.getList().get(0).getTvl());
                    tv_personalBenefits.setText(webSocketBean.getList().get(0).getXotCount() + " 橙豆");
                    tv_xot.setText("¥" + webSocketBean.getList().get(0).getXotAmount());

                    tv_apy2.setText(webSocketBean.getList().get(1).getApy());
                    tv_tvl2.setText(webSocketBean.getList().get(1).getTvl());
                    tv_personalBenefits2.setText(webSocketBean.getList().get(1).getXotCount() + " 橙豆");
                    tv_xot2.setText("¥" + webSocketBean.getList().get(1).getXotAmount());

                    // The statistics object feeds the repurchase price, commission, yield, extract
                    // and dividend views; only some of them get a "¥" or "+" prefix.
                    tv_repurchasePrice.setText("¥" + webSocketBean.getStatistics().getXotPrice());
                    tv_earnings.setText(webSocketBean.getStatistics().getTotalCommission());
                    tv_growth.setText("+" + webSocketBean.getStatistics().getYesterdayCommission());
                    tv_currentYield.setText("¥" + webSocketBean.getStatistics().getDailyCommission());
                    tv_annualized.setText(webSocketBean.getStatistics().getRate());
                    tv_available.setText(webSocketBean.getStatistics().getExtracted());
                    tv_extract.setText(webSocketBean.getStatistics().getWaitExtract());

                    tv_dividendsXot.setText(webSocketBean.getStatistics().getLimitAmount());
                    tv_dividendsXot2.setText(webSocketBean.getStatistics().getDailyAmount());
                    tv_dividendsXot3.setText(webSocketBean.getStatistics().getOutputAmount());
                    break;
            }
        }
    };

    @Override
    public void initPresenter() {
        // The presenter is given this fragment as its view, so request results come back through
        // the callback methods below.
        mPresenter = new BlackKnightPresenter(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_board_directors;
    }

    @Override
    protected void initView() {
        // setUserVisibleHint or onHiddenChanged may also call webScoket; since every call closes
        // the previous client first, only the newest client stays current.
        webScoket();



    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible reconnects and asks for statistics with an empty parameter map; the
        // reply reaches XotStatisticsSuc, which starts the countdown.
        if (isVisibleToUser) {
            webScoket();
            HashMap<String, String> info = new HashMap<>();
            mPresenter.xotStatistics(info);
        } else {
            closeConnect();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Mirrors setUserVisibleHint for show and hide transactions: hiding drops the socket, and
        // showing reconnects and requests statistics again.
        if (hidden) {
            closeConnect();
        } else {
            webScoket();
            HashMap<String, String> info = new HashMap<>();
            mPresenter.xotStatistics(info);
        }
    }

    private void webScoket() {
        // The socket path ends in the stored consumer id, and an empty string is used when none is
        // saved. Each call closes the previous client and builds a new one.
        closeConnect();
        // URI.create throws IllegalArgumentException if the joined base address and id don't form
        // a valid URI.
        URI uri = URI.create(ApiService.WEB_SOCKET + (String) SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""));
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Log.e("JWebSClientService", message);
                // onMessage runs on the socket's thread, so the text is handed to the main-thread
                // handler rather than touching views here.
                Message message1 = new Message();
                message1.what = 1;
                message1.obj = message;
                handler.sendMessage(message1);
            }
        };
        // The thread is given a final copy so it keeps working on the client it was started for,
        // even after the field has been replaced or cleared.
        final JWebSocketClient client = this.client;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This blocks its own thread until the handshake finishes or fails, so
                    // initView and the visibility callbacks don't wait on the network.
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The subscribe frame is sent only when the handshake opened the socket and the
                // page still uses this client; else the client is closed. If it failed, no
                // message is sent and no retry is made.
                if (client == BoardDirectorsFragment.this.client && client.isOpen()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // The subscribe frame carries the same consumer id that ends the socket
                        // path.
                        jsonObject.put("toUserId", "" + (String) SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    client.send(jsonObject.toString());
                } else {
                    client.close();
                }
            }
        }).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen resets the pool selection and its tabs to network-wide, matching
        // the network-wide amount that KnightInfoSuc writes into tv_price.
        type = 0;
        // The selected tab always gets black_three text on bg_black_knight12, and the other tab
        // gets view_color_EED0AB text on bg_black_knight11; the two click cases below use the same
        // pairs.
        tv_repoFunds.setTextColor(getResources().getColor(R.color.black_three));
        tv_RepurchasedFund.setTextColor(getResources().getColor(R.color.view_color_EED0AB));
        tv_repoFunds.setBackgroundResource(R.mipmap.bg_black_knight12);
        tv_RepurchasedFund.setBackgroundResource(R.mipmap.bg_black_knight11);
        HashMap<String, String> info = new HashMap<>();
        // The result arrives in KnightInfoSuc, which rewrites tv_price with the network-wide
        // amount.
        mPresenter.knightInfo(info);
    }

    @OnClick({R.id.tv_RepurchasedFund, R.id.tv_repoFunds, R.id.tv_apy2, R.id.tv_apy, R.id.tv_anji, R.id.tv_repo, R.id.tv_upgrade, R.id.tv_checkDetails, R.id.rl_anji, R.id.tv_obtainXot, R.id.rl_extract, R.id.tv_chengdou, R.id.tv_price})
    void funds(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // Selecting the personal tab shows the stored personal amount without a new request,
            // so it shows the value from the last KnightInfoSuc.
            case R.id.tv_RepurchasedFund://点击个人
                type = 1;
                tv_repoFunds.setTextColor(getResources().getColor(R.color.view_color_EED0AB));
                tv_RepurchasedFund.setTextColor(getResources().getColor(R.color.black_three));
                tv_repoFunds.setBackgroundResource(R.mipmap.bg_black_knight11);
                tv_RepurchasedFund.setBackgroundResource(R.mipmap.bg_black_knight12);
                tv_price.setText("¥ " + buyBacked);
                break;
            case R.id.tv_repoFunds://点击全网
                type = 0;
                tv_repoFunds.setTextColor(getResources().getColor(R.color.black_three));
                tv_RepurchasedFund.setTextColor(getResources().getColor(R.color.view_color_EED0AB));
                tv_repoFunds.setBackgroundResource(R.mipmap.bg_black_knight12);
                tv_RepurchasedFund.setBackgroundResource(R.mipmap.bg_black_knight11);
                tv_price.setText("¥ " + buyBackAmount);
                break;
            // Details always open RepoFundsActivity with type 2, whichever tab is selected.
            case R.id.tv_checkDetails://查看详情
                bundle = new Bundle();
                bundle.putInt("type", 2);
                startActivity(RepoFundsActivity.class, bundle);
                break;
            // Tapping the amount opens the records for the selected pool, so type 0 opens
            // network-wide records and type 1 opens personal ones.
            case R.id.tv_price://我的记录
                bundle = new Bundle();
                bundle.putInt("type", type);
                startActivity(RepoFundsActivity.class, bundle);
                break;
            case R.id.tv_repo://回购
                startActivity(RepurchaseXOTActivity.class);
                break;
            case R.id.tv_upgrade://升级
                startActivity(MoreActivity.class);
                break;
            case R.id.tv_apy://点击全网质押池
                startActivity(PledgePoolActivity.class);
                break;
            // The personal pool opens PledgePoolActivity with type 1, while the network-wide pool
            // opens it with no bundle.
            case R.id.tv_apy2://点击个人质押池
                bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(PledgePoolActivity.class, bundle);
                break;
            // The two info buttons only open an InstructionsDialog with a title and fixed text;
            // they start no activity.
            case R.id.tv_anji:
                InstructionsDialog instructionsDialog = new InstructionsDialog(mActivity);
                instructionsDialog.setBtnTitle("我的氨基橙");
                instructionsDialog.show("完成握手任务后,\n在平台消费即可获得氨基橙", "");
                break;
            case R.id.tv_chengdou:
                InstructionsDialog instructionsDialog1 = new InstructionsDialog(mActivity);
                instructionsDialog1.setBtnTitle("当前绿洲收益");
                instructionsDialog1.show("当前绿洲收益=当前绿洲大陆的全部橙豆产量", "*最近一场的绿洲收购站的最终橙豆收购价");
                break;
            case R.id.rl_anji://我的氨基橙
                bundle = new Bundle();
                bundle.putInt("type", 3);
                startActivity(BillingDetailsActivity.class, bundle);
                break;
            // Both ids fall through to the same screen.
            case R.id.rl_extract://领取橙豆记录
            case R.id.tv_obtainXot://领取橙豆记录
                startActivity(ToPledgeActivity.class);
                break;
        }
    }

    /**
     * The BlackKnightView callbacks this screen doesn't use are left with empty bodies.
     */
    @Override
    public void stopLoading() {

    }

    @Override
    public void AliToPaySuc(String info) {

    }

    @Override
    public void WxToPaySuc(PrePayInfo payInfo) {

    }

    @Override
    public void KnightInfoSuc(BlackKnightBean blackKnightBean) {
        // Both amounts are kept so the tab clicks can switch tv_price without another request.
        buyBackAmount = blackKnightBean.getBuyBackAmount();
        buyBacked = blackKnightBean.getBuyBacked();

        tv_memberNum.setText("我的小尤利" + blackKnightBean.getDays() + "天了");
        tv_inviteCode.setText("我的NFT编码：" + blackKnightBean.getNftNo());

        // tv_price starts on the network-wide amount, which matches the type = 0 that onResume
        // sets before requesting.
        tv_price.setText("¥ " + buyBackAmount);

        tv_my_xo.setText(blackKnightBean.getXo());
        tv_my_xot.setText(blackKnightBean.getXot());
    }

    @Override
    public void PrivilegeInfoSuc(PrivilegeBean info) {

    }

    @Override
    public void GetByUserIdSuc(LoginBean info) {

    }

    @Override
    public void GetToPaySuc(String info) {

    }

    @Override
    public void BuyGiftSuc(BuyGiftBean payInfo) {

    }

    @Override
    public void GiftListSuc(KNightGiftListBean info) {

    }

    @Override
    public void GetBlackKnightFail(String info) {

    }

    @Override
    public void GetMoreNumber(List<MoreBean> info) {

    }

    @Override
    public void TaskPassSuc(String info) {

    }

    @Override
    public void showLoading(String info) {

    }

    @Override
    public void XotStatisticsSuc(XotStatisticalBean info) {
        // An end time of 0 hides the acquisition row; the countdown below is started in either
        // case.
        if (StringUtils.isEmpty(info.getEndTime() + "") || info.getEndTime() == 0L) {
            ll_acquisition.setVisibility(View.GONE);
        } else {
            ll_acquisition.setVisibility(View.VISIBLE);
        }
        // The remaining time is the end time minus the current system time converted back to
        // milliseconds. For example, an end time 90,500 ms ahead gives 90500, which becomes 90
        // seconds after integer division. A past end time gives a negative value.
        long currentTime = Long.valueOf(info.getEndTime()) - TimeUtil.formatTimeConvertMsec(TimeUtil.getSyatemDateText());
        // The views are passed inside WeakReference, so the timer's references alone don't keep
        // the text views reachable.
        TimeUtil.timer3(new WeakReference<TextView>(tv_day), new WeakReference<TextView>(tv_hours), new WeakReference<TextView>(tv_minutes), new WeakReference<TextView>(tv_seconds), "", (int) (currentTime / 1000), 1, 4);
    }

    @Override//销毁
    public void onDestroy() {
        super.onDestroy();
        // Closing here stops the socket from posting pushes to a handler whose views belong to a
        // destroyed fragment.
        closeConnect();
    }

    /**
     * Closes the current client if there is one and logs the disconnect; exceptions from close are
     * caught and printed.
     */
    private void closeConnect() {
        try {
            if (null != client) {
                client.close();
                Log.v("aaaaaaA", "断开连接");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Clearing the field in finally leaves it null even when close throws, so a pending
            // connect thread always sees a mismatch and closes its own client.
            client = null;
        }
    }
}
