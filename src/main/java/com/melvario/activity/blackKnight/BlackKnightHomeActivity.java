/*
 * Drives a membership-level home screen: each time it resumes, it asks its presenter for the
 * user's level, then redraws a six-stage progress track and a paged area below it. The presenter
 * answers through the view callbacks. KnightInfoSuc caches the level in shared preferences, may
 * rebuild the pager, and then calls initLevel to set each stage's images, connector colours and
 * its single action button. The pager always holds a UClubFragment and adds a
 * BoardDirectorsFragment once the cached or fetched level is above 2. Stage buttons either open
 * other screens or send presenter requests; their replies open a screen or dialog, and after a
 * task pass they fetch the level again.
 */
package com.melvario.activity.blackKnight;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiarui.base.bases.BaseFragment;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;
import com.melvario.activity.blackKnight.bean.blackBean.BuyGiftBean;
import com.melvario.activity.blackKnight.bean.blackBean.KNightGiftListBean;
import com.melvario.activity.blackKnight.bean.blackBean.PrivilegeBean;
import com.melvario.activity.blackKnight.bean.nftNumber.MoreBean;
import com.melvario.activity.blackKnight.bean.repo.XotStatisticalBean;
import com.melvario.activity.blackKnight.dialog.CustomsClearanceRewardDialog;
import com.melvario.activity.blackKnight.dialog.InstructionsDialog;
import com.melvario.activity.blackKnight.fragment.BoardDirectorsFragment;
import com.melvario.activity.blackKnight.fragment.UClubFragment;
import com.melvario.activity.blackKnight.mvp.blackKnight.BlackKnightPresenter;
import com.melvario.activity.blackKnight.mvp.blackKnight.BlackKnightView;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.pay.PrePayInfo;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Extends BaseFragment even though the name ends in Activity, so it is hosted inside another
 * screen and builds its own pages with getChildFragmentManager. mActivity and mPresenter are
 * inherited from that base.
 */
public class BlackKnightHomeActivity extends BaseFragment<BlackKnightPresenter> implements BlackKnightView {
    /**
     * Unlocked images for stages 2 to 6; stage 1 has no bound image, so initLevel only toggles
     * stages 2 to 6.
     */
    @BindView(R.id.iv_areUnlocked)
    ImageView iv_areUnlocked;
    @BindView(R.id.iv_areUnlocked2)
    ImageView iv_areUnlocked2;
    @BindView(R.id.iv_areUnlocked3)
    ImageView iv_areUnlocked3;
    @BindView(R.id.iv_areUnlocked4)
    ImageView iv_areUnlocked4;
    @BindView(R.id.iv_areUnlocked5)
    ImageView iv_areUnlocked5;
    @BindView(R.id.iv_areUnlocked6)
    ImageView iv_areUnlocked6;
    /**
     * Lock images for stages 2 to 6, shown opposite the unlocked images as the level rises.
     */
    @BindView(R.id.iv_notUnlock2)
    ImageView iv_notUnlock2;
    @BindView(R.id.iv_notUnlock3)
    ImageView iv_notUnlock3;
    @BindView(R.id.iv_notUnlock4)
    ImageView iv_notUnlock4;
    @BindView(R.id.iv_notUnlock5)
    ImageView iv_notUnlock5;
    @BindView(R.id.iv_notUnlock6)
    ImageView iv_notUnlock6;
    /**
     * Action buttons for stages 2 to 6. initLevel shows at most one of them, the button for the
     * stage just past the current level.
     */
    @BindView(R.id.tv_go2)
    TextView tv_go2;
    @BindView(R.id.tv_go3)
    TextView tv_go3;
    @BindView(R.id.tv_go4)
    TextView tv_go4;
    @BindView(R.id.tv_go5)
    TextView tv_go5;
    @BindView(R.id.tv_go6)
    TextView tv_go6;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Connector lines tinted by initLevel. At level n (1 to 4), right lines up to index n and left
     * lines up to index n+1 take the accent colour and the rest turn black; the unnumbered right
     * line counts as index 1.
     */
    @BindView(R.id.view_leftLine2)
    View view_leftLine2;
    @BindView(R.id.view_leftLine3)
    View view_leftLine3;
    @BindView(R.id.view_leftLine4)
    View view_leftLine4;
    @BindView(R.id.view_leftLine5)
    View view_leftLine5;
    @BindView(R.id.view_leftLine6)
    View view_leftLine6;
    @BindView(R.id.view_rightLine)
    View view_rightLine;
    @BindView(R.id.view_rightLine2)
    View view_rightLine2;
    @BindView(R.id.view_rightLine3)
    View view_rightLine3;
    @BindView(R.id.view_rightLine4)
    View view_rightLine4;
    @BindView(R.id.view_rightLine5)
    View view_rightLine5;
    @BindView(R.id.iv_left)
    LinearLayout iv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Pages handed to the pager. The adapter keeps this same list object, so initViewPager clears
     * and refills it in place before attaching a fresh adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Progress level from the last info reply. It is -1 until the first reply, so the first pager
     * build relies on the cached level alone, and initLevel matches no case.
     */
    private int level = -1;
    /**
     * VIP flag copied from each info reply; 0 until the first one arrives.
     */
    private int isVip = 0;

