/*
 * Shows the signed-in user's partner summary. initView sends the stored consumer id to
 * AngelPartnerPresenter, and GetAngelFrindDataRightSuc later fills the header text views and the
 * per-consumer list from the returned AngelPartnerBean. That bean is kept in a field because the
 * copy-invite-code click reads its consumer number afterwards. Clicks reach tv_interestsThat and
 * tv_openPartner through listeners that AngelPartnerFragment2_ViewBinding attaches. The other
 * AngelPartnerView callbacks are left empty here.
 */
package com.melvario.activity.angelpartner;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseFragment;
import com.jiarui.base.promptlibrary.PromptDialog;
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

public class AngelPartnerFragment2 extends BaseFragment<AngelPartnerPresenter> implements AngelPartnerView {


    @BindView(R.id.iv_head)
    RoundedImageView iv_head;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_timeLength)
    TextView tv_timeLength;
    @BindView(R.id.tv_angelDelegation)
    TextView tv_angelDelegation;
    @BindView(R.id.tv_obtainResults)
    TextView tv_obtainResults;
    @BindView(R.id.tv_convertResults)
    TextView tv_convertResults;
    @BindView(R.id.tv_directInvitationNum)
    TextView tv_directInvitationNum;
    @BindView(R.id.tv_indirectInvitationNum)
    TextView tv_indirectInvitationNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    protected boolean isMore = false;

    /**
     * Recreated on every data callback by resultList(...), always over the same resultList
     * instance declared below.
     */
    BaseRecyclerAdapter<AngelPartnerBean.ConsumerListBean> resultAdapter;
    /**
     * Owned by the fragment and refilled in place, so a repeated response replaces the rows rather
     * than appending to them.
     */
    List<AngelPartnerBean.ConsumerListBean> resultList = new ArrayList<>();

    private PromptDialog promptDialog;
    private AngelPartnerBean angelPartnerBean;


    @Override
    public void initPresenter() {
        mPresenter = new AngelPartnerPresenter(this);
    }

    @Override
    protected void initView() {

        // The request map has a single key, consumerId, read from shared preferences under
        // LoginModel.CONSUMERID.
        Map map = new HashMap<>();
        map.put("consumerId", SharedPreferencesUtil.get(mActivity, LoginModel.CONSUMERID, ""));
        mPresenter.getAngelFrindDataRight(map);

        promptDialog = new PromptDialog(mActivity);
        promptDialog.show();
    }

    /**
     * Click handler for the tv_interestsThat view, wired up by the binding class; it opens
     * WebViewActivity with a bundle whose only entry is the int "type".
     */
    void tv_interestsThat() {

        Bundle bundle = new Bundle();
        bundle.putInt("type",7);
        startActivity(WebViewActivity.class, bundle);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
        promptDialog.dismiss();
    }

    @Override
    public void GetMyCardFail(String msg) {

    }


    /**
     * Click handler for tv_openPartner. The copied text is the consumer number of angelPartnerBean,
     * which GetAngelFrindDataRightSuc sets; before that there is nothing to copy.
     */
    void tv_openPartner() {
        if (angelPartnerBean == null) {
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData clip = ClipData.newPlainText("Label", angelPartnerBean.getConsumerNo() + "");
        // setPrimaryClip replaces whatever the system clipboard held before with the consumer
        // number as plain text.
        clipboard.setPrimaryClip(clip);

        Toast.makeText(mActivity, "已复制邀请码", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new adapter over the given list and attaches it with a vertical linear layout; each
     * row shows avatar, nick name, balance and voucher. For example, balance 12.5 and voucher 3
     * render as "+¥12.5" and "+3XO", while null values render as "+¥0" and "+0".
     */
    private void resultList(List<AngelPartnerBean.ConsumerListBean> resultList) {

        resultAdapter = new BaseRecyclerAdapter<AngelPartnerBean.ConsumerListBean>(mActivity, resultList, R.layout.layout_reward_subsidiary_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, AngelPartnerBean.ConsumerListBean resultBean, int position, boolean isScrolling) {

                Glide.with(mActivity).load(resultBean.getAvatarUrl()).into((ImageView) holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_nickName,resultBean.getNickName());
                holder.setText(R.id.tv_price,resultBean.getBalance() == null ?"+¥0" : "+¥"+resultBean.getBalance()+"" );
                holder.setText(R.id.tv_xoDetail,resultBean.getVoucher() == null ?"+0" : "+"+resultBean.getVoucher()+"XO" );

            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Turns off nested scrolling, so the list does not consume scroll gestures itself and
        // moves with any scrolling parent instead.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(resultAdapter);
    }

    @Override
    public void GetAngelFrindDataSuc(AngelPartnerBean angelPartnerBeanList) {

    }

    @Override
    public void GetAngelFrindDataRightSuc(AngelPartnerBean angelPartnerBean) {
        // Stored before anything else so that tv_openPartner can copy the consumer number from
        // this response.
        this.angelPartnerBean = angelPartnerBean;

        Glide.with(mActivity).load(angelPartnerBean.getAvatarUrl()).into(iv_head);
        tv_nickName.setText(angelPartnerBean.getName());
        tv_timeLength.setText("已成为天使合伙人 " + angelPartnerBean.getLeaderFrindDays() + " 天");
        // Each count falls back to "0" when the server value is null. Amounts get the "XO" suffix
        // or the "¥" prefix only when present; for example, getAllAmount 30 shows "¥30" and null
        // shows "¥0".
        tv_angelDelegation.setText(angelPartnerBean.getInvitedCount() == null ? "0" : angelPartnerBean.getInvitedCount() + "");

        tv_obtainResults.setText(angelPartnerBean.getAllXO() == null ? "0" : angelPartnerBean.getAllXO() + "XO");
        tv_convertResults.setText(angelPartnerBean.getAllAmount() == null ? "¥0" : "¥" + angelPartnerBean.getAllAmount());

        tv_directInvitationNum.setText(angelPartnerBean.getZjInvitedCount() == null ? "0" : angelPartnerBean.getZjInvitedCount() + "");
        tv_indirectInvitationNum.setText(angelPartnerBean.getJjInvitedCount() == null ? "0" : angelPartnerBean.getJjInvitedCount() + "");


        // Clearing first keeps the list matching only this response; the adapter is then rebuilt
        // over it.
        resultList.clear();
        resultList.addAll(angelPartnerBean.getConsumerList());
        resultList(resultList);
    }

    @Override
    public void xoInvestorAll(XoInvestorBean xoInvestorBean) {

    }

    @Override
    public void xoAngelLeaderAll(XoAngelLeaderBean xoAngelLeaderBean) {

    }

    @Override
    public void xoConsumerMiningAll(List<XoConsumerMiningBean> xoInvestorBean) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_angel_partner2;
    }

}
