/*
 * Shows one of two lists, chosen by the type argument. A type of 1 gives a ranked list of users
 * with their card counts, and any other value gives the groups the stored consumer has joined.
 * initView asks the presenter for the pool summary and then for the list that matches type. The
 * presenter answers through the NewYearView callbacks, which refill the matching backing list and
 * notify its adapter, so each adapter is created before its request goes out. Another callback
 * keeps only cards with a positive count and shows them in a dialog.
 */
package com.melvario.activity.newyear.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseFragment;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.newyear.BonusPoolDataBean;
import com.melvario.activity.newyear.CardLeaderboardBean;
import com.melvario.activity.newyear.RemainingCardsBean;
import com.melvario.activity.newyear.RemainingCardsDialog;
import com.melvario.activity.newyear.SetCardBean;
import com.melvario.activity.newyear.WinningByBean;
import com.melvario.activity.newyear.mvp.NewYearPresenter;
import com.melvario.activity.newyear.mvp.NewYearView;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.wxapi.ShareProductDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only one of the two list adapters is created per instance, in initView, so each list callback
 * relies on its own request having been the one sent.
 */
public class CardLeaderboardFragment extends BaseFragment<NewYearPresenter> implements NewYearView {


    RecyclerView recyclerView;
    TextView tv_price;
    TextView tv_hasChange;
    TextView tv_cardNumber;
    BaseRecyclerAdapter<CardLeaderboardBean> setCardAdapter;
    BaseRecyclerAdapter<SetCardBean> setCardAdapter2;
    List<CardLeaderboardBean> setCardList = new ArrayList<>();
    List<SetCardBean> setCardList2 = new ArrayList<>();
    private BaseRecyclerAdapter<String> itemAdapter;
    /**
     * The initializer's value is overwritten in initView by the value read from the arguments.
     */
    private int type = 1;//1代表龙虎榜 2.代表已参与

    /**
     * The system rebuilds this page through this constructor after a restart, with the arguments
     * that the other one sets.
     */
    public CardLeaderboardFragment() {
    }

    /**
     * Writes type into the arguments under the key "type", which is the key initView reads back.
     */
    public CardLeaderboardFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void initPresenter() {
        mPresenter = new NewYearPresenter(this);
    }



    @Override
    protected void initView() {
        // If no arguments were set, getArguments returns null and this line throws. If the Bundle
        // lacks the key, getInt gives 0, which takes the joined-groups branch.
        type = getArguments().getInt("type");
        // The same empty map is passed to both the pool request and the ranking request.
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getPoolData(map);
        if (type == 1) {
            initOrderAdapter(setCardList);
            mPresenter.getPokerRank(map);
        } else {
            initOrderAdapter2(setCardList2);
            Map map1 = new HashMap<>();
            // The consumer id comes from shared preferences, and the default given here is used
            // when nothing is stored.
            map1.put("consumerId", SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""));
            mPresenter.getNiuGroupBuy(map1);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_is_set_card;
    }

    /**
     * Requests every card in the pool. The answer arrives in GetAllPokerPool, which filters it and
     * opens the dialog.
     */
    void tv_click() {
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getAllPokerPool(map);
    }

