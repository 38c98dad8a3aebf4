/*
 * Fragment page that shows blind boxes grouped by category, with two scrolling tickers. initView
 * requests the category list. BlindBoxListSuc marks the first category selected, binds the
 * horizontal strip and requests that category's boxes. GetBlindBoxSuc then splits the boxes
 * between two three-column grids. Tapping a category reselects it and fetches its boxes again, and
 * tapping a box opens the order screen for it. onResume empties both ViewFlippers and requests the
 * winners and notices lists, which GetBingoListSuc and GetNoticeListSuc turn into pages that flip
 * every 3000 ms.
 */
package com.melvario.activity.boxrecord;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseFragment;
import com.melvario.R;
import com.melvario.activity.boxrecord.mvp.BoxRecordActivityPresenter;
import com.melvario.activity.boxrecord.mvp.BoxRecordActivityView;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.makeorder.MakeOrderActivity;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.pay.PrePayInfo;
import com.melvario.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlindBoxList2Activity extends BaseFragment<BoxRecordActivityPresenter> implements BoxRecordActivityView {
    /**
     * Fields from here through viewFlipper2 are assigned by BlindBoxList2Activity_ViewBinding and
     * set back to null by its unbind.
     */
    LinearLayout iv_left;
    TextView tv_title;
    RecyclerView recyclerView;
    RecyclerView recyclerView2;
    RecyclerView recyclerView3;
    NestedScrollView scrollView;
    ViewFlipper viewFlipper;
    ViewFlipper viewFlipper2;
    BaseRecyclerAdapter<GetBlindBoxBean> boxAdapter;
    BaseRecyclerAdapter<GetBlindBoxBean> boxAdapter2;
    BaseRecyclerAdapter<BlindBoxSetBean> BlindBoxSetAdapter;
    /**
     * boxList holds at most the first three boxes of the selected category and boxList2 holds the
     * rest. Both are cleared and refilled on every GetBlindBoxSuc.
     */
    List<GetBlindBoxBean> boxList = new ArrayList<>();
    List<GetBlindBoxBean> boxList2 = new ArrayList<>();
    /**
     * After each category load or tap, exactly one entry of a non-empty list has selectIndex 1.
     */
    List<BlindBoxSetBean> BlindBoxSetList = new ArrayList<>();

    /**
     * Opens WebViewActivity with type 11 in its bundle. The view binding calls this when the
     * instructions view is clicked.
     */
    void tv_instructions(){
        Bundle bundle =new Bundle();
        bundle.putInt("type",11);
        startActivity(WebViewActivity.class,bundle);
    }

    @Override
    public void initPresenter() {
        // Every request below casts mPresenter to BoxRecordActivityPresenter, so this assignment
        // is what those casts depend on.
        mPresenter = new BoxRecordActivityPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Empties both tickers before asking for fresh data, so returning to the page does not
        // keep showing the previous entries while the new ones load.
        viewFlipper.removeAllViews();
        viewFlipper2.removeAllViews();
        winnersInit();
        noticeListInit();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_blind_box_list2;
    }

    @Override
    public void initView() {
        iv_left.setVisibility(View.GONE);
        tv_title.setText("盲盒");
        // The scroll is posted so it runs after layout, when recyclerView3.getTop() holds the
        // strip's real offset instead of a value from before it was measured.
        scrollView.post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, recyclerView3.getTop());
            }
        });
        boxInit();
    }

    /**
     * 获取盲盒列表
     */
    private void boxInit() {
        HashMap<String, String> map = new HashMap<>();
        ((BoxRecordActivityPresenter) mPresenter).blindBoxList(map);
    }

    /**
     * 设置盲盒列表
     */
    private void initProductBox(final List<GetBlindBoxBean> list) {
        // A new adapter is built on every call over the list that is passed in; a box tap reads
        // the item captured when its cell was bound.
        boxAdapter = new BaseRecyclerAdapter<GetBlindBoxBean>(mActivity, list, R.layout.blind_box_product_list2_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final GetBlindBoxBean item, final int position, boolean isScrolling) {
                Glide.with((Activity) mActivity).load(item.getBoxImg()).into((ImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_price, "¥" + item.getBoxPrice());
                holder.getView(R.id.rl_details).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the box as a sku with its image, price and box id, an empty
                        // product id and empty properties, quantity 1 and buyType 4. Concatenating
                        // with "" turns a null value into the text "null" rather than throwing.
                        ProductDetailsBean.SkuListBean bean = new ProductDetailsBean.SkuListBean();
                        bean.setMainImg("" + item.getBoxImg());
                        bean.setPrice("" + item.getBoxPrice());
                        bean.setId("" + item.getId());
                        bean.setProductId("");
                        bean.setProperties("");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "" + item.getBoxTitle());
                        bundle.putSerializable("sku", bean);
                        bundle.putInt("num", 1);
                        bundle.putInt("buyType", 4);
                        startActivity(MakeOrderActivity.class, bundle);
                    }
                });
            }
        };
        // Three columns, so the at most three boxes in boxList fill a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView.setAdapter(boxAdapter);
    }

    /**
     * 设置盲盒列表2
     */
    private void initProductBox2(final List<GetBlindBoxBean> list) {
        boxAdapter2 = new BaseRecyclerAdapter<GetBlindBoxBean>(mActivity, list, R.layout.blind_box_product_list2_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final GetBlindBoxBean item, final int position, boolean isScrolling) {
                Glide.with((Activity) mActivity).load(item.getBoxImg()).into((ImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_price, "¥" + item.getBoxPrice());
                holder.getView(R.id.rl_details).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductDetailsBean.SkuListBean bean = new ProductDetailsBean.SkuListBean();
                        bean.setMainImg("" + item.getBoxImg());
                        bean.setPrice("" + item.getBoxPrice());
                        bean.setId("" + item.getId());
                        bean.setProductId("");
                        bean.setProperties("");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "" + item.getBoxTitle());
                        bundle.putSerializable("sku", bean);
                        bundle.putInt("num", 1);
                        bundle.putInt("buyType", 4);
                        startActivity(MakeOrderActivity.class, bundle);
                    }
                });
            }
        };
        // Receives everything after the third box. For example, 8 boxes put 3 in the first grid
        // and 5 here, laid out as a row of 3 and a row of 2.
        recyclerView2.setLayoutManager(new GridLayoutManager(mActivity, 3));
        recyclerView2.setAdapter(boxAdapter2);
    }

    /**
     * 设置盲盒分类列表
     */
    private void initBlindBoxSetList(final List<BlindBoxSetBean> BlindBoxSetList) {
        // The parameter shadows the field of the same name. The only caller passes that field, so
        // both refer to one list.
        BlindBoxSetAdapter = new BaseRecyclerAdapter<BlindBoxSetBean>(mActivity, BlindBoxSetList, R.layout.blind_box_set_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final BlindBoxSetBean item, final int position, boolean isScrolling) {
                ImageView iv_bg = (ImageView) holder.getView(R.id.iv_bg);
                TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                tv_name.setText(item.getName());
                Glide.with((Activity) mActivity).load(item.getImage()).into((ImageView) holder.getView(R.id.iv_image));
                // selectIndex 1 draws the bordered background with white text. Any other value
                // draws the plain background with the 675AFF colour.
                if (item.getSelectIndex() == 1) {
                    iv_bg.setImageResource(R.mipmap.bg_box_border);
                    tv_name.setTextColor(getResources().getColor(R.color.white));
                } else {
                    iv_bg.setImageResource(R.mipmap.bg_box_no_border);
                    tv_name.setTextColor(getResources().getColor(R.color.view_color_675AFF));
                }
                holder.getView(R.id.rl_select).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selects only the tapped position and clears every other entry, then
                        // redraws the whole strip and fetches that category's boxes by its id.
                        // position is the value captured when this row was bound.
                        for (int i = 0; i < BlindBoxSetList.size(); i++) {
                            if (position == i) {
                                BlindBoxSetList.get(i).setSelectIndex(1);
                            } else {
                                BlindBoxSetList.get(i).setSelectIndex(0);
                            }
                        }
                        BlindBoxSetAdapter.notifyDataSetChanged();
                        Map<String, String> map = new HashMap<>();
                        map.put("id", "" + BlindBoxSetList.get(position).getId());
                        ((BoxRecordActivityPresenter) mPresenter).getBlindBox(map);
                    }
                });
            }
        };
        recyclerView3.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView3.setAdapter(BlindBoxSetAdapter);
    }

    /**
     * 中奖列表
     */
    private void winnersInit() {
        // Both ticker requests send an empty map, so they carry no parameters.
        HashMap<String, String> map = new HashMap<>();
        ((BoxRecordActivityPresenter) mPresenter).getBingoList(map);
    }

    /**
     * 公告列表
     */
    private void noticeListInit() {
        HashMap<String, String> map = new HashMap<>();
        ((BoxRecordActivityPresenter) mPresenter).getNoticeList(map);
    }

    /**
     * This callback and the following ones up to BlindBoxListSuc have no body; on this page only
     * the category, box, winner, notice and failure results do any work.
     */
    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void GetBlindBoxListSuc(List<BlindBoxListBean> beans) {

    }

    @Override
    public void GetConsumerByTelOrNoSuc(LoginBean bean) {

    }

    @Override
    public void GetConsumerByTelOrNoFail(String msg) {

    }

    @Override
    public void GetByUserIdSuc(LoginBean bean) {

    }

    @Override
    public void GetBlindBoxRecordSuc(BlindRecordBean bean) {

    }

    @Override
    public void GetConsumerIntimacySuc(List<BuddyListBean> beans) {

    }

    @Override
    public void OpenBlindBoxSuc(List<OpenBlindBoxBean> beans) {

    }

    @Override
    public void OpenBlindBoxFail(String msg) {

    }

    @Override
    public void GetBlindBoxKeyRecordSuc(BlindBoxkeyRecordBean bean) {

    }

    @Override
    public void RefuseBoxSuc(String msg) {

    }

    @Override
    public void GetToPaySuc(String string) {

    }

    @Override
    public void AliToPaySuc(String string) {

    }

    @Override
    public void WxToPaySuc(PrePayInfo prePayInfo) {

    }

    @Override
    public void ConvertKeySuc(String msg) {

    }

    @Override
    public void GetOpenBlindBoxNeedOrderIdSuc(OpenBlindBoxNeedOrderIdBean bean) {

    }

    @Override
    public void SendBlindBoxSuc(String msg) {

    }

    @Override
    public void GetBlindBoxDetailSuc(GetBlindBoxDetailBean bean) {

    }

    @Override
    public void BlindBoxListSuc(List<BlindBoxSetBean> beans) {
        // Reuses the field list so that the adapter built by initBlindBoxSetList keeps pointing at
        // the same list. For example, three categories get selectIndex 1, 0 and 0.
        BlindBoxSetList.clear();
        for (int i = 0; i < beans.size(); i++) {
            if (i == 0) {
                beans.get(i).setSelectIndex(1);
            } else {
                beans.get(i).setSelectIndex(0);
            }
            BlindBoxSetList.add(beans.get(i));
        }
        // The strip is bound before the empty check, so an empty response still replaces the
        // previous categories with an empty strip.
        initBlindBoxSetList(BlindBoxSetList);
        if (beans.isEmpty()) {
            return;
        }
        // Loads the boxes of the category that was just marked selected, which is always index 0
        // here.
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + beans.get(0).getId());
        ((BoxRecordActivityPresenter) mPresenter).getBlindBox(map);
    }

    @Override
    public void GetBlindBoxSuc(List<GetBlindBoxBean> beans) {
        boxList.clear();
        boxList2.clear();
        // Indices 0 to 2 go to the first grid and the rest to the second. For example, 2 boxes
        // leave boxList2 empty and the second grid shows nothing.
        for (int i = 0; i < beans.size(); i++) {
            if (i < 3) {
                boxList.add(beans.get(i));
            } else {
                boxList2.add(beans.get(i));
            }
        }
        initProductBox(boxList);
        initProductBox2(boxList2);
    }

    @Override
    public void GetBingoListSuc(List<String> beans) {
        // Clearing first makes each response replace the ticker instead of appending to it. Each
        // string becomes one page.
        viewFlipper.removeAllViews();
        for (int i = 0; i < beans.size(); i++) {
            View convertView = View.inflate(mActivity, R.layout.blind_box_winners_list_item, null);
            TextView tv_winners = (TextView) convertView.findViewById(R.id.tv_winners);
            tv_winners.setText(beans.get(i));
            viewFlipper.addView(convertView);
        }
        // Pages change every 3000 ms using the in and out animations. startFlipping begins the
        // cycle right away, and setAutoStart makes it restart when the view is attached again.
        viewFlipper.setInAnimation(mActivity, R.anim.anim_in);//设置动画 入
        viewFlipper.setOutAnimation(mActivity, R.anim.anim_out);//出
        viewFlipper.setFlipInterval(3000);//设置动画间隔时间ms
        viewFlipper.setAutoStart(true);//设置自动动画
        viewFlipper.startFlipping();
    }

    @Override
    public void GetNoticeListSuc(List<AnnouncementListBean> beans) {
        // Notices reuse the winners item layout and show each bean's getValue text, one page per
        // notice.
        viewFlipper2.removeAllViews();
        for (int i = 0; i < beans.size(); i++) {
            View convertView = View.inflate(mActivity, R.layout.blind_box_winners_list_item, null);
            TextView tv_winners = (TextView) convertView.findViewById(R.id.tv_winners);
            tv_winners.setText(beans.get(i).getValue());
            viewFlipper2.addView(convertView);
        }
        viewFlipper2.setInAnimation(mActivity, R.anim.anim_in);//设置动画 入
        viewFlipper2.setOutAnimation(mActivity, R.anim.anim_out);//出
        viewFlipper2.setFlipInterval(3000);//设置动画间隔时间ms
        viewFlipper2.setAutoStart(true);//设置自动动画
        viewFlipper2.startFlipping();
    }

    @Override
    public void GetMineFail(String msg) {
        // Any failure reported to this view is shown as a short toast with the message as given.
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }
}
