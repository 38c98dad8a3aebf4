/*
 * Shows the consumer's cards and synthesis history on two tabs that share one RecyclerView. Each
 * tab click restyles the tabs, requests its data from MyNiuPresenter with the stored consumerId,
 * and installs its own adapter: a three-column grid for cards or a vertical list for records. The
 * presenter answers through the MyNiuView callbacks, which refill the backing lists in place and
 * notify the adapters. Opening synthesis creates MyNiuSyntheticDialog over the card list, and its
 * check and compose requests come back through IsToComposeNiu, IsToComposeNiuFail and composeNiu,
 * which update that dialog.
 */
package com.melvario.activity.myniunniu;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.myniunniu.mvp.MyNiuPresenter;
import com.melvario.activity.myniunniu.mvp.MyNiuView;
import com.melvario.activity.newyear.CarveRecordBean;
import com.melvario.activity.newyear.NewYearActivity;
import com.melvario.activity.newyear.WinningByBean;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.fragment.xo.ToastDialog;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的牛牛卡页面
 */
public class MyNiuNiuCardActivity extends BaseActivity<MyNiuPresenter> implements MyNiuView {

    /**
     * Assigned, together with their click handlers, by MyNiuNiuCardActivity_ViewBinding.
     */
    TextView tv_lottery;
    TextView tv_lotteryRecord;
    ImageView iv_prizeDivide;

    RecyclerView recyclerView;

    TextView tv_announcement;

    BaseRecyclerAdapter<AllUserCardsBean> CardAdapter;
    /**
     * Backing list for the card grid. It is also handed to the synthesis dialog, so it is refilled
     * in place and never reassigned.
     */
    List<AllUserCardsBean> CardList = new ArrayList<>();


    /**
     * Created only when the record tab is opened through tv_lotteryRecord.
     */
    BaseRecyclerAdapter<UserLotteryRecord> CardAdapter2;
    List<UserLotteryRecord> CardList2 = new ArrayList<>();

    /**
     * Null until the first tv_openNiuniu call; the presenter callbacks check for null before
     * updating it.
     */
    private MyNiuSyntheticDialog myNiuSyntheticDialog;

    @Override
    public void initPresenter() {
        mPresenter = new MyNiuPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("我的牛牛卡");

        Map<String, String> map = new HashMap<>();
        // The stored consumerId defaults to an empty string, and the concatenation turns whatever
        // the preference returns into a String for the request map.
        map.put("consumerId", SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, "") + "");
        mPresenter.getConsumerPoker(map);

        // The grid adapter is set up over the still-empty list, and GetConsumerPoker fills it when
        // the response arrives.
        initCardAdapter(CardList);

        Map<String, String> map1 = new HashMap<>();
        // The announcement request sends no parameters.
        mPresenter.getNiuLbData(map1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_niu_niu_card;
    }

    /**
     * Card tab: swaps the two tabs' backgrounds and text colours, hides the prize-pool button,
     * requests the cards again and puts the grid adapter back on the shared RecyclerView.
     */
    void tv_lottery() {
        tv_lottery.setBackgroundResource(R.drawable.icon_tab_no_select);
        tv_lottery.setTextColor(getResources().getColor(R.color.view_color_B51D15));
        tv_lotteryRecord.setBackgroundResource(R.drawable.icon_tab_select);
        tv_lotteryRecord.setTextColor(getResources().getColor(R.color.view_color_FFCBB9));

        iv_prizeDivide.setVisibility(View.INVISIBLE);

        Map<String, String> map = new HashMap<>();
        map.put("consumerId", SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, "") + "");
        mPresenter.getConsumerPoker(map);

