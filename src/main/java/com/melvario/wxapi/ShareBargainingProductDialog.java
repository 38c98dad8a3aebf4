package com.melvario.wxapi;

import android.content.Context;

import java.util.List;

/**
 * WeChat share asking friends to help with the sharer's bargaining. The QR code carries four
 * fields, which makes the scanning app open its bargaining tab for the sharer.
 */
public class ShareBargainingProductDialog extends ShareDialog {

    public ShareBargainingProductDialog(Context context, List<String> image, int productId) {
        super(context, image);
        // The scanners only count the fields and read the sharer's id; group id and the fourth
        // field are 0.
        showProductPoster(null, productId + "+0+0");
    }
}