    @Override
    public void initPresenter() {
        // The presenter reports back through the view callbacks below, with this fragment as its
        // view.
        mPresenter = new BlackKnightPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume keeps the stages current after the user comes back from a stage
        // screen opened by tv_go.
        initData();
    }

    private void initData() {
        // The info request carries no parameters; an empty map is sent as is.
        Map<String, String> params = new HashMap<>();
        mPresenter.knightInfo(params);
    }

    @Override
    public void initView() {
        iv_left.setVisibility(View.GONE);
        tv_title.setText("U·CLUB");
        // Builds the pager before any reply arrives, so its first shape depends on the level
        // cached by an earlier reply, possibly from a past session.
        initViewPager();
    }

    private void initViewPager() {
        // Clearing first keeps a rebuild from appending a second copy of each page to the shared
        // list.
        fragmentList.clear();
        fragmentList.add(new UClubFragment());
        // The cached level defaults to 0 when nothing is stored, so on a first run, with level
        // still -1, only the club page appears. A value above 2 from either source adds the board
        // page; for example, cached 3 or fetched 3 both give two pages.
        if ((int) SharedPreferencesUtil.get(mActivity, LoginModel.UCLUBLEVEL, 0) > 2 || level > 2) {
            fragmentList.add(new BoardDirectorsFragment());
        }
        // A new adapter on every rebuild makes the pager drop its old page set, rather than trust
        // a count that may have changed from 1 to 2.
        viewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), fragmentList));
        // Sets the limit to the page count (1 or 2), so every page stays alive and swiping never
        // destroys the other one.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Each rebuild jumps back to the first page without animation, including rebuilds caused
        // by an info reply while the user is viewing the board page.
        viewPager.setCurrentItem(0, false);
    }

    @OnClick({R.id.tv_go2, R.id.tv_go3, R.id.tv_go4, R.id.tv_go5, R.id.tv_go6})
    void tv_go(View view) {
        // Both requests below send this map empty.
        Map<String, String> params = new HashMap<>();
        //判断是哪个按钮被点击了
        switch (view.getId()) {
            case R.id.tv_go2:
                startActivity(ShakeHandsActivity.class);
                break;
            case R.id.tv_go3:
                startActivity(IdentityActivity.class);
                break;
            case R.id.tv_go4:
                startActivity(PledgePoolActivity.class);
                break;
            case R.id.tv_go5:
                // The reply decides between the repurchase screen and a notice dialog.
                mPresenter.xotStatistics(params);
                break;
            case R.id.tv_go6:
                // A successful pass reaches TaskPassSuc, which refreshes the level and shows the
                // reward dialog.
                mPresenter.taskPass(params);
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        // Every @BindView id above must exist in this layout, since ButterKnife fails during
        // binding when a required view is missing.
        return R.layout.activity_black_knight_home;
    }

    /**
     * The loading callbacks do nothing, so no progress indicator is shown while requests run.
     */
    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * A failed request changes nothing: the level, pager and stage track keep their last state.
     */
    @Override
    public void GetBlackKnightFail(String s) {

    }

    @Override
    public void KnightInfoSuc(BlackKnightBean blackKnightBean) {
        // Caching the progress lets a later pager build, even in a new session, include the board
        // page before any reply arrives.
        SharedPreferencesUtil.put(mActivity, LoginModel.UCLUBLEVEL, blackKnightBean.getProgress());
        level = blackKnightBean.getProgress();
        isVip = blackKnightBean.getIsVip();
        // The pager is rebuilt only while the level is below 4 and no number has been stored under
        // "nft". Once a non-empty number is written just below, later replies skip the rebuild
        // unless the level now calls for a board page that the pager does not yet hold.
        // For example, level 3 on a first load rebuilds and adds the board page, while level 5
        // never rebuilds here.
        if (level < 4 && (StringUtils.isEmpty(SharedPreferencesUtil.get(mActivity, "nft", ""))
                || (level > 2 && fragmentList.size() < 2))) {
            initViewPager();
        }
        // Written after the rebuild check, so that check sees the number stored by the previous
        // reply, not this one.
        SharedPreferencesUtil.put(mActivity, "nft", blackKnightBean.getNftNo() + "");
        // Runs last, so the stage views follow the level just taken from this reply.
        initLevel();
    }

    /**
     * These result callbacks are empty, so privilege, gift and purchase results change nothing on
     * this screen.
     */
    @Override
    public void PrivilegeInfoSuc(PrivilegeBean privilegeBean) {

    }

    @Override
    public void GiftListSuc(KNightGiftListBean kNightGiftListBean) {

    }

    @Override
    public void BuyGiftSuc(BuyGiftBean buyGiftBean) {

    }

    @Override
    public void TaskPassSuc(String s) {
        // Fetching again moves the stage track on to the level the pass produced. The dialog opens
        // at once and does not wait for that reply.
        initData();
        new CustomsClearanceRewardDialog(mActivity).show();
    }

    @Override
    public void XotStatisticsSuc(XotStatisticalBean xotStatisticalBean) {
        // Opens the repurchase screen only when the reply carries a non-zero end time; an end time
        // of 0 falls through to the dialog.
        if (!StringUtils.isEmpty(xotStatisticalBean.getEndTime() + "") && xotStatisticalBean.getEndTime() != 0) {
            startActivity(RepurchaseXOTActivity.class);
        } else {
            // Shows a dialog with a fixed button title and message, plus an empty second text.
            InstructionsDialog dialog = new InstructionsDialog(mActivity);
            dialog.setBtnTitle("绿洲收购站");
            dialog.show("橙豆收购计划正在筹备当中……", "");
        }

    }

    @Override
    public void GetByUserIdSuc(LoginBean loginBean) {

    }

    private void initLevel() {
        switch (level) {
            // Level 1 leaves every numbered stage locked and offers only the stage 2 button.
            case 1:
                iv_areUnlocked2.setVisibility(View.GONE);
                iv_areUnlocked3.setVisibility(View.GONE);
                iv_areUnlocked4.setVisibility(View.GONE);
                iv_areUnlocked5.setVisibility(View.GONE);
                iv_areUnlocked6.setVisibility(View.GONE);
                iv_notUnlock2.setVisibility(View.VISIBLE);
                iv_notUnlock3.setVisibility(View.VISIBLE);
                iv_notUnlock4.setVisibility(View.VISIBLE);
                iv_notUnlock5.setVisibility(View.VISIBLE);
                iv_notUnlock6.setVisibility(View.VISIBLE);
                view_rightLine.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine2.setBackgroundColor(getResources().getColor(R.color.black));
                view_rightLine3.setBackgroundColor(getResources().getColor(R.color.black));
                view_rightLine4.setBackgroundColor(getResources().getColor(R.color.black));
                view_rightLine5.setBackgroundColor(getResources().getColor(R.color.black));
                view_leftLine2.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine3.setBackgroundColor(getResources().getColor(R.color.black));
                view_leftLine4.setBackgroundColor(getResources().getColor(R.color.black));
                view_leftLine5.setBackgroundColor(getResources().getColor(R.color.black));
                view_leftLine6.setBackgroundColor(getResources().getColor(R.color.black));
                tv_go2.setVisibility(View.VISIBLE);
                tv_go3.setVisibility(View.GONE);
                tv_go4.setVisibility(View.GONE);
                tv_go5.setVisibility(View.GONE);
                tv_go6.setVisibility(View.GONE);
                break;
            case 2:
                iv_areUnlocked2.setVisibility(View.VISIBLE);
                iv_areUnlocked3.setVisibility(View.GONE);
                iv_areUnlocked4.setVisibility(View.GONE);
                iv_areUnlocked5.setVisibility(View.GONE);
                iv_areUnlocked6.setVisibility(View.GONE);
                iv_notUnlock2.setVisibility(View.GONE);
                iv_notUnlock3.setVisibility(View.VISIBLE);
                iv_notUnlock4.setVisibility(View.VISIBLE);
                iv_notUnlock5.setVisibility(View.VISIBLE);
                iv_notUnlock6.setVisibility(View.VISIBLE);
                view_rightLine.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine2.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine3.setBackgroundColor(getResources().getColor(R.color.black));
                view_rightLine4.setBackgroundColor(getResources().getColor(R.color.black));
                view_rightLine5.setBackgroundColor(getResources().getColor(R.color.black));
                view_leftLine2.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine3.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine4.setBackgroundColor(getResources().getColor(R.color.black));
                view_leftLine5.setBackgroundColor(getResources().getColor(R.color.black));
                view_leftLine6.setBackgroundColor(getResources().getColor(R.color.black));
                tv_go2.setVisibility(View.GONE);
                tv_go3.setVisibility(View.VISIBLE);
                tv_go4.setVisibility(View.GONE);
                tv_go5.setVisibility(View.GONE);
                tv_go6.setVisibility(View.GONE);
                break;
            case 3:
                iv_areUnlocked2.setVisibility(View.VISIBLE);
                iv_areUnlocked3.setVisibility(View.VISIBLE);
                iv_areUnlocked4.setVisibility(View.GONE);
                iv_areUnlocked5.setVisibility(View.GONE);
                iv_areUnlocked6.setVisibility(View.GONE);
                iv_notUnlock2.setVisibility(View.GONE);
                iv_notUnlock3.setVisibility(View.GONE);
                iv_notUnlock4.setVisibility(View.VISIBLE);
                iv_notUnlock5.setVisibility(View.VISIBLE);
                iv_notUnlock6.setVisibility(View.VISIBLE);
                view_rightLine.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine2.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine3.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine4.setBackgroundColor(getResources().getColor(R.color.black));
                view_rightLine5.setBackgroundColor(getResources().getColor(R.color.black));
                view_leftLine2.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine3.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine4.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine5.setBackgroundColor(getResources().getColor(R.color.black));
                view_leftLine6.setBackgroundColor(getResources().getColor(R.color.black));
                tv_go2.setVisibility(View.GONE);
                tv_go3.setVisibility(View.GONE);
                tv_go4.setVisibility(View.VISIBLE);
                tv_go5.setVisibility(View.GONE);
                tv_go6.setVisibility(View.GONE);
                break;
            // Level 4 unlocks stages 2 to 4 and offers the stage 5 button, which leads to the
            // statistics request.
            case 4:
                iv_areUnlocked2.setVisibility(View.VISIBLE);
                iv_areUnlocked3.setVisibility(View.VISIBLE);
                iv_areUnlocked4.setVisibility(View.VISIBLE);
                iv_areUnlocked5.setVisibility(View.GONE);
                iv_areUnlocked6.setVisibility(View.GONE);
                iv_notUnlock2.setVisibility(View.GONE);
                iv_notUnlock3.setVisibility(View.GONE);
                iv_notUnlock4.setVisibility(View.GONE);
                iv_notUnlock5.setVisibility(View.VISIBLE);
                iv_notUnlock6.setVisibility(View.VISIBLE);
                view_rightLine.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine2.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine3.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine4.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine5.setBackgroundColor(getResources().getColor(R.color.black));
                view_leftLine2.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine3.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine4.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine5.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine6.setBackgroundColor(getResources().getColor(R.color.black));
                tv_go2.setVisibility(View.GONE);
                tv_go3.setVisibility(View.GONE);
                tv_go4.setVisibility(View.GONE);
                tv_go5.setVisibility(View.VISIBLE);
                tv_go6.setVisibility(View.GONE);
                break;
            // Levels 5 and 6 share one branch: stages 2 to 5 unlocked, every connector tinted, and
            // the stage 6 button shown; only the stage 6 unlocked image depends on the level.
            case 5:
            case 6:
                iv_areUnlocked2.setVisibility(View.VISIBLE);
                iv_areUnlocked3.setVisibility(View.VISIBLE);
                iv_areUnlocked4.setVisibility(View.VISIBLE);
                iv_areUnlocked5.setVisibility(View.VISIBLE);
                iv_areUnlocked6.setVisibility(level == 5 ? View.GONE : View.VISIBLE);
                iv_notUnlock2.setVisibility(View.GONE);
                iv_notUnlock3.setVisibility(View.GONE);
                iv_notUnlock4.setVisibility(View.GONE);
                iv_notUnlock5.setVisibility(View.GONE);
                // Stage 6 shows the lock image at these levels, and the unlocked image only at 6.
                iv_notUnlock6.setVisibility(View.VISIBLE);
                view_rightLine.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine2.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine3.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine4.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine5.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine2.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine3.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine4.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine5.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine6.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                tv_go2.setVisibility(View.GONE);
                tv_go3.setVisibility(View.GONE);
                tv_go4.setVisibility(View.GONE);
                tv_go5.setVisibility(View.GONE);
                tv_go6.setVisibility(View.VISIBLE);
                break;
            // Level 7 is the completed state: every stage unlocked, no lock image, all connectors
            // tinted, and no action button.
            case 7:
                iv_areUnlocked2.setVisibility(View.VISIBLE);
                iv_areUnlocked3.setVisibility(View.VISIBLE);
                iv_areUnlocked4.setVisibility(View.VISIBLE);
                iv_areUnlocked5.setVisibility(View.VISIBLE);
                iv_areUnlocked6.setVisibility(View.VISIBLE);
                iv_notUnlock2.setVisibility(View.GONE);
                iv_notUnlock3.setVisibility(View.GONE);
                iv_notUnlock4.setVisibility(View.GONE);
                iv_notUnlock5.setVisibility(View.GONE);
                iv_notUnlock6.setVisibility(View.GONE);
                view_rightLine.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine2.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine3.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine4.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_rightLine5.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine2.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine3.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine4.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine5.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                view_leftLine6.setBackgroundColor(getResources().getColor(R.color.view_color_A858DA));
                tv_go2.setVisibility(View.GONE);
                tv_go3.setVisibility(View.GONE);
                tv_go4.setVisibility(View.GONE);
                tv_go5.setVisibility(View.GONE);
                tv_go6.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * The number-list and payment callbacks are empty, so their results leave this screen
     * untouched.
     */
    @Override
    public void GetMoreNumber(List<MoreBean> moreBeans) {

    }

    @Override
    public void AliToPaySuc(String s) {

    }

    @Override
    public void WxToPaySuc(PrePayInfo prePayInfo) {

    }

    @Override
    public void GetToPaySuc(String s) {

    }

    /**
     * Pager adapter that serves pages straight from the list it was given, which is the fragment's
     * own fragmentList.
     */
    class BaseFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragmentList;

        public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // The pager only asks for positions below getCount, so the index stays inside the
            // list.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // One or two pages, following the last initViewPager build.
            return fragmentList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone tells the pager to recreate all pages whenever this
            // adapter's data set changes, instead of keeping them at their old positions.
            return POSITION_NONE;
        }
    }
}
