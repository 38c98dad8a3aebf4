/*
 * Shows the signed-in user's profile, balances, announcements and two icon grids, and sends each
 * tap to another screen. onResume checks the stored consumer id: if it is empty, it opens login
 * and finishes the host activity; otherwise it reruns initView, which asks the presenter for user
 * data and rebuilds both grids, and then it asks for announcements. The presenter answers through
 * the view callbacks, which fill the cached fields that the click handlers later read. A stored
 * "iseYes" flag, read by both the show/hide toggle and GetByUserIdSuc, decides whether amounts
 * appear or are masked.
 */
package com.melvario.fragment.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseFragment;
import com.jiarui.base.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;
import com.melvario.activity.address.AddressListActivity;
import com.melvario.activity.billing.BillingDetailsActivity;
import com.melvario.activity.boxrecord.BoxRecordActivity;
import com.melvario.activity.boxrecord.BuddyListActivity;
import com.melvario.activity.login.LoginActivity;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.message.MessageActivity;
import com.melvario.activity.mycard.MyCardActivity;
import com.melvario.activity.mycollection.MyCollectionActivity;
import com.melvario.activity.myniunniu.MyNiuNiuCardActivity;
import com.melvario.activity.order.OrderListActivity;
import com.melvario.activity.redEnvelope.HairRedEnvelopeActivity;
import com.melvario.activity.setting.SettingActivity;
import com.melvario.activity.teammanagement.TeamManagementActivity;
import com.melvario.activity.withdrawal.WithdrawalActivity;
import com.melvario.activity.xopool.XOPassagePoolActivity;
import com.melvario.fragment.mine.mvp.MineFragmentPresenter;
import com.melvario.fragment.mine.mvp.MineFragmentView;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.webview.WebViewActivity;
import com.melvario.wxapi.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class MineFragment extends BaseFragment<MineFragmentPresenter> implements MineFragmentView {


    @BindView(R.id.gview)
    GridView gridView;
    @BindView(R.id.gview2)
    GridView gridView2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_left)
    LinearLayout iv_left;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_xo_gold)
    TextView tv_xo_gold;
    @BindView(R.id.tv_xo_price)
    TextView tv_xo_price;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_myNiu)
    TextView tv_myNiu;
    @BindView(R.id.iv_member_id)
    ImageView iv_member_id;
    @BindView(R.id.iv_show_hint)
    ImageView iv_show_hint;
    @BindView(R.id.tv_lottery)
    TextView tv_lottery;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.tv_spell_group)
    TextView tv_spell_group;

    @BindView(R.id.announcement_text)
    TextView announcement_text;
    @BindView(R.id.announcement_text1)
    TextView announcement_text1;
    @BindView(R.id.iv_circular)
    TextView iv_circular;
    @BindView(R.id.iv_circular2)
    TextView iv_circular2;
    @BindView(R.id.iv_circular3)
    TextView iv_circular3;
    @BindView(R.id.iv_circular4)
    TextView iv_circular4;
    @BindView(R.id.tv_rebate_amount)
    TextView tv_rebate_amount;
    @BindView(R.id.iv_memberPartner)
    ImageView iv_memberPartner;

    /**
     * Parallel to gridViewImage by index: initGridView loops over gridViewImage.length (7) and
     * reads this array at the same index, so this array must be at least as long. The positions
     * also match the cases in the first grid's click switch, 0 to 6.
     */
    private String[] gridViewName = { "我的卡券", "我的订单", "团队管理", "盒的记录", "我的收藏", "收货地址", "设置"};
    private int[] gridViewImage = { R.mipmap.icon_my_card_voucher, R.mipmap.icon_my_order, R.mipmap.icon_team,R.mipmap.icon_box_record, R.mipmap.icon_collection,
            R.mipmap.icon_my_address, R.mipmap.icon_setting,};
    /**
     * One map per grid cell, with key "image" holding an Integer resource id and key "name"
     * holding the label. The list is rebuilt on each initView and read directly by a
     * GridViewAdapter of type 1.
     */
    private List<Map<String, Object>> gridViewList;

    /**
     * Three labels paired by index with gridViewImage2; positions 0 to 2 match the cases of the
     * second grid's click switch.
     */
    private String[] gridViewName2 = {"红包", "氨基橙", "邀请好友"};
    private int[] gridViewImage2 = {R.mipmap.icon_hair_envelope, R.mipmap.icon_hair_xo, R.mipmap.icon_invite_friends};
    private List<Map<String, Object>> gridViewList2;


    private ShareDialog shareDialog;
    /**
     * Reused buffer: GetHomeBannerSuc clears it, refills it from the presenter's list and hands it
     * to a new ShareDialog.
     */
    private List<String> image = new ArrayList<String>();
    /**
     * These five values are cached by GetByUserIdSuc and stay null until it first succeeds; the
     * show/hide toggle, the balance click and the copy-ID click read them.
     */
    private String balance;
    private String rebateAmount;
    private String XO;
    private String xoPrice;
    private String ConsumerNo;


    @Override
    public void initPresenter() {
       // The presenter gets this fragment as its view, so its results come back through the
       // MineFragmentView callbacks below.
       mPresenter = new MineFragmentPresenter(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }


    /**
     * Runs again from every onResume, so each return to this screen sends a fresh getByUserId
     * request with an empty parameter map and replaces both grid adapters.
     */
    @Override
    protected void initView() {
        tv_title.setText("我的");
        //设置字体加粗
        tv_title.getPaint().setFakeBoldText(true);
        iv_left.setVisibility(View.GONE);
        HashMap<String, String> params = new HashMap<>();
        mPresenter.getByUserId(params);
        initGridView();
        initGridView2();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty or absent CONSUMERID (default "") is treated as logged out; finishing the host
        // activity keeps the back button from returning to this screen.
        if (StringUtils.isEmpty((String) SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""))) {
            startActivity(LoginActivity.class);
            mActivity.finish();
        } else {
            initView();
            // 公告内容
            HashMap<String, String> map = new HashMap<>();
            mPresenter.getAdvertisementList(map);
        }
    }

    /**
     * 点击消息
     */
    @OnClick(R.id.iv_message)
    void iv_message() {
        startActivity(MessageActivity.class);
    }


    /**
     * 盒的记录 （拜访名单）
     */
    @OnClick(R.id.iv_userOutLine)
    void iv_userOutLine() {
        startActivity(BuddyListActivity.class);
    }

    /**
     * 点击我的账单
     */
    @OnClick(R.id.tv_my_bill)
    void tv_my_bill() {
        Bundle bundle = new Bundle();
        // The bill entry opens BillingDetailsActivity with type 4; the balance and 氨基橙 entries
        // open the same screen with types 1 and 3.
        bundle.putInt("type", 4);
        startActivity(BillingDetailsActivity.class, bundle);
    }

    /**
     * 点击零钱
     */
    @OnClick(R.id.tv_balance)
    void tv_balance() {
        Bundle bundle = new Bundle();
        // Passes the cached balance, which is null if GetByUserIdSuc has not yet returned.
        bundle.putString("balance", balance);
        bundle.putInt("type", 1);
        startActivity(BillingDetailsActivity.class, bundle);
    }

    /**
     * 奖品
     */
    @OnClick(R.id.tv_lottery)
    void ll_lottery() {

    }

    /**
     * 氨基橙
     */
    @OnClick(R.id.tv_xo_gold)
    void tv_xo_gold() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        startActivity(BillingDetailsActivity.class, bundle);
    }

    /**
     * 奖金池
     */
    void ll_bonus_pools() {
        startActivity(XOPassagePoolActivity.class);
    }

    /**
     * 拼团
     */
    @OnClick(R.id.tv_spell_group)
    void spell_group() {

    }

    /**
     * 提现
     */
    void tv_withdrawal() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("price", balance);
        startActivity(WithdrawalActivity.class, bundle);
    }

    /**
     * 点击复制ID
     */
    @OnClick(R.id.ivCopy)
    void ivCopy() {
        // ConsumerNo is set only in GetByUserIdSuc, so a tap before the user data arrives copies
        // nothing and shows no toast.
        if (ConsumerNo == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", ConsumerNo + "");
        cm.setPrimaryClip(mClipData);
        Toast.makeText(mActivity, "已复制ID", Toast.LENGTH_SHORT).show();

    }

    /**
     * 显示隐藏
     */
    @OnClick(R.id.iv_show_hint)
    void iv_show_hint() {
        // The flag defaults to true (shown), so the first tap masks the amounts and stores false;
        // the next tap restores the cached values and stores true. Because the flag lives in
        // SharedPreferences, the chosen state outlasts this fragment and is applied again by
        // GetByUserIdSuc.
        if ((boolean) SharedPreferencesUtil.get(mActivity, "iseYes", true)) {
            //隐藏
            iv_show_hint.setImageResource(R.mipmap.icon_hint);
            tv_balance.setText("******");
            tv_xo_gold.setText("***");
            tv_rebate_amount.setText("******");
            tv_xo_price.setText("***");
            SharedPreferencesUtil.put(mActivity, "iseYes", false);
        } else {
            //显示
            iv_show_hint.setImageResource(R.mipmap.icon_show);
            // A balance of exactly "0" is shown as "0.00"; any other string is shown unchanged, so
            // "0.0" or "0.5" keep the server's formatting. This branch also runs before
            // GetByUserIdSuc has filled balance and rebateAmount.
            tv_balance.setText("0".equals(balance) ? "0.00" : balance + "");
            tv_rebate_amount.setText("0".equals(rebateAmount) ? "0.00" : rebateAmount + "");
            tv_xo_gold.setText( XO +"");
            tv_xo_price.setText("≈¥" + xoPrice);
            SharedPreferencesUtil.put(mActivity, "iseYes", true);
        }
    }

    /**
     * 分销记录
     */
    @OnClick(R.id.tv_record)
    void ll_record() {

    }

    /**
     * 佣金
     */
    @OnClick(R.id.tv_rebate_amount)
    void tv_rebate_amount() {
    }


    /**
     * 数据中心
     */
    @OnClick(R.id.ll_data_center)
    void ll_data_center() {
        // Opens WebViewActivity with type 2 for the data-center entry.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        startActivity(WebViewActivity.class, bundle);
    }

    /**
     * 点击公告
     */
    @OnClick(R.id.announcement_text)
    void announcement_text() {
        // Repeats whatever title GetAdvertisementListSuc last placed in this view as a short
        // toast.
        Toast.makeText(mActivity, announcement_text.getText().toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * 点击公告
     */
    @OnClick(R.id.announcement_text1)
    void announcement_text1() {
        Toast.makeText(mActivity, announcement_text1.getText().toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * 点击我的牛牛卡
     */
    @OnClick(R.id.iv_myNiu)
    void ll_myNiu() {
        startActivity(MyNiuNiuCardActivity.class);
    }


    /**
     * 初始化Gridview中的数据
     */
    private void initGridView() {
        gridViewList = new ArrayList();
        gridViewList.clear();
        // Seven iterations, one per icon; the map order fixes which cell lands at which position.
        for (int i = 0; i < gridViewImage.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>(); // 创建一个HashMap
            map.put("image", gridViewImage[i]); // 向HashMap中放入一个图片
            map.put("name", gridViewName[i]); // 向HashMap中放入一个文字
            gridViewList.add(map);
        }
        // Type 1 makes the adapter read gridViewList; any other type reads gridViewList2.
        GridViewAdapter adapter = new GridViewAdapter(1);
        gridView.setAdapter(adapter);
        // setOnItemClickListener replaces any earlier listener, so calling this again from
        // initGridView2 only reinstalls the same handlers on both grids.
        gridViewOnclick();
    }

    /**
     * 初始化Gridview2中的数据
     */
    private void initGridView2() {
        gridViewList2 = new ArrayList();
        gridViewList2.clear();
        for (int i = 0; i < gridViewImage2.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>(); // 创建一个HashMap
            map.put("image", gridViewImage2[i]); // 向HashMap中放入一个图片
            map.put("name", gridViewName2[i]); // 向HashMap中放入一个文字
            gridViewList2.add(map); // 给gridViewList2填充数据
        }
        // Type 2 makes the adapter read gridViewList2.
        GridViewAdapter adapter = new GridViewAdapter(2);
        gridView2.setAdapter(adapter);
        gridViewOnclick();
    }

    private void gridViewOnclick() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The position is the grid index from gridViewName; for example position 3 is
                // "盒的记录" and opens BoxRecordActivity.
                switch (position) {
                    case 0:
                        startActivity(MyCardActivity.class);
                        break;
                    case 1:
                        startActivity(OrderListActivity.class);
                        break;
                    case 2:
                        startActivity(TeamManagementActivity.class);
                        break;
                    case 3://盒的记录
                        startActivity(BoxRecordActivity.class);
                        break;
                    case 4:
                        startActivity(MyCollectionActivity.class);
                        break;
                    case 5:
                        startActivity(AddressListActivity.class);
                        break;
                    case 6:
                        startActivity(SettingActivity.class);
                        break;
                }
            }
        });
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Positions 0 and 1 open the same HairRedEnvelopeActivity and differ only by
                // "isXo" (0 for 红包, 1 for 氨基橙), matching the labels in gridViewName2.
                switch (position) {
                    case 0:
                        bundle.putInt("isXo", 0);
                        startActivity(HairRedEnvelopeActivity.class,bundle);
                        break;
                    case 1:
                        bundle.putInt("isXo", 1);
                        startActivity(HairRedEnvelopeActivity.class,bundle);
                        break;
                    case 2:
                        //动态申请权限
                        if (! checkPermission(mActivity)) {
                            return;
                        }
                        HashMap<String, String> params = new HashMap<>();
                        mPresenter.getInviteImg(params);
                        break;
                }
            }
        });
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void GetMineFail(String msg) {

    }

    @Override
    public void GetByUserIdSuc(LoginBean loginBean) {
        // Every later value is read from loginBean; the masked or shown branch below then uses
        // these cached copies.
        balance = loginBean.getBalance();
        // rebateAmount is fixed at "0.00" instead of coming from loginBean, so the equals("0")
        // test below never matches it and it always shows "0.00".
        rebateAmount = "0.00";
        ConsumerNo = loginBean.getIdentifier();
        // Glide loads the logo into the round head image; ID text and copy-ID both use
        // getIdentifier.
        Glide.with(mActivity).load(loginBean.getLogo()).into(ivHead);
        tvName.setText(loginBean.getNickname());
        tvId.setText("ID：" + loginBean.getIdentifier());
        XO = loginBean.getXo();
        xoPrice = loginBean.getXoExchange();
        // Reads the same "iseYes" flag as the toggle, default true, so a user who masked the
        // amounts still sees them masked after the data reloads.
        if ((boolean) SharedPreferencesUtil.get(mActivity, "iseYes", true)) {
            //显示
            iv_show_hint.setImageResource(R.mipmap.icon_show);
            tv_balance.setText(balance.equals("0") ? "0.00" : balance + "");
            tv_rebate_amount.setText(rebateAmount.equals("0") ? "0.00" : rebateAmount + "");
            tv_xo_gold.setText(XO + "");
            tv_xo_price.setText("≈¥" + xoPrice);
        } else {
            //隐藏
            iv_show_hint.setImageResource(R.mipmap.icon_hint);
            tv_balance.setText("******");
            tv_xo_gold.setText("***");
            tv_rebate_amount.setText("******");
            tv_xo_price.setText("***");
        }
    }


    @Override
    public void GetHomeBannerSuc(List<String> bean) {
        // Each call rebuilds the list from scratch and opens a new ShareDialog with it and a third
        // argument of 0.
        image.clear();
        for (int i = 0; i < bean.size(); i++) {
            image.add(bean.get(i));
        }
        shareDialog = new ShareDialog( mActivity,image, 0);
        shareDialog.show();
    }

    @Override
    public void GetAdvertisementListSuc(List<AnnounCementBean> list) {
        // Index 0 fills announcement_text and every later index writes announcement_text1. With
        // three titles, the third overwrites the second. With a single title, announcement_text1
        // keeps its earlier text. An empty list changes nothing.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                announcement_text.setText(list.get(i).getTitle());
            } else {
                announcement_text1.setText(list.get(i).getTitle());
            }
        }
    }


    /**
     * Reads the fragment's grid lists directly rather than copies, so it must be created after
     * initGridView or initGridView2 has built the matching list.
     */
    class GridViewAdapter extends BaseAdapter {

        private int type;

        public GridViewAdapter(int type) {
            this.type = type;
        }

        @Override
        public int getCount() {
            // The count comes from the list size, 7 for type 1 and 3 for type 2, so getView is
            // never asked for a position beyond it.
            return (type == 1) ? gridViewList.size() : gridViewList2.size();
        }

        @Override
        public Object getItem(int i) {
            return (type == 1) ? gridViewList.get(i) : gridViewList2.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Recycled cell views carry their ViewHolder as a tag, so findViewById runs only when
            // a cell is first inflated.
            ViewHolder holder = null;
            if (view == null) {
                //加载布局，实例化类
                view = LayoutInflater.from(mActivity).inflate(R.layout.gridview_item_img_tv, null);
                holder = new ViewHolder();
                holder.imageView = view.findViewById(R.id.grid_img);
                holder.textView = view.findViewById(R.id.grid_tv);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            if (type == 1) {
                // The map stores the resource id as an Integer, which this cast unboxes for
                // setImageResource.
                holder.imageView.setImageResource((int) gridViewList.get(i).get("image"));
                holder.textView.setText((String) gridViewList.get(i).get("name"));
            } else {
                holder.imageView.setImageResource((int) gridViewList2.get(i).get("image"));
                holder.textView.setText((String) gridViewList2.get(i).get("name"));
            }

            return view;
        }
    }

    /**
     * Holds the two child views of one grid cell so a recycled cell can be refilled without
     * looking them up again.
     */
    class ViewHolder {
        ImageView imageView;
        TextView textView;
    }
}
