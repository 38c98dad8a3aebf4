/*
 * Fetches one status of the user's coupons and shows them as a vertical list, styled by that
 * status. The int constructor stores the status in a field and in the arguments; initView reads it
 * back from the arguments, builds the request map and asks the presenter for coupons.
 * GetConsumerEVoucherSuc toggles the empty view, copies the results into MyCardList and calls
 * initRecyclerView, which builds a fresh adapter whose convert reads the status field to pick
 * colors and a stamp image. The failure and loading callbacks have empty bodies, so those events
 * change nothing on this page.
 */
package com.melvario.activity.mycard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiarui.base.bases.BaseFragment;
import com.melvario.R;
import com.melvario.activity.makeorder.discount.DiscountBean;
import com.melvario.activity.mycard.mvp.MyCardActivityPresenter;
import com.melvario.activity.mycard.mvp.MyCardActivityView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 代金券
 */
public class MyCardFragment extends BaseFragment<MyCardActivityPresenter> implements MyCardActivityView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;   //无数据

    /**
     * 我的优惠券
     */
    BaseRecyclerAdapter<DiscountBean> MyCardAdapter;
    /**
     * Coupon status, sent as the status request value and read by convert to choose styling; only
     * 1, 2 and 3 change the item styling.
     */
    private   int type;
    /**
     * Backing list handed to the adapter; GetConsumerEVoucherSuc refills it in place rather than
     * replacing the list object.
     */
    private List<DiscountBean> MyCardList = new ArrayList<>();


    /**
     * The system rebuilds this page through this constructor after a restart, with the arguments
     * that the other one sets.
     */
    public MyCardFragment() {
    }

    /**
     * initView reads the status only from the arguments, so this Bundle, not the field, is what
     * the page works from.
     */
    public  MyCardFragment(int type){
        this.type=type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void initPresenter() {
        mPresenter = new MyCardActivityPresenter(this);
    }

    @Override
    protected void initView() {
        // Requires arguments to be present: a page made with the no-argument constructor and no
        // Bundle gets null here and throws. For type 2 the map becomes couponType=1, status=2.
        type = getArguments().getInt("type");
        Map<String, String> map = new HashMap<>();
        map.put("couponType", "1");
        map.put("status", type+"");
        mPresenter.getConsumerEVoucher(map);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.my_card_fragment;
    }

    /**
     * 初始化代金券列表
     */
    private void initRecyclerView(final List<DiscountBean> list) {
        // A new adapter is made on every call, so each result replaces the previous adapter
        // instead of updating it.
        MyCardAdapter = new BaseRecyclerAdapter<DiscountBean>(mActivity, list, R.layout.my_card_fragment_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, DiscountBean item, int position, boolean isScrolling) {
                TextView tv_price=holder.getView(R.id.tv_price);
                TextView tv_yuan=holder.getView(R.id.tv_yuan);
                TextView tv_reduction=holder.getView(R.id.tv_reduction);
                TextView tv_title=holder.getView(R.id.tv_title);
                TextView tv_title2=holder.getView(R.id.tv_title2);
                TextView tv_time=holder.getView(R.id.tv_time);
                ImageView iv_noUse=holder.getView(R.id.iv_noUse);
                tv_price.setText(""+item.getCouponFee());
                // Exact string compare: only "0.00" counts as no threshold; "0" or "0.0" would
                // render as 满0元可用, and a null total fee throws.
                if (item.getTotalFee().equals("0.00")){
                    tv_title.setText("无门槛");
                }else {
                    tv_title.setText("满"+item.getTotalFee()+"元可用");
                }
                tv_time.setText("有效期："+item.getStartTime()+"——"+item.getEndTime());


                // Uses the fragment's type, not anything on the item, so every row on one page
                // gets the same styling; a value outside 1 to 3 leaves the layout's own colors and
                // stamp visibility.
                switch (type){
                    case 1:
                        // Status 1 uses the purple accent for the amount and hides the stamp
                        // image.
                        tv_yuan.setTextColor(getResources().getColor(R.color.view_color_882FEA));
                        tv_price.setTextColor(getResources().getColor(R.color.view_color_882FEA));
                        tv_reduction.setTextColor(getResources().getColor(R.color.black_three));
                        tv_title.setTextColor(getResources().getColor(R.color.black_three));
                        tv_title2.setTextColor(getResources().getColor(R.color.black_three));
                        iv_noUse.setVisibility(View.GONE);
                        break;
                    case 2:
                        // Status 2 grays all text and shows icon_has_been_used; status 3 below
                        // differs only in showing icon_expired.
                        tv_yuan.setTextColor(getResources().getColor(R.color.gray1));
                        tv_price.setTextColor(getResources().getColor(R.color.gray1));
                        tv_reduction.setTextColor(getResources().getColor(R.color.gray1));
                        tv_title.setTextColor(getResources().getColor(R.color.gray1));
                        tv_title2.setTextColor(getResources().getColor(R.color.gray1));
                        iv_noUse.setVisibility(View.VISIBLE);
                        iv_noUse.setImageResource(R.mipmap.icon_has_been_used);
                        break;
                    case 3:
                        tv_yuan.setTextColor(getResources().getColor(R.color.gray1));
                        tv_price.setTextColor(getResources().getColor(R.color.gray1));
                        tv_reduction.setTextColor(getResources().getColor(R.color.gray1));
                        tv_title.setTextColor(getResources().getColor(R.color.gray1));
                        tv_title2.setTextColor(getResources().getColor(R.color.gray1));
                        iv_noUse.setVisibility(View.VISIBLE);
                        iv_noUse.setImageResource(R.mipmap.icon_expired);
                        break;
                }

            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(MyCardAdapter);
    }

    //获取电子券
    @SuppressLint("SetTextI18n")
    @Override
    public void GetConsumerEVoucherSuc(List<DiscountBean> list) {
        // An empty list shows the no-data view but still builds an empty adapter; a null list
        // throws here.
        if (list.size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        // Copying into the field list before building the adapter keeps MyCardList as the
        // adapter's data.
        MyCardList.clear();
        MyCardList.addAll(list);
        initRecyclerView(MyCardList);

    }

    @Override
    public void GetMyCardFail(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
