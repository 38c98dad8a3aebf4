/*
 * Shows the signed-in consumer's partner summary and consumer ranking. initView sends the
 * consumerId stored in SharedPreferences to the presenter. GetAngelFrindDataSuc then stores the
 * bean, fills the header views, puts consumerList index 0 in the top section and shows indexes 1
 * to 3 in the list. A "view more" click later rebuilds the list from index 1 to the end, and each
 * popup entry opens an ExchangeDialog.
 */
package com.melvario.activity.angelpartner;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseFragment;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;
import com.melvario.activity.angelpartner.mvp.AngelPartnerPresenter;
import com.melvario.activity.angelpartner.mvp.AngelPartnerView;
import com.melvario.activity.login.LoginModel;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class AngelPartnerFragment extends BaseFragment<AngelPartnerPresenter> implements AngelPartnerView {
    @BindView(R.id.ll_highest)
    LinearLayout ll_highest;
    @BindView(R.id.iv_highestHead)
    RoundedImageView iv_highestHead;
    @BindView(R.id.iv_head)
    RoundedImageView iv_head;
    @BindView(R.id.iv_head2)
    RoundedImageView iv_head2;
    @BindView(R.id.tv_highestResult)
    TextView tv_highestResult;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_timeLength)
    TextView tv_timeLength;
    @BindView(R.id.tv_changeResults)
    TextView tv_changeResults;
    @BindView(R.id.tv_obtainResults)
    TextView tv_obtainResults;
    @BindView(R.id.tv_convertResults)
    TextView tv_convertResults;
    @BindView(R.id.tv_effectiveResults)
    TextView tv_effectiveResults;
    @BindView(R.id.tv_IAmResults)
    TextView tv_IAmResults;
    @BindView(R.id.tv_viewMore)
    TextView tv_viewMore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Once set, nothing here clears it, so the list expands at most once per fragment instance.
     */
    protected boolean isMore = false;//是否已点击过更多
    /**
     * A single list reused for both the first three rows and the expanded view; it is cleared
     * before each refill.
     */
    List<AngelPartnerBean.ConsumerListBean> resultList = new ArrayList<>();
    BaseRecyclerAdapter<AngelPartnerBean.ConsumerListBean> resultAdapter;

    /**
     * Set only in GetAngelFrindDataSuc; the click handlers read it afterwards.
     */
    private AngelPartnerBean angelPartnerBean;
    private List<AngelPartnerBean.PopupListBean> popupList = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter = new AngelPartnerPresenter(this);
    }

    @Override
    protected void initView() {
        // An empty string is sent as consumerId when no value is stored under
        // LoginModel.CONSUMERID.
        Map map = new HashMap<>();
        map.put("consumerId", SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""));
        // The response is handled in GetAngelFrindDataSuc, which fills every view on this page.
        mPresenter.getAngelFrindData(map);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_angel_partner;
    }

    //天使合伙人权益
    @OnClick(R.id.tv_interestsThat)
    void tv_interestsThat() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 7);
        startActivity(WebViewActivity.class, bundle);
    }

    //复制邀请码
    @OnClick(R.id.tv_openPartner)
    void tv_openPartner() {
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Before GetAngelFrindDataSuc has run angelPartnerBean is null, so there is nothing to copy yet.
        if (angelPartnerBean == null) {
            return;
        }
        ClipData clip = ClipData.newPlainText("Label", angelPartnerBean.getConsumerNo() + "");
        cmb.setPrimaryClip(clip);
        Toast.makeText(mActivity, "已复制邀请码", Toast.LENGTH_SHORT).show();
    }

    //查看更多
    @OnClick(R.id.tv_viewMore)
    void tv_viewMore() {
        if (!isMore) {
            isMore = true;
            resultList.clear();
            // Starts at 1 because index 0 already appears in the top section; with 7 entries this
            // adds indexes 1 to 6.
            for (int i = 1; i < angelPartnerBean.getConsumerList().size(); i++) {
                resultList.add(angelPartnerBean.getConsumerList().get(i));
            }
            resultList(resultList);
            tv_viewMore.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter on every call and replaces the previous one, so the list always shows
     * the current contents of the given list.
     */
    private void resultList(List<AngelPartnerBean.ConsumerListBean> resultList) {
        resultAdapter = new BaseRecyclerAdapter<AngelPartnerBean.ConsumerListBean>(mActivity, resultList, R.layout
                .layout_partner_result_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, AngelPartnerBean.ConsumerListBean bean, int position, final boolean isScrolling) {
                ImageView iv_ranking = holder.getView(R.id.iv_ranking);
                // Positions are counted within resultList, which starts at consumerList index 1.
                // The first three rows get a medal image and the other rows get a number.
                if (position == 0 || position == 1 || position == 2) {
                    holder.getView(R.id.ll_ranking).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                    switch (position) {
                        case 0:
                            iv_ranking.setImageResource(R.mipmap.icon_result_one);
                            break;
                        case 1:
                            iv_ranking.setImageResource(R.mipmap.icon_result_two);
                            break;
                        case 2:
                            iv_ranking.setImageResource(R.mipmap.icon_result_three);
                            break;
                    }
                } else {
                    holder.getView(R.id.ll_ranking).setVisibility(View.GONE);
                    holder.getView(R.id.tv_ranking).setVisibility(View.VISIBLE);
                    // Arithmetic runs before the concatenation, so position 3 shows "4".
                    holder.setText(R.id.tv_ranking, position + 1 + "");
                }
                Glide.with(mActivity).load(bean.getAvatarUrl()).into((ImageView) holder.getView(R.id.iv_highestHead));
                holder.setText(R.id.tv_highestResult, bean.getAchievement() == null ? "¥0" : "¥" + bean.getAchievement());

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(resultAdapter);
    }

    @Override
    public void GetAngelFrindDataSuc(final AngelPartnerBean model) {
        this.angelPartnerBean = model;
        // The button shows only with more than 4 entries, meaning more than the top entry plus 3
        // rows. Exactly 4 entries are already all on screen.
        if (model.getConsumerList().size() > 0) {
            if (model.getConsumerList().size() <= 4) {
                tv_viewMore.setVisibility(View.GONE);
            }else{
                tv_viewMore.setVisibility(View.VISIBLE);
            }
        } else {
            tv_viewMore.setVisibility(View.GONE);
        }
        Glide.with(mActivity).load(model.getAvatarUrl()).into(iv_head);
        Glide.with(mActivity).load(model.getAvatarUrl()).into(iv_head2);
        // An empty list hides the whole top section instead of leaving it blank.
        if (model.getConsumerList().size() > 0) {
            Glide.with(mActivity).load(model.getConsumerList().get(0).getAvatarUrl()).into(iv_highestHead);
            tv_highestResult.setText(model.getConsumerList().get(0).getAchievement() == null ? "¥0" : "¥" + model.getConsumerList().get(0).getAchievement());
        } else {
            ll_highest.setVisibility(View.GONE);
        }
        tv_nickName.setText(model.getName());
        tv_timeLength.setText("已成为天使合伙人 " + model.getLeaderFrindDays() + " 天");
        tv_changeResults.setText(model.getYdhAchievement() == null ? "¥0" : "¥" + model.getYdhAchievement());//换XO的业绩
        tv_obtainResults.setText(model.getXo() == null ? "0" : (model.getXo() + "XO"));//获得XO数量
        tv_convertResults.setText(model.getDdhAchievement() == null ? "¥0" : "¥" + model.getDdhAchievement());//换体验馆的业绩
        tv_effectiveResults.setText(model.getLjAchievement() == null ? "¥0" : "¥" + model.getLjAchievement());//有效业绩
        tv_IAmResults.setText(model.getConsumerYj() == null ? "¥0" : "¥" + model.getConsumerYj());//个人业绩
        if (model.getConsumerList().size() > 0) {
            resultList.clear();
            // The index < 4 check limits the first view to consumerList indexes 1 to 3.
            for (int index = 1; index < model.getConsumerList().size(); index++) {
                if (index < 4){
                    resultList.add(model.getConsumerList().get(index));
                }
            }
            resultList(resultList);
        }

        // One dialog is opened per popup entry.
        if (model.getPopupList().size() > 0) {
            initDialog(model.getPopupList());
        }
    }

    private ExchangeDialog exchangeDialog;

    /**
     * Creates and shows a new dialog for each entry; the field keeps only the last one.
     */
    private void initDialog(List<AngelPartnerBean.PopupListBean> popupListBeans) {
        for (int i = 0; i < popupListBeans.size(); i++) {
            exchangeDialog = new ExchangeDialog(mActivity);
            exchangeDialog.show();
        }

    }

    /**
     * This callback and the ones below are left empty; this page reacts only to
     * GetAngelFrindDataSuc.
     */
    @Override
    public void GetAngelFrindDataRightSuc(AngelPartnerBean object) {

    }

    @Override
    public void GetMyCardFail(String error_msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
    @Override
    public void xoAngelLeaderAll(XoAngelLeaderBean bean) {

    }

    @Override
    public void xoConsumerMiningAll(List<XoConsumerMiningBean> list) {

    }

    @Override
    public void xoInvestorAll(XoInvestorBean bean) {

    }
}
