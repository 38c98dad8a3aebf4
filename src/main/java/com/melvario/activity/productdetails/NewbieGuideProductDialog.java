package com.melvario.activity.productdetails;

import android.content.Context;

import com.melvario.base.GuideDialog;

/**
 * The newbie guide of the product page.
 */
public class NewbieGuideProductDialog extends GuideDialog {

    public NewbieGuideProductDialog(Context context) {
        super(context, "商品详情");
    }
}
