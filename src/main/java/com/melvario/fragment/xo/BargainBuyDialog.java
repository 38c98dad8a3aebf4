/*
 * Lets the user pick one SKU from a list and choose a quantity of one or two, then submit the
 * choice. For the chosen SKU it shows the discounted price, original price, stock and image. The
 * constructor binds the views and calls initView, which shows the first SKU and builds a flow-laid
 * chip list. A chip tap updates selectIndex, selectedSpe and the header views. Close, plus, minus
 * and submit clicks all go to onClick, and submit hands the SKU and quantity to the
 * OnSelectListener after checking stock.
 */
package com.melvario.fragment.xo;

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
import com.melvario.activity.productdetails.widget.CustomDividerItemDecoration;
import com.melvario.activity.productdetails.widget.FlowLayoutManager;
import com.melvario.base.BaseDialog;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.GlideRoundTransform;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品选规格弹窗
 */
public class BargainBuyDialog extends BaseDialog {
    ImageView ivProduct;
    TextView tv_productTitle;
    TextView tvPrice;
    TextView tv_originalPrice;
    TextView tvSelectedSpec;
    RecyclerView recyclerView;
    ImageView ivAdd;
    ImageView ivSub;
    TextView tvBuyNum;
    TextView tvStoreNum;
    TextView tvSubmit;
    ImageView ivClose;
    /**
     * Amount subtracted from each SKU price to get the shown price. It is kept as a string and
     * parsed with Double.valueOf every time it is used.
     */
    private String price;
    private Context mContext;
    /**
     * Position of the highlighted chip; its default of zero matches initView selecting
     * data.get(0).
     */
    private int selectIndex;
    private XoProductSkuDetailsBean selectedSpe;
    private OnSelectListener onSelectListener;
    /**
     * Quantity to buy, kept between one and two by the plus and minus handlers.
     */
    private int buyNum = 1;
    BaseRecyclerAdapter<XoProductSkuDetailsBean> baseRecyclerAdapter;
    /**
     * The adapter's copy of data in the same order, so a chip position also indexes data.
     */
    List<XoProductSkuDetailsBean> list = new ArrayList<>();
    List<XoProductSkuDetailsBean> data = new ArrayList<>();

    /**
     * data must hold at least one SKU, since initView reads its first element, and price must
     * parse as a number. price is assigned before initView because initView subtracts it from the
     * first SKU's price.
     */
    public BargainBuyDialog(Context context, List<XoProductSkuDetailsBean> data,String price) {
        super(context);
        this.mContext = context;
        this.data = data;
        initCenterLayout();
        ivProduct = (ImageView) findViewById(R.id.iv_product);
        ivAdd = (ImageView) findViewById(R.id.iv_add);
        ivSub = (ImageView) findViewById(R.id.ic_sub);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivProduct = (ImageView) findViewById(R.id.iv_product);
        tv_productTitle = (TextView) findViewById(R.id.tv_productTitle);
        tvPrice = (TextView) findViewById(R.id.tv_productPrice);
        tv_originalPrice = (TextView) findViewById(R.id.tv_originalPrice);
        tvSelectedSpec = (TextView) findViewById(R.id.tv_selected_spec);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvBuyNum = (TextView) findViewById(R.id.tv_buy_num);
        tvStoreNum = (TextView) findViewById(R.id.tv_store_num);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        ivClose.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        ivSub.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        this.price = price;
        initView();
    }

    private void initView() {
        RequestOptions optionsPhoto = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(6));
        Glide.with(mContext).load(data.get(0).getMainImg()).apply(optionsPhoto).into(ivProduct);
        tv_productTitle.setText(data.get(0).getTitle());
        // The shown price is the SKU price minus price, rounded half-up to two decimals. For
        // example, a SKU price of 59.9 and a price of 10 give a double near 49.9, which displays
        // as ￥49.90.
        tvPrice.setText("￥" + BigDecimal.valueOf(Double.valueOf(data.get(0).getPrice()) - Double.valueOf(price)).setScale(2, RoundingMode.HALF_UP));
        tv_originalPrice.setText("￥" + data.get(0).getPrice());
        tvStoreNum.setText("仅剩" + data.get(0).getStock() + "件");
        tvSelectedSpec.setText(data.get(0).getProperties());

