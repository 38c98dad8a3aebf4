/*
 * Shows the user's handshake partner and a paged list of profit records from that partnership, and
 * offers to end the handshake. The header comes from a `BlackKnightBean` passed in the intent.
 * Records are fetched with `pageNo` and `pageSize` through `ShakeHandsPresenter`.
 * `ShackHandsRecordSuc` replaces the list on refresh and appends to it on load-more. The
 * `isRefresh` and `isLoad` flags record which gesture is pending. A `Handler` ends that gesture's
 * animation as successful (message 1) or failed (message 2), then clears both flags.
 */
package com.melvario.activity.blackKnight;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.smartrefres.SmartRefreshLayout;
import com.jiarui.base.smartrefres.api.RefreshLayout;
import com.jiarui.base.smartrefres.listener.OnRefreshLoadmoreListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;
import com.melvario.activity.blackKnight.bean.blackBean.BlackKnightBean;
import com.melvario.activity.blackKnight.bean.shakeHandsBean.HandshakeProfitDetails;
import com.melvario.activity.blackKnight.bean.shakeHandsBean.ShakeHandsBean;
import com.melvario.activity.blackKnight.dialog.UnhandshakeDialog;
import com.melvario.activity.blackKnight.mvp.shakeHands.ShakeHandsPresenter;
import com.melvario.activity.blackKnight.mvp.shakeHands.ShakeHandsView;
import com.melvario.activity.login.LoginModel;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的握手对象
 */
