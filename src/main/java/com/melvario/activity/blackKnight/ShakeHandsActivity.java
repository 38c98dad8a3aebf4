/*
 * Drives a handshake screen that has three list tabs, a count badge and a member search. On start
 * it requests the count and the list for type 1, and it sends a search every time the input is
 * longer than eight characters. A successful search shows a single result card and stores its
 * memberId, which the card's button then sends. Tab clicks change type and reload the list, and
 * each list response rebuilds the adapter. Rows from the request list accept a handshake, while
 * rows from the other lists apply for one.
 */
package com.melvario.activity.blackKnight;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;
import com.melvario.activity.blackKnight.bean.shakeHandsBean.HandshakeProfitDetails;
import com.melvario.activity.blackKnight.bean.shakeHandsBean.ShakeHandsBean;
import com.melvario.activity.blackKnight.mvp.shakeHands.ShakeHandsPresenter;
import com.melvario.activity.blackKnight.mvp.shakeHands.ShakeHandsView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：握手
 */
public class ShakeHandsActivity extends BaseActivity<ShakeHandsPresenter> implements ShakeHandsView {
    @BindView(R.id.tv_recommended)
    TextView tv_recommended;
    @BindView(R.id.tv_friend)
    TextView tv_friend;
    @BindView(R.id.tv_applyList)
    TextView tv_applyList;
    @BindView(R.id.tv_circular)
    TextView tv_circular;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The empty-list placeholder, shown only when a list response has no items.
     */
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;

