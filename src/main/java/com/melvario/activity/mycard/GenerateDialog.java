/*
 * Lets the user pick one entry from a list of VoucherAvailableBean options and enter an exchange
 * code. On submit it passes the code, the picked entry's id and its pay amount to a listener. The
 * constructor shows the first entry as the current choice and builds a vertical RecyclerView of
 * all entries; tapping the denomination row toggles the list. Tapping an entry's price copies its
 * values into the header views and into avaiablleId and payPrice, then collapses the list. Those
 * two fields are what submit sends.
 */
package com.melvario.activity.mycard;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.base.BaseDialog;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.List;

public class GenerateDialog extends BaseDialog {

    private TextView tv_denominationPrice;
    private RecyclerView recyclerView;
    private TextView tv_discount;
    private TextView tv_discountPrice;
    private EditText et_password;

    private OnSelectListener onSelectListener;

    /**
     * The dialog's own copy of the options; the adapter is built on this list, so later changes to
     * the caller's list do not reach it.
     */
    List<VoucherAvailableBean> discountList = new ArrayList<>();
    BaseRecyclerAdapter<VoucherAvailableBean> discountAdapter;

    /**
     * Tracks whether the list is expanded; it starts false, so the first tap on the row makes the
     * list visible.
     */
    private boolean isPull = false;
    /**
     * Id and pay amount of the current choice; set from the first entry in the constructor and
     * overwritten on each pick.
     */
    private String avaiablleId;
    private String payPrice;

    public GenerateDialog(Context context, List<VoucherAvailableBean> list) {
        super(context);
        initCenterLayout();
        v.setOnClickListener(R.id.iv_close, this);
        v.setOnClickListener(R.id.rl_denominationPrice, this);
        v.setOnClickListener(R.id.tv_submit, this);
        tv_denominationPrice = (TextView) findViewById(R.id.tv_denominationPrice);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tv_discount = (TextView) findViewById(R.id.tv_discount);
        tv_discountPrice = (TextView) findViewById(R.id.tv_discountPrice);
        et_password = (EditText) findViewById(R.id.et_password);
        // list.get(0) needs a non-null, non-empty list; an empty one throws
        // IndexOutOfBoundsException here.
        tv_denominationPrice.setText(list.get(0).getAvailable());
        // Because * binds tighter than +, the discount is multiplied by ten as a number before 折
        // is appended.
        tv_discount.setText(list.get(0).getPayDiscount() * 10 + "折");
        tv_discountPrice.setText("¥ " + list.get(0).getPayAmount());
        avaiablleId = list.get(0).getId();
        payPrice = list.get(0).getPayAmount();


        // The field list is new and still empty at this point, so clear changes nothing; addAll
        // copies the element references.
        discountList.clear();
        discountList.addAll(list);

        discount(discountList);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.generate_dialog;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_denominationPrice:
                //点击后弹出recyclerview。 再点击收起recyclerview
                if (isPull) {
                    isPull = false;
                    recyclerView.setVisibility(View.GONE);
                } else {
                    isPull = true;
                    recyclerView.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_submit:
                if (StringUtils.isEmpty(et_password.getText().toString())) {
                    Toast.makeText(mContext, "请输入兑换口令", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (onSelectListener != null) {
                    // Sends the current choice, which is the first entry unless an item was
                    // tapped; the dialog stays open afterwards.
                    onSelectListener.onSelect(et_password.getText().toString(), avaiablleId, payPrice);
                }
                break;
        }
    }

    private void discount(List<VoucherAvailableBean> list) {
        discountAdapter = new BaseRecyclerAdapter<VoucherAvailableBean>(mContext, list, R.layout.layout_denomination_item) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final VoucherAvailableBean item, int position, boolean isScrolling) {
                // Uses the same times-ten format as the header, so a row and the header show the
                // same text after a pick.
                holder.setText(R.id.tv_discount, (item.getPayDiscount() * 10) + "折");
                holder.setText(R.id.tv_price, item.getAvailable());
                // Only the price view in each row responds to taps, not the whole item.
                holder.getView(R.id.tv_price).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_denominationPrice.setText(item.getAvailable());
                        tv_discount.setText(item.getPayDiscount() * 10 + "折");
                        tv_discountPrice.setText("¥ " + item.getPayAmount());
                        avaiablleId = item.getId();
                        payPrice = item.getPayAmount();
                        // Resetting isPull along with the visibility means the next tap on the row
                        // expands the list, rather than taking two taps.
                        isPull = false;
                        recyclerView.setVisibility(View.GONE);
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(discountAdapter);
    }

    public interface OnSelectListener {
        void onSelect(String str, String id, String pay);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

}
