/*
 * A dialog built from layout_select_dialog that sets itself up through initBottomLayout and has
 * dismiss and confirm buttons. Clicks on both buttons go to this dialog's onClick. There the
 * dismiss button closes the dialog, and then the base class handles the click.
 */
package com.melvario.activity.address;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvario.R;
import com.melvario.base.BaseDialog;

public class SelectDialog extends BaseDialog {
    private RecyclerView province_list;
    private RecyclerView city_list;
    private RecyclerView area_list;

    public SelectDialog(Context context) {
        super(context);

        initBottomLayout();
        // v is inherited from BaseDialog. Registering this dialog as the listener routes both
        // buttons to the onClick method below.
        v.setOnClickListener(R.id.tv_dismiss, this);
        v.setOnClickListener(R.id.tv_confirm, this);
        province_list=(RecyclerView)findViewById(R.id.province_list);
        city_list=(RecyclerView)findViewById(R.id.city_list);
        area_list=(RecyclerView)findViewById(R.id.area_list);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_select_dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the dismiss button is handled here. Every click, including confirm, is still passed
        // on to super.onClick.
        if (v.getId() == R.id.tv_dismiss) {

            dismiss();


        }
        super.onClick(v);
    }
}
