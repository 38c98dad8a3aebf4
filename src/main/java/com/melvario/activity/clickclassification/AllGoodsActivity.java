/*
 * Shows a two-column grid of group-buy products that three tabs can reorder. Each tab click
 * recolours the tabs and calls productItemInit with a sort tag, which builds a request map for the
 * presenter. The presenter answers through GetAllGroupBuyProductSuc, which refills
 * productItemList, toggles the empty placeholder and builds a fresh adapter. Loading and error
 * callbacks drive promptDialog and a toast, and the search and classification buttons open other
 * screens.
 */
package com.melvario.activity.clickclassification;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.promptlibrary.PromptDialog;
import com.jiarui.base.utils.DisplayUtil;
import com.melvario.R;
import com.melvario.activity.bean.ProductBean;
import com.melvario.activity.clickclassification.mvp.ClickClassActivityPresenter;
import com.melvario.activity.clickclassification.mvp.ClickClassActivityView;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.activity.search.SearchActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class AllGoodsActivity extends BaseActivity<ClickClassActivityPresenter> implements ClickClassActivityView {

    /**
     * Replaced by a new adapter on every result, not updated in place.
     */
    BaseRecyclerAdapter<AllGoodsBean> productItemAdapter;
    /**
     * One list reused across results; it is cleared and refilled, then handed to the adapter.
     */
    List<AllGoodsBean> productItemList = new ArrayList<>();
    @BindView(R.id.product_recyclerView)
    RecyclerView product_recyclerView;
    @BindView(R.id.not_recycler_item)
    LinearLayout not_recycler_item;
    @BindView(R.id.tv_comprehensive)
    TextView tv_comprehensive;
    @BindView(R.id.tv_pc)
    TextView tv_pc;
    @BindView(R.id.tv_groupNum)
    TextView tv_groupNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_goods;
    }

    @Override
    public void initPresenter() {
        mPresenter = new ClickClassActivityPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("全部商品");
        // promptDialog is created before the first request, so showLoading and stopLoading have a
        // dialog to use.
        promptDialog = new PromptDialog(this);
        // The first load uses the "price" tag, the same tag the tv_comprehensive tab sends.
        productItemInit("price");
        itemDecoration();
    }

    //搜索
    @OnClick(R.id.ll_search)
    void ll_search() {
        startActivity(SearchActivity.class);
    }

    @OnClick(R.id.iv_classification)
    void iv_classification() {
        MainActivity.startJumpFragment(mContext,1);
        startActivity(MainActivity.class);
    }

    //综合排名
    @OnClick(R.id.tv_comprehensive)
    void tv_comprehensive() {
        // Each tab handler sets all three colours, so only the clicked tab stays highlighted
        // whatever was selected before.
        tv_comprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.view_color_882FEA));
        tv_pc.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tv_groupNum.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        // The comprehensive tab sends "price"; it has no tag of its own.
        productItemInit("price");
    }

    @OnClick(R.id.tv_pc)
    void tv_pc() {
        tv_comprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tv_pc.setTextColor(ContextCompat.getColor(mContext, R.color.view_color_882FEA));
        tv_groupNum.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        productItemInit("pc");
    }

    @OnClick(R.id.tv_groupNum)
    void tv_groupNum() {
        tv_comprehensive.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tv_pc.setTextColor(ContextCompat.getColor(mContext, R.color.black_three));
        tv_groupNum.setTextColor(ContextCompat.getColor(mContext, R.color.view_color_882FEA));
        // The tag values match AllGoodsBean field names (price, pc, nowGroupBuyCount), and sort is
        // always "asc".
        productItemInit("nowGroupBuyCount");
    }

    //商品item样式
    private void itemDecoration(){
        // Span count 2 matches the two-column GridLayoutManager set in initProductItem, and the
        // 8dp gap is converted to pixels. The decoration is added only once, in initView, because
        // each addItemDecoration call adds another decoration to the RecyclerView.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, DisplayUtil.dip2px(mContext, 8), false);
        product_recyclerView.addItemDecoration(decoration);
    }
    //筛选item数据
    private void productItemInit(String tag) {
        Map<String, String> map = new HashMap<>();
        // Every request carries the same two keys; for example, the group tab sends
        // tag=nowGroupBuyCount and sort=asc.
        map.put("tag", tag);
        map.put("sort", "asc");
        mPresenter.getAllGroupBuyProduct(map);
    }

    /**
     * 商品item
     *
     * @param fruitListBeans
     */
    private void initProductItem(List<AllGoodsBean> fruitListBeans) {
        // Each row shows the title, the price and rebate with a ¥ prefix, the optional random and
        // cash-back text, a group-buy count line and the first image.
        productItemAdapter = new BaseRecyclerAdapter<AllGoodsBean>(mContext, fruitListBeans, R.layout.layout_home_product_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final AllGoodsBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_product_name, item.getTitle());
                holder.setText(R.id.tv_price, "¥" + item.getPrice());
                holder.setText(R.id.tv_highestRebate, "¥" + item.getRebate());
                // A null random shows an empty string instead of "null".
                holder.setText(R.id.tv_medianRate, item.getRandom() != null ? item.getRandom()+"" : "");
                // Without a zhRetunM value, the whole ll_purchaseCashBack row is hidden.
                if (item.getZhRetunM() != null) {
                    holder.setText(R.id.tv_purchaseCashBack, "直购返现售价 " + item.getZhRetunM());
                } else {
                    holder.getView(R.id.ll_purchaseCashBack).setVisibility(View.GONE);
                }
                // A count of "0" hides the line; any other value, such as "3", shows "3个拼团订单即将成团".
                if (item.getNowGroupBuyCount().equals("0")) {
                    holder.getView(R.id.tv_spell_group_num).setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.tv_spell_group_num, item.getNowGroupBuyCount() + "个拼团订单即将成团");
                }
                // ll_group is hidden for every product in this list.
                holder.getView(R.id.ll_group).setVisibility(View.GONE);
                // img holds comma-separated URLs and only the first is loaded; "a.jpg,b.jpg" loads
                // "a.jpg", and an img without commas gives a one-element array.
                String[] imgs = item.getImg().split(",");
                Glide.with(AllGoodsActivity.this.mContext).load(imgs[0])
                        .into((ImageView) holder.getView(R.id.iv_product));
                holder.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The product id is passed as an int under "id" when
                        // ProductDetailsActivity opens.
                        bundle.putInt("id", item.getId());
                        startActivity(ProductDetailsActivity.class, bundle);
                    }
                });
            }
        };
        // The layout manager and adapter are set again on each result, replacing the previous
        // ones.
        product_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        product_recyclerView.setAdapter(productItemAdapter);

    }

    @Override
    public void GetAllGroupBuyProductSuc(List<AllGoodsBean> fruitListBeans) {
        // An empty result shows not_recycler_item; the grid is still rebuilt with the empty list.
        if (fruitListBeans.size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        // Clearing before addAll keeps only the newest result, so switching tabs never mixes
        // lists.
        productItemList.clear();
        productItemList.addAll(fruitListBeans);
        initProductItem(productItemList);
    }

    /**
     * The other ClickClassActivityView callbacks do nothing on this screen.
     */
    @Override
    public void GetWeekTopAndXlByCatesSuc(ClickClassBean clickClassBeans) {

    }

    @Override
    public void GetProductByCatesSuc(List<ProductBean> productBeans) {

    }

    @Override
    public void GetMineFail(String message) {
        // Concatenating with "" turns a null message into the text "null".
        Toast.makeText(mContext,""+message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String title) {
        promptDialog.showLoading(title);
    }

    @Override
    public void stopLoading() {
        promptDialog.dismiss();
    }

}