    /**
     * Opens product details for the fixed id 869 and then finishes the host activity, so that
     * activity is gone when details closes.
     */
    void tv_setCard() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", 869);
        startActivity(ProductDetailsActivity.class, bundle);
        mActivity.finish();
    }

    private void initOrderAdapter(List<CardLeaderboardBean> setCardList) {
        setCardAdapter = new BaseRecyclerAdapter<CardLeaderboardBean>(mActivity, setCardList, R.layout.layout_card_leaderboard_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, CardLeaderboardBean bean, int position, boolean isScrolling) {
                ImageView iv_xo = holder.getView(R.id.iv_xo);
                // The first three positions get an icon of their own and hide the number text.
                // Later positions show position + 1, so position 3 shows 4.
                if (position == 0 || position == 1 || position == 2) {
                    iv_xo.setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                    switch (position) {
                        case 0:
                            iv_xo.setImageResource(R.mipmap.icon_xo_one);
                            break;
                        case 1:
                            iv_xo.setImageResource(R.mipmap.icon_xo_two);
                            break;
                        case 2:
                            iv_xo.setImageResource(R.mipmap.icon_xo_three);
                            break;
                    }
                } else {
                    iv_xo.setVisibility(View.GONE);
                    holder.getView(R.id.tv_ranking).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_ranking, (position + 1) + "");
                }
                Glide.with(mActivity)
                        .load(bean.getAvatarUrl())
                        .into((ImageView) holder.getView(R.id.iv_avator));
                holder.setText(R.id.user_name, bean.getNickName());
                holder.setText(R.id.tv_num, "*" + bean.getCount());
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(setCardAdapter);
    }


    private void initOrderAdapter2(List<SetCardBean> setCardList) {
        setCardAdapter2 = new BaseRecyclerAdapter<SetCardBean>(mActivity, setCardList, R.layout.layout_is_set_cards_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final SetCardBean bean, int position, boolean isScrolling) {
                RecyclerView iv_recyclerView = holder.getView(R.id.iv_recyclerView);
                // The head row is the members' images and then the leader's, copied so that the
                // bean's own list stays as it came however often the row is bound.
                List<String> heads = new ArrayList<>(bean.getImgList());
                heads.add(bean.getLeadImg());
                initItem(iv_recyclerView,heads);
                // The leader image is loaded here as well as being the last entry in the head row.
                Glide.with(mActivity).load(bean.getLeadImg()).into((ImageView) holder.getView(R.id.iv_head));

                // The product picture is center-cropped and then passed through
                // GlideRoundTransform with the argument 6.
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(6));
                Glide.with(mActivity).load(bean.getImg()).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_product));

                holder.setText(R.id.tv_name, bean.getConsumerName());
                // For example, maxCount 5 with groupNowCount 3 gives 2 in this text.
                holder.setText(R.id.tv_few_people, "还差" + (bean.getMaxCount() - bean.getGroupNowCount()) + "人拼团成功");
                holder.setText(R.id.tv_product_name, bean.getTitle());
                holder.setText(R.id.tv_sp, bean.getProductSkuDTO().getProperties());
                holder.setText(R.id.tv_price, "¥" + bean.getPrice());
                holder.setText(R.id.tv_product_number, "x" + bean.getPskuCount());
                holder.setText(R.id.tv_goods_total, "共" + bean.getPskuCount() + "件商品 合计：");
                holder.setText(R.id.tv_total_price, "¥" + bean.getAmount());
                // The countdown is groupTime minus the current time, divided by 1000 and narrowed
                // to int. For example, a difference of 90000 gives 90. A groupTime already passed
                // gives a negative value, and the cast wraps if the quotient exceeds int range.
                long timer = 0;
                timer = bean.getGroupTime() - TimeUtil.formatTimeConvertMsec(TimeUtil.getSyatemDateText());//倒计时时间
                // Wrapping the view in a WeakReference means the reference passed in does not by
                // itself keep the row's view reachable.
                TimeUtil.timer(new WeakReference<TextView>(holder.getView(R.id.tv_countdown)), "", (int) (timer / 1000), 1, 2);

                holder.getView(R.id.ll_details).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.getView(R.id.tv_invite_friends).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // One shared list is cleared and refilled with this row's image, so the
                        // dialog gets only the tapped row's picture.
                        image.clear();
                        image.add(bean.getImg());
                        // Both ids are parsed with Integer.valueOf on tap, so a non-numeric
                        // product id or record id throws NumberFormatException. The trailing 1 is
                        // passed through as given.
                        shareProductDialog = new ShareProductDialog(mActivity, image, Integer.valueOf(bean.getProductSkuDTO().getProductId()), Integer.valueOf(bean.getId()), bean.getTitle(), 1);
                        shareProductDialog.show();
                    }
                });
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(setCardAdapter2);
    }

    /**
     * Builds a new horizontal adapter for the given head list each time a row binds, replacing
     * itemAdapter, so that field refers only to the adapter from the most recent bind.
     */
    private void initItem(RecyclerView view, List<String> bean) {
        itemAdapter = new BaseRecyclerAdapter<String>(mActivity, bean, R.layout.layout_head_image_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, String bean, int position, boolean isScrolling) {
                Glide.with(mActivity).load(bean).into((ImageView) holder.getView(R.id.iv_group_head));
            }
        };
        view.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        view.setAdapter(itemAdapter);
    }

    /***
     * 分享
     */

    private ShareProductDialog shareProductDialog;
    /**
     * A single list instance is reused for every share tap. Each tap clears it before adding the
     * tapped row's image.
     */
    private List<String> image = new ArrayList<>();

    /**
     * Holds only the cards with a positive count from the latest GetAllPokerPool answer.
     */
    private List<RemainingCardsBean> remainingCardsBeans = new ArrayList<>();

    //龙虎榜
    @Override
    public void GetPokerRank(List<CardLeaderboardBean> cardLeaderboardBeans) {
        // The adapter was built on this list object, so the list is emptied and refilled in place
        // before notifyDataSetChanged.
        setCardList.clear();
        setCardList.addAll(cardLeaderboardBeans);
        setCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void GetPoolData(BonusPoolDataBean bean) {
        // The amount is shown as returned, the niu count is turned into text by concatenation, and
        // the pool count appears inside a sentence after a leading space.
        tv_price.setText(bean.getAmount());
        tv_hasChange.setText(bean.getNiuCount() + "");
        tv_cardNumber.setText(" " + "本副牌还剩：" + bean.getPoolCount() + " 张牌");
    }

    //查看剩余牌
    @Override
    public void GetAllPokerPool(List<RemainingCardsBean> remainingCardsBeans) {
        // The parameter shares the field's name, so this picks the field that keeps the filtered
        // cards.
        this.remainingCardsBeans.clear();
        for (int i = 0; i <remainingCardsBeans.size() ; i++) {
            // Cards with a count of zero or less are dropped. For example, counts 2, 0 and 1 leave
            // two entries.
            if (remainingCardsBeans.get(i).getCount()>0) {//显示剩余的卡牌
                this.remainingCardsBeans.add(remainingCardsBeans.get(i));
            }
        }
        // A new dialog is built for each answer, over the field list that the next answer will
        // clear and refill.
        RemainingCardsDialog remainingCardsDialog = new RemainingCardsDialog(mActivity, this.remainingCardsBeans);
        remainingCardsDialog.show();
    }

    @Override
    public void GetNiuGroupBuy(List<SetCardBean> setCardBeans) {
        // The joined-groups adapter was built on this list object, so the list is refilled in
        // place before notifying.
        setCardList2.clear();
        setCardList2.addAll(setCardBeans);
        setCardAdapter2.notifyDataSetChanged();
    }

    @Override
    public void GetSelectByIdSuc(InGroupBean bean) {
        // Packs the selected group for MakeOrderActivity: the id as text, the variant and map as
        // Serializable values, the two counts as ints, with buyType fixed at 2 and whereGet fixed
        // at "2".
        Bundle bundle = new Bundle();
        bundle.putString("groupBuyId", "" + bean.getId());
        bundle.putString("title", bean.getTitle());
        bundle.putSerializable("sku", bean.getProductSkuDTO());
        bundle.putSerializable("map", bean.getMap());
        bundle.putInt("maxCount", bean.getMaxCount());
        bundle.putInt("num", bean.getPskuCount());
        bundle.putInt("buyType", 2);
        bundle.putString("whereGet", "2");
        startActivity(MakeOrderActivity.class, bundle);
    }

    @Override
    public void GetNiuLbData(WinningByBean winningByBean) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetMineFail(String msg) {

    }
}