        // A new adapter and grid layout manager replace whatever the record tab installed.
        initCardAdapter(CardList);
    }

    void tv_lotteryRecord() {
        tv_lotteryRecord.setBackgroundResource(R.drawable.icon_tab_no_select);
        tv_lotteryRecord.setTextColor(getResources().getColor(R.color.view_color_B51D15));
        tv_lottery.setBackgroundResource(R.drawable.icon_tab_select);
        tv_lottery.setTextColor(getResources().getColor(R.color.view_color_FFCBB9));

        // The prize-pool button is visible only on the record tab.
        iv_prizeDivide.setVisibility(View.VISIBLE);

        Map<String, String> map = new HashMap<>();
        map.put("consumerId", SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, "") + "");
        mPresenter.getPokerHistory(map);

        // The list is shown as it stands until GetPokerHistory refills it.
        initCardAdapter2(CardList2);
    }


    void tv_list() {

        startActivity(NewYearActivity.class);
        // Finishing this activity takes it off the back stack, so returning from NewYearActivity
        // does not land here.
        finish();
    }

    void iv_prizeDivide() {
        startActivity(PrizePoolDivideActivity.class);
    }

    /**
     * 去设卡页
     */
    void tv_setCard() {
        Bundle bundle = new Bundle();
        // Opens ProductDetailsActivity for a fixed product id passed under the key "id", then
        // closes this page.
        bundle.putInt("id", 869);
        startActivity(ProductDetailsActivity.class, bundle);
        finish();
    }

    /**
     * 开启牛牛
     */
    void tv_openNiuniu() {
        // A fresh dialog is built on each call, over the same CardList the grid shows.
        myNiuSyntheticDialog = new MyNiuSyntheticDialog(this, CardList);
        myNiuSyntheticDialog.setOnSelectListener(new MyNiuSyntheticDialog.OnSelectListener() {
            // Compose request: the consumerId plus the first five entries of selectItem as
            // countOne to countFive. selectItem needs at least five entries, or the indexing
            // throws.
            @Override
            public void onSyntheticNiuNiu(int[] selectItem) {
                Map<String, String> map = new HashMap<>();
                map.put("consumerId", SharedPreferencesUtil.get(MyNiuNiuCardActivity.this.mContext, LoginModel.CONSUMERID, "") + "");
                map.put("countOne", selectItem[0] + "");
                map.put("countTwo", selectItem[1] + "");
                map.put("countThree", selectItem[2] + "");
                map.put("countFour", selectItem[3] + "");
                map.put("countFive", selectItem[4] + "");
                mPresenter.composeNiu(map);
            }

            // Check request with the same five counts but no consumerId; the answer arrives
            // through IsToComposeNiu or IsToComposeNiuFail.
            @Override
            public void onIfCanNiuNiu(int[] selectItem) {
                Map<String, String> map1 = new HashMap<>();
                map1.put("countOne", selectItem[0] + "");
                map1.put("countTwo", selectItem[1] + "");
                map1.put("countThree", selectItem[2] + "");
                map1.put("countFour", selectItem[3] + "");
                map1.put("countFive", selectItem[4] + "");
                mPresenter.isToComposeNiu(map1);
            }
        });
        myNiuSyntheticDialog.show();
    }

    private void initCardAdapter(List<AllUserCardsBean> list) {
        CardAdapter = new BaseRecyclerAdapter<AllUserCardsBean>(mContext, list,
                R.layout.layout_my_niu_niu_card_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final AllUserCardsBean bean, final int position, final boolean b) {

                int niuniuCard = getMipmap(bean.getPoint());
                Glide.with(MyNiuNiuCardActivity.this.mContext).load(niuniuCard).into((ImageView) holder.getView(R.id.iv_messageList));

                // The badge is shown for a positive count and hidden otherwise, so a recycled cell
                // never keeps the previous badge.
                if (bean.getCount() > 0) {
                    holder.getView(R.id.tv_circular).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_circular, bean.getCount() + "");
                } else {
                    holder.getView(R.id.tv_circular).setVisibility(View.GONE);
                }
            }
        };
        // Nested scrolling is turned off on the shared RecyclerView, and the grid shows three
        // cards per row.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(CardAdapter);
    }

    /**
     * Maps a card value to its face image: for example, 1 gives bg_playing_cards_a and 12 gives
     * bg_playing_cards_q. Any value outside 1 to 13 falls through every case and returns 0.
     */
    private int getMipmap(int i) {
        int resId = 0;
        switch (i) {
            case 1:
                resId = R.mipmap.bg_playing_cards_a;
                break;
            case 2:
                resId = R.mipmap.bg_playing_cards_2;
                break;
            case 3:
                resId = R.mipmap.bg_playing_cards_3;
                break;
            case 4:
                resId = R.mipmap.bg_playing_cards_4;
                break;
            case 5:
                resId = R.mipmap.bg_playing_cards_5;
                break;
            case 6:
                resId = R.mipmap.bg_playing_cards_6;
                break;
            case 7:
                resId = R.mipmap.bg_playing_cards_7;
                break;
            case 8:
                resId = R.mipmap.bg_playing_cards_8;
                break;
            case 9:
                resId = R.mipmap.bg_playing_cards_9;
                break;
            case 10:
                resId = R.mipmap.bg_playing_cards_10;
                break;
            case 11:
                resId = R.mipmap.bg_playing_cards_j;
                break;
            case 12:
                resId = R.mipmap.bg_playing_cards_q;
                break;
            case 13:
                resId = R.mipmap.bg_playing_cards_k;
                break;
        }
        return resId;
    }

    private void initCardAdapter2(List<UserLotteryRecord> list) {
        CardAdapter2 = new BaseRecyclerAdapter<UserLotteryRecord>(mContext, list,
                R.layout.layout_lottery_record_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final UserLotteryRecord record, final int position, final boolean b) {

                // niuPoker holds at least five comma-separated card values; for example,
                // "1,11,5,13,2" shows ace, jack, 5, king and 2. Fewer than five parts or a
                // non-numeric part throws here.
                String[] split = record.getNiuPoker().split(",");

                Glide.with(MyNiuNiuCardActivity.this.mContext).load(getMipmap(Integer.parseInt(split[0])))
                        .into((ImageView) holder.getView(R.id.iv_card));
                Glide.with(MyNiuNiuCardActivity.this.mContext).load(getMipmap(Integer.parseInt(split[1])))
                        .into((ImageView) holder.getView(R.id.iv_card2));
                Glide.with(MyNiuNiuCardActivity.this.mContext).load(getMipmap(Integer.parseInt(split[2])))
                        .into((ImageView) holder.getView(R.id.iv_card3));
                Glide.with(MyNiuNiuCardActivity.this.mContext).load(getMipmap(Integer.parseInt(split[3])))
                        .into((ImageView) holder.getView(R.id.iv_card4));
                Glide.with(MyNiuNiuCardActivity.this.mContext).load(getMipmap(Integer.parseInt(split[4])))
                        .into((ImageView) holder.getView(R.id.iv_card5));

                // The amount string is shown with a ¥ prefix.
                holder.setText(R.id.tv_price, "¥" + record.getAmountStr());
            }
        };
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(CardAdapter2);
    }


    /**
     * 获取用户拥有的牌列表
     * @param allUserCardsBeans
     */
    @Override
    public void GetConsumerPoker(List<AllUserCardsBean> allUserCardsBeans) {
        // Clearing and refilling keeps the same list object that the adapter and any open
        // synthesis dialog hold.
        CardList.clear();
        CardList.addAll(allUserCardsBeans);
        CardAdapter.notifyDataSetChanged();
    }

    /**
     * 获取牛牛卡记录
     * @param userLotteryRecords
     */

    @Override
    public void GetPokerHistory(List<UserLotteryRecord> userLotteryRecords) {
        // The record list and its adapter are refilled in place in the same way.
        CardList2.clear();
        CardList2.addAll(userLotteryRecords);
        CardAdapter2.notifyDataSetChanged();
    }

    @Override
    public void GetConsumerNiuPool(List<CarveRecordBean> carveRecordBeans) {

    }

    @Override
    public void IsToComposeNiu(String s) {
        if (myNiuSyntheticDialog != null) {
            // Tells the open dialog that the selected cards can be combined.
            myNiuSyntheticDialog.CanSynthesized(true);
        }
    }

    @Override
    public void IsToComposeNiuFail(String s) {
        if (myNiuSyntheticDialog != null) {
            myNiuSyntheticDialog.CanSynthesized(false);
        }
        // The failure message from the check is also shown in a ToastDialog.
        ToastDialog toastDialog = new ToastDialog(mContext);
        toastDialog.setToast(s);
        toastDialog.show();
    }

    @Override
    public void GetNiuLbData(WinningByBean winningByBean) {

        // Each entry is appended to the text already present, followed by five spaces. Starting
        // from a blank view with entries "a" and "b", the text becomes "a     b     ". A second
        // response appends again rather than replacing the text.
        for (int i = 0; i < winningByBean.getList().size(); i++) {
            tv_announcement.setText(tv_announcement.getText() + winningByBean.getList().get(i) + "     ");
        }
    }

    @Override
    public void composeNiu(SyntheticNiuniuBean syntheticNiuniuBean) {

        if (myNiuSyntheticDialog != null) {
            // The synthesis dialog is marked done, then the result dialog opens with the amount
            // converted to text.
            myNiuSyntheticDialog.SynthesisSuccess();
        }

        MyNiuNiuSuccess myNiuNiuSuccess = new MyNiuNiuSuccess(mContext , syntheticNiuniuBean.getAmount() + "");
        myNiuNiuSuccess.show();
    }

    @Override
    public void GetMineFail(String message) {
        // Failure messages from the presenter are shown as a short Toast.
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Loading indicators are not shown on this page.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
