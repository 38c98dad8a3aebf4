/*
 * Shows a dialog with up to four tabs, each built from one PinTuanDialogBean in the constructor's
 * list, and a RecyclerView of the selected tab's entries. The constructor fills in each tab's
 * commission and rebate text. It then selects the tab with the most entries, highlights it and
 * loads it through pinInit. Tapping a tab container repeats that highlight-and-load step through
 * onClick. Each row shows an avatar, a countdown, a name and a remaining count, and its button
 * reports the entry's id to the OnSelectListener.
 */
package com.melvario.activity.productdetails.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.productdetails.PinTuanDialogBean;
import com.melvario.base.BaseDialog;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class PinListDialog extends BaseDialog {
    /**
     * Reused by pinInit, which clears it and refills it with the selected tab's entries before
     * building a new adapter on it.
     */
    List<PinTuanDialogBean.ListBean> PinList = new ArrayList<>();
    /**
     * Replaced with a new adapter on every pinInit call rather than updated in place.
     */
    BaseRecyclerAdapter<PinTuanDialogBean.ListBean> PinAdapter;
    RecyclerView pinListRecyclerView;
    /**
     * The four tab containers: their visibility follows the number of tabs, and a click on one
     * selects that tab in onClick.
     */
    LinearLayout ll_spellGroup;
    LinearLayout ll_spellGroup2;
    LinearLayout ll_spellGroup3;
    LinearLayout ll_spellGroup4;
    /**
     * Tab titles: the selected tab gets view_color_9201F9, the others gray1.
     */
    TextView tv_spellGroup;
    TextView tv_spellGroup2;
    TextView tv_spellGroup3;
    TextView tv_spellGroup4;
    /**
     * Rebate labels for each tab, showing a two-decimal amount; the selected one gets
     * view_color_363636, the others gray1.
     */
    TextView tv_rebate;
    TextView tv_rebate2;
    TextView tv_rebate3;
    TextView tv_rebate4;
    private OnSelectListener onSelectListener;
    /**
     * Keeps the constructor's list so that pinInit can fetch a tab's entries by index.
     */
    private List<PinTuanDialogBean> pinTuanDialogData = new ArrayList<>();
    /**
     * Entry count per tab, used only to find the largest tab to select first.
     */
    private int[] pinSize;


    /**
     * The views are looked up right after super(context), so the layout from getContentViewId must
     * already be in place by then.
     */
    public PinListDialog(Context context, List<PinTuanDialogBean> data) {
        super(context);
        pinTuanDialogData = data;
        pinListRecyclerView = (RecyclerView) findViewById(R.id.pinListRecyclerView);
        ll_spellGroup = (LinearLayout) findViewById(R.id.ll_spellGroup);
        ll_spellGroup2 = (LinearLayout) findViewById(R.id.ll_spellGroup2);
        ll_spellGroup3 = (LinearLayout) findViewById(R.id.ll_spellGroup3);
        ll_spellGroup4 = (LinearLayout) findViewById(R.id.ll_spellGroup4);
        tv_spellGroup = (TextView) findViewById(R.id.tv_spellGroup);
        tv_spellGroup2 = (TextView) findViewById(R.id.tv_spellGroup2);
        tv_spellGroup3 = (TextView) findViewById(R.id.tv_spellGroup3);
        tv_spellGroup4 = (TextView) findViewById(R.id.tv_spellGroup4);
        tv_rebate = (TextView) findViewById(R.id.tv_rebate);
        tv_rebate2 = (TextView) findViewById(R.id.tv_rebate2);
        tv_rebate3 = (TextView) findViewById(R.id.tv_rebate3);
        tv_rebate4 = (TextView) findViewById(R.id.tv_rebate4);
        // The dialog handles tab clicks itself in onClick.
        ll_spellGroup.setOnClickListener(this);
        ll_spellGroup2.setOnClickListener(this);
        ll_spellGroup3.setOnClickListener(this);
        ll_spellGroup4.setOnClickListener(this);
        initBottomLayout();
        setCanceledOnTouchOutside(true);
        pinSize = null;
        // One slot per tab; data must be non-null, because size() is called on it here and below.
        pinSize = new int[data.size()];

        // Shows as many tab containers as there are tabs, and with no tabs it also hides the list.
        // A size of four or more matches no case, so the containers keep the visibility set in the
        // layout.
        switch (data.size()) {
            case 0:
                ll_spellGroup.setVisibility(View.GONE);
                ll_spellGroup2.setVisibility(View.GONE);
                ll_spellGroup3.setVisibility(View.GONE);
                ll_spellGroup4.setVisibility(View.GONE);
                pinListRecyclerView.setVisibility(View.GONE);
                break;
            case 1:
                ll_spellGroup.setVisibility(View.VISIBLE);
                ll_spellGroup2.setVisibility(View.GONE);
                ll_spellGroup3.setVisibility(View.GONE);
                ll_spellGroup4.setVisibility(View.GONE);
                break;
            case 2:
                ll_spellGroup.setVisibility(View.VISIBLE);
                ll_spellGroup2.setVisibility(View.VISIBLE);
                ll_spellGroup3.setVisibility(View.GONE);
                ll_spellGroup4.setVisibility(View.GONE);
                break;
            case 3:
                ll_spellGroup.setVisibility(View.VISIBLE);
                ll_spellGroup2.setVisibility(View.VISIBLE);
                ll_spellGroup3.setVisibility(View.VISIBLE);
                ll_spellGroup4.setVisibility(View.GONE);
                break;
        }


        // Fills each tab's texts. Tab 0 also gets the highlight colours here, which the selection
        // loop below overwrites if another tab wins. Indexes of 4 and above match no case but
        // still record their size.
        for (int i = 0; i < data.size(); i++) {
            switch (i) {
                case 0:
                    tv_spellGroup.setTextColor(mContext.getResources().getColor(R.color.view_color_9201F9));
                    tv_rebate.setTextColor(mContext.getResources().getColor(R.color.view_color_363636));
                    tv_spellGroup.setText(data.get(i).getCommission());
                    // The rebate string is parsed to a double and rounded half-up to two places.
                    // For example, "12.345" becomes 12.35, so the tab reads 返利 ¥12.35, and "5"
                    // becomes 5.00.
                    BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(data.get(i).getRebate()));
                    tv_rebate.setText("返利 ¥" + String.valueOf(bigDecimal.setScale(2, RoundingMode.HALF_UP)));
                    break;
                case 1:
                    tv_spellGroup2.setText(data.get(i).getCommission());
                    tv_rebate2.setText("返利 ¥" + String.valueOf(BigDecimal.valueOf(Double.valueOf(data.get(i).getRebate())).setScale(2, RoundingMode.HALF_UP)));
                    break;
                case 2:
                    tv_spellGroup3.setText(data.get(i).getCommission());
                    tv_rebate3.setText("返利 ¥" + String.valueOf(BigDecimal.valueOf(Double.valueOf(data.get(i).getRebate())).setScale(2, RoundingMode.HALF_UP)));
                    break;
                case 3:
                    tv_spellGroup4.setText(data.get(i).getCommission());
                    tv_rebate4.setText("返利 ¥" + String.valueOf(BigDecimal.valueOf(Double.valueOf(data.get(i).getRebate())).setScale(2, RoundingMode.HALF_UP)));
                    break;
            }

            // Recorded for getMaxNum; getList() must not be null for any tab.
            pinSize[i] = data.get(i).getList().size();
        }

        // With no tabs this is 0 and the selection loop below does not run.
        int maxNum = getMaxNum(pinSize);

        // Picks the first tab whose size equals the largest: sizes [2, 5, 5] select index 1. The
        // labelled break ends the loop at that first match, so a later tie is never chosen. A
        // winning tab beyond index 3 only loads its entries, with no colour change.
        loop:
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getList().size() == maxNum) {
                switch (i) {
                    case 0:
                        tv_spellGroup.setTextColor(mContext.getResources().getColor(R.color.view_color_9201F9));
                        tv_rebate.setTextColor(mContext.getResources().getColor(R.color.view_color_363636));
                        tv_spellGroup2.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_rebate2.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_spellGroup3.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_rebate3.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_spellGroup4.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_rebate4.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        pinInit(0);
                        break;
                    case 1:
                        tv_spellGroup2.setTextColor(mContext.getResources().getColor(R.color.view_color_9201F9));
                        tv_rebate2.setTextColor(mContext.getResources().getColor(R.color.view_color_363636));
                        tv_spellGroup.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_rebate.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_spellGroup3.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_rebate3.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_spellGroup4.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_rebate4.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        pinInit(1);
                        break;
                    case 2:
                        tv_spellGroup3.setTextColor(mContext.getResources().getColor(R.color.view_color_9201F9));
                        tv_rebate3.setTextColor(mContext.getResources().getColor(R.color.view_color_363636));
                        tv_spellGroup2.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_rebate2.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_spellGroup.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_rebate.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_spellGroup4.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_rebate4.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        pinInit(2);
                        break;
                    case 3:
                        tv_spellGroup4.setTextColor(mContext.getResources().getColor(R.color.view_color_9201F9));
                        tv_rebate4.setTextColor(mContext.getResources().getColor(R.color.view_color_363636));
                        tv_spellGroup3.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_rebate3.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_spellGroup2.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_rebate2.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_spellGroup.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        tv_rebate.setTextColor(mContext.getResources().getColor(R.color.gray1));
                        pinInit(3);
                        break;
                    default:
                        pinInit(i);
                        break;
                }
                break loop;
            }
        }
    }

    // 取数组最大值
    private static int getMaxNum(int[] num) {
        // An empty array yields 0 instead of reading num[0].
        if (num.length == 0) {
            return 0;
        }
        int maxNum = num[0];
        // Starts from num[0] and compares each following element with the running maximum. For [3,
        // 7, 4], the maximum moves to 7 at i = 0 and stays at 7.
        for (int i = 0; i < num.length; i++) {
            if ((i + 1) < num.length) {
                if (maxNum < num[i + 1]) {
                    maxNum = num[i + 1];
                }
            }
        }
        return maxNum;
    }

    /**
     * Loads the tab at position: copies its entries into PinList and builds a fresh adapter on
     * them. position must be a valid index into pinTuanDialogData.
     */
    private void pinInit(int position) {
        PinList.clear();
        PinList.addAll(pinTuanDialogData.get(position).getList());
        initOrderAdapter(PinList);
    }

    /**
     * Each call creates a new adapter over the given list and attaches it again with a vertical
     * LinearLayoutManager.
     */
    private void initOrderAdapter(List<PinTuanDialogBean.ListBean> list) {
        PinAdapter = new BaseRecyclerAdapter<PinTuanDialogBean.ListBean>(mContext, list, R.layout.layout_record_list_item) {

            @Override
            public void convert(BaseRecyclerHolder holder, PinTuanDialogBean.ListBean item, int position, boolean isScrolling) {


                Glide.with(PinListDialog.this.mContext).load(item.getImg()).into((ImageView) holder.getView(R.id.iv_avator));

                // Countdown in whole seconds: groupTime minus the current system time, divided by
                // 1000, so both values are treated as milliseconds. For example, 90,500 ms left
                // gives 90, and a groupTime in the past gives a negative value.
                long groupTime = item.getGroupTime();
                long systemDate = TimeUtil.formatTimeConvertMsec(TimeUtil.getSyatemDateText());
                long RemainingTime = groupTime - systemDate;
                int timer = (int) (RemainingTime / 1000);
                // The countdown view is passed inside a WeakReference, so the timer does not hold
                // a strong reference to a recycled row's view.
                TimeUtil.timer(new WeakReference<>(holder.getView(R.id.pin_times)), "", timer, 1, 2);

                holder.setText(R.id.user_name, item.getConsumerName());

                // Remaining count is maxCount minus groupNowCount: 5 and 3 show 2. Appending ""
                // turns the number into text for setText.
                holder.setText(R.id.pin_few_people, item.getMaxCount() - item.getGroupNowCount() + "");

                // Sets a new listener each time the row is bound. The listener field is read at
                // tap time, so a listener set after the dialog is built still receives the tapped
                // entry's id.
                holder.getView(R.id.single).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onSelectListener != null) {
                            onSelectListener.onSelect(item.getId() + "");
                        }
                    }
                });


            }
        };
        pinListRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Turned off so the RecyclerView does not take part in nested scrolling with its parent.
        pinListRecyclerView.setNestedScrollingEnabled(false);
        pinListRecyclerView.setAdapter(PinAdapter);
    }

    @Override
    protected int getContentViewId() {
        // The layout that the constructor's findViewById calls look up ids in.
        return R.layout.layout_pin_list_dialog;
    }

    @Override
    public void onClick(View view) {
        // Passes the click to BaseDialog first. For each tab container, it then highlights that
        // tab, greys the other three and loads the tab's entries, the same steps the constructor
        // uses for its initial choice.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_spellGroup:
                tv_spellGroup.setTextColor(mContext.getResources().getColor(R.color.view_color_9201F9));
                tv_rebate.setTextColor(mContext.getResources().getColor(R.color.view_color_363636));
                tv_spellGroup2.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_rebate2.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_spellGroup3.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_rebate3.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_spellGroup4.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_rebate4.setTextColor(mContext.getResources().getColor(R.color.gray1));
                pinInit(0);
                break;
            case R.id.ll_spellGroup2:
                tv_spellGroup2.setTextColor(mContext.getResources().getColor(R.color.view_color_9201F9));
                tv_rebate2.setTextColor(mContext.getResources().getColor(R.color.view_color_363636));
                tv_spellGroup.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_rebate.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_spellGroup3.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_rebate3.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_spellGroup4.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_rebate4.setTextColor(mContext.getResources().getColor(R.color.gray1));
                pinInit(1);
                break;
            case R.id.ll_spellGroup3:
                tv_spellGroup3.setTextColor(mContext.getResources().getColor(R.color.view_color_9201F9));
                tv_rebate3.setTextColor(mContext.getResources().getColor(R.color.view_color_363636));
                tv_spellGroup2.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_rebate2.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_spellGroup.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_rebate.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_spellGroup4.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_rebate4.setTextColor(mContext.getResources().getColor(R.color.gray1));
                pinInit(2);
                break;
            case R.id.ll_spellGroup4:
                tv_spellGroup4.setTextColor(mContext.getResources().getColor(R.color.view_color_9201F9));
                tv_rebate4.setTextColor(mContext.getResources().getColor(R.color.view_color_363636));
                tv_spellGroup3.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_rebate3.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_spellGroup2.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_rebate2.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_spellGroup.setTextColor(mContext.getResources().getColor(R.color.gray1));
                tv_rebate.setTextColor(mContext.getResources().getColor(R.color.gray1));
                pinInit(3);
                break;
        }
    }

    /**
     * Can be set at any time before a row is tapped, since the row click reads this field only
     * when it happens.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * teamId is the tapped entry's getId() turned into a String.
     */
    public interface OnSelectListener {
        /**
         * 选中拼团后回调
         */
        void onSelect(String teamId);
    }
}
