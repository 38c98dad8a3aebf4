/*
 * Exercises the refund application form: choosing a reason, writing an explanation, attaching a
 * proof image and submitting. The happy path grants camera and storage permissions and feeds a
 * small file back through the picker result. It then waits with idle for the upload and only
 * afterwards submits, because the refund request carries the uploaded image address. The second
 * test checks the form's guards, and checks that without permissions a permission request starts
 * instead of the picker.
 */
package com.melvario.activity.applyrefund;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.melvario.MallServerRule;
import com.melvario.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import static com.melvario.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApplyRefundActivityTest {
    @Rule
    public MallServerRule server = new MallServerRule();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static final String REFUND = "/front/order/applyRefund";

    /**
     * Passes extras for order id, order number, product title and an empty image; only orderId O1
     * and the title are checked later.
     */
    private ApplyRefundActivity launchRefund() {
        return launch(ApplyRefundActivity.class, new Intent().putExtra("orderId", "O1")
                .putExtra("orderNo", "订单号：NO100").putExtra("title", "玫瑰礼盒").putExtra("skuImage", ""));
    }

    @Test
    public void aReasonAnExplanationAndAnUploadedProofSendTheRefund() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ApplyRefundActivity activity = launchRefund();
        assertEquals("玫瑰礼盒", text(activity.tv_product_name));
        click(activity, R.id.ll_refundReason);
        // pick(1) selects the reason the form then shows as 空包裹.
        pick(1);
        assertEquals("空包裹", text(activity.tv_refundReason));
        activity.et_instructions.setText("收到的盒子是空的");

        // The picker stand-in goes through the system picker; its answer comes back as Android
        // would hand it over.
        click(activity, R.id.image);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // The picker is started with request code 188, and the result is later delivered against
        // that same intent.
        assertEquals(188, picker.requestCode);
        File photo = folder.newFile("proof.jpg");
        // A tiny file is written to act as the picked photo; its content is never checked.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1});
        server.ok("/fileUpload", "\"http://img.example/proof.jpg\"");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // idle runs the queued main-looper work so the upload has been sent before its body is
        // read.
        idle();
        String upload = server.requests("/fileUpload").get(0).getBody().readUtf8();
        // The multipart part is named file and its filename starts with IMG_ rather than being the
        // picked file's own name.
        assertTrue(upload, upload.contains("name=\"file\";filename=\"IMG_"));

        server.ok(REFUND, "\"ok\"");
        click(activity, R.id.tv_submit);
        assertEquals("O1", server.param(REFUND, "orderId"));
        // The refund carries the address the upload answered with, not the local file.
        assertEquals("http://img.example/proof.jpg", server.param(REFUND, "image"));
        assertEquals("空包裹", server.param(REFUND, "reason"));
        assertEquals("退款申请已提交", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nothingIsSentWithoutAReasonOrAProofAndThePickerNeedsPermission() {
        ApplyRefundActivity activity = launchRefund();
        click(activity, R.id.tv_submit);
        assertEquals("请选择退款原因", toast());
        activity.tv_refundReason.setText("空包裹");
        activity.et_instructions.setText("空的");
        click(activity, R.id.tv_submit);
        // Setting the reason text directly passes the reason check, so the next refusal is for the
        // missing proof; neither click reaches the server.
        assertEquals("请上传退款凭证", toast());
        assertTrue(server.requests(REFUND).isEmpty());

        // Without the camera and storage permissions they are asked for instead of the picker.
        click(activity, R.id.image);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }
}