public class MyShakeHandsObjectActivity extends BaseActivity<ShakeHandsPresenter> implements ShakeHandsView, OnRefreshLoadmoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shared with the adapter, so it is changed in place and followed by `notifyDataSetChanged`.
     */
    private List<HandshakeProfitDetails.ListBean> list = new ArrayList<>();

    @BindView(R.id.iv_avator)
    RoundedImageView iv_avator;

    @BindView(R.id.tv_xo)
    TextView tv_xo;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;
    private BlackKnightBean blackKnightBean;
    BaseRecyclerAdapter<HandshakeProfitDetails.ListBean> Adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * `pageNum` is 1-based and moves one page at a time; each page holds up to 10 records.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * These flags tell the response callbacks whether a refresh or a load-more is waiting to
     * finish.
     */
    private boolean isRefresh = true, isLoad = false;

    @Override
    public void initPresenter() {
        mPresenter = new ShakeHandsPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes, it starts over at page 1 in refresh mode, so the next
        // response replaces the list instead of appending to it.
        isRefresh = true;
        pageNum = 1;
        initRecyclerView(list);


        initData();
    }


    private void initData() {


        Map<String, String> map = new HashMap<>();
        // The presenter takes its values as strings, so the numbers are converted by appending
        // them to "".
        map.put("pageNo", pageNum + "");
        map.put("pageSize", pageSize + "");
        mPresenter.shackHandsRecord(map);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shake_hands_object;
    }

    @Override
    public void initView() {
        setTitle("我的握手对象");
        // Reads the partner data from the "blackKnight" extra and uses it for the avatar,
        // commission and name in the header.
        blackKnightBean = (BlackKnightBean) getIntent().getSerializableExtra("blackKnight");
        Glide.with(mContext).load(blackKnightBean.getShakeHandsLogo()).into(iv_avator);
        tv_xo.setText(blackKnightBean.getShakeHandsCommission());
        tv_name.setText(blackKnightBean.getShakeHandsName());
        mRefreshLayout.setOnRefreshLoadmoreListener(this);
    }

    @OnClick(R.id.tv_remove)
    void tv_remove() {
        // The dialog is built from the partner data, and removal is only requested after the user
        // confirms.
        UnhandshakeDialog dialog = new UnhandshakeDialog(mContext, blackKnightBean);
        dialog.setOnSelectListener(new UnhandshakeDialog.OnSelectListener() {
            @Override
            public void onSelect() {
                HashMap<String, String> map = new HashMap<>();

                // Sent with an empty map; `RemoveShakeHandsSuc` handles the success case.
                mPresenter.removeShakeHands(map);

            }
        });
        dialog.show();


    }


    private void initRecyclerView(List<HandshakeProfitDetails.ListBean> list) {

        Adapter = new BaseRecyclerAdapter<HandshakeProfitDetails.ListBean>(mContext, list, R.layout.layout_my_shake_hands_object_item) {
            @Override
            public void convert(final BaseRecyclerHolder holder, HandshakeProfitDetails.ListBean item, int pos, boolean isScrolling) {
                // The row's label is the record's nickname with a fixed suffix added.
                holder.setText(R.id.tv_buy, item.getNickname() + "购买");
                // If the nickname equals the one saved at login (default "" when none is saved),
                // the name field shows "我" instead.
                if (item.getNickname().equals(SharedPreferencesUtil.get(mContext, LoginModel.NICKNAME, ""))) {
                    holder.setText(R.id.tv_name, "我");
                }
                holder.setText(R.id.tv_productName, item.getInfo());
                holder.setText(R.id.tv_time, item.getCreateTime());
                // Positive amounts get a leading "+", so "5.00" shows as "+5.00". Zero and
                // negative amounts are shown as returned, so "-2" stays "-2".
                if (Double.valueOf(item.getAmount()) > 0) {
                    holder.setText(R.id.tv_xo, "+" + item.getAmount());
                } else {
                    holder.setText(R.id.tv_xo, item.getAmount());
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(Adapter);
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 ends the pending refresh or load as successful and message 2 as failed;
            // the zero argument means the animation ends with no delay.
            switch (msg.what) {
                case 1:
                    if (isRefresh) {
                        mRefreshLayout.finishRefresh(0, true);
                    }
                    if (isLoad) {
                        mRefreshLayout.finishLoadmore(0, true);
                    }

                    break;
                case 2:
                    if (isRefresh) {
                        mRefreshLayout.finishRefresh(0, false);
                    }
                    if (isLoad) {
                        mRefreshLayout.finishLoadmore(0, false);
                    }
                    break;
            }
            // Clearing both flags lets the next response finish only a gesture started after this
            // one.
            isRefresh = false;
            isLoad = false;
        }
    };


    @Override
    public void GetBlackKnightFail(String msg) {
        // If a load-more fails, the page number goes back one so the next swipe asks for the same
        // page again. For example, 3 goes back to 2. Page 1 is never decremented.
        if (isLoad && pageNum > 1) {
            pageNum--;
        }
        // The handler is signalled only when a refresh or load is pending.
        if (isRefresh || isLoad) {
            mHandler.sendEmptyMessage(2);
        }

    }

    @Override
    public void ApplyShakeHandsSuc(String s) {

    }


    @Override
    public void DoShakeHandsSuc(String s) {

    }

    @Override
    public void RemoveShakeHandsSuc(String s) {
        Toast.makeText(mContext, "解除成功", Toast.LENGTH_SHORT).show();
        // Once the handshake is removed, the screen closes.
        finish();
    }

    @Override
    public void ShowCountSuc(String s) {

    }

    @Override
    public void ShackHandsRecordSuc(HandshakeProfitDetails lsit) {
        // On refresh, the empty placeholder follows whether this first page has records, and the
        // old records are cleared. On load-more the records are simply appended.
        if (isRefresh) {
            if (lsit.getList().size() > 0) {
                not_recycler_item.setVisibility(View.GONE);
            } else {
                not_recycler_item.setVisibility(View.VISIBLE);
            }
            list.clear();

        }
        list.addAll(lsit.getList());
        if (isRefresh || isLoad) {
            mHandler.sendEmptyMessage(1);
        }

        // Called after every response, including load-more pages, so appended rows appear.
        Adapter.notifyDataSetChanged();

    }

    @Override
    public void ShakeHandsListSuc(List<ShakeHandsBean> list) {

    }

    @Override
    public void GetByMobileOrIdentifierSuc(ShakeHandsBean list) {

    }

    @Override
    public void GetByMobileOrIdentifierFail(String msg) {
        Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Pull-to-refresh starts again at page 1 and replaces the list.
        isRefresh = true;
        pageNum = 1;
        initData();
    }

    @Override
    public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request; `GetBlackKnightFail` steps it back if the load
        // fails.
        isLoad = true;
        pageNum++;
        initData();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
