/*
 * Shows a web page chosen by an integer "type" intent extra, with a matching title, and appends
 * the stored consumer id to several of the URLs. initView reads that id from shared preferences
 * and the type, then passes one URL to initWebView. initWebView configures the settings, installs
 * a client that catches a few exact URLs, and then loads the page. A caught URL opens a native
 * screen and closes this activity. Any other URL loads inside the WebView.
 */
package com.melvario.webview;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.angelpartner.InvestorListActivity;
import com.melvario.activity.angelpartner.MiningSubsidiaryActivity;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.newyear.NewYearActivity;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.utils.SharedPreferencesUtil;

public class WebViewActivity extends BaseActivity {

    /**
     * Must be non-null before initView runs, since initWebView dereferences it at once.
     */
    WebView webView;

    /**
     * Stays 0 when the intent has no "type" extra, so the first page in the chain is the default.
     */
    private int type=0;

    private String consumerId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Defaults to an empty string, so a user without a stored id gets URLs ending in "?id="
        // with no value.
        consumerId = SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, "");

        type=getIntent().getIntExtra("type",0);

        // Only values 0 to 12 are handled; any other value sets no title and loads nothing.
        if (type==0){
            setTitle("XO生态");
            initWebView("http://main.shop.example/?id="+consumerId);
        }else if (type==1){
            setTitle("玩法介绍");
            initWebView("http://howtoplay.shop.example/");
        }else if (type==2){
            setTitle("数据中心");
            initWebView("http://datacenter.shop.example/?id="+consumerId);
        }else if (type==3){
            setTitle("卡券说明");
            initWebView("http://backend.shop.example/voucherRule");
        }else if (type==4){
            setTitle("用户隐私政策");
            initWebView("http://main.shop.example/private.html");
        }else if (type==5){
            setTitle("用户协议");
            initWebView("http://main.shop.example/angleprivate.html");
        }else if (type==6){
            setTitle("天使合伙人");
            initWebView("http://angel.shop.example/");
        }else if (type==7){
            setTitle("权益说明");
            initWebView("http://qyrule.shop.example/");
        }else if (type==8){
            setTitle("挑战智商出圈");
            initWebView("http://backend.shop.example/quan/quan.html?id="+consumerId);
        }else if (type==9){
            setTitle("活动详情");
            Log.e("url==",getIntent().getStringExtra("url"));
            initWebView(getIntent().getStringExtra("url")+"?consumerId="+consumerId);
        }else if (type==10) {
            setTitle("集卡攻略");
            initWebView("http://cards.shop.example");
        }else if (type==11){
            setTitle("盲盒说明");
            initWebView("http://backend.shop.example/blindBox/blindBox.html");
        }else if (type==12){
            setTitle("U·CLUB会员用户协议");
            initWebView("http://backend.shop.example/UClub.html");
        }
    }

    private void initWebView(String url) {
        WebSettings webSettings = webView.getSettings();
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //启用javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//调整到适合webview的大小
        //允许JavaScript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        // Set before loadUrl, so links that the user follows from the loaded page pass through
        // this check.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Comparison is exact, so any extra slash or query string falls through to the
                // WebView.
                if(url.equals("https://www.google.com/6")){
                    Bundle bundle=new Bundle();
                    bundle.putInt("id",869);
                    startActivity(ProductDetailsActivity.class,bundle);
                }else if(url.equals("https://www.google.com/7")){
                    startActivity(NewYearActivity.class);
                }else if(url.equals("https://www.google.com/1")){
                startActivity(MiningSubsidiaryActivity.class);
                }else if(url.equals("https://www.google.com/3")){
                    Bundle bundle=new Bundle();
                    // The same list screen opens with type 0 here and with type 1 in the next
                    // branch.
                    bundle.putInt("type",0);
                    startActivity(InvestorListActivity.class,bundle);
                }else if(url.equals("https://www.google.com/5")){
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",1);
                    startActivity(InvestorListActivity.class,bundle);
                }else if (url.equals("http://angel.shop.example/www.google.com")){
                    // Passes index 0 to MainActivity.startJumpFragment before starting
                    // MainActivity.
                    MainActivity.startJumpFragment(mContext, 0);
                    startActivity(MainActivity.class);
                }else{
                    // Returning false lets the WebView load the URL itself, and the activity stays
                    // open.
                    return false;
                }
                // Each matched URL closes this screen after starting its target, and returning
                // true stops the WebView from loading it.
                finish();
                return true;
            }

        });
        webView.loadUrl(url);
    }
}
