/*
 * Collects a refund request for one order, showing product details that arrive as Intent extras.
 * The proof-image path runs in order: imageUpload opens the gallery with request code 188,
 * onActivityResult gathers the compressed paths into fileList, GetData turns them into Files for
 * mPresenter.uploadImg, and the presenter answers through GetUploadImgSuc, which stores the
 * returned string in uploadImage. The refund reason is picked from a fixed list in a bottom
 * picker. tv_submit sends the request only once a reason, the instructions text and uploadImage
 * are all non-empty, and GetRefundSuc closes the screen.
 */
package com.melvario.activity.applyrefund;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melvario.R;
import com.melvario.activity.applyrefund.details.ApplyDetailsBean;
import com.melvario.activity.applyrefund.mvp.ApplyRefundPresenter;
import com.melvario.activity.applyrefund.mvp.ApplyRefundView;
import com.melvario.utils.GlideRoundTransform;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class ApplyRefundActivity extends BaseActivity<ApplyRefundPresenter> implements ApplyRefundView {
    @BindView(R.id.iv_product)
    ImageView iv_product;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_sp)
    TextView tv_sp;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_refundReason)
    TextView tv_refundReason;
    @BindView(R.id.et_instructions)
    EditText et_instructions;
    @BindView(R.id.image)
    ImageView image;
    /**
     * Replaced, not appended, by each picker result, so it only ever holds the latest selection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Compressed file paths from the latest selection; cleared before each refill so an upload
     * never carries images from an earlier pick.
     */
    List<String> fileList = new ArrayList<>();
    /**
     * Rebuilt on every tap of the reason row; the custom layout's buttons reach it through this
     * field to confirm or dismiss.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Reason texts; the picker's first-column index points straight into this list.
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    /**
     * Read once from the launching Intent and sent back unchanged as the refund's orderId.
     */
    private String orderId;
    /**
     * Starts empty so tv_submit refuses to send until an upload has succeeded and GetUploadImgSuc
     * has filled it.
     */
    private String uploadImage = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    public void initPresenter() {
        mPresenter = new ApplyRefundPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("选择服务类型");
        initData();
    }

    private void initData() {
        // Each extra is used as-is; an extra the caller did not put yields null.
        orderId = getIntent().getStringExtra("orderId");
        tv_product_name.setText(getIntent().getStringExtra("title"));
        tv_sp.setText(getIntent().getStringExtra("sku"));
        tv_orderNo.setText(getIntent().getStringExtra("orderNo"));
        tv_price.setText(getIntent().getStringExtra("price"));
        // Centre-crops the product image, then rounds it through GlideRoundTransform with a value
        // of 6.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(6));
        Glide.with(this)
                .load(getIntent().getStringExtra("skuImage"))
                .apply(requestOptions)
                .into(iv_product);
    }

    @OnClick(R.id.image)
    void imageUpload() {
        // checkPermission comes from BaseActivity; when it returns false the gallery is never
        // opened.
        if (!checkPermission(this)) {
            return;
        }
        // Allows exactly one image, compresses it, and returns it to onActivityResult under
        // request code 188. The crop-related settings have no effect because enableCrop is false.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)//是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步压缩
                .compressSavePath(getPath())//压缩图片保存地址
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(true) //隐藏uCrop工具栏
                .isGif(false)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)
                .minimumCompressSize(100)
                .forResult(188);
    }

    /**
     * Only a RESULT_OK reply for code 188 is handled, so a cancelled pick leaves fileList and
     * uploadImage as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    fileList.clear();
                    for (LocalMedia media : selectList) {
                        Log.e("图片-----》", media.getCompressPath());
                        // The compressed path is used rather than the original because
                        // compress(true) is set on the picker.
                        fileList.add(media.getCompressPath());
                    }
                    // The upload starts right after selection; the user never confirms it
                    // separately.
                    GetData();
                    break;
            }
        }
    }

    /**
     * Builds a File for each path except the entry "无" and hands them to the presenter with an
     * empty parameter map. For example, a fileList of ["无"] leaves files empty, so the method
     * returns and no request is made.
     */
    private void GetData() {
        HashMap<String, String> paramsMap = new HashMap<>();
        List<File> files = new ArrayList<>();
        for (int i = 0; i < fileList.size(); i++) {
            // 跳过占位项
            if (!fileList.get(i).equals("无")) {
                files.add(new File(fileList.get(i).toString()));
            }
        }
        if (files.size() == 0) {
            return;
        }
        mPresenter.uploadImg(paramsMap, files);
    }

    @OnClick(R.id.ll_refundReason)
    void ll_refundReason() {
        // Clearing first keeps repeated taps from adding the three reasons again and again.
        cardItem.clear();
        cardItem.add("不喜欢/不想要");
        cardItem.add("空包裹");
        cardItem.add("未按约定时间发货");
        pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the selected row; for example, row 1 writes the second reason into
                // tv_refundReason.
                tv_refundReason.setText(cardItem.get(options1));
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons. Finish calls returnData,
                        // which fires onOptionsSelect with the current row before dismissing;
                        // cancel only dismisses, so the reason stays unchanged.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tv_picker = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tv_picker.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();

        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show();
    }

    @OnClick(R.id.tv_submit)
    void tv_submit() {
        // Checks run in a fixed order and stop at the first one that fails, so only one toast is
        // shown.
        if (StringUtils.isEmpty(tv_refundReason.getText().toString())) {
            Toast.makeText(mContext, "请选择退款原因", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(et_instructions.getText().toString())) {
            Toast.makeText(mContext, "请填写退款说明", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(uploadImage)) {
            Toast.makeText(mContext, "请上传退款凭证", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request carries four keys: orderId, image (the string returned by the upload),
        // reason and remark.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("orderId", orderId);
        paramsMap.put("image", uploadImage);
        paramsMap.put("reason", tv_refundReason.getText().toString());
        paramsMap.put("remark", et_instructions.getText().toString());
        mPresenter.refund(paramsMap);
    }

    /**
     * Builds a directory path under external storage for compressed images. The mkdirs result is
     * not used, so the same path is returned whether or not the directory already existed.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/smart_canteen/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    @Override
    public void GetUploadImgSuc(String result) {
        // Stored for tv_submit and loaded into the same view the user taps to pick, which shows
        // the uploaded image.
        uploadImage = result;
        Glide.with(this)//绑定对象
                .load(result)
                .into(image);
    }

    @Override
    public void GetApplyRefundFail(String msg) {
        // Shows the presenter's failure message as it is.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetUpdateOrderSuc(String result) {

    }

    @Override
    public void GetRefundSuc(String result) {
        // After a successful submission the screen closes and returns to its caller.
        Toast.makeText(mContext, "退款申请已提交", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void GetRefundOrderByIdSuc(ApplyDetailsBean bean) {

    }
}
