package com.melvario.mainnavigatetabbar.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's page host with its bottom tab bar. It is a vertical LinearLayout that makes
 * its own children: a fragment container filling the space above, and a row of tabs (an icon
 * above a title each) at the bottom. So the layout only has to give the bar the whole screen
 * (match_parent both ways). Each tab shows one fragment; selecting a tab shows its fragment and
 * hides the others through the host activity's support FragmentManager, adding the fragment the
 * first time it is shown.
 */
public class MainNavigateTabBar extends LinearLayout implements View.OnClickListener {
    /**
     * Id of the fragment container. It is fixed, not generated, so that fragments restored after
     * the activity is recreated find their container again.
     */
    private static final int CONTAINER_ID = 0x0EE00001;
    private static final String TAG_PREFIX = "MainNavigateTabBar_";

    private final LinearLayout tabRow;
    private final List<ViewHolder> holders = new ArrayList<>();
    private int tabTextColor = Color.GRAY;
    private int selectedTabTextColor = Color.BLACK;
    /**
     * Index of the selected tab, -1 before any is selected.
     */
    private int currentIndex = -1;
    private OnTabSelectedListener tabSelectListener;

    public MainNavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        FrameLayout container = new FrameLayout(context);
        container.setId(CONTAINER_ID);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        tabRow = new LinearLayout(context);
        tabRow.setOrientation(HORIZONTAL);
        tabRow.setBackgroundColor(Color.WHITE);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Adds a tab at the end of the row for the given fragment. A fragment the FragmentManager
     * restored for this position (after the activity was recreated) is used instead of the new one.
     */
    public void addTab(Fragment fragment, TabParam tabParam) {
        ViewHolder holder = new ViewHolder();
        holder.tabIndex = holders.size();
        holder.tag = TAG_PREFIX + holder.tabIndex;
        Fragment restored = getFragmentManager().findFragmentByTag(holder.tag);
        holder.fragment = restored != null ? restored : fragment;
        holder.tabParam = tabParam;

        Context context = getContext();
        LinearLayout tabView = new LinearLayout(context);
        tabView.setOrientation(VERTICAL);
        tabView.setGravity(Gravity.CENTER);
        int padding = dp(5);
        tabView.setPadding(0, padding, 0, padding);

        holder.tabIcon = new ImageView(context);
        tabView.addView(holder.tabIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        holder.tabTitle = new TextView(context);
        holder.tabTitle.setText(tabParam.title);
        holder.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        tabView.addView(holder.tabTitle, titleParams);

        tabView.setTag(holder);
        tabView.setOnClickListener(this);
        tabRow.addView(tabView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        holders.add(holder);
        updateTab(holder);
    }

    public void setTabTextColor(int color) {
        tabTextColor = color;
        for (ViewHolder holder : holders) {
            updateTab(holder);
        }
    }

    public void setSelectedTabTextColor(int color) {
        selectedTabTextColor = color;
        for (ViewHolder holder : holders) {
            updateTab(holder);
        }
    }

    /**
     * Selects the tab shown first. Call after the tabs are added.
     */
    public void setDefaultSelectedTab(int index) {
        showTab(index);
    }

    /**
     * Switches to the tab at index (0 is the first added) without notifying the listener.
     */
    public void setCurrentSelectedTab(int index) {
        showTab(index);
    }

    /**
     * Listener told about every tap on a tab, after that tab's fragment is shown.
     */
    public void setTabSelectListener(OnTabSelectedListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }

    @Override
    public void onClick(View v) {
        ViewHolder holder = (ViewHolder) v.getTag();
        showTab(holder.tabIndex);
        if (tabSelectListener != null) {
            tabSelectListener.onTabSelected(holder);
        }
    }

    private void showTab(int index) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (ViewHolder holder : holders) {
            if (holder.tabIndex == index) {
                if (holder.fragment.isAdded()) {
                    transaction.show(holder.fragment);
                } else {
                    transaction.add(CONTAINER_ID, holder.fragment, holder.tag);
                }
            } else if (holder.fragment.isAdded()) {
                transaction.hide(holder.fragment);
            }
        }
        // Runs at once so isAdded is right for the next switch. Tabs may be switched by a
        // broadcast while the activity is in the background, after its state was saved.
        transaction.commitNowAllowingStateLoss();
        currentIndex = index;
        for (ViewHolder holder : holders) {
            updateTab(holder);
        }
    }

    /**
     * Shows the selected or normal icon and title colour of a tab.
     */
    private void updateTab(ViewHolder holder) {
        boolean selected = holder.tabIndex == currentIndex;
        holder.tabIcon.setImageResource(selected ? holder.tabParam.iconSelectedResId : holder.tabParam.iconResId);
        holder.tabTitle.setTextColor(selected ? selectedTabTextColor : tabTextColor);
    }

    private FragmentManager getFragmentManager() {
        Context context = getContext();
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Icons and title of one tab.
     */
    public static class TabParam {
        public int iconResId;
        public int iconSelectedResId;
        public String title;

        public TabParam(int iconResId, int iconSelectedResId, String title) {
            this.iconResId = iconResId;
            this.iconSelectedResId = iconSelectedResId;
            this.title = title;
        }
    }

    /**
     * One tab: its position (tabIndex, 0 for the first added), fragment and views.
     */
    public static class ViewHolder {
        public int tabIndex;
        public String tag;
        public Fragment fragment;
        public TabParam tabParam;
        public ImageView tabIcon;
        public TextView tabTitle;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }
}
