/*
 * Loads the user's friends with their intimacy values and shows them in a vertical list, and can
 * return a chosen friend to the caller. initView asks the presenter for the data with an empty
 * parameter map. The presenter answers through GetConsumerIntimacySuc, which toggles the
 * empty-state view, copies the result into buddyListList and builds a new adapter over it. When
 * the activity was started with an int extra "type" equal to 1, tapping a row's rl_return view
 * puts the friend's id, phone and name into a result intent and finishes. Otherwise taps do
 * nothing. All the other view callbacks here have empty bodies.
 */
package com.melvario.activity.boxrecord;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.boxrecord.mvp.BoxRecordActivityPresenter;
import com.melvario.activity.boxrecord.mvp.BoxRecordActivityView;
import com.melvario.activity.login.LoginBean;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.pay.PrePayInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 好友列表
 */
public class BuddyListActivity extends BaseActivity<BoxRecordActivityPresenter> implements BoxRecordActivityView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseRecyclerAdapter<BuddyListBean> buddyListAdapter;
    /**
     * Backing list handed to the adapter. It is refilled in place on each result rather than
     * replaced.
     */
    List<BuddyListBean> buddyListList = new ArrayList<>();
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;
    @BindView(R.id.tv_content)
    TextView tv_content;


    @Override
    public void initPresenter() {
        mPresenter = new BoxRecordActivityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buddy_list;
    }

    @Override
    public void initView() {
        setTitle("好友列表");
        initData();
    }

    private void initData() {
        // No filter parameters are sent, so the request goes out with an empty map.
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getConsumerIntimacy(map);
    }

    /**
     * A fresh adapter is created on every call, so each result rebinds the whole list instead of
     * updating the earlier adapter.
     */
    private void initRecyclerView(List<BuddyListBean> boxRecordsGift) {
        buddyListAdapter = new BaseRecyclerAdapter<BuddyListBean>(mContext, boxRecordsGift, R.layout.layout_buddy_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final BuddyListBean item, int position, boolean isScrolling) {
                // Glide loads the avatar URL into iv_head asynchronously, tied to the activity
                // context.
                Glide.with(BuddyListActivity.this.mContext).load(item.getLogo()).into((ImageView) holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_name,item.getNickname());
                holder.setText(R.id.tv_intimacy,"亲密度 "+item.getRatio());
                holder.getView(R.id.rl_return).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The type extra defaults to -1 when absent, so a plain launch leaves rows
                        // inert. Only type 1 returns a selection.
                        if (getIntent().getIntExtra("type", -1) == 1){
                            Intent intent = new Intent();
                            // Each value is appended to an empty string, so a null field arrives
                            // as the text "null" rather than as a missing extra.
                            intent.putExtra("id",item.getMemberId()+"");
                            intent.putExtra("tel",item.getMobile()+"");
                            intent.putExtra("name",item.getNickname()+"");
                            // RESULT_OK plus this intent lets the caller read id, tel and name in
                            // onActivityResult before the activity closes.
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    }
                });
            }

        };

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(buddyListAdapter);
    }
    /**
     * Loading callbacks and the other presenter results are not used on this screen, so their
     * bodies stay empty.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetBlindBoxSuc(List<GetBlindBoxBean> getBlindBoxBean) {
    }

    @Override
    public void OpenBlindBoxSuc(List<OpenBlindBoxBean> openBlindBoxBeen) {

    }

    @Override
    public void BlindBoxListSuc(List<BlindBoxSetBean> blindBoxSetBean) {

    }

    @Override
    public void GetConsumerByTelOrNoSuc(LoginBean loginBean) {

    }

    @Override
    public void GetConsumerByTelOrNoFail(String msg) {

    }

    @Override
    public void GetByUserIdSuc(LoginBean loginBean) {

    }

    @Override
    public void GetMineFail(String msg) {

    }

    @Override
    public void GetConsumerIntimacySuc(List<BuddyListBean> buddyListBeans) {
        // An empty list shows the not_recycler_item placeholder with a hint text. Any non-empty
        // list hides it.
        if (buddyListBeans.size() > 0){
            not_recycler_item.setVisibility(View.GONE);
        }else {
            not_recycler_item.setVisibility(View.VISIBLE);
            tv_content.setText("暂时还没有人送你礼物哦~");
        }

        // Clearing before addAll keeps only the latest response, so repeated results do not pile
        // up.
        buddyListList.clear();
        buddyListList.addAll(buddyListBeans);
        initRecyclerView(buddyListList);
    }

    @Override
    public void GetOpenBlindBoxNeedOrderIdSuc(OpenBlindBoxNeedOrderIdBean openBlindBoxNeedOrderIdBean) {

    }

    @Override
    public void OpenBlindBoxFail(String msg) {

    }

    @Override
    public void GetBlindBoxListSuc(List<BlindBoxListBean> blindBoxListBeans) {

    }

    @Override
    public void GetBlindBoxRecordSuc(BlindRecordBean blindRecordBean) {

    }

    @Override
    public void GetBlindBoxDetailSuc(GetBlindBoxDetailBean getBlindBoxDetailBean) {

    }

    @Override
    public void GetBlindBoxKeyRecordSuc(BlindBoxkeyRecordBean blindBoxkeyRecordBean) {

    }

    @Override
    public void SendBlindBoxSuc(String msg) {

    }

    @Override
    public void ConvertKeySuc(String msg) {

    }

    @Override
    public void WxToPaySuc(PrePayInfo prePayInfo) {

    }

    @Override
    public void AliToPaySuc(String msg) {

    }

    @Override
    public void GetNoticeListSuc(List<AnnouncementListBean> announcementBean) {

    }

    @Override
    public void GetToPaySuc(String msg) {

    }

    @Override
    public void RefuseBoxSuc(String msg) {

    }

    @Override
    public void GetBingoListSuc(List<String> strings) {

    }
}
