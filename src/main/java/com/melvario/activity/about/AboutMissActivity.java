/*
 * Screen for the about page; it makes no requests, and taps reach it through onclick, which
 * AboutMissActivity_ViewBinding wires to five rows. Three rows only show a short toast, while the
 * agreement and privacy rows open WebViewActivity with different integer "type" extras, 5 and 4.
 */
package com.melvario.activity.about;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.webview.WebViewActivity;

public class AboutMissActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_miss;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("关于尤礼");
    }

    /**
     * This method is package-private and has no annotation; AboutMissActivity_ViewBinding calls it
     * for each bound row. Ids missing from the switch are ignored. A fresh bundle is created in
     * each branch that starts an activity, so no extras carry over between taps.
     */
    void onclick(View view){
        Bundle bundle;
        switch (view.getId()){
            case R.id.tv_score :
                Toast.makeText(mContext, "给我们评分", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_share :
                Toast.makeText(mContext, "分享给好友", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_joinUs :
                Toast.makeText(mContext, "加入我们", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_agreement:
                bundle = new Bundle();
                bundle.putInt("type", 5);
                startActivity(WebViewActivity.class, bundle);
                break;
            case R.id.tv_privacyPolicy:
                bundle = new Bundle();
                bundle.putInt("type", 4);
                startActivity(WebViewActivity.class, bundle);
                break;
        }
    }
}
