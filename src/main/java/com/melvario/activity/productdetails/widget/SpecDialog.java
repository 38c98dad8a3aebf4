/*
 * A bottom dialog for choosing one SKU of a product and a purchase quantity. The constructor looks
 * up the views and wires clicks, then initView fills the header from the first SKU and builds a
 * flow-laid list of all SKUs. Tapping a list item updates the shared state (selectIndex,
 * selectedSpe, buyNum) and the header, while onClick handles close, plus, minus and submit. Submit
 * passes the chosen SKU, its index, the quantity and the constructor's buyType to the listener set
 * through setOnSelectListener, then dismisses.
 */
package com.melvario.activity.productdetails.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melvario.R;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.base.BaseDialog;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格选择弹窗
 */
public class SpecDialog extends BaseDialog {

    private Context mContext;
    ImageView ivProduct, ivAdd, ivSub, ivClose;
    TextView tvPrice, tvMemberPrice, tvStoreNum, tvSelectedSpec, tvBuyNum, tvSubmit;
    LinearLayout ll_memberPrice;
    RecyclerView recyclerView;
    /**
     * Index of the highlighted SKU, both in list and in data.getSkuList(). Its default of 0
     * matches the selectedSpe that initView sets.
     */
    private int selectIndex;
    private ProductDetailsBean.SkuListBean selectedSpe;
    BaseRecyclerAdapter<ProductDetailsBean.SkuListBean> baseRecyclerAdapter;
    List<ProductDetailsBean.SkuListBean> list = new ArrayList<>();
    private OnSelectListener onSelectListener;
    /**
     * Quantity to buy, starting at 1. Minus stops at 1, and plus only raises it while it is below
     * selectedSpe's stock.
     */
    private int buyNum = 1;
    /**
     * The dialog never reads this value itself. It is only handed back unchanged in onSelect.
     */
    private int buyType;
    ProductDetailsBean data;//数据对象

    /**
     * data must hold a non-null, non-empty SKU list, because initView reads get(0). With an empty
     * list that call throws IndexOutOfBoundsException.
     */
    public SpecDialog(Context context, ProductDetailsBean data, int buyType) {
        super(context);
        this.mContext = context;
        this.buyType = buyType;
        this.data = data;
        initBottomLayout();
        ivProduct = findViewById(R.id.iv_product);
        ivAdd = findViewById(R.id.iv_add);
        ivSub = findViewById(R.id.ic_sub);
        ivClose = findViewById(R.id.iv_close);
        ivProduct = findViewById(R.id.iv_product);
        tvPrice = findViewById(R.id.tv_price);
        tvMemberPrice = findViewById(R.id.tv_memberPrice);
        tvStoreNum = findViewById(R.id.tv_store_num);
        tvSelectedSpec = findViewById(R.id.tv_selected_spec);
        recyclerView = findViewById(R.id.recyclerView);
        tvBuyNum = findViewById(R.id.tv_buy_num);
        tvSubmit = findViewById(R.id.tv_submit);
        ll_memberPrice = findViewById(R.id.ll_memberPrice);
        // All five views share this dialog as their click listener, and onClick dispatches on the
        // view id.
        ivClose.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivSub.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvBuyNum.setOnClickListener(this);
        initView();
    }