    /**
     * The card for a single search result. It is shown by a successful search and hidden by the
     * close button or a failed search.
     */
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_avator)
    RoundedImageView iv_avator;
    @BindView(R.id.et_input)
    EditText et_input;

    BaseRecyclerAdapter<ShakeHandsBean> Adapter;
    private List<ShakeHandsBean> list = new ArrayList<>();
    private int type = 1;//1 好友 2 推荐 3申请列表

    /**
     * Stays null until a search succeeds, and the card's button sends whatever value it holds at
     * that moment.
     */
    private String memberId;

    @Override
    public void initPresenter() {
        mPresenter = new ShakeHandsPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("握手");

        // The badge count is requested separately from the list, and the two responses can arrive
        // in either order.
        Map<String, String> map = new HashMap<>();
        mPresenter.showCount(map);

        initData();

        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The search starts at the ninth character, and every later change above eight
                // sends another request. An 11-digit number therefore sends three requests, and
                // shortening the input to eight or fewer does not hide an existing card.
                if (et_input.length() > 8) {
                    Map<String, String> map1 = new HashMap<>();
                    map1.put("keyword", et_input.getText().toString());
                    mPresenter.getByMobileOrIdentifier(map1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Requests the list for the current type, sent as text, for example "2" for the recommended
     * tab.
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        mPresenter.shakeHandsList(map);
    }

    @OnClick({R.id.iv_close, R.id.tv_shakeHands})
    void shakeHands(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Clearing the text fires onTextChanged with length 0, so no search is sent.
                et_input.setText("");
                ll_one.setVisibility(View.GONE);
                break;
            case R.id.tv_shakeHands:
                Map<String, String> map = new HashMap<>();
                map.put("memberId", memberId);
                mPresenter.applyShakeHands(map);
                break;
        }
    }

    /**
     * Each case sets type, colours its own label as active and the other two as inactive, and
     * reloads the list.
     */
    @OnClick({R.id.tv_recommended, R.id.tv_friend, R.id.tv_applyList})
    void friend(View view) {
        switch (view.getId()) {
            case R.id.tv_friend:
                type = 1;
                tv_friend.setTextColor(getResources().getColor(R.color.view_color_882FEA));
                tv_recommended.setTextColor(getResources().getColor(R.color.view_color_616161));
                tv_applyList.setTextColor(getResources().getColor(R.color.view_color_616161));
                initData();
                break;
            case R.id.tv_recommended:
                type = 2;
                tv_friend.setTextColor(getResources().getColor(R.color.view_color_616161));
                tv_recommended.setTextColor(getResources().getColor(R.color.view_color_882FEA));
                tv_applyList.setTextColor(getResources().getColor(R.color.view_color_616161));
                initData();
                break;
            case R.id.tv_applyList:
                type = 3;
                tv_friend.setTextColor(getResources().getColor(R.color.view_color_616161));
                tv_recommended.setTextColor(getResources().getColor(R.color.view_color_616161));
                tv_applyList.setTextColor(getResources().getColor(R.color.view_color_882FEA));
                initData();
                break;
        }
    }

    private void initRecyclerView(final List<ShakeHandsBean> list) {
        // The adapter is rebuilt on every list response, and the rows use the type from when the
        // list loaded.
        final int listType = type;
        Adapter = new BaseRecyclerAdapter<ShakeHandsBean>(mContext, list, R.layout.layout_shake_hands_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final ShakeHandsBean t, int position, boolean isScrolling) {
                Glide.with(mContext).load(t.getLogo()).into((ImageView) holder.getView(R.id.iv_avator));

                holder.setText(R.id.tv_name, t.getNickname());

                // listType is 3 only for the request list, where the button accepts instead of
                // applying.
                if (listType == 3) {
                    holder.setText(R.id.tv_shakeHands, "同意");
                } else {
                    holder.setText(R.id.tv_shakeHands, "去握手");
                }

                // Sets the listener before the status block below; on Android setOnClickListener
                // makes the view clickable again, so setClickable(false) has to come after it.
                holder.getView(R.id.tv_shakeHands).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, String> map = new HashMap<>();
                        map.put("memberId", t.getId() + "");
                        if (listType == 3) {
                            mPresenter.doShakeHands(map);
                        } else {
                            mPresenter.applyShakeHands(map);
                            // The row is marked as applied before any response arrives, and
                            // notifyDataSetChanged redraws it in the applied style.
                            t.setStatus(1);
                        }
                        Adapter.notifyDataSetChanged();
                    }
                });

                // Status styling applies only outside the request list. Both branches set text,
                // background and clickability because holders are reused, and a status of 1 turns
                // the button into a disabled "applied" state.
                if (listType != 3) {
                    if (t.getStatus() == 1) {
                        holder.getView(R.id.tv_shakeHands).setBackgroundResource(R.drawable.shape_no_shake_hands);
                        holder.setText(R.id.tv_shakeHands, "已申请");
                        holder.getView(R.id.tv_shakeHands).setFocusable(false);
                        holder.getView(R.id.tv_shakeHands).setClickable(false);
                    } else {
                        holder.getView(R.id.tv_shakeHands).setBackgroundResource(R.drawable.shape_order_details);
                        holder.setText(R.id.tv_shakeHands, "去握手");
                        holder.getView(R.id.tv_shakeHands).setFocusable(true);
                        holder.getView(R.id.tv_shakeHands).setClickable(true);
                    }
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(Adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shake_hands;
    }

    /**
     * No loading indicator is shown for any request.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetBlackKnightFail(String message) {
        Toast.makeText(mContext, message + "", Toast.LENGTH_SHORT).show();
    }

    /**
     * Nothing is refreshed on success; the row was already marked as applied when it was tapped.
     */
    @Override
    public void ApplyShakeHandsSuc(String message) {
    }

    @Override
    public void RemoveShakeHandsSuc(String message) {

    }

    @Override
    public void ShackHandsRecordSuc(HandshakeProfitDetails detailsBean) {

    }

    /**
     * The adapter is rebuilt even for an empty response, so rows from the previous tab do not stay
     * on screen behind the placeholder.
     */
    @Override
    public void ShakeHandsListSuc(List<ShakeHandsBean> shakeHandsBeans) {
        if (shakeHandsBeans.size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }

        this.list.clear();
        this.list.addAll(shakeHandsBeans);
        initRecyclerView(this.list);
    }

    @Override
    public void GetByMobileOrIdentifierSuc(ShakeHandsBean shakeHandsBean) {
        // Stored as text, for the card's handshake button to send later.
        memberId = shakeHandsBean.getId() + "";
        ll_one.setVisibility(View.VISIBLE);

        Glide.with(mContext).load(shakeHandsBean.getLogo()).into(iv_avator);
        tv_name.setText(shakeHandsBean.getNickname());
    }

    @Override
    public void GetByMobileOrIdentifierFail(String message) {
        // The card is hidden, but memberId keeps any earlier result.
        ll_one.setVisibility(View.GONE);
    }

    @Override
    public void DoShakeHandsSuc(String message) {
        // Requests a reload and then closes the screen right away.
        initData();
        finish();
    }

    @Override
    public void ShowCountSuc(String count) {
        // A null or empty count leaves the badge as it is.
        if (StringUtils.isEmpty(count)) {
            return;
        }

        // The text is parsed as a whole number, so "3" shows the badge with 3 and "0" hides it.
        if (Integer.valueOf(count) > 0) {
            tv_circular.setVisibility(View.VISIBLE);
            tv_circular.setText(count + "");
        } else {
            tv_circular.setVisibility(View.GONE);
        }
    }

}
