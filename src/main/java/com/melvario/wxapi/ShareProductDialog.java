package com.melvario.wxapi;

import android.content.Context;

import java.util.List;

/**
 * WeChat share of a product: its first image, its name and a QR code that opens it for the
 * friend who scans it in the app.
 */
public class ShareProductDialog extends ShareDialog {

    /**
     * type 1 shares a group (the QR code carries groupId, so the scanner offers "去拼团"); any
     * other type shares the product alone ("查看详情") and groupId is not used.
     */
    public ShareProductDialog(Context context, List<String> image, int productId, int groupId,
                              String productName, int type) {
        super(context, image);
        if (type == 1) {
            showProductPoster(productName, productId + "+" + groupId);
        } else {
            showProductPoster(productName, String.valueOf(productId));
        }
    }
}
