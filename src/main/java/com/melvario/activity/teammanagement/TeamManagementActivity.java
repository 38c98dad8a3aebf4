/*
 * Shows the logged-in user's team. The avatar and nickname come from stored preferences, followed
 * by a count of fans and a list of them that can be shown or hidden. initView asks
 * TeamPresenter.getGroupList for the team with an empty parameter map. The result arrives in
 * GetGroupList, which sets the count, refills teamList and rebuilds the adapter. A failure arrives
 * in GetTeamFail and shows a toast. Tapping the rl_teamNum row toggles the list and its arrow
 * icon, and isShowHint tracks which state is showing.
 */
package com.melvario.activity.teammanagement;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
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

public class TeamManagementActivity extends BaseActivity<TeamPresenter> implements TeamView {
    @BindView(R.id.tv_teamNum)
    TextView tv_teamNum;
    @BindView(R.id.iv_showHint)
    ImageView iv_showHint;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_heard)
    RoundedImageView iv_heard;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;

    /**
     * Replaced by a new adapter each time team() runs.
     */
    BaseRecyclerAdapter<TeamBean.FansBean> teamAdapter;
    List<TeamBean.FansBean> teamList = new ArrayList<>();
    /**
     * Starts false, so the first tap shows the list and switches to the pull icon.
     */
    private boolean isShowHint = false;

    @Override
    public void initPresenter() {
        mPresenter = new TeamPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("我的团队");


        Glide.with(mContext).load(SharedPreferencesUtil.get(mContext, LoginModel.AVATARURL, "")).into(iv_heard);
        // The cast requires the value stored under NICKNAME to be a String. The default empty
        // string gives an empty label.
        tv_nickName.setText((String) SharedPreferencesUtil.get(mContext, LoginModel.NICKNAME, ""));

        // The request goes out with no extra parameters.
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getGroupList(map);
    }


    @OnClick(R.id.rl_teamNum)
    void rl_teamNum() {
        // Flips between two states: hidden (right-arrow icon, list GONE) and shown (pull icon,
        // list VISIBLE). GONE also removes the list's space from the layout.
        if (isShowHint) {
            isShowHint = false;
            iv_showHint.setImageResource(R.mipmap.icon_setting_right);
            recyclerView.setVisibility(View.GONE);
        } else {
            isShowHint = true;
            iv_showHint.setImageResource(R.mipmap.icon_team_pull);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 列表
     *
     * @param mlist
     */
    private void team(List<TeamBean.FansBean> mlist) {
        teamAdapter = new BaseRecyclerAdapter<TeamBean.FansBean>(TeamManagementActivity.this, mlist, R.layout.layout_team_item) {

            @Override
            public void convert(BaseRecyclerHolder holder, TeamBean.FansBean item, int position, boolean isScrolling) {
                // Loads each fan's logo into the row's own iv_heard view, not the header avatar
                // field of the same name.
                Glide.with(TeamManagementActivity.this.mContext).load(item.getLogo()).into((ImageView) holder.getView(R.id.iv_heard));
                holder.setText(R.id.tv_nickName, item.getNickname());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayout.VERTICAL, false));
        recyclerView.setAdapter(teamAdapter);
    }

    @Override
    public void GetGroupList(TeamBean data) {
        // The count is simply the size of the fans list, so three fans shows "3". getFans must not
        // return null here.
        tv_teamNum.setText(data.getFans().size() + "");
        // Clearing first keeps a repeated result from adding the same fans twice.
        teamList.clear();
        teamList.addAll(data.getFans());
        team(teamList);
    }

    @Override
    public void GetGroupOrder(List<TeamDetailsBean> data) {

    }

    @Override
    public void GetTeamFail(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_team_management;
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

}