    private void initView() {
        // Center crop runs before the rounded-corner transform, so the corners are rounded on the
        // cropped image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(6));
        Glide.with(mContext)
                .load(data.getSkuList().get(0).getMainImg())
                .apply(options).into(ivProduct);
        //默认选择数据的第一条
        tvPrice.setText("￥" + data.getSkuList().get(0).getPrice());
        tvMemberPrice.setText(data.getSkuList().get(0).getDiscountPrice());
        // The member-price row shows only when the two values differ. For example, price "99.00"
        // with discount "89.00" shows it, while "99.00" with "99.00" hides it.
        if (data.getSkuList().get(0).getPrice().equals(data.getSkuList().get(0).getDiscountPrice())) {
            ll_memberPrice.setVisibility(View.GONE);
        } else {
            ll_memberPrice.setVisibility(View.VISIBLE);
        }
        tvStoreNum.setText("库存" + data.getSkuList().get(0).getStock() + "件");
        tvSelectedSpec.setText(data.getSkuList().get(0).getProperties());
        tvBuyNum.setText(buyNum + "");
        selectedSpe = data.getSkuList().get(0);

        // Two decorations give spacing both between rows and between items within a row of the
        // flow layout.
        CustomDividerItemDecoration customDividerItemDecoration = new CustomDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        customDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_divider_white_10));
        CustomDividerItemDecoration customDividerItemDecoration1 = new CustomDividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
        customDividerItemDecoration1.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_divider_white_horiz_10));
        recyclerView.addItemDecoration(customDividerItemDecoration);
        recyclerView.addItemDecoration(customDividerItemDecoration1);
        // The list is cleared and then refilled from data. This keeps adapter positions equal to
        // indexes into data.getSkuList(), which the item click handler relies on.
        list.clear();
        list.addAll(data.getSkuList());
        initRecyclerView(list);
    }

    /**
     * Builds the adapter and attaches it. Each bind styles the item by comparing its position with
     * selectIndex, so selection state lives in the dialog rather than in the items.
     */
    private void initRecyclerView(List<ProductDetailsBean.SkuListBean> skuList) {
        baseRecyclerAdapter = new BaseRecyclerAdapter<ProductDetailsBean.SkuListBean>(mContext, skuList, R.layout.layout_spec_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, ProductDetailsBean.SkuListBean item, final int position, boolean isScrolling) {
                final LinearLayout linearLayout = holder.getView(R.id.ll_spec);
                holder.setText(R.id.tv_spec_name, item.getProperties());
                // Only the item at selectIndex gets the selected background and purple text. Every
                // other item is reset to gray, which matters because holders are reused.
                if (selectIndex == position) {
                    linearLayout.setBackgroundResource(R.drawable.shape_select_product_spe);
                    holder.setTextColor(R.id.tv_spec_name, ContextCompat.getColor(mContext, R.color.view_color_9201F9));
                } else {
                    holder.setTextColor(R.id.tv_spec_name, ContextCompat.getColor(mContext, R.color.gray));
                    linearLayout.setBackgroundResource(R.drawable.shape_product_spe);
                }
                // A new listener is made on every bind. It captures this binding's position and
                // item, so a tap always selects what the holder currently shows.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // selectIndex, selectedSpe and the header views change here; buyNum is
                        // reset to 1 so it never stays above a newly chosen SKU's lower stock.
                        selectIndex = position;
                        selectedSpe = item;
                        buyNum = 1;
                        tvBuyNum.setText(buyNum + "");
                        // Rebinding every item clears the old highlight and draws the new one,
                        // because convert decides styling from selectIndex alone.
                        baseRecyclerAdapter.notifyDataSetChanged();
                        RequestOptions options = new RequestOptions()
                                .centerCrop()
                                .transform(new GlideRoundTransform(6));
                        Glide.with(mContext)
                                .load(data.getSkuList().get(selectIndex).getMainImg())
                                .apply(options).into(ivProduct);
                        tvPrice.setText("￥" + data.getSkuList().get(selectIndex).getPrice());
                        tvMemberPrice.setText(data.getSkuList().get(selectIndex).getDiscountPrice());
                        tvStoreNum.setText("库存：" + data.getSkuList().get(selectIndex).getStock() + "件");
                        tvSelectedSpec.setText(data.getSkuList().get(selectIndex).getProperties());
                        if (data.getSkuList().get(selectIndex).getPrice().equals(data.getSkuList().get(selectIndex).getDiscountPrice())) {
                            ll_memberPrice.setVisibility(View.GONE);
                        } else {
                            ll_memberPrice.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }
        };
        // The flow layout lets specs of differing text widths wrap across lines.
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(baseRecyclerAdapter);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_product_spec;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.iv_add) {
            // The spec-missing toast appears here only when a listener is set.
            if (onSelectListener != null && selectedSpe == null) {
                Toast.makeText(mContext, "请选择商品规格", Toast.LENGTH_SHORT).show();
                return;
            }
            // Example with stock 3: buyNum 2 becomes 3, and a further tap on 3 shows the limit
            // toast without changing the count.
            if (buyNum < selectedSpe.getStock()) {
                buyNum++;
                tvBuyNum.setText(buyNum + "");
            } else {
                Toast.makeText(mContext, "购买数量不能超过库存", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.ic_sub) {
            // The quantity never drops below 1, and extra taps at 1 do nothing.
            if (buyNum > 1) {
                buyNum--;
                tvBuyNum.setText(buyNum + "");
            }
        } else if (v.getId() == R.id.tv_submit) {
            // Without a registered listener, submit does nothing and the dialog stays open.
            if (onSelectListener != null) {
                if (selectedSpe == null) {
                    Toast.makeText(mContext, "请选择商品规格", Toast.LENGTH_SHORT).show();
                    return;
                }
                onSelectListener.onSelect(selectedSpe, selectIndex, buyNum, buyType);
                dismiss();
            }
        }
    }

    /**
     * Callback for the confirmed choice. It receives the SKU, its list index, the quantity and the
     * caller's buyType.
     */
    public interface OnSelectListener {
        void onSelect(ProductDetailsBean.SkuListBean data, int selectIndex, int buyNum, int buyType);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

}
