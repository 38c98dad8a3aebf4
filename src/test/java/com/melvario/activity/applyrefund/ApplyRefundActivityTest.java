package com.melvario.activity.applyrefund;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyRefundActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final String REFUND = "/front/order/applyRefund";

    private ApplyRefundActivity launch() {
        Intent intent = new Intent().putExtra("orderId", "O1").putExtra("orderNo", "订单号：NO100")
                .putExtra("title", "玫瑰礼盒").putExtra("price", "\uffe5 99.00").putExtra("sku", "红色 11支")
                .putExtra("skuImage", "");
        ApplyRefundActivity activity = Robolectric.buildActivity(ApplyRefundActivity.class, intent).setup().get();
        server.settle();
        return activity;
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        server.settle();
    }

    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aReasonAnExplanationAndAnUploadedProofSendTheRefund() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ApplyRefundActivity activity = launch();
        assertEquals("玫瑰礼盒", activity.tv_product_name.getText().toString());
        assertEquals("订单号：NO100", activity.tv_orderNo.getText().toString());

        click(activity, R.id.ll_refundReason);
        Dialog picker = ShadowDialog.getLatestDialog();
        wheel(picker.getWindow().getDecorView()).setValue(1);
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals("空包裹", activity.tv_refundReason.getText().toString());
        activity.et_instructions.setText("收到的盒子是空的");

        click(activity, R.id.image);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals(188, pick.requestCode);
        File photo = folder.newFile("proof.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        out.close();
        server.ok("/fileUpload", "\"http://img.example/proof.jpg\"");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        server.settle();
        String upload = server.requests("/fileUpload").get(0).getBody().readUtf8();
        assertTrue(upload, upload.contains("name=\"file\";filename=\"IMG_"));

        server.ok(REFUND, "\"ok\"");
        click(activity, R.id.tv_submit);
        assertEquals("O1", server.param(REFUND, "orderId"));
        assertEquals("http://img.example/proof.jpg", server.param(REFUND, "image"));
        assertEquals("空包裹", server.param(REFUND, "reason"));
        assertEquals("收到的盒子是空的", server.param(REFUND, "remark"));
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nothingIsSentWithoutAReasonOrAProofAndThePickerNeedsPermission() {
        ApplyRefundActivity activity = launch();
        click(activity, R.id.tv_submit);
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        activity.tv_refundReason.setText("空包裹");
        click(activity, R.id.tv_submit);
        assertEquals("请填写退款说明", ShadowToast.getTextOfLatestToast());
        activity.et_instructions.setText("空的");
        click(activity, R.id.tv_submit);
        assertEquals("请上传退款凭证", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(REFUND).isEmpty());

        // Without the camera and storage permissions they are asked for instead of the picker.
        click(activity, R.id.image);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
