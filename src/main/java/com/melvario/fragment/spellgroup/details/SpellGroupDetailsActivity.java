/*
 * Shows the details of one group record chosen by an "id" intent extra. initView sends that id to
 * the presenter, and the answer arrives later in GetSelectByIdSuc. That callback fills the product
 * fields, starts a countdown on tv_countdown and rebuilds the shared headImage list into a
 * horizontal strip of head images. The loading hooks and the other view callbacks do nothing on
 * this page.
 */
package com.melvario.fragment.spellgroup.details;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.fragment.spellgroup.SpellGroupBean;
import com.melvario.fragment.spellgroup.mvp.SpellGroupFragmentPresenter;
import com.melvario.fragment.spellgroup.mvp.SpellGroupFragmentView;
import com.melvario.utils.GlideRoundTransform;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class SpellGroupDetailsActivity extends BaseActivity<SpellGroupFragmentPresenter> implements SpellGroupFragmentView{

    @BindView(R.id.iv_product)
    ImageView iv_product;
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
    @BindView(R.id.tv_orderPrice)
    TextView tv_orderPrice;
    @BindView(R.id.ll_clouds)
    LinearLayout ll_clouds;
    @BindView(R.id.tv_clouds)
    TextView tv_clouds;
    @BindView(R.id.iv_recyclerView)
    RecyclerView iv_recyclerView;
    @BindView(R.id.tv_countdown)
    TextView tv_countdown;

    /**
     * Kept across callbacks and cleared before each refill, so a repeated result replaces the
     * strip's entries instead of adding to them.
     */
    List<InGroupBean.MapBean.GroupListBean> headImage=new ArrayList<>();
    /**
     * Replaced with a new instance on every initItem call rather than updated in place.
     */
    BaseRecyclerAdapter<InGroupBean.MapBean.GroupListBean> imageAdapter;


    @Override
    public void initPresenter() {
          // Passing this activity as the view makes the presenter's results come back through the
          // callback methods below.
          mPresenter=new SpellGroupFragmentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spell_group_details;
    }

    @Override
    public void initView() {
        setTitle("拼团详情");
        Map<String,String> map=new HashMap<>();
        // If the launching intent carries no "id" extra, the map holds a null value for that key.
        map.put("id",getIntent().getStringExtra("id"));
        // Asynchronous: nothing on screen is filled until GetSelectByIdSuc runs.
        mPresenter.selectById(map);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Builds a new adapter over the given list and attaches it with a horizontal, non-reversed
     * layout manager; each row loads the entry's img into iv_group_head.
     */
    private void initItem(List<InGroupBean.MapBean.GroupListBean> spellGroupBeans){
        imageAdapter=new BaseRecyclerAdapter<InGroupBean.MapBean.GroupListBean>(this, spellGroupBeans,R.layout.layout_head_image_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, InGroupBean.MapBean.GroupListBean item, int position, boolean isScrolling) {
                Glide.with(SpellGroupDetailsActivity.this).load(item.getImg()).into((ImageView) holder.getView(R.id.iv_group_head));
            }
        };
        iv_recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        iv_recyclerView.setAdapter(imageAdapter);
    }


    /**
     * Failures are dropped silently, so a failed fetch leaves the layout's default texts in place.
     */
    @Override
    public void GetMineFail(String msg) {

    }

    /**
     * Part of the shared view interface; this page only calls selectById, so this stays empty.
     */
    @Override
    public void GetSelectByConsumerIdSuc(List<SpellGroupBean> bean) {

    }

    @Override
    public void GetSelectByIdSuc(InGroupBean bean) {
        // The image is centre-cropped first and then given rounded corners by
        // GlideRoundTransform(6).
        RequestOptions options = new RequestOptions().centerCrop().transform(new GlideRoundTransform(6));
        Glide.with(this).load(bean.getImg()).apply(options).into(iv_product);
        tv_product_name.setText(bean.getTitle());
        tv_sp.setText(bean.getProductSkuDTO().getProperties());
        // The same amount is shown as unit price, subtotal and order price; it is never multiplied
        // by pskuCount.
        tv_price.setText("¥"+bean.getAmount());
        tv_product_number.setText("x"+bean.getPskuCount());
        tv_goods_total.setText("共"+bean.getPskuCount()+"件商品，小计：");
        tv_total_price.setText("¥" + bean.getAmount());
        tv_orderPrice.setText("¥"+bean.getAmount());
        // Milliseconds left until groupTime, measured against the current system time; for
        // example, a groupTime ten minutes ahead gives 600000, which the next line turns into 600
        // seconds. A past groupTime gives a negative value.
        long msec = bean.getGroupTime() - TimeUtil.formatTimeConvertMsec(TimeUtil.getSyatemDateText());
        // The WeakReference keeps the running timer from holding the TextView strongly after the
        // page is gone.
        TimeUtil.timer(new WeakReference<TextView>(tv_countdown), "", (int) (msec / 1000), 1, 2);
        // The group owner comes first, followed by the members who joined
        InGroupBean.MapBean.GroupListBean groupListBean=new InGroupBean.MapBean.GroupListBean();
        // Entry for the owner, built from the map's own name and img rather than from the group
        // list.
        groupListBean.setName(bean.getMap().getName());
        groupListBean.setImg(bean.getMap().getImg());
        // Both branches put the owner first. The count is members plus one, over maxCount: no
        // members shows 1/max, and 2 members with a maxCount of 5 shows 3/5.
        if(bean.getMap().getGroupList().size()==0){
            tv_clouds.setText("成团情况(1/"+bean.getMaxCount()+")");
            headImage.clear();
            headImage.add(groupListBean);
            initItem(headImage);
        }else{
            tv_clouds.setText("成团情况("+(bean.getMap().getGroupList().size()+1)+"/"+bean.getMaxCount()+")");
            headImage.clear();
            headImage.add(groupListBean);
            headImage.addAll(bean.getMap().getGroupList());
            initItem(headImage);
        }
    }
}
