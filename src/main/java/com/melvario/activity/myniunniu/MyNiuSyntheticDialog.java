/*
 * Shows the user's cards in a six-column grid and lets them fill five slots to try a synthesis.
 * Tapping a grid card copies its point value into the first empty entry of selectCard, lowers that
 * card's count and shows the matching slot. Tapping a filled slot empties it and gives the count
 * back. When a tap fills the fifth slot, the listener's onIfCanNiuNiu gets the array, and
 * CanSynthesized is the only method here that can enable the synthesize button, whose tap passes
 * the array to onSyntheticNiuNiu. SynthesisSuccess empties every slot without returning counts,
 * and the grid and slots share the same bean objects, so each count change is made on them before
 * the adapter is refreshed.
 */
package com.melvario.activity.myniunniu;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jiarui.base.utils.DisplayUtil;
import com.melvario.R;
import com.melvario.base.BaseDialog;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyNiuSyntheticDialog extends BaseDialog {


    private RecyclerView recyclerView;
    /**
     * Grid adapter built in initCardAdapter over the same list as CardList; the position it
     * reports to convert is later used as an index into CardList when a slot is emptied.
     */
    BaseRecyclerAdapter<AllUserCardsBean> CardAdapter;
    /**
     * The constructor replaces this with the caller's list before the adapter is built, so the
     * initial empty list is never shown.
     */
    List<AllUserCardsBean> CardList = new ArrayList<>();
    private ImageView ivCard,ivCard2,ivCard3,ivCard4,ivCard5;
    private RelativeLayout rlCard,rlCard2,rlCard3,rlCard4,rlCard5;
    private TextView tv_synthetic;
    private OnSelectListener onSelectListener;

    /**
     * Grid position each slot's card came from, so emptying slot n adds one back to that bean's
     * count; a value is only meaningful while the matching selectCard entry is non-zero, and 0
     * otherwise.
     */
    private int cardPosition, cardPosition2, cardPosition3, cardPosition4, cardPosition5;
    /**
     * Point values of the five slots in order, 0 meaning empty; the point switch maps 1 to 13, so
     * any value above 0 marks a filled slot.
     */
    private int[] selectCard = new int[5];

    public MyNiuSyntheticDialog(Context context, List<AllUserCardsBean> beans) {
        super(context);
        setCanceledOnTouchOutside(true);
        initCenterLayout();

        this.CardList = beans;
        v.setOnClickListener(R.id.tv_card, this);
        v.setOnClickListener(R.id.tv_card2, this);
        v.setOnClickListener(R.id.tv_card3, this);
        v.setOnClickListener(R.id.tv_card4, this);
        v.setOnClickListener(R.id.tv_card5, this);
        v.setOnClickListener(R.id.tv_synthetic, this);
        v.setOnClickListener(R.id.iv_close, this);

        tv_synthetic = (TextView) v.getView(R.id.tv_synthetic);
        // The synthesize button starts disabled and is re-enabled only by CanSynthesized(true),
        // which follows the check of a full set of five.
        tv_synthetic.setClickable(false);
        ivCard = (ImageView) v.getView(R.id.iv_card);
        ivCard2 = (ImageView) v.getView(R.id.iv_card2);
        ivCard3 = (ImageView) v.getView(R.id.iv_card3);
        ivCard4 = (ImageView) v.getView(R.id.iv_card4);
        ivCard5 = (ImageView) v.getView(R.id.iv_card5);
        rlCard = (RelativeLayout) v.getView(R.id.rl_card);
        rlCard2 = (RelativeLayout) v.getView(R.id.rl_card2);
        rlCard3 = (RelativeLayout) v.getView(R.id.rl_card3);
        rlCard4 = (RelativeLayout) v.getView(R.id.rl_card4);
        rlCard5 = (RelativeLayout) v.getView(R.id.rl_card5);

        recyclerView = (RecyclerView) v.getView(R.id.recyclerView);
        initCardAdapter(CardList);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each of the five slot branches empties one slot: it hides it, zeroes its selectCard
        // entry, returns one to the source bean's count and disables synthesis, since the set is
        // no longer complete. Example: slots [3,5,7,9,1] with slot 2 tapped becomes [3,0,7,9,1],
        // and the bean at cardPosition2 goes from 0 to 1, so its tile shows again in the grid.
        if (view.getId() == R.id.tv_card){
            rlCard.setVisibility(View.GONE);
            selectCard[0] = 0;
            CardList.get(cardPosition).setCount(CardList.get(cardPosition).getCount() + 1);
            CardAdapter.notifyDataSetChanged();

            tv_synthetic.setBackgroundResource(R.mipmap.bg_dialog_no_niu_synthetic);
            tv_synthetic.setClickable(false);
        }else if (view.getId() == R.id.tv_card2){
            rlCard2.setVisibility(View.GONE);
            selectCard[1] = 0;
            CardList.get(cardPosition2).setCount(CardList.get(cardPosition2).getCount() + 1);
            CardAdapter.notifyDataSetChanged();

            tv_synthetic.setBackgroundResource(R.mipmap.bg_dialog_no_niu_synthetic);
            tv_synthetic.setClickable(false);
        }else if (view.getId() == R.id.tv_card3){
            rlCard3.setVisibility(View.GONE);
            selectCard[2] = 0;
            CardList.get(cardPosition3).setCount(CardList.get(cardPosition3).getCount() + 1);
            CardAdapter.notifyDataSetChanged();

            tv_synthetic.setBackgroundResource(R.mipmap.bg_dialog_no_niu_synthetic);
            tv_synthetic.setClickable(false);
        }else if (view.getId() == R.id.tv_card4){
            rlCard4.setVisibility(View.GONE);
            selectCard[3] = 0;
            CardList.get(cardPosition4).setCount(CardList.get(cardPosition4).getCount() + 1);
            CardAdapter.notifyDataSetChanged();

            tv_synthetic.setBackgroundResource(R.mipmap.bg_dialog_no_niu_synthetic);
            tv_synthetic.setClickable(false);
        }else if (view.getId() == R.id.tv_card5){
            rlCard5.setVisibility(View.GONE);
            selectCard[4] = 0;
            CardList.get(cardPosition5).setCount(CardList.get(cardPosition5).getCount() + 1);
            CardAdapter.notifyDataSetChanged();

            tv_synthetic.setBackgroundResource(R.mipmap.bg_dialog_no_niu_synthetic);
            tv_synthetic.setClickable(false);
        }else if (view.getId() == R.id.tv_synthetic){
            if (null != onSelectListener) {
                onSelectListener.onSyntheticNiuNiu(selectCard);
            }
        }else if (view.getId() == R.id.iv_close){
            dismiss();
        }
    }

    /**
     * Builds the grid adapter and its layout; each bound tile shows the card image for its point,
     * is visible only while its count is above 0, and on tap moves one copy into the first empty
     * slot.
     */
    private void initCardAdapter(List<AllUserCardsBean> beans) {

        CardAdapter = new BaseRecyclerAdapter<AllUserCardsBean>(
                mContext, beans, R.layout.layout_dialog_my_niu_niu_card_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final AllUserCardsBean item, final int position, boolean isScrolling) {

                // Point 1 to 13 picks a card image; any other point leaves card at 0.
                int card = 0;
                switch (item.getPoint()) {
                    case 1:
                        card = R.mipmap.bg_playing_cards_a;
                        break;
                    case 2:
                        card = R.mipmap.bg_playing_cards_2;
                        break;
                    case 3:
                        card = R.mipmap.bg_playing_cards_3;
                        break;
                    case 4:
                        card = R.mipmap.bg_playing_cards_4;
                        break;
                    case 5:
                        card = R.mipmap.bg_playing_cards_5;
                        break;
                    case 6:
                        card = R.mipmap.bg_playing_cards_6;
                        break;
                    case 7:
                        card = R.mipmap.bg_playing_cards_7;
                        break;
                    case 8:
                        card = R.mipmap.bg_playing_cards_8;
                        break;
                    case 9:
                        card = R.mipmap.bg_playing_cards_9;
                        break;
                    case 10:
                        card = R.mipmap.bg_playing_cards_10;
                        break;
                    case 11:
                        card = R.mipmap.bg_playing_cards_j;
                        break;
                    case 12:
                        card = R.mipmap.bg_playing_cards_q;
                        break;
                    case 13:
                        card = R.mipmap.bg_playing_cards_k;
                        break;
                }
                Glide.with((Context) mContext).load(card).into((ImageView) holder.getView(R.id.iv_messageList));
                // 卡牌数量
                if (item.getCount() > 0) {
                    holder.getView(R.id.rl_card).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_circular).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_circular, "" + item.getCount());
                } else {
                    holder.getView(R.id.rl_card).setVisibility(View.GONE);
                    holder.getView(R.id.tv_circular).setVisibility(View.GONE);
                }

                holder.getView(R.id.rl_card).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Scans slots from index 0 upward, fills the first empty one, then
                        // returns, so one tap fills exactly one slot; with all five filled the
                        // loop ends with no change.
                        for (int i = 0; i < selectCard.length; i++) {
                            if (selectCard[i] <= 0) {
                                selectCard[i] = item.getPoint();
                                // The count drops before notifyDataSetChanged so the rebound tile
                                // shows the new number, or disappears when it reaches 0.
                                item.setCount(item.getCount() - 1);
                                Log.e("getCount==", item.getCount() + "");
                                CardAdapter.notifyDataSetChanged();
                                int card = 0;
                                switch (item.getPoint()) {
                                    case 1:
                                        card = R.mipmap.bg_playing_cards_a;
                                        break;
                                    case 2:
                                        card = R.mipmap.bg_playing_cards_2;
                                        break;
                                    case 3:
                                        card = R.mipmap.bg_playing_cards_3;
                                        break;
                                    case 4:
                                        card = R.mipmap.bg_playing_cards_4;
                                        break;
                                    case 5:
                                        card = R.mipmap.bg_playing_cards_5;
                                        break;
                                    case 6:
                                        card = R.mipmap.bg_playing_cards_6;
                                        break;
                                    case 7:
                                        card = R.mipmap.bg_playing_cards_7;
                                        break;
                                    case 8:
                                        card = R.mipmap.bg_playing_cards_8;
                                        break;
                                    case 9:
                                        card = R.mipmap.bg_playing_cards_9;
                                        break;
                                    case 10:
                                        card = R.mipmap.bg_playing_cards_10;
                                        break;
                                    case 11:
                                        card = R.mipmap.bg_playing_cards_j;
                                        break;
                                    case 12:
                                        card = R.mipmap.bg_playing_cards_q;
                                        break;
                                    case 13:
                                        card = R.mipmap.bg_playing_cards_k;
                                        break;
                                }

                                // Records the source position and draws the card in the slot just
                                // filled. Example: slots [3,0,7,0,0], tapping a 5 at grid position
                                // 2 fills index 1, giving [3,5,7,0,0] with cardPosition2 = 2.
                                switch (i) {
                                    case 0:
                                        cardPosition = position;
                                        rlCard.setVisibility(View.VISIBLE);
                                        Glide.with((Context) mContext).load(card).into(ivCard);
                                        break;
                                    case 1:
                                        cardPosition2 = position;
                                        rlCard2.setVisibility(View.VISIBLE);
                                        Glide.with((Context) mContext).load(card).into(ivCard2);
                                        break;
                                    case 2:
                                        cardPosition3 = position;
                                        rlCard3.setVisibility(View.VISIBLE);
                                        Glide.with((Context) mContext).load(card).into(ivCard3);
                                        break;
                                    case 3:
                                        cardPosition4 = position;
                                        rlCard4.setVisibility(View.VISIBLE);
                                        Glide.with((Context) mContext).load(card).into(ivCard4);
                                        break;
                                    case 4:
                                        cardPosition5 = position;
                                        rlCard5.setVisibility(View.VISIBLE);
                                        Glide.with((Context) mContext).load(card).into(ivCard5);
                                        break;
                                }

                                // Counts filled slots; values can reach 5 only at the last index
                                // and only when every slot is filled, so the check fires once per
                                // tap that completes the set.
                                int values = 0;
                                for (int j = 0; j < selectCard.length; j++) {
                                    if (selectCard[j] > 0) {
                                        values++;
                                    }
                                    if (values == 5){
                                        setSyntheticNiu(selectCard);
                                    }
                                }

                                return;
                            }
                        }
                    }
                });
            }
        };


        // item分割线
        int spanCount = 6;
        // spanCount must match the column count given to GridLayoutManager below for the
        // decoration's per-column spacing to line up.
        int spacing = DisplayUtil.dip2px(mContext, 6);
        boolean includeEdge = false;
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(spanCount, spacing, includeEdge);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 6));
        recyclerView.setAdapter(CardAdapter);
    }

    /* 是否可以合成牛牛 */
    private void setSyntheticNiu(int[] selectCard) {
        // 查看是否可以合成牛牛
        if (null != onSelectListener) {
            // With no listener set nothing is asked, so the synthesize button stays disabled.
            onSelectListener.onIfCanNiuNiu(selectCard);
        }
    }

    /**
     * Answer to onIfCanNiuNiu: true enables the synthesize button with the active background,
     * false keeps it disabled with the inactive one.
     */
    public void CanSynthesized(boolean canSynthesized) {
        if (canSynthesized){
            tv_synthetic.setBackgroundResource(R.mipmap.bg_dialog_niu_synthetic);
            tv_synthetic.setClickable(true);
        }else {
            tv_synthetic.setBackgroundResource(R.mipmap.bg_dialog_no_niu_synthetic);
            tv_synthetic.setClickable(false);
        }
    }

    /**
     * Clears all five slots and their positions without adding counts back, so the five used cards
     * stay deducted from the grid; selectCard is zeroed in place, keeping the instance already
     * handed to the listener.
     */
    public void SynthesisSuccess() {
        for (int i = 0; i < selectCard.length; i++) {
            selectCard[i] = 0;
        }
        cardPosition = 0;
        rlCard.setVisibility(View.GONE);
        cardPosition2 = 0;
        rlCard2.setVisibility(View.GONE);
        cardPosition3 = 0;
        rlCard3.setVisibility(View.GONE);
        cardPosition4 = 0;
        rlCard4.setVisibility(View.GONE);
        cardPosition5 = 0;
        rlCard5.setVisibility(View.GONE);
        tv_synthetic.setBackgroundResource(R.mipmap.bg_dialog_no_niu_synthetic);
        tv_synthetic.setClickable(false);
    }

    /**
     * Callbacks to the host: the first gets the five point values when a tap fills the last slot,
     * the second when the enabled synthesize button is tapped.
     */
    public interface OnSelectListener {
        void onIfCanNiuNiu(int[] selectCard);
        void onSyntheticNiuNiu(int[] selectCard);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_my_niu_synthetic_dialog;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
