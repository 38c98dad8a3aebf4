/*
 * Shows a product's SKU variants as selectable chips, keeps the image, price and property text in
 * line with the chip the user taps, and hands the chosen SKU to a listener on submit. The
 * constructor sets up the layout, looks up the views, routes close and submit clicks to onClick,
 * then calls initView, which preselects the first SKU and builds the chip list. selectIndex and
 * selectedSpe are shared by the chip renderer, the chip click handler and onClick, and the click
 * handler changes them together.
 */
package com.melvario.activity.colonel;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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
import com.melvario.activity.productdetails.widget.CustomDividerItemDecoration;
import com.melvario.activity.productdetails.widget.FlowLayoutManager;
import com.melvario.base.BaseDialog;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class ColonelSpecDialog extends BaseDialog {
    /**
     * Copy of the SKU list that backs the adapter; its order matches data.getSkuList(), which the
     * click handler indexes with the chip position.
     */
    List<ProductDetailsBean.SkuListBean> list = new ArrayList<>();

    ImageView ivProduct;
    ImageView ivClose;
    TextView tvPrice;
    LinearLayout ll_group;
    TextView tv_eleven;
    TextView tv_seven;
    TextView tv_five;
    TextView tv_two;
    TextView tvSelectedSpec;
    RecyclerView recyclerView;
    TextView tvSubmit;

    BaseRecyclerAdapter<ProductDetailsBean.SkuListBean> baseRecyclerAdapter;
    /**
     * Starts as the first SKU in initView and then follows the tapped chip.
     */
    private ProductDetailsBean.SkuListBean selectedSpe;
    private Context mContext;
    /**
     * Defaults to 0 so the first chip is drawn as selected, matching the SKU preselected in
     * initView.
     */
    private int selectIndex;

    ProductDetailsBean data;

    public ColonelSpecDialog(Context context, ProductDetailsBean data) {
        super(context);
        this.mContext = context;
        this.data = data;
        initCenterLayout();
        ivProduct = (ImageView)findViewById(R.id.iv_product);
        ivClose = (ImageView)findViewById(R.id.iv_close);
        ivProduct = (ImageView)findViewById(R.id.iv_product);
        tvPrice = (TextView)findViewById(R.id.tv_price);
        ll_group = (LinearLayout)findViewById(R.id.ll_group);
        tv_eleven = (TextView)findViewById(R.id.tv_eleven);
        tv_seven = (TextView)findViewById(R.id.tv_seven);
        tv_five = (TextView)findViewById(R.id.tv_five);
        tv_two = (TextView)findViewById(R.id.tv_two);
        tvSelectedSpec = (TextView)findViewById(R.id.tv_selected_spec);
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        tvSubmit = (TextView)findViewById(R.id.tv_submit);

        ivClose.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // Runs after the lookups because it writes into those views.
        initView();
    }

    private void initView() {
        RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new GlideRoundTransform(6));
        // Requires at least one SKU: an empty list makes get(0) throw here. The same centerCrop
        // plus round-transform options are rebuilt in the click handler so every selected image is
        // styled alike.
        Glide.with(mContext).load(data.getSkuList().get(0).getMainImg()).apply(requestOptions).into(ivProduct);

        // The price follows a yuan sign, so a price of 19.9 reads ￥19.9.
        tvPrice.setText("￥"+data.getSkuList().get(0).getPrice());
        tvSelectedSpec.setText(data.getSkuList().get(0).getProperties());
        selectedSpe = data.getSkuList().get(0);

        CustomDividerItemDecoration custom_vertical = new CustomDividerItemDecoration(mContext, 1);
        custom_vertical.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_divider_white_10));
        CustomDividerItemDecoration custom_horizontal = new CustomDividerItemDecoration(mContext, 0);
        custom_horizontal.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_divider_white_horiz_10));
        recyclerView.addItemDecoration(custom_vertical);
        recyclerView.addItemDecoration(custom_horizontal);

        list.clear();
        list.addAll(data.getSkuList());
        initRecyclerView(list);
    }

    private void initRecyclerView(List<ProductDetailsBean.SkuListBean> list) {
        baseRecyclerAdapter = new BaseRecyclerAdapter<ProductDetailsBean.SkuListBean>(mContext, list, R.layout.layout_spec_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, ProductDetailsBean.SkuListBean bean, int position, boolean isScrolling) {
                LinearLayout ll_spec = holder.getView(R.id.ll_spec);
                holder.setText(R.id.tv_spec_name, bean.getProperties());
                // Both branches set background and colour because rows are recycled; a row leaving
                // the selected state would otherwise keep the highlight.
                if (selectIndex == position) {
                    ll_spec.setBackgroundResource(R.drawable.shape_select_product_spe);
                    holder.setTextColor(R.id.tv_spec_name, ContextCompat.getColor(mContext, R.color.view_color_9201F9));
                } else {
                    holder.setTextColor(R.id.tv_spec_name, ContextCompat.getColor(mContext, R.color.gray));
                    ll_spec.setBackgroundResource(R.drawable.shape_product_spe);
                }

                ll_spec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position and bean are captured at bind time, which holds because the
                        // list is not changed after initView.
                        selectIndex = position;
                        selectedSpe = bean;
                        // Rebinding every row clears the old highlight and draws the new one.
                        baseRecyclerAdapter.notifyDataSetChanged();

                        RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new GlideRoundTransform(6));
                        // Reads back from data.getSkuList() by index, relying on list having the
                        // same order; tapping the third chip sets selectIndex to 2 and shows SKU
                        // 2's image, properties and price.
                        Glide.with(mContext).load(data.getSkuList().get(selectIndex).getMainImg()).apply(requestOptions).into(ivProduct);
                        tvSelectedSpec.setText(data.getSkuList().get(selectIndex).getProperties());
                        tvPrice.setText("￥"+data.getSkuList().get(selectIndex).getPrice());

                    }
                });
            }
        };
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(baseRecyclerAdapter);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_product_colonel_spec;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_submit) {
            // Without a listener the submit tap does nothing and the dialog stays open.
            if (onSelectListener != null) {
                // Guard that shows a short toast asking for a spec and keeps the dialog open.
                if (selectedSpe == null) {
                    Toast.makeText(mContext, "请选择商品规格", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes the SKU together with its index in the list, then closes.
                onSelectListener.onSelect(selectedSpe, selectIndex);
                dismiss();
            }
        }
    }

    public interface OnSelectListener {
        void onSelect(ProductDetailsBean.SkuListBean skuListBeans, int position);
    }


    /**
     * Null until setOnSelectListener is called.
     */
    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }
}
