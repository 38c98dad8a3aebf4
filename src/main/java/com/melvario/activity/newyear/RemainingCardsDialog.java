/*
 * Shows the remaining card pool as a five-column grid. The constructor lays out the dialog, sends
 * clicks on iv_close to this dialog's onClick, finds the RecyclerView and binds the given list of
 * RemainingCardsBean to it. Each cell shows a card face chosen from the bean's point and a badge
 * with its count. Closing is the only interaction handled here.
 */
package com.melvario.activity.newyear;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jiarui.base.utils.DisplayUtil;
import com.melvario.R;
import com.melvario.base.BaseDialog;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.view.GridSpacingItemDecoration;

import java.util.List;

/**
 *   查看牛券池
 */
public class RemainingCardsDialog extends BaseDialog {

    BaseRecyclerAdapter<RemainingCardsBean> CardAdapter;
    private RecyclerView recyclerView;

    /**
     * The list goes straight to the adapter. How null or later changes to the list are handled is
     * up to BaseRecyclerAdapter.
     */
    public RemainingCardsDialog(Context context, List<RemainingCardsBean> list) {
        super(context);
        initCenterLayout();
        // Passing this as the listener sends clicks on iv_close to the onClick override below.
        v.setOnClickListener(R.id.iv_close, this);
        recyclerView = (RecyclerView) v.getView(R.id.recyclerView);
        initCardAdapter(list);
    }

    private void initCardAdapter(List<RemainingCardsBean> list) {
        CardAdapter = new BaseRecyclerAdapter<RemainingCardsBean>(mContext, list, R.layout.layout_dialog_my_niu_niu_card_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, RemainingCardsBean remainingCardsBean, int position, boolean isScrolling) {
                // cardBg starts at 0 and stays 0 when point is outside 1 to 13. For point 12, for
                // example, the switch picks bg_playing_cards_q.
                int cardBg = 0;
                switch (remainingCardsBean.getPoint()) {  // 1 A  2~10  11 J  12 Q 13 K
                    case 1:
                        cardBg = R.mipmap.bg_playing_cards_a;
                        break;
                    case 2:
                        cardBg = R.mipmap.bg_playing_cards_2;
                        break;
                    case 3:
                        cardBg = R.mipmap.bg_playing_cards_3;
                        break;
                    case 4:
                        cardBg = R.mipmap.bg_playing_cards_4;
                        break;
                    case 5:
                        cardBg = R.mipmap.bg_playing_cards_5;
                        break;
                    case 6:
                        cardBg = R.mipmap.bg_playing_cards_6;
                        break;
                    case 7:
                        cardBg = R.mipmap.bg_playing_cards_7;
                        break;
                    case 8:
                        cardBg = R.mipmap.bg_playing_cards_8;
                        break;
                    case 9:
                        cardBg = R.mipmap.bg_playing_cards_9;
                        break;
                    case 10:
                        cardBg = R.mipmap.bg_playing_cards_10;
                        break;
                    case 11:
                        cardBg = R.mipmap.bg_playing_cards_j;
                        break;
                    case 12:
                        cardBg = R.mipmap.bg_playing_cards_q;
                        break;
                    case 13:
                        cardBg = R.mipmap.bg_playing_cards_k;
                        break;
                }
                // Glide loads the image id chosen above into iv_messageList, using the dialog's
                // context.
                Glide.with((Context) RemainingCardsDialog.this.mContext).load(cardBg).into((ImageView) holder.getView(R.id.iv_messageList));
                // Both the card area and the count badge are made visible on every bind. A
                // recycled cell therefore does not depend on the state left by an earlier item.
                holder.getView(R.id.rl_card).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_circular).setVisibility(View.VISIBLE);
                // count is an int, and appending "" turns it into text, so 3 is shown as "3".
                holder.setText(R.id.tv_circular, remainingCardsBean.getCount() + "");
            }
        };
        // The spacing is set for 5 columns, matching the GridLayoutManager below. DisplayUtil
        // converts the 10dp gap to pixels for the screen's density.
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(
                5
                , DisplayUtil.dip2px(mContext, 10)
                , false);
        recyclerView.addItemDecoration(spacingItemDecoration);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        recyclerView.setAdapter(CardAdapter);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so BaseDialog's own click handling is kept. Only then does
        // iv_close dismiss the dialog.
        super.onClick(v);
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_remaining_cards_dialog;
    }
}
