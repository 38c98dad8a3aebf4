/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the settings of
 * one gallery selection, ending in forResult.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureMimeType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The system picker does the choosing, so the settings about the library's own screens (grid,
 * preview, camera, crop, sounds) have nothing to act on and are accepted without effect.
 */
public class PictureSelectionModel {

    /** Compressed images are scaled down until their longer side is at most this many pixels. */
    private static final int MAX_COMPRESSED_SIDE = 1280;

    private final Activity activity;
    private final Context appContext;
    private final int mimeType;
    private int maxSelectNum = 9;
    boolean compress;
    private String compressSavePath;
    private int minimumCompressSizeKb = 100;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.mimeType = mimeType;
    }

    /** More than 1 lets the picker return several items. */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Whether obtainMultipleResult writes a compressed copy of each image (getCompressPath). */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** The directory for the compressed copies; the app's cache directory without one. */
    public PictureSelectionModel compressSavePath(String path) {
        this.compressSavePath = path;
        return this;
    }

    /** Images up to this size in KB are copied as they are instead of being re-encoded. */
    public PictureSelectionModel minimumCompressSize(int size) {
        this.minimumCompressSizeKb = size;
        return this;
    }

    /** Compression always runs when the result is read, so both ways are synchronous here. */
    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    /** Starts the system picker; the result comes to the activity's onActivityResult. */
    public void forResult(int requestCode) {
        PictureSelector.lastSelection = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType == PictureMimeType.TYPE_IMAGE ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    /**
     * Writes the picked image into the compress save directory and returns the file's path:
     * small images as they are, larger ones scaled down and re-encoded as JPEG. If the image
     * cannot be read or written, the picked uri string is returned instead.
     */
    String compressToFile(Uri uri, int index) {
        try {
            byte[] bytes = readAll(uri);
            File dir = compressSavePath != null ? new File(compressSavePath) : appContext.getCacheDir();
            dir.mkdirs();
            String name = "IMG_" + System.currentTimeMillis() + "_" + index;

            Bitmap bitmap = null;
            if (bytes.length > minimumCompressSizeKb * 1024) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                options.inSampleSize = 1;
                while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_COMPRESSED_SIDE) {
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            }

            File file;
            OutputStream out;
            if (bitmap != null) {
                file = new File(dir, name + ".jpg");
                out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                bitmap.recycle();
            } else {
                // Small, or not decodable: the original bytes, under the extension of their type.
                String extension = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(appContext.getContentResolver().getType(uri));
                file = new File(dir, name + "." + (extension != null ? extension : "jpg"));
                out = new FileOutputStream(file);
                out.write(bytes);
            }
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return uri.toString();
        }
    }

    private byte[] readAll(Uri uri) throws IOException {
        InputStream in = appContext.getContentResolver().openInputStream(uri);
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int count;
        while ((count = in.read(chunk)) != -1) {
            buffer.write(chunk, 0, count);
        }
        in.close();
        return buffer.toByteArray();
    }
}
