/*
 * Hosts the gift-giving home screen: a single-tab ViewPager, plus checks on each resume that turn
 * either an invite phrase on the clipboard or a QR code in the newest gallery image into
 * navigation. Presenter results arrive through the view callbacks and chain together. A decoded QR
 * code leads to getMemberInfo, whose result triggers getProductById, whose result opens the share
 * dialog, and these steps share the fields idAll, productId, nickName and avatarUrl set earlier in
 * the chain. A separate chain runs from GetXoRandomSuc to getGroupBuy and into the group-buy
 * dialog, and GetSelectByIdSuc then opens the order screen.
 */
package com.melvario.fragment.homefragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import cn.jpush.android.api.JPushInterface;

import com.jiarui.base.bases.BaseFragment;
import com.jiarui.base.bases.BaseFragmentAdapter;
import com.melvario.R;
import com.melvario.activity.bean.ProductBean;
import com.melvario.activity.blackKnight.UClubActivity;
import com.melvario.activity.giftClass.ListObjectBean;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.fragment.homefragment.home.GetPBannerListBean;
import com.melvario.fragment.homefragment.home.GetPBannerSListBean;
import com.melvario.fragment.homefragment.home.HomeAnniversaryBean;
import com.melvario.fragment.homefragment.home.HomeGiftGiving;
import com.melvario.fragment.homefragment.home.LuckDrawListBean;
import com.melvario.fragment.homefragment.home.OneLuckDrawBean;
import com.melvario.fragment.homefragment.mvp.HomeFragmentPresenter;
import com.melvario.fragment.homefragment.mvp.HomeFragmentView;
import com.melvario.fragment.homefragment.update.AppUpdateBean;
import com.melvario.utils.ClipBoardUtil;
import com.melvario.utils.QRCodeParseUtils;
import com.melvario.utils.SharedPreferencesUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements HomeFragmentView so HomeFragmentPresenter can deliver its results through the
 * Get...Suc callbacks and its failures through GetHomeFail.
 */
public class HomeFragment2 extends BaseFragment<HomeFragmentPresenter> implements HomeFragmentView {
    @BindView(R.id.iv_left)
    LinearLayout iv_left;//返回按钮
    @BindView(R.id.tv_title)
    TextView tv_title;//标题

    @BindView(R.id.view_pager)
    ViewPager viewPager;//viewPager
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;//TabLayout
    /**
     * Tab titles, kept parallel to fragmentList by index; BaseFragmentAdapter receives both lists.
     */
    List<String> titles = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private QuickSpellGroupDialog quickSpellGroupDialog;
    private ShareImageDialog shareImageDialog;

    /**
     * Guide flag checked in GetGroupBuySuc; only the value 1 shows the guide dialog, and it is
     * then set back to 0 so the guide appears once.
     */
    private int newbieGuide = 0;
    /**
     * This list object is passed to QuickSpellGroupDialog when the dialog is built, and
     * GetXoRandomSuc refills it in place instead of replacing it.
     */
    private List<XoRandom> xoRandoms = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter = new HomeFragmentPresenter(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home2;
    }

    @Override
    protected void initView() {
        iv_left.setVisibility(View.GONE);
        tv_title.setText("送礼");

        initViewPager();

        // Sends this device's JPush registration id to the server with type android; concatenating
        // with "" turns a null id into the text null.
        Map<String, String> map = new HashMap<>();
        map.put("machineId", "" + JPushInterface.getRegistrationID(mActivity));
        map.put("type", "android");
        mPresenter.updateConsumerRegistrationId(map);
    }

    /**
     * Holds at most one path, the newest existing JPEG or PNG found by scanEgineAllImage.
     */
    List<String> allImagePathList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Without the required permission, neither the clipboard nor the gallery is checked on
        // this resume.
        if (!checkPermission(mActivity)) {
            return;
        }

