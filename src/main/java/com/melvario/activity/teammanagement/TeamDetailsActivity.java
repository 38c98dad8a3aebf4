/*
 * Shows one friend's details. The header comes from intent extras (avatar URL, nickname, purchase
 * count), and below it is a list of signed balance entries. initPresenter creates a TeamPresenter
 * with this activity as its TeamView. Entries arrive through the GetGroupOrder callback, which
 * copies them into billingList and builds the adapter. The other TeamView callbacks and the
 * loading hooks do nothing here.
 */
package com.melvario.activity.teammanagement;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.TimeUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.teammanagement.mvp.TeamPresenter;
import com.melvario.activity.teammanagement.mvp.TeamView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamDetailsActivity extends BaseActivity<TeamPresenter> implements TeamView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_heard)
    RoundedImageView iv_heard;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_count)
    TextView tv_count;

    /**
     * Created anew each time initBillingItem runs, so every GetGroupOrder result gets a fresh
     * adapter.
     */
    BaseRecyclerAdapter<TeamDetailsBean> billingAdapter;

    /**
     * The one list handed to the adapter. It is cleared and refilled rather than replaced, so the
     * adapter and this field always point at the same list.
     */
    List<TeamDetailsBean> billingList = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter = new TeamPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("我的好友");
        Glide.with(mContext).load(getIntent().getStringExtra("avatarUrl")).into(iv_heard);
        tv_nickName.setText(getIntent().getStringExtra("nickName"));

        // The count extra is joined as text between the two fixed strings, so a count of "3" lands
        // in the middle of the sentence unchanged.
        tv_count.setText("购买" + getIntent().getStringExtra("count") + "次");

        // Asks for the friend's entries with the stored consumer id (default empty string) and the
        // invitedId extra.
        Map<String, Object> map = new HashMap<>();
        map.put("consumerId", SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, ""));
        map.put("invitedId", getIntent().getStringExtra("invitedId"));
        mPresenter.getGroupOrder(map);
    }


    /**
     * 详情列表
     *
     * @param mlist
     */
    private void initBillingItem(List<TeamDetailsBean> mlist) {
        // Binds each row: msg becomes the title, ct is formatted as a time by TimeUtil, and amount
        // is shown with a sign.
        billingAdapter = new BaseRecyclerAdapter<TeamDetailsBean>(TeamDetailsActivity.this, mlist, R.layout.layout_team_details_item) {

            @Override
            public void convert(BaseRecyclerHolder holder, TeamDetailsBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title, item.getMsg());
                holder.setText(R.id.tv_time, TimeUtil.formatMsecConvertTime(item.getCt()));

                TextView tv_balance = (TextView) holder.getView(R.id.tv_balance);
                // Only a tags value that equals "+" after trimming gets a plus sign and the 882FEA
                // color. Every other value gets a minus and black_three. For example, tags " + "
                // with amount "5.00" shows "+5.00". tags must be non-null here because trim is
                // called on it.
                if (item.getTags().trim().equals("+")) {
                    tv_balance.setText("+" + item.getAmount());
                    tv_balance.setTextColor(TeamDetailsActivity.this.getResources().getColor(R.color.view_color_882FEA));
                } else {
                    tv_balance.setText("-" + item.getAmount());
                    tv_balance.setTextColor(TeamDetailsActivity.this.getResources().getColor(R.color.black_three));
                }
            }
        };
        // Vertical and not reversed, so the first entry in the list is shown at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        recyclerView.setAdapter(billingAdapter);
    }

    @Override
    public void GetGroupList(TeamBean data) {

    }

    @Override
    public void GetGroupOrder(List<TeamDetailsBean> data) {
        // Clearing before addAll keeps repeated callbacks from stacking duplicate rows.
        billingList.clear();
        billingList.addAll(data);
        initBillingItem(billingList);
    }

    @Override
    public void GetTeamFail(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_details;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

}
