/*
 * Shows one product, chosen by the "id" intent extra. The presenter's getProductById is requested
 * from initView and again on every onResume, and the presenter answers through GetProductByIdSuc
 * or GetProductDetailsFail. GetProductByIdSuc fills the banner, the prices, the member-club row,
 * the HTML detail WebView, the favorite icon and the gift-product controls, and it keeps the
 * response in data and tradeType. Click handlers are package-private so the companion binding
 * class can call them; spe later reads data and tradeType to open SpecDialog and forward the
 * chosen SKU to MakeOrderActivity. Favorite toggling changes the icon here first, then asks the
 * presenter to save.
 */
package com.melvario.activity.productdetails;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.blackKnight.UClubActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.newyear.NewYearActivity;
import com.melvario.activity.productdetails.mvp.ProductDetailsPresenter;
import com.melvario.activity.productdetails.mvp.ProductDetailsView;
import com.melvario.activity.productdetails.widget.SpecDialog;
import com.melvario.dialog.CustomerServiceDialog;
import com.melvario.utils.GlideImageLoader;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.wxapi.ShareProductDialog;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailsActivity extends BaseActivity<ProductDetailsPresenter> implements ProductDetailsView {

    Banner banner;
    WebView webView;
    TextView tv_product_name;
    TextView tv_product_price;
    TextView tv_memberPrice;
    LinearLayout ll_memberPrice;
    TextView tv_spellNum;
    TextView tv_collection;
    ImageView iv_cardList;
    TextView tv_directPurchase2;
    LinearLayout ll_productStatus;
    TextView tv_spellGroup;
    RelativeLayout rl_openMember;
    /**
     * Set from getIsFavorite on each load, then flipped between 0 and 1 by tv_collection; any
     * nonzero value from the server is drawn as favorited.
     */
    private int isCollection;//0未收藏 1已收藏
    /**
     * Two lists are rebuilt from the same split banner string: images feeds the banner, and image
     * is handed to the share dialog.
     */
    private List<String> images = new ArrayList<>();
    private List<PinTuanDialogBean> pinTuanDialogData = new ArrayList<>();
    private List<String> image = new ArrayList<>();
    private String[] image2;
    /**
     * Stays null until the first successful response; the purchase callbacks in spe dereference
     * it.
     */
    ProductDetailsBean data;
    private int id;
    private CustomerServiceDialog customerServiceDialog;
    private ShareProductDialog shareProductDialog;
    private String productName;
    /**
     * 1礼包商品
     */
    private int tradeType;

    @Override
    public void initPresenter() {
        mPresenter = new ProductDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_details;
    }

    @Override
    public void initView() {
        setTitle("商品详情");
        // Defaults to 0 when the extra is absent; it is sent to the presenter as a string.
        id = getIntent().getIntExtra("id", 0);
        initDetailsData();
        // For id 869 only, the card-list icon and the second purchase button are shown and the
        // status row is hidden; GetProductByIdSuc never turns these back.
        if (id == 869) {
            iv_cardList.setVisibility(View.VISIBLE);
            tv_directPurchase2.setVisibility(View.VISIBLE);
            ll_productStatus.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes prices and favorite state after returning from
        // ordering or the member club.
        initDetailsData();
    }

    void iv_share() {
        // Uses the banner list and title from the last response; before any response arrives the
        // list is empty and the name is null.
        shareProductDialog = new ShareProductDialog(mContext, image, id, 0, productName, 0);
        shareProductDialog.show();
    }

    void rl_openMember() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFinish", true);
        startActivity(UClubActivity.class, bundle);
    }

    void iv_cardList() {
        startActivity(NewYearActivity.class);
        // Finishing removes this screen from the back stack, so back from NewYearActivity skips
        // it.
        finish();
    }

    void tv_collection() {
        Map map = new HashMap<>();
        map.put("productId", id + "");
        // The flag and icon flip before the request, and the same productId map is sent in both
        // branches. SaveDeleteCollectionSuc does nothing, so the server's state is only read back
        // on the next reload.
        if (isCollection == 0) {
            isCollection = 1;
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_has_collection);
            // setCompoundDrawables draws using the drawable's own bounds, so without this 36x32
            // box the icon would not appear.
            drawable.setBounds(0, 0, 36, 32);
            tv_collection.setCompoundDrawables(null, drawable, null, null);
            mPresenter.saveCollection(map);
        } else {
            isCollection = 0;
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_no_collection);
            drawable.setBounds(0, 0, 36, 32);
            tv_collection.setCompoundDrawables(null, drawable, null, null);
            mPresenter.saveCollection(map);
        }
    }

    void tv_customer_service() {
        customerServiceDialog = new CustomerServiceDialog(this);
        customerServiceDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the call button is handled; the dialog is dismissed after dialing starts.
                switch (view.getId()) {
                    case R.id.tv_call:
                        callPhone("13800000000");//客服电话
                        customerServiceDialog.dismiss();
                        break;
                }
            }
        });
        customerServiceDialog.show("呼叫 138 0000 0000");//客服电话
    }

    private void IsShowNewProduct() {
        String is = (String) SharedPreferencesUtil.get(mContext, LoginModel.IsShowNewProduct, "");
        // The preference holds "1" until the guide has been shown once; it is cleared before the
        // dialog opens, so later calls skip it.
        if (is.equals("1")) {
            SharedPreferencesUtil.put(this, LoginModel.IsShowNewProduct, "");
            NewbieGuideProductDialog newbieGuideProductDialog = new NewbieGuideProductDialog(mContext);
            newbieGuideProductDialog.show();
        }
    }

    private void initDetailsData() {
        Map map = new HashMap<>();
        map.put("id", id + "");
        mPresenter.getProductById(map);
    }

    /**
     * The images list must be refilled before start(); GetProductByIdSuc calls this right after
     * rebuilding it. Autoplay is off, so the 3000 ms delay only matters if autoplay is turned on.
     */
    public void banner() {
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);//设置轮播的图片集合
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(false);
        banner.setDelayTime(3000);
        banner.start();
    }

    void spe(View view) {
        switch (view.getId()) {
            case R.id.tv_directPurchase:
                // Mode 1 is used for the regular purchase button; the listener turns the chosen
                // SKU, quantity and buyType into MakeOrderActivity extras.
                SpecDialog dialog = new SpecDialog(this, data, 1);
                dialog.show();
                dialog.setOnSelectListener(new SpecDialog.OnSelectListener() {
                    @Override
                    public void onSelect(ProductDetailsBean.SkuListBean skuListBean, int giftBox, int quantity, int buyType) {
                        Bundle bunlde = new Bundle();
                        bunlde.putString("title", data.getTitle());
                        bunlde.putSerializable("sku", skuListBean);
                        bunlde.putInt("num", quantity);
                        bunlde.putInt("buyType", buyType);
                        startActivity(MakeOrderActivity.class, bunlde);
                    }
                });
                break;
            case R.id.tv_directPurchase2:

                // The second purchase button acts only for gift products (tradeType 1), which open
                // the dialog in mode 4.
                if (tradeType == 1) {
                    SpecDialog dialog1 = new SpecDialog(this, data, 4);
                    dialog1.show();
                    dialog1.setOnSelectListener(new SpecDialog.OnSelectListener() {
                        @Override
                        public void onSelect(ProductDetailsBean.SkuListBean skuListBean, int giftBox, int quantity, int buyType) {
                            Bundle bunlde = new Bundle();
                            bunlde.putString("title", data.getTitle());
                            bunlde.putSerializable("sku", skuListBean);
                            bunlde.putInt("num", quantity);
                            // giftBox is always sent as 1 here, whatever giftBox value the dialog
                            // reports.
                            bunlde.putInt("giftBox", 1);
                            bunlde.putInt("buyType", buyType);
                            startActivity(MakeOrderActivity.class, bunlde);
                        }
                    });
                    break;
                }

        }
    }

    private void initWebView(String detail) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode make the page fit the screen width; zoom stays enabled.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // The wrapper sets a device-width viewport that can zoom from 0.5 to 2.0 and shrinks
        // images to the page width. It also sets the body font size to 0, so bare text in the
        // detail HTML has no visible size unless it sets its own.
        String tag = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=0.5, maximum-scale=2.0, user-scalable=yes\" /><style>img{max-width:100%;height:auto;display:block;}</style><style>body{max-width:100%;font-size:0;}</style></head><body>";
        // The server HTML is placed between the wrapper tags as it is; the base URL is null.
        webView.loadDataWithBaseURL(null, tag + detail + "</body></html>", "text/html", "utf-8", null);
    }

    @Override
    public void GetProductDetailsFail(String msg) {
        // Concatenating with "" shows a null message as the text "null".
        Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetProductByIdSuc(ProductDetailsBean data) {
        // Splitting on commas gives one entry per URL; an empty string gives a single empty entry.
        // Both lists are cleared first so repeated reloads don't duplicate slides.
        image2 = data.getBannerImg().split(",");
        images.clear();
        image.clear();
        for (int i = 0; i < image2.length; i++) {
            images.add(image2[i]);
            image.add(image2[i]);
        }
        productName = data.getTitle();
        // The banner is bound in the binding constructor; this guards a response arriving after
        // unbind.
        if (null != banner) {
            banner();//轮播图
        }
        tv_product_price.setText("¥" + data.getPrice());//原价
        tv_memberPrice.setText(data.getDiscountPrice());//会员价
        // The check compares strings, so "99.00" against "99.00" hides the member row, but "99"
        // against "99.00" still shows it.
        if (data.getPrice().equals(data.getDiscountPrice())) {//隐藏会员价
            ll_memberPrice.setVisibility(View.GONE);
        } else {
            ll_memberPrice.setVisibility(View.VISIBLE);
        }
        // The VIP flag arrives as a string; only the exact "true" hides the open-membership row.
        if (data.getIsVip().equals("true")) {//是否开通会员小u俱乐部
            rl_openMember.setVisibility(View.GONE);
        } else {
            rl_openMember.setVisibility(View.VISIBLE);
        }
        tv_product_name.setText(data.getTitle());//商品名称
        initWebView(data.getDetail());//商品详情
        // Saved after the views are filled; from here on spe can build orders from it.
        this.data = data;
        isCollection = data.getIsFavorite();//收藏
        if (isCollection == 0) {//收藏
            Drawable drawable2 = getResources().getDrawable(R.mipmap.icon_no_collection);
            drawable2.setBounds(0, 0, 36, 32);
            tv_collection.setCompoundDrawables(null, drawable2, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_has_collection);
            drawable.setBounds(0, 0, 36, 32);
            tv_collection.setCompoundDrawables(null, drawable, null, null);
        }

        tradeType = data.getType();//类型 1礼包商品
        // A gift product relabels the second button, hides the status row and shows the sent
        // count, for example "已送12个" for a sale count of 12. Other types leave the layout
        // unchanged.
        if (tradeType==1) {
            tv_directPurchase2.setVisibility(View.VISIBLE);
            tv_directPurchase2.setText("我要送礼");
            ll_productStatus.setVisibility(View.GONE);
            tv_spellNum.setText("已送" + data.getSaleNum() + "个");
        }
    }

    @Override
    public void SaveDeleteCollectionSuc(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