        // 剪贴板中的U·Club邀请口令，冒号后为邀请码
        String s = ClipBoardUtil.paste();
        // Only text longer than the 24-character prefix can carry an invite code; shorter text, or
        // text whose first 24 characters differ from the fixed prefix, falls through to the
        // gallery QR scan.
        if (s.length() > 24) {
            Log.e("ClipBoardUtil==", ClipBoardUtil.paste().substring(0, 24) + "===" + s.length());
            if (s.substring(0, 24).equals("\u590dz\u3093\u03b9\u53e3\u4ee4,\u6253\u043a\u01ceI\u5c24\u793c,\u52a0\u5165U\u00b7Club\u4f1a\u5458")) {
                // The clipboard is cleared before any check, so the same phrase is not handled
                // again on the next resume.
                ClipBoardUtil.clear();

                // The code is everything after the first colon; with no colon, indexOf gives -1
                // and the whole text is used. A code equal to the user's own consumer number, or a
                // user whose level is already 1, only produces a log entry.
                if ((s.substring(s.indexOf(":") + 1)).equals(SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERNO, ""))) {
                    Log.e("", "邀请码不能是自己.CLUB会员");
                } else if (((String) SharedPreferencesUtil.get(mActivity, LoginModel.LEVEL, "")).equals("1")) {
                    Log.e("LoginModel.LEVEL==", "您已成为U.CLUB会员");
                } else {
                    // Otherwise the invite code is passed to UClubActivity under the key code.
                    Bundle bundle = new Bundle();
                    bundle.putString("code", "" + (s.substring(s.indexOf(":") + 1)));
                    startActivity(UClubActivity.class, bundle);
                }

            } else {
                scanEgineAllImage();
            }
        } else {
            scanEgineAllImage();
        }
    }

    List<String> images = new ArrayList<>();

    /**
     * Builds one tab; titles and fragmentList must keep the same length and order because the
     * adapter pairs them by index. The offscreen limit equals the tab count, so every page stays
     * loaded.
     */
    private void initViewPager() {
        //送礼
        titles.add("送礼");
        fragmentList.add(new HomeGiftGiving());
        //初始化ViewPager
        viewPager.setAdapter(new BaseFragmentAdapter(getChildFragmentManager(), fragmentList, titles));
        tabLayout.setupWithViewPager(viewPager);//给Tabs设置好Viewpager
        viewPager.setOffscreenPageLimit(titles.size());//设置viewpager保留页面数量，避免重新加载
        viewPager.setCurrentItem(0, false);
    }

    @Override
    public void GetXoRandomSuc(List<XoRandom> date) {
        // Replaces the stored draws in place, then asks for this consumer's current group buy; the
        // answer arrives in GetGroupBuySuc.
        xoRandoms.clear();
        xoRandoms.addAll(date);
        Map<String, String> map = new HashMap<>();
        map.put("consumerId", (String) SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""));
        mPresenter.getGroupBuy(map);

    }

    @Override
    public void GetGroupBuySuc(ChouJiangEntity chouJiangEntity) {
        // The dialog is built only while none is open; later results, such as the refresh
        // requested by onChange, just update it through setData.
        if (quickSpellGroupDialog == null) {
            quickSpellGroupDialog = new QuickSpellGroupDialog(mActivity, chouJiangEntity, xoRandoms);
            quickSpellGroupDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.iv_close) {
                        quickSpellGroupDialog.dismiss();
                        // Clearing the field makes the next GetGroupBuySuc build and show a fresh
                        // dialog.
                        quickSpellGroupDialog = null;
                    }
                }
            });
            quickSpellGroupDialog.setOnSelectListener(new QuickSpellGroupDialog.OnSelectListener() {
                @Override
                public void deductingXO() {

                }

                @Override
                public void onChange() {
                    // Asks again for the group buy; the reply returns to GetGroupBuySuc, which
                    // finds the dialog still open and calls setData.
                    Map<String, String> map = new HashMap<>();
                    map.put("consumerId", (String) SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""));
                    mPresenter.getGroupBuy(map);
                }

                @Override
                public void onSelect(String id) {
                }

                @Override
                public void getConsumerXoSuc(String xo) {
                    // Reports the amount won to the server through getConsumerXo and tells the
                    // user; GetConsumerXoSuc does nothing with the server reply.
                    Map<String, String> map = new HashMap<>();
                    map.put("consumerId", (String) SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""));
                    map.put("xo", xo);
                    mPresenter.getConsumerXo(map);

                    Toast.makeText(mActivity, "恭喜您，抽中" + xo + "XO", Toast.LENGTH_SHORT).show();
                }
            });
            quickSpellGroupDialog.show();
        } else {
            quickSpellGroupDialog.setData(chouJiangEntity);
        }

        if (newbieGuide == 1) {//新手引导页面
            newbieGuide = 0;
            new NewbieGuideQuickDialog(mActivity).show();
        }
    }

    @Override
    public void GetSelectByIdSuc(InGroupBean InGroupBean) {

        // The group-buy dialog is closed and forgotten before leaving, so a later GetGroupBuySuc
        // creates a new one.
        if (quickSpellGroupDialog != null) {
            quickSpellGroupDialog.dismiss();
            quickSpellGroupDialog = null;
        }

        // Passes the selected group buy to MakeOrderActivity: its id, title, SKU, extra map,
        // maximum count and SKU count, with buyType fixed at 2 and whereGet fixed at "3".
        Bundle bundle = new Bundle();
        bundle.putString("groupBuyId", "" + InGroupBean.getId());
        bundle.putString("title", InGroupBean.getTitle());
        bundle.putSerializable("sku", InGroupBean.getProductSkuDTO());
        bundle.putSerializable("map", InGroupBean.getMap());
        bundle.putInt("maxCount", InGroupBean.getMaxCount());
        bundle.putInt("num", InGroupBean.getPskuCount());
        bundle.putInt("buyType", 2);
        bundle.putString("whereGet", "" + 3);
        startActivity(MakeOrderActivity.class, bundle);
    }


    @Override
    public void UpdateConsumerRegistrationIdSuc(String date) {
        // Only logs the id once the server has accepted it.
        Log.e("RegistrationID==", "" + JPushInterface.getRegistrationID(mActivity));
    }

    @Override
    public void GetHomeFail(String message) {
        // Appending "" shows a null message as the text null.
        Toast.makeText(mActivity, message + "", Toast.LENGTH_SHORT).show();
    }


    private void scanEgineAllImage() {
        // Clearing first means the list reflects only this scan.
        allImagePathList.clear();
        Uri originalUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver cr = mActivity.getContentResolver();
        // Asks for JPEG and PNG images on external storage, most recently modified first.
        Cursor cursor = cr.query(originalUri, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + " =? ",
                new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        // With lagelist at 1 the loop reads only the first row, so only the newest image is
        // considered; if its file no longer exists, the list stays empty and the method returns.
        int lagelist = 1;
        int index = 0;
        while (cursor.moveToNext() && index < lagelist) {
            index++;
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            if (new File(path).exists()) {
                allImagePathList.add(path);
            }
        }
        cursor.close();

        if (allImagePathList.isEmpty()) {
            return;
        }

        // The image's file name is remembered under SHAREIMAGE, so each newest image is decoded
        // once; a name equal to the stored one or to DCIMshare is skipped. Example: if the newest
        // image is a.jpg and SHAREIMAGE already holds a.jpg, nothing is parsed on this resume.
        if (!getPicNameFromPath(allImagePathList.get(0)).equals((String) SharedPreferencesUtil.get(mActivity, "SHAREIMAGE", ""))) {
            if (!getPicNameFromPath(allImagePathList.get(0)).equals("DCIMshare")) {
                SharedPreferencesUtil.put(mActivity, "SHAREIMAGE", "" + getPicNameFromPath(allImagePathList.get(0)));
                parsePhoto(allImagePathList.get(0));
            }
        }

    }


    /**
     * Turns backslashes into slashes and returns the last path segment. Example:
     * /sdcard/DCIM/a.jpg gives a.jpg, while a bare a.jpg with no separator gives an empty string.
     */
    public static String getPicNameFromPath(String path) {
        String[] arr = path.replaceAll("\\\\", "/").split("/");
        return arr.length > 1 ? arr[arr.length - 1] : "";
    }


    /**
     * 解析二维码图片
     */
    private void parsePhoto(String path) {
        // Decoding runs off the main thread; the result comes back through onPostExecute to
        // handleQrCode.
        new QrCodeAsyncTask(mActivity, path).execute(path);
    }

    /**
     * These values persist between the asynchronous callbacks; the most recent handleResult call
     * decides what GetByUserIdSuc and GetProductByIdSuc later read.
     */
    private String[] idAll;
    private String productId;
    private String groupId;
    private String avatarUrl, nickName;

    public void handleQrCode(String result) {
        // A null result means no QR code was found in the image.
        if (result == null) {
            Log.e("handleQrCode", "未识别出图片二维码");
        } else {
            try {
                // Any exception from parsing the QR content is logged, so a malformed code leaves
                // the screen as it is.
                handleResult(result);
            } catch (Exception e) {
                Log.e("handleQrCode", "handleResult failed", e);
            }
        }
    }


    private void handleResult(String result) {
        Log.e("handleResult", result);

        // values splits the whole text on '+': values[0] is a Base64 block, values[1] a code and
        // values[2] the sender's nickname.
        String[] values = result.split("\\+");

        // username is whatever follows the first '='; it is used only when the text starts with
        // the 36-character share-link prefix, which runs the same invite checks as the clipboard
        // phrase in onResume.
        String username = result.substring(result.indexOf("=") + 1);
        Log.e("userName====", "" + username);
        if (result.length() > 36) {
            if (result.substring(0, 36).equals("http://share.app.example/#/?username")) {
                if (username.equals((String) SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERNO, ""))) {
                    Log.e("", "邀请码不能是自己.CLUB会员");
                } else if (((String) SharedPreferencesUtil.get(mActivity, LoginModel.LEVEL, "")).equals("1")) {
                    Log.e("LoginModel.LEVEL==", "您已成为U.CLUB会员");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("code", "" + username);
                    startActivity(UClubActivity.class, bundle);
                }
                return;
            }
        }

        // Any other text needs at least two '+'-separated parts to be handled as a product share.
        if (values.length < 2) {
            return;
        }
        // 第一段为Base64编码的 用户id+商品id+团id
        idAll = (new String(Base64.decode(values[0].getBytes(), Base64.DEFAULT))).split("\\+");
        String uid = idAll[0];
        // productId and groupId are reset so values from an earlier code never carry over; a
        // decoded block holding only a user id leaves both null.
        productId = null;
        groupId = null;
        if (idAll.length > 1) {
            productId = idAll[1];
        }
        if (idAll.length > 2) {
            groupId = idAll[2];
        }
        String code = values[1];
        nickName = values[2];

        Log.e("handleResult2", "" + uid + "==" + productId + "==" + code + "==" + nickName + "");
        // Codes made by the current user do nothing. Example: a decoded block a+b+c+d (four parts)
        // stores the sender as HPCONSUMERID, sets RESET to 0 and switches MainActivity to tab 2;
        // with one to three parts the sender's profile is requested instead, continuing in
        // GetByUserIdSuc.
        if (uid.equals((String) SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""))) {
        } else {
            if (idAll.length == 4) {
                SharedPreferencesUtil.put(mActivity, LoginModel.RESET, "0");
                SharedPreferencesUtil.put(mActivity, LoginModel.HPCONSUMERID, "" + uid);
                MainActivity.startJumpFragment(mActivity, 2);
                startActivity(MainActivity.class);
            } else {
                Map<String, String> map = new HashMap();
                map.put("memberId", "" + uid);
                mPresenter.getMemberInfo(map);
            }
        }
    }

    @Override
    public void GetByUserIdSuc(LoginBean date) {
        // Keeps the sender's logo for the share dialog, then loads the product named by productId;
        // a null productId is sent as the text null.
        avatarUrl = "" + date.getLogo();
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + productId);
        mPresenter.getProductById(map);

    }

    @Override
    public void GetProductByIdSuc(ProductDetailsBean date) {
        // bannerImg is a comma-separated list, and the first entry becomes the dialog picture.
        String image1 = date.getBannerImg();
        String[] image2 = image1.split(",");
        images.clear();
        for (int i = 0; i < image2.length; i++) {
            images.add(image2[i]);
        }

        shareImageDialog = new ShareImageDialog(mActivity, avatarUrl, nickName, date.getTitle(), date.getPrice(), images.get(0));
        // A group id in the code (more than two decoded parts) labels the button for joining the
        // group; otherwise the button opens product details.
        if (idAll.length > 2) {//群参团
            shareImageDialog.setBtn("去拼团");
        } else {//查看详情
            shareImageDialog.setBtn("查看详情");
        }
        shareImageDialog.setOnSelectListener(new ShareImageDialog.OnSelectListener() {
            @Override
            public void onSelect() {
                // With a group id the button does nothing here; without one, the product id is
                // parsed as an integer for ProductDetailsActivity.
                if (idAll.length > 2) {//群参团
                } else {//查看详情
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", Integer.valueOf(date.getId()));
                    startActivity(ProductDetailsActivity.class, bundle);
                }
            }
        });
        shareImageDialog.show();
    }

    /**
     * This and the following view callbacks are not used by this fragment and do nothing.
     */
    @Override
    public void GetConsumerXoSuc(String date) {

    }

    @Override
    public void GetHomeBannerSuc(HomeBanner homeBanner) {

    }

    @Override
    public void GetLuckDrawListSuc(List<LuckDrawListBean> date) {

    }

    @Override
    public void GetOneLuckDrawSuc(OneLuckDrawBean date) {

    }

    @Override
    public void GetLuckDrawCountSuc(String date) {

    }

    @Override
    public void GetAllActivitySuc(List<AllActivityBean> date) {

    }

    @Override
    public void GetNewRevisionSuc(AppUpdateBean appBean) {

    }

    @Override
    public void GetQuickGroupBuyXoSuc(String date) {

    }

    @Override
    public void GetHotTopProductSuc(List<ProductBean> date) {

    }

    @Override
    public void GetHomeClassSuc(HomeClass date) {

    }

    @Override
    public void GetTagListSuc(List<ListObjectBean> date) {

    }

    @Override
    public void GetAllAnniversarySuc(HomeAnniversaryBean date) {

    }

    @Override
    public void GetPBannerListSuc(List<GetPBannerListBean> date) {

    }

    @Override
    public void GetPBannerSListSuc(GetPBannerSListBean date) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Holds the activity only through a weak reference; decoding uses the path passed to execute,
     * and onPostExecute hands the text to the enclosing fragment's handleQrCode on the main
     * thread.
     */
    class QrCodeAsyncTask extends AsyncTask<String, Integer, String> {
        private String path;
        private WeakReference<Activity> mWeakReference;

        public QrCodeAsyncTask(Activity activity, String path) {
            mWeakReference = new WeakReference<Activity>(activity);
            this.path = path;
        }

        @Override
        protected String doInBackground(String... params) {
            String path = params[0];
            return QRCodeParseUtils.syncDecodeQRCode(path);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            handleQrCode(s);
        }
    }


}
