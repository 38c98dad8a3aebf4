/*
 * Splash screen that waits two seconds and then routes the user. If no consumer id is stored it
 * opens the login screen, otherwise the main screen. In both cases it finishes itself, so going
 * back never returns to the splash.
 */
package com.melvario.activity.startpage;

import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginActivity;
import com.melvario.utils.SharedPreferencesUtil;

public class StartPageActivity extends BaseActivity {

    @Override
    public void initPresenter() {


    }

    @Override
    public void initView() {
        initStart();
    }

    private void initStart() {
        // A plain background thread holds the two-second delay, so the UI thread stays free to
        // draw the splash layout.
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(2000);
                    // A null or an empty stored consumer id both count as logged out. The
                    // preference is read twice with the same key and default.
                    if ((SharedPreferencesUtil.get(StartPageActivity.this, "CONSUMERID", ""))==null||(SharedPreferencesUtil.get(StartPageActivity.this, "CONSUMERID", "")).equals("")) {
                        startActivity(LoginActivity.class);
                        finish();
                    } else {
                        startActivity(MainActivity.class);
                        finish();
                    }
                } catch (Exception e) {
                    // Any exception, including an interrupted sleep, routes to the main screen,
                    // never to login.
                    e.printStackTrace();
                    startActivity(MainActivity.class);
                    finish();
                }
            }
        }.start();

    }




    @Override
    public int getLayoutId() {
        return R.layout.activity_start_page;
    }
}
