/*
 * Builds a gift-shopping home screen from several independent presenter requests, and lets the
 * user scan a shared code to open the sharer's product. Every onResume sends requests for the
 * banner, tag grid, anniversaries, brand list, hot products and draw count. Each matching ...Suc
 * callback copies its result into a field list and builds a new adapter for its RecyclerView. A
 * lucky-draw dialog lives in luckyDrawDialog: it is created on the first draw-list result and
 * cleared whenever it is dismissed, and num carries the latest count between calls. A scan flows
 * from onActivityResult through handleQrCode and handleResult, then usually through getMemberInfo,
 * GetByUserIdSuc and GetProductByIdSuc, which read the productId, idAll, nickName and avatarUrl
 * fields left by the earlier steps.
 */
package com.melvario.fragment.homefragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseFragment;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.bean.ProductBean;
import com.melvario.activity.giftClass.AllObjectsActivity;
import com.melvario.activity.giftClass.GiftClassActivity;
import com.melvario.activity.giftClass.ListObjectBean;
import com.melvario.activity.giftClass.ObjectGiftActivity;
import com.melvario.activity.groupselection.GroupSelectionActivity;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.myanniversary.MyAnniversaryActivity;
import com.melvario.activity.order.OrderListActivity;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.activity.search.SearchActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.fragment.homefragment.AllActivityBean;
import com.melvario.fragment.homefragment.ChouJiangEntity;
import com.melvario.fragment.homefragment.HomeBanner;
import com.melvario.fragment.homefragment.HomeClass;
import com.melvario.fragment.homefragment.LuckyDrawDialog;
import com.melvario.fragment.homefragment.ShareImageDialog;
import com.melvario.fragment.homefragment.XoRandom;
import com.melvario.fragment.homefragment.mvp.HomeFragmentPresenter;
import com.melvario.fragment.homefragment.mvp.HomeFragmentView;
import com.melvario.fragment.homefragment.update.AppUpdateBean;
import com.melvario.utils.GlideImageLoader;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.view.RemovableView;
import com.melvario.webview.WebViewActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter results arrive in the HomeFragmentView callbacks below; mPresenter is created in
 * initPresenter and sends every request.
 */
public class HomeGiftGiving extends BaseFragment<HomeFragmentPresenter> implements HomeFragmentView {

    /**
     * Image URLs for the banner carousel; GetProductByIdSuc also clears and refills this same list
     * with a scanned product's images.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Kept parallel to images: entry i holds the refId of banner i as a string, which is read on
     * click for redirectType "1".
     */
    private List<String> jumpLink = new ArrayList<>();
    private List<ListObjectBean> gridClassList = new ArrayList<>();
    private List<HomeAnniversaryBean.ListBean> holidayList = new ArrayList<>();
    List<GetPBannerListBean> brandList = new ArrayList<>();
    private List<ProductBean> giftList = new ArrayList<>();
    Banner banner;
    RecyclerView gridClassView;
    RecyclerView rvHoliday;
    RecyclerView brand_recyclerView;
    RecyclerView gift_recyclerView;
    ImageView iv_groupSelection;
    ImageView iv_blindBox;
    ImageView iv_customGift;
    TextView tv_month;
    TextView tv_englishMonth;
    TextView tv_years;
    /**
     * Non-null only while a draw dialog is open; every dismissal path sets it back to null, so the
     * next draw-list result builds a new one.
     */
    private LuckyDrawDialog luckyDrawDialog;
    /**
     * The last draw count from GetLuckDrawCountSuc, kept so that a dialog created later starts
     * with the current value.
     */
    private String num;
    BaseRecyclerAdapter<ProductBean> giftAdapter;
    BaseRecyclerAdapter<HomeAnniversaryBean.ListBean> holidayAdapter;
    BaseRecyclerAdapter<ListObjectBean> gridClassAdapter;
    BaseRecyclerAdapter<GetPBannerListBean> brandAdapter;
    RemovableView removableView;
    TextView tv_toDraw;
    // ================作用于处理二维码信息==========
    private ShareImageDialog shareImageDialog;
    private String productId;//商品id
    /**
     * The Base64-decoded first part of the last scan, split on '+'; its length picks both the
     * action in handleResult and the button of the share dialog.
     */
    private String[] idAll;
    private String groupId;
    private String[] image2;
    private String avatarUrl;
    private String nickName;//发起人昵称

