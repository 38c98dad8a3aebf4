/*
 * Shows the details of one group-buy record, reading "type", "status", "groupBuyId" and "orderNo"
 * from the launching Intent. initView picks a branch: type 2 requests the details with
 * isWinGroupBuy, any other type with isLoseGroupBuy. Both results arrive in GetIsWinGroupBuySuc,
 * which uses the same type field to choose the headline figure. It then fills the product, order
 * and winner views and rebuilds a horizontal list from getLoseImg. For type 2 with status "2",
 * tapping tv_jiong sends useJQ, and success closes the screen. The other view callbacks are empty.
 */
package com.melvario.activity.spellgrouprecords.spelldetails;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.spellgrouprecords.LotteryBean;
import com.melvario.activity.spellgrouprecords.SpellGroupRecordsBean;
import com.melvario.activity.spellgrouprecords.SpellGroupRecordsDetailsBean;
import com.melvario.activity.spellgrouprecords.mvp.SpellGroupRecordsPresenter;
import com.melvario.activity.spellgrouprecords.mvp.SpellGroupRecordsView;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 拼单详情
 */
public class SpellDetailsActivity extends BaseActivity<SpellGroupRecordsPresenter> implements SpellGroupRecordsView {
    @BindView(R.id.iv_spellStatus)
    ImageView iv_spellStatus;
    @BindView(R.id.ll_spellStatus)
    TextView ll_spellStatus;
    @BindView(R.id.tv_spellPrice)
    TextView tv_spellPrice;
    @BindView(R.id.tv_clues)
    TextView tv_clues;
    @BindView(R.id.iv_product)
    ImageView iv_product;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_sp)
    TextView tv_sp;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_product_number)
    TextView tv_product_number;
    @BindView(R.id.tv_goods_total)
    TextView tv_goods_total;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.iv_head)
    RoundedImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_jiong)
    TextView tv_jiong;

    /**
     * Rebuilt on every details result, bound to spellDetailsList.
     */
    BaseRecyclerAdapter<SpellGroupRecordsDetailsBean.LoseImgBean> spellDetailsAdapter;
    /**
     * This one list instance is what the adapter displays; it is cleared and refilled rather than
     * replaced.
     */
    List<SpellGroupRecordsDetailsBean.LoseImgBean> spellDetailsList = new ArrayList<>();
    /**
     * Set from the Intent in initData. It decides both which request is made and how
     * GetIsWinGroupBuySuc formats the price, so the two stay consistent.
     */
    private int type = 2;
    /**
     * Read only when type is 2; it sets the tv_jiong label.
     */
    private String status;

    @Override
    public void initPresenter() {
        mPresenter = new SpellGroupRecordsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_details;
    }

    @Override
    public void initView() {
        initData();
    }

    private void initData() {
        // When the Intent has no "type" extra, the screen falls back to the type 2 branch.
        type = getIntent().getIntExtra("type", 2);
        if (type == 2) {
            setTitle("团中详情");
            status = getIntent().getStringExtra("status");
            // Only "22" and "2" make tv_jiong visible, each with its own label. Any other status
            // leaves its visibility as the layout sets it.
            if (status.equals("22")) {
                tv_jiong.setVisibility(View.VISIBLE);
                tv_jiong.setText("已使用囧券");
            } else if (status.equals("2")) {
                tv_jiong.setVisibility(View.VISIBLE);
                tv_jiong.setText("使用囧券");
            }
            iv_spellStatus.setImageResource(R.mipmap.bg_in_group);
            ll_spellStatus.setText("");
            tv_clues.setText("恭喜你成为全场最佳");
            Map<String, String> map = new HashMap<>();
            // Both branches send only groupBuyId. The consumer is not part of the details request.
            map.put("groupBuyId", getIntent().getStringExtra("groupBuyId"));
            mPresenter.isWinGroupBuy(map);
        } else {
            setTitle("团不中详情");
            iv_spellStatus.setImageResource(R.mipmap.bg_mass_miss);
            ll_spellStatus.setText("获得返利");
            tv_clues.setText("抱歉再接再厉～");
            Map<String, String> map = new HashMap<>();
            map.put("groupBuyId", getIntent().getStringExtra("groupBuyId"));
            mPresenter.isLoseGroupBuy(map);
        }
    }

    /**
     * Creates a new adapter each time it is called. Each row loads the entry's getLoseImg picture
     * into iv_head and sets its getName text.
     */
    private void initSpellDetailsAdapter(List<SpellGroupRecordsDetailsBean.LoseImgBean> spellRecordsList) {
        spellDetailsAdapter = new BaseRecyclerAdapter<SpellGroupRecordsDetailsBean.LoseImgBean>(SpellDetailsActivity.this, spellRecordsList, R.layout.layout_spell_details_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, SpellGroupRecordsDetailsBean.LoseImgBean loseImgBean, int position, boolean isScrolling) {
                Glide.with(SpellDetailsActivity.this).load(loseImgBean.getLoseImg()).into((ImageView) holder.getView(R.id.iv_head));
                holder.setText(R.id.tv_nickname, loseImgBean.getName());
            }
        };
        // Lays the rows out horizontally.
        recyclerView.setLayoutManager(new LinearLayoutManager(SpellDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(spellDetailsAdapter);
    }

    /**
     * The presenter calls this and stopLoading around every request, but this screen shows no
     * loading indicator.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @OnClick({R.id.tv_jiong})
    void tv_jiong() {
        // The label text is the only check here. Only the text set for status "2" sends a request,
        // so a tap under the status "22" label does nothing.
        String s = tv_jiong.getText().toString();
        if (s.equals("使用囧券")) {
            Map map = new HashMap<>();
            // consumerId comes from SharedPreferences under LoginModel.CONSUMERID, with "" when
            // none is stored.
            map.put("consumerId", SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, ""));
            map.put("groupBuyId", getIntent().getStringExtra("groupBuyId"));
            mPresenter.useJQ(map);
        }
    }

    @Override
    public void GetSelectAllByConsumerIdSuc(List<SpellGroupRecordsBean> list) {

    }

    @Override
    public void GetSelectWonByConsumerIdSuc(List<SpellGroupRecordsBean> list) {

    }

    @Override
    public void GetSelectLoseByConsumerIdSuc(List<SpellGroupRecordsBean> list) {

    }

    @Override
    public void GetUpdateGroupBuyDrawSuc(LotteryBean lotteryBean) {

    }

    /**
     * Handles results from both isWinGroupBuy and isLoseGroupBuy.
     */
    @Override
    public void GetIsWinGroupBuySuc(SpellGroupRecordsDetailsBean spellGroupRecordsDetailsBean) {
        if (type == 2) {
            // For example, an XO value of 3.456 becomes BigDecimal 3.456, is rounded HALF_UP to
            // two places as 3.46, and is shown as "+3.46XO".
            tv_spellPrice.setText("+" + BigDecimal.valueOf(Double.valueOf(spellGroupRecordsDetailsBean.getXO())).setScale(2, RoundingMode.HALF_UP) + "XO");
        } else {
            // A rebate of 5 becomes 5.00 after setScale(2, HALF_UP) and is shown as "¥5.00".
            tv_spellPrice.setText("¥" + BigDecimal.valueOf(Double.valueOf(spellGroupRecordsDetailsBean.getRebate())).setScale(2, RoundingMode.HALF_UP));
        }
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(6));
        Glide.with(SpellDetailsActivity.this).load(spellGroupRecordsDetailsBean.getProductImg())
                .apply(requestOptions)
                .into(iv_product);
        // The order number comes from the Intent, not from the response.
        tv_orderNo.setText("订单号：" + getIntent().getStringExtra("orderNo"));
        tv_product_name.setText(spellGroupRecordsDetailsBean.getProductTitle());
        tv_sp.setText(spellGroupRecordsDetailsBean.getProperties());
        // Unit price and total both show getAmount as it arrives, without rounding.
        tv_price.setText("¥" + spellGroupRecordsDetailsBean.getAmount());
        tv_product_number.setText("x" + spellGroupRecordsDetailsBean.getProductCount());
        tv_goods_total.setText("共" + spellGroupRecordsDetailsBean.getProductCount() + "件商品 合计：");
        tv_total_price.setText("¥" + spellGroupRecordsDetailsBean.getAmount());
        Glide.with(SpellDetailsActivity.this).load(spellGroupRecordsDetailsBean.getWinImg()).into(iv_head);
        tv_nickname.setText(spellGroupRecordsDetailsBean.getWinName());
        // Clearing first stops a repeated result from appending duplicate entries.
        spellDetailsList.clear();
        spellDetailsList.addAll(spellGroupRecordsDetailsBean.getLoseImg());
        initSpellDetailsAdapter(spellDetailsList);
    }

    /**
     * A successful useJQ call closes this screen; the server's returned string is not shown.
     */
    @Override
    public void UseJQSuc(String s) {
        finish();
    }

    @Override
    public void GetFail(String message) {

    }
}
