/*
 * Hosts the app's four bottom tabs and switches tabs on request from elsewhere. initView registers
 * a broadcast receiver and builds the tab bar. It opens UClubActivity when a user whose stored
 * level is "0" picks the third tab, and it leaves for mobile binding when no mobile number is
 * stored. startJumpFragment sends the broadcast; the receiver switches tab and remembers the index
 * so onResume can select it again. Back must be pressed twice within two seconds to exit, using a
 * static flag that a delayed handler message resets.
 */
package com.melvario.activity.homepage;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import butterknife.BindView;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.status.FlymeOSStatusBarFontUtils;
import com.jiarui.base.utils.StringUtils;
import com.jiarui.base.utils.ToastUitl;
import com.melvario.R;
import com.melvario.activity.bindingmobile.BindingMobileActivity;
import com.melvario.activity.blackKnight.BlackKnightHomeActivity;
import com.melvario.activity.blackKnight.UClubActivity;
import com.melvario.activity.boxrecord.BlindBoxList2Activity;
import com.melvario.activity.login.LoginModel;
import com.melvario.fragment.homefragment.HomeFragment2;
import com.melvario.fragment.mine.MyFragment2;
import com.melvario.mainnavigatetabbar.widget.MainNavigateTabBar;
import com.melvario.utils.SharedPreferencesUtil;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView {

	@BindView(R.id.mainTabBar)
	MainNavigateTabBar mMainTabBar;

	protected MyHandler mMyHandler;
	/**
	 * Static, so the press-twice state is shared across instances; exit sets it and MyHandler
	 * clears it.
	 */
	private static boolean isExit = false;
	public static boolean isForeground = false;

	//极光推送
	public static final String MESSAGE_RECEIVED_ACTION = "com.melvario.jpush.MESSAGE_RECEIVED_ACTION";
	public static final String KEY_TITLE = "title";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_EXTRAS = "extras";
	/**
	 * Set to the current instance in initView; used as the context for the stored mobile lookup
	 * and for setSelectedTab's toast.
	 */
	public static Activity mActivity;

	@Override
	public void initPresenter() {
		mPresenter = new MainPresenter(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	public void initView() {
		IntentFilter filter = new IntentFilter();
		// This action string must match the one startJumpFragment sets, or its broadcasts will not
		// reach this receiver.
		filter.addAction("com.melvario.activity.MainActivity$MainEventBroadcastReceiver");
		myReceiver = new MainEventBroadcastReceiver();
		registerReceiver(myReceiver, filter);

		FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true);
		mActivity = this;

		disableSwipeBack();

		mMainTabBar.addTab(new HomeFragment2(), new MainNavigateTabBar.TabParam(R.mipmap.home_not_select, R.mipmap.home_select, "首页"));
		mMainTabBar.addTab(new BlindBoxList2Activity(), new MainNavigateTabBar.TabParam(R.mipmap.blind_box_no_select, R.mipmap.blind_box_select, "盲盒"));
		mMainTabBar.addTab(new BlackKnightHomeActivity(), new MainNavigateTabBar.TabParam(R.mipmap.uclub_no_select, R.mipmap.uclub_select, "U.CLUB"));
		mMainTabBar.addTab(new MyFragment2(), new MainNavigateTabBar.TabParam(R.mipmap.mine_not_select, R.mipmap.mine_select, "我的"));
		mMainTabBar.setSelectedTabTextColor(ContextCompat.getColor(this, R.color.view_color_5465F3));
		mMainTabBar.setTabTextColor(ContextCompat.getColor(this, R.color.view_color_7A8292));
		mMainTabBar.setDefaultSelectedTab(0);
		// Index 2 is the U.CLUB tab, added third above; a stored level of "0" opens UClubActivity,
		// while the empty default level does not.
		mMainTabBar.setTabSelectListener(tabView -> {
			if(tabView.tabIndex == 2){
				if(((String) SharedPreferencesUtil.get(mContext, LoginModel.LEVEL, "")).equals("0")){
					startActivity(UClubActivity.class);
				}
			}
		});

		// With no stored mobile number, opens the binding screen with type 3 and finishes this
		// activity.
		if(StringUtils.isEmpty(((String) SharedPreferencesUtil.get(mActivity, LoginModel.Mobile, "")))){
			Bundle bundle = new Bundle();
			bundle.putInt("type" ,3);
			startActivity(BindingMobileActivity.class ,bundle);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		exit();
	}

	private void exit() {
		if (!isExit) {
			isExit = true;
			ToastUitl.showShort(this, "再按一次退出程序");
			mMyHandler = new MyHandler();
			// After 2000 ms the handler clears isExit, so the second back press must come within
			// that window to finish.
			mMyHandler.sendEmptyMessageDelayed(0, 2000);
		} else {
			finish();
			this.finishActivityAnim();
		}
	}

	@Override
	public void showLoading(String title) {

	}

	@Override
	public void stopLoading() {

	}

	protected class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			isExit = false;
		}
	}

	public class MainEventBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra defaults to 0, the first tab.
			int actionId = intent.getIntExtra("action", 0);
			mMainTabBar.setCurrentSelectedTab(actionId);
			// Kept so onResume selects this tab again on returning.
			atShopFragmentId = actionId;
		}
	}


	public void setSelectedTab(int type) {
		if (mMainTabBar != null) {
			mMainTabBar.setCurrentSelectedTab(type);
		} else {
			Toast.makeText(mActivity, "mMainTabBar==null", Toast.LENGTH_SHORT).show();
		}
	}


	private MainEventBroadcastReceiver myReceiver = null;


	public static void startJumpFragment(Context context, int action) {
		Intent msgIntent = new Intent();
		msgIntent.setAction("com.melvario.activity.MainActivity$MainEventBroadcastReceiver");
		msgIntent.putExtra("action", action);
		context.sendBroadcast(msgIntent);
	}

	private int atShopFragmentId = 0;

	@Override
	protected void onResume() {
		super.onResume();
		// Zero also means nothing is pending, so a remembered index of 0 is not selected again
		// here.
		if (atShopFragmentId != 0) {
			mMainTabBar.setCurrentSelectedTab(atShopFragmentId);
			atShopFragmentId = 0;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (myReceiver != null) {
			unregisterReceiver(myReceiver);
			myReceiver = null;
		}
	}
}