    @Override
    protected int getLayoutResource() {
        return R.layout.home_gift_giving_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initPresenter() {
        mPresenter = new HomeFragmentPresenter(this);
    }

    @Override
    public void onResume() {
        // Runs on every resume, not only the first; each callback clears its list before adding,
        // so repeat visits replace rows instead of appending them.
        super.onResume();
        bannerInit();
        gridViewInit();
        holidayInit();
        homeBrandInit();
        giftInit();
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getLuckDrawCount(map);
    }

    /**
     * Requests both the draw list, which opens or updates the dialog, and the current count;
     * either reply may come first, since num carries the count into a dialog built later.
     */
    void removableView() {
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getLuckDrawList(map);
        mPresenter.getLuckDrawCount(map);
    }

    void tv_anniversary() {
        startActivity(MyAnniversaryActivity.class);
    }

    void ll_search() {
        startActivity(SearchActivity.class);
    }

    void iv_customGift() {
        startActivity(GiftClassActivity.class);
    }

    void iv_blindBox() {
        // Passes tab index 1 to MainActivity.startJumpFragment and then starts MainActivity; the
        // banner's redirectType "3" and draw prize 8 use the same index.
        MainActivity.startJumpFragment(mActivity, 1);
        startActivity(MainActivity.class);
    }

    private void bannerInit() {
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getBannerList(map);
    }

    /**
     * Sets up the carousel from images and ties clicks to homeBanner, so it must run after
     * GetHomeBannerSuc has filled images and jumpLink from that same homeBanner; the click
     * position indexes all three lists alike.
     */
    public void banner(final HomeBanner homeBanner) {
        //设置样式
        banner.setBannerStyle(0);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());//GlideImageLoader是图片加载的类
        //设置图片网址或地址的集合
        banner.setImages(images);
        //设置自动轮播和轮播间隔时间
        banner.isAutoPlay(true);
        // Auto-play moves to the next slide every 3000 milliseconds.
        banner.setDelayTime(3000);
        //轮播图的页面切换监听
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //轮播图的点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A banner with no redirect type does nothing on click; types other than "1", "2"
                // and "3" fall through every branch and also do nothing.
                if (StringUtils.isEmpty(homeBanner.getBanner().get(position).getRedirectType())) {
                    return;
                }
                if (homeBanner.getBanner().get(position).getRedirectType().equals("2")) {
                    Bundle bundle = new Bundle();
                    // Type "2" opens the banner's appLink in WebViewActivity, passing type 9 and
                    // the link as url.
                    bundle.putInt("type", 9);
                    bundle.putString("url", "" + homeBanner.getBanner().get(position).getAppLink());
                    startActivity(WebViewActivity.class, bundle);
                } else if (homeBanner.getBanner().get(position).getRedirectType().equals("1")) {
                    Intent intent = new Intent(mActivity, ProductDetailsActivity.class);
                    // Type "1" parses the refId stored in jumpLink at the same position into an
                    // Integer extra named id for ProductDetailsActivity.
                    intent.putExtra("id", Integer.valueOf(jumpLink.get(position)));
                    mActivity.startActivity(intent);
                } else if (homeBanner.getBanner().get(position).getRedirectType().equals("3")) {
                    MainActivity.startJumpFragment(mActivity, 1);
                }
            }
        });
        banner.start();
    }

    private void holidayInit() {
        Map map = new HashMap();
        map.put("memberId", SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""));
        mPresenter.getAllAnniversary(map);
    }

    private void holidayRecyclerView(List<HomeAnniversaryBean.ListBean> items) {
        holidayAdapter = new BaseRecyclerAdapter<HomeAnniversaryBean.ListBean>(mActivity, items, R.layout.home_holiday_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, HomeAnniversaryBean.ListBean item, int position, boolean isScrolling) {
                // Type 1 shows getAnniversaryChineseDay; every other type shows getAnniversaryDay.
                if (item.getAnniversaryType() == 1) {//阴历
                    holder.setText(R.id.tv_data, item.getAnniversaryChineseDay());
                } else {
                    holder.setText(R.id.tv_data, item.getAnniversaryDay());
                }
                holder.setText(R.id.tv_name, item.getMsg());
                // Zero days shows "今天"; otherwise the count is put into the text, so 3 becomes
                // "还有3天".
                holder.setText(R.id.tv_countdown, item.getDays() == 0 ? "今天" : "还有" + item.getDays() + "天");
            }
        };
        // Each call replaces the layout manager and adapter, so the strip shows only the latest
        // response.
        rvHoliday.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rvHoliday.setAdapter(holidayAdapter);
    }

    /**
     * 购物分类
     */
    private void gridViewInit() {
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getTagList(map);
    }

    private void gridClassRecyclerView(List<ListObjectBean> items) {
        gridClassAdapter = new BaseRecyclerAdapter<ListObjectBean>(mActivity, items, R.layout.gridview_item_img_tv) {
            @Override
            public void convert(BaseRecyclerHolder holder, ListObjectBean item, final int position, boolean isScrolling) {
                Glide.with(mActivity).load(item.getImg()).into((ImageView) holder.getView(R.id.grid_img));
                // The fifth cell (position 4) is labelled "更多" and opens AllObjectsActivity
                // instead of its own tag, though its image still comes from that item; with the
                // 5-column grid set below, it ends the first row.
                if (position == 4) {
                    holder.setText(R.id.grid_tv, "更多");
                } else {
                    holder.setText(R.id.grid_tv, item.getTitle());
                }
                holder.getView(R.id.ll_classDetails).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (position == 4) {
                            holder.setText(R.id.grid_tv, "更多");
                            startActivity(AllObjectsActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("tagName", "" + item.getTitle());
                            // Title and id go to ObjectGiftActivity as strings; the "" prefix
                            // turns the id into text.
                            bundle.putString("id", "" + item.getId());
                            startActivity(ObjectGiftActivity.class, bundle);
                        }
                    }
                });
            }
        };
        gridClassView.setLayoutManager(new GridLayoutManager(mActivity, 5));
        gridClassView.setAdapter(gridClassAdapter);
    }

    /**
     * 品牌馆
     */
    private void homeBrandInit() {
        Map<String, String> map = new HashMap<>();
        // Brand entries are requested with pid "0"; the reply arrives in GetPBannerListSuc.
        map.put("pid", "0");
        mPresenter.getPBannerList(map);
    }

    private void initBrandList(List<GetPBannerListBean> items) {
        brandAdapter = new BaseRecyclerAdapter<GetPBannerListBean>(mActivity, items, R.layout.layout_home_brand_list) {
            @Override
            public void convert(BaseRecyclerHolder holder, GetPBannerListBean item, int position, boolean isScrolling) {
                // Background images are center-cropped and then passed through
                // GlideRoundTransform(8); logos load without options.
                RequestOptions options1 = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(8));
                Glide.with(mActivity).load(item.getBackgroundImg()).apply(options1).into((ImageView) holder.getView(R.id.iv_bg));
                Glide.with(mActivity).load(item.getLogo()).into((ImageView) holder.getView(R.id.iv_logo));
                holder.setText(R.id.tv_brand, item.getTitle());
                holder.setText(R.id.tv_introduce, item.getRemark());
                holder.getView(R.id.rl_brand).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", item.getTitle());
                        // The brand id is passed as a string, while the gift list below passes its
                        // product id as an int.
                        bundle.putString("id", "" + item.getId());
                        startActivity(BrandPavilionListActivity.class, bundle);
                    }
                });
            }
        };
        brand_recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        brand_recyclerView.setNestedScrollingEnabled(false);
        brand_recyclerView.setAdapter(brandAdapter);
    }

    void iv_group_selection() {
        startActivity(GroupSelectionActivity.class);
    }

    /**
     * 热销礼物
     */
    private void giftInit() {
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getHotTopProduct(map);
    }

    private void giftRecyclerView(List<ProductBean> items) {
        giftAdapter = new BaseRecyclerAdapter<ProductBean>(mActivity, items, R.layout.home_gift_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, ProductBean item, final int position, boolean isScrolling) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(8));
                Glide.with(mActivity).load(item.getImg()).apply(options).into((ImageView) holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_name, item.getTitle());
                // The sales count is put into the label, so a saleNum of 12 shows "已送12份".
                holder.setText(R.id.tv_sent, "已送" + item.getSaleNum() + "份");
                holder.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // ProductDetailsActivity gets the id as an int extra named id, the same
                        // key the banner click and the share dialog use.
                        bundle.putInt("id", item.getId());
                        startActivity(ProductDetailsActivity.class, bundle);
                    }
                });
            }
        };
        gift_recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        gift_recyclerView.setNestedScrollingEnabled(false);
        gift_recyclerView.setAdapter(giftAdapter);
    }

    @Override
    public void GetHomeBannerSuc(final HomeBanner homeBanner) {
        // Both lists are cleared and refilled in one loop, so index i in images and jumpLink
        // refers to banner i.
        images.clear();
        jumpLink.clear();
        for (int i = 0; i < homeBanner.getBanner().size(); i++) {
            images.add(homeBanner.getBanner().get(i).getImg());
            jumpLink.add(homeBanner.getBanner().get(i).getRefId() + "");
        }
        // The carousel is set up only once the banner view exists; the lists are filled either
        // way.
        if (banner != null) {
            banner(homeBanner);
        }
        // The custom-gift and blind-box images come from the first entry of their lists, so each
        // list needs at least one element.
        Glide.with(mActivity).load(homeBanner.getCustomGift().get(0).getImg()).into(iv_customGift);
        Glide.with(mActivity).load(homeBanner.getBox().get(0).getImg()).into(iv_blindBox);
    }

    /**
     * 根据商品id查询商品 弹出窗口
     */
    @Override
    public void GetProductByIdSuc(final ProductDetailsBean productDetailsBean) {
        // bannerImg is a comma-separated list: for "a,b", images becomes [a, b], and a is shown in
        // the dialog with the avatarUrl and nickName left by the earlier scan steps.
        image2 = productDetailsBean.getBannerImg().split(",");
        images.clear();
        for (int i = 0; i < image2.length; i++) {
            images.add(image2[i]);
        }
        shareImageDialog = new ShareImageDialog(mActivity, avatarUrl, nickName, productDetailsBean.getTitle(), productDetailsBean.getPrice(), images.get(0));
        // idAll comes from the scan: more than two parts (product plus group) labels the button
        // "去拼团", otherwise it reads "查看详情".
        if (idAll.length > 2) {
            shareImageDialog.setBtn("去拼团");
        } else {
            shareImageDialog.setBtn("查看详情");
        }
        shareImageDialog.setOnSelectListener(new ShareImageDialog.OnSelectListener() {
            @Override
            public void onSelect() {
                // Only the case of two or fewer parts opens ProductDetailsActivity on select; with
                // more parts this listener does nothing.
                if (idAll.length <= 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", Integer.valueOf(productDetailsBean.getId()));
                    startActivity(ProductDetailsActivity.class, bundle);
                }
            }
        });
        shareImageDialog.show();
    }

    @Override
    public void GetGroupBuySuc(ChouJiangEntity result) {

    }

    @Override
    public void GetConsumerXoSuc(String result) {

    }

    @Override
    public void GetSelectByIdSuc(InGroupBean inGroupBean) {

    }

    @Override
    public void GetTagListSuc(List<ListObjectBean> listObjects) {
        // Clear then addAll keeps the same field list and drops rows from the previous resume
        // before the adapter is rebuilt on it.
        gridClassList.clear();
        gridClassList.addAll(listObjects);
        gridClassRecyclerView(gridClassList);
    }

    @Override
    public void GetPBannerListSuc(List<GetPBannerListBean> getPBannerListBeans) {
        brandList.clear();
        brandList.addAll(getPBannerListBeans);
        initBrandList(brandList);
    }

    @Override
    public void GetHotTopProductSuc(List<ProductBean> productBeans) {
        giftList.clear();
        giftList.addAll(productBeans);
        giftRecyclerView(giftList);
    }

    @Override
    public void GetAllAnniversarySuc(HomeAnniversaryBean homeAnniversaryBean) {
        tv_englishMonth.setText(homeAnniversaryBean.getMonthEn());//英文
        // dateStr is split on "-": the text before the first hyphen goes to tv_years and the text
        // between the first and second hyphens goes to tv_month, so "A-B-C" shows year A and month
        // B.
        tv_month.setText(homeAnniversaryBean.getDateStr().split("-")[1]);
        tv_years.setText(homeAnniversaryBean.getDateStr().split("-")[0]);
        holidayList.clear();
        holidayList.addAll(homeAnniversaryBean.getList());
        holidayRecyclerView(holidayList);
    }

    @Override
    public void GetQuickGroupBuyXoSuc(String result) {

    }

    @Override
    public void GetHomeClassSuc(HomeClass homeClass) {

    }

    @Override
    public void GetPBannerSListSuc(GetPBannerSListBean getPBannerSListBean) {

    }

    @Override
    public void GetAllActivitySuc(List<AllActivityBean> allActivityBeans) {

    }

    @Override
    public void GetNewRevisionSuc(AppUpdateBean appUpdateBean) {

    }

    @Override
    public void GetLuckDrawListSuc(List<LuckDrawListBean> luckDrawListBeans) {
        // The first draw-list result builds and shows the dialog; later results, such as those
        // asked for by onChange, only replace its data.
        if (luckyDrawDialog == null) {
            luckyDrawDialog = new LuckyDrawDialog(mActivity, luckDrawListBeans);
            // Seeds the dialog with any count already received.
            luckyDrawDialog.setLotteryNum(num);
            luckyDrawDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.iv_close://X
                            // Closing clears the field, so the next draw-list result opens a new
                            // dialog.
                            luckyDrawDialog.dismiss();
                            luckyDrawDialog = null;
                            break;
                    }
                }
            });
            luckyDrawDialog.setOnSelectListener(new LuckyDrawDialog.OnSelectListener() {
                @Override
                public void onSelect(String value, int num) {
                    // Prize values 6 and 7 both open the order list, and 8 switches MainActivity
                    // to tab 1; every value, others included, then dismisses and clears the
                    // dialog.
                    if (num == 6) {
                        startActivity(OrderListActivity.class);
                    } else if (num == 7) {
                        startActivity(OrderListActivity.class);
                    } else if (num == 8) {
                        MainActivity.startJumpFragment(mActivity, 1);
                        startActivity(MainActivity.class);
                    }
                    luckyDrawDialog.dismiss();
                    luckyDrawDialog = null;
                }

                @Override
                public void onSelect2() {
                    luckyDrawDialog.dismiss();
                    luckyDrawDialog = null;
                }

                @Override
                public void onChange() {
                    // Asks for a new draw list, which reaches the else branch below and updates
                    // the open dialog.
                    HashMap<String, String> map = new HashMap<>();
                    mPresenter.getLuckDrawList(map);
                }

                @Override
                public void accessDrawId() {
                    // Requests one draw result along with a new count; GetOneLuckDrawSuc and
                    // GetLuckDrawCountSuc push both into the dialog if it is still open.
                    HashMap<String, String> map = new HashMap<>();
                    mPresenter.getOneLuckDraw(map);
                    mPresenter.getLuckDrawCount(map);
                }
            });
            luckyDrawDialog.show();
        } else {
            luckyDrawDialog.setData(luckDrawListBeans);
        }
    }

    @Override
    public void GetOneLuckDrawSuc(OneLuckDrawBean oneLuckDrawBean) {
        // A result that arrives after the dialog was closed is dropped.
        if (luckyDrawDialog != null) {
            luckyDrawDialog.setId(oneLuckDrawBean);
        }
    }

    @Override
    public void GetLuckDrawCountSuc(String lotteryNum) {
        // Stored even when no dialog is open, so a dialog created later picks it up.
        num = lotteryNum;
        if (luckyDrawDialog != null) {
            luckyDrawDialog.setLotteryNum(lotteryNum);
        }
    }

    @Override
    public void GetXoRandomSuc(List<XoRandom> xoRandom) {

    }

    @Override
    public void GetByUserIdSuc(LoginBean loginBean) {
        // Saves the sharer's logo for the share dialog, then requests the product whose id
        // handleResult stored in productId.
        avatarUrl = loginBean.getLogo() + "";
        Map map = new HashMap();
        map.put("id", productId + "");
        mPresenter.getProductById(map);
    }

    @Override
    public void UpdateConsumerRegistrationIdSuc(final String result) {

    }

    @Override
    public void GetHomeFail(String ex) {
        // Shows the failure message it receives as a short toast.
        Toast.makeText(mActivity, "" + ex, Toast.LENGTH_SHORT).show();
    }

    void iv_scanCode() {
        // 首先检查权限
        if (checkPermission(mActivity)) {
            Intent intent = new Intent(mActivity, CaptureActivity.class);

            ZxingConfig config = new ZxingConfig();
            config.setPlayBeep(true);//是否播放扫描声音
            config.setShake(true);//是否震动
            config.setDecodeBarCode(true);//是否扫描条形码
            config.setReactColor(R.color.colorAccent);//设置扫描框四个角的颜色
            config.setFrameLineColor(R.color.colorAccent);//设置扫描框边框颜色
            config.setScanLineColor(R.color.colorAccent);//设置扫描线的颜色
            config.setFullScreenScan(false);//设为false则只会在扫描框中扫描
            intent.putExtra("zxingConfig", config);
            // Request code 1 is the value onActivityResult checks to recognise a scan result.
            startActivityForResult(intent, 1);
        }
    }

    // 二维码解析回调函数
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returns data is handled; the decoded text is read from the
        // codedContent extra.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                handleQrCode(data.getStringExtra("codedContent"));
            }
        }
    }

    // 处理二维码中间的内容
    public void handleQrCode(String result) {
        // A null result, meaning no code was read, is only logged.
        if (null == result) {
            Log.e("handleQrCode", "未识别出图片二维码");
        } else {
            // Any exception from malformed content is logged, like a code that was not read.
            try {
                handleResult(result);
            } catch (Exception e) {
                Log.e("handleQrCode", "handleResult failed", e);
            }
        }
    }

    /**
     * 扫描二维码之后 解码出分享信息
     */
    private void handleResult(String filePath) {
        Log.e("handleResult", filePath);
        // The scanned text is split on '+': part 0 is Base64 text, part 1 a time and part 2 the
        // sharer's nickname, and text with fewer than two parts is ignored. For "P+T+N", P is
        // decoded and split again on '+' into idAll, T becomes time and N becomes nickName.
        String[] id = filePath.split("\\+");
        if (id.length < 2) return;
        String s = new String(Base64.decode(id[0].getBytes(), Base64.DEFAULT));
        idAll = s.split("\\+");
        String consumerId = idAll[0];
        // The product id is cleared first and set only when present. The group id is set only
        // when present; otherwise it keeps a value from an earlier scan.
        productId = null;
        if (idAll.length > 1) {
            productId = idAll[1];
        }
        if (idAll.length > 2) {
            groupId = idAll[2];
        }
        // time is only used in the log line below.
        String time = id[1];
        nickName = id[2];
        Log.e("handleResult2", consumerId + "==" + productId + "==" + time + "==" + nickName);
        // A code shared by the current user, whose consumer id equals the stored CONSUMERID, is
        // ignored.
        if (consumerId.equals(SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""))) {
            return;
        } else if (idAll.length == 4) {
            SharedPreferencesUtil.put(mActivity, LoginModel.RESET, "0");
            SharedPreferencesUtil.put(mActivity, LoginModel.HPCONSUMERID, "" + consumerId);
            MainActivity.startJumpFragment(mActivity, 2);
            startActivity(MainActivity.class);
        } else {
            // For other payloads the sharer's profile is fetched first. GetByUserIdSuc then
            // requests the product with productId, and GetProductByIdSuc opens the share dialog, so
            // these three callbacks must run in this order.
            HashMap<String, String> map = new HashMap<>();
            map.put("memberId", "" + consumerId);
            mPresenter.getMemberInfo(map);
        }
    }

    /**
     * Both loading hooks are empty, so requests from this fragment show no progress indicator.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
