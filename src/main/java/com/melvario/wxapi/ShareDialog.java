package com.melvario.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.base.BaseDialog;
import com.melvario.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Bottom sheet that shows a poster and sends it as an image to a WeChat chat (微信好友) or to
 * Moments (朋友圈). Used as is for the invite poster; the product dialogs add the product name
 * and a QR code that the app's scanner reads back.
 */
public class ShareDialog extends BaseDialog {
    /**
     * Same placeholder as LoginActivity's WEIXIN_APP_ID; the real id belongs in both places.
     */
    static final String WEIXIN_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Width in pixels of the thumbnail WeChat shows in the chat.
     */
    private static final int THUMB_WIDTH = 150;

    /**
     * image: poster URLs; the first one is shown and shared. type: callers pass 0, the invite
     * poster has no other kind.
     */
    public ShareDialog(Context context, List<String> image, int type) {
        this(context, image);
    }

    protected ShareDialog(Context context, List<String> image) {
        super(context);
        initBottomLayout();
        setViewClick(R.id.tv_share_wx_friend);
        setViewClick(R.id.tv_share_wx_moments);
        setViewClick(R.id.tv_share_wx_cancel);
        if (!image.isEmpty()) {
            // The poster is drawn into a software canvas when shared, which cannot hold
            // hardware bitmaps.
            Glide.with(mContext).load(image.get(0))
                    .apply(new RequestOptions().disallowHardwareConfig())
                    .into((ImageView) v.getView(R.id.iv_share_wx_image));
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dialog_share_wx;
    }

    /**
     * Adds the product name and a QR code to the poster. The code holds what HomeFragment2 and
     * HomeGiftGiving decode after a scan: Base64 of "sharerId+ids", then "+time+nickname".
     * ids is "productId", "productId+groupId" for a group, or four fields in all for bargaining.
     */
    protected void showProductPoster(String productName, String ids) {
        if (productName != null) {
            v.setText(R.id.tv_share_wx_name, productName);
            v.setVisible(R.id.tv_share_wx_name, true);
        }
        String consumerId = SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, "");
        String nickName = SharedPreferencesUtil.get(mContext, LoginModel.NICKNAME, "");
        // Base64 of digits and '+' never contains '+', so the outer split on '+' stays intact.
        String content = Base64.encodeToString((consumerId + "+" + ids).getBytes(), Base64.NO_WRAP)
                + "+" + System.currentTimeMillis() + "+" + nickName;
        ImageView qrCode = v.getView(R.id.iv_share_wx_qr);
        int size = (int) (100 * mContext.getResources().getDisplayMetrics().density);
        qrCode.setImageBitmap(createQrCode(content, size));
        v.setVisible(R.id.iv_share_wx_qr, true);
    }

    private static Bitmap createQrCode(String content, int size) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // The scanner decodes as UTF-8, which the nickname needs.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            return null;
        }
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_share_wx_friend:
                share(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.tv_share_wx_moments:
                share(SendMessageToWX.Req.WXSceneTimeline);
                break;
            case R.id.tv_share_wx_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Sends the poster as it is shown to the given WeChat scene and closes the dialog; without
     * the WeChat app only a toast is shown.
     */
    private void share(int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, WEIXIN_APP_ID, true);
        api.registerApp(WEIXIN_APP_ID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(mContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        View posterView = v.getView(R.id.ll_share_wx_poster);
        Bitmap poster = Bitmap.createBitmap(posterView.getWidth(), posterView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(poster);
        canvas.drawColor(Color.WHITE);
        posterView.draw(canvas);

        WXMediaMessage message = new WXMediaMessage(new WXImageObject(poster));
        message.setThumbImage(Bitmap.createScaledBitmap(poster, THUMB_WIDTH,
                THUMB_WIDTH * poster.getHeight() / poster.getWidth(), true));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
        dismiss();
    }
}