        tvBuyNum.setText(buyNum + "");
        // Preselects the first SKU so submit works without any chip tap.
        selectedSpe = data.get(0);
        CustomDividerItemDecoration customDividerItemDecoration = new CustomDividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        customDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_divider_white_10));
        CustomDividerItemDecoration customDividerItemDecoration2 = new CustomDividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL);
        customDividerItemDecoration2.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_divider_white_horiz_10));
        // Vertical and horizontal dividers space the chips in both directions.
        recyclerView.addItemDecoration(customDividerItemDecoration);
        recyclerView.addItemDecoration(customDividerItemDecoration2);
        // Cleared first so the copy holds exactly the elements of data.
        list.clear();
        list.addAll(data);
        initRecyclerView(list);
    }

    private void initRecyclerView(List<XoProductSkuDetailsBean> list) {
        baseRecyclerAdapter = new BaseRecyclerAdapter<XoProductSkuDetailsBean>(mContext, list, R.layout.layout_spec_item) {

            @Override
            public void convert(BaseRecyclerHolder holder, final XoProductSkuDetailsBean item, final int position, boolean isScrolling) {
                //商品规格
                LinearLayout view = (LinearLayout) holder.getView(R.id.ll_spec);
                holder.setText(R.id.tv_spec_name, item.getProperties());
                // Only the chip at selectIndex gets the highlighted background and colour. Every
                // other chip is reset here because rows are recycled.
                if (selectIndex == position) {
                    view.setBackgroundResource(R.drawable.shape_select_product_spe);
                    holder.setTextColor(R.id.tv_spec_name, ContextCompat.getColor(mContext, R.color.view_color_9201F9));
                } else {
                    holder.setTextColor(R.id.tv_spec_name, ContextCompat.getColor(mContext, R.color.gray));
                    view.setBackgroundResource(R.drawable.shape_product_spe);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectIndex = position;
                        selectedSpe = item;
                        // Redraws all chips so the old highlight clears and the new one appears.
                        // The header views below are then refreshed from data at the same index,
                        // using the same price formula as initView.
                        baseRecyclerAdapter.notifyDataSetChanged();

                        RequestOptions optionsPhoto = new RequestOptions()
                                .centerCrop()
                                .transform(new GlideRoundTransform(6));
                        Glide.with(mContext).load(data.get(selectIndex).getMainImg()).apply(optionsPhoto).into(ivProduct);
                        tvPrice.setText("￥" + BigDecimal.valueOf(Double.valueOf(data.get(selectIndex).getPrice()) - Double.valueOf(price)).setScale(2, RoundingMode.HALF_UP));
                        tv_originalPrice.setText("￥" + data.get(selectIndex).getPrice());
                        tvStoreNum.setText("仅剩" + data.get(selectIndex).getStock() + "件");
                        tvSelectedSpec.setText(data.get(selectIndex).getProperties());

                    }
                });
            }
        };
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        recyclerView.setLayoutManager(flowLayoutManager);
        recyclerView.setAdapter(baseRecyclerAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            this.dismiss();
        } else if (v.getId() == R.id.iv_add) {
            if (onSelectListener != null && selectedSpe == null) {
                Toast.makeText(mContext, "请选择商品规格", Toast.LENGTH_SHORT).show();
                return;
            }
            // Two is the per-person cap; a further tap only shows a toast.
            if (buyNum < 2) {
                buyNum = buyNum + 1;
                tvBuyNum.setText(buyNum + "");
            } else {
                Toast.makeText(mContext, "每人限购2件", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.ic_sub) {
            // Quantity never drops below one.
            if (buyNum > 1) {
                buyNum = buyNum - 1;
                tvBuyNum.setText(buyNum + "");
            }
        } else if (v.getId() == R.id.tv_submit) {
            // Without a listener, submit does nothing and the dialog stays open.
            if (onSelectListener != null) {
                if (selectedSpe == null) {
                    Toast.makeText(mContext, "请选择商品规格", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stock is parsed as an integer and must cover the chosen quantity. For example, a
                // quantity of 2 against a stock of 1 shows a toast and keeps the dialog open.
                if (buyNum > Integer.valueOf(selectedSpe.getStock())) {
                    Toast.makeText(mContext, "库存不足", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The listener is called with the selected SKU and quantity before the dialog is
                // dismissed.
                onSelectListener.onSelect(selectedSpe, buyNum);
                dismiss();
            }
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(XoProductSkuDetailsBean spec, int number);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_product_bargain_buy;

    }
}
