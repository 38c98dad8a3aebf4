/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: opens the
 * system picker and reads the picked items back as LocalMedia.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * PictureSelector.create(activity).openGallery(type)...forResult(requestCode) starts the picker;
 * in onActivityResult, obtainMultipleResult(data) gives the picked items, compressed as the last
 * selection asked.
 */
public final class PictureSelector {

    /** The selection whose result comes back next; its settings decide the compression. */
    static PictureSelectionModel lastSelection;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** mimeType is one of the PictureMimeType types. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** The items of a picker result: one, or several when multiple selection was allowed. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }

        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(uris.get(i).toString());
            if (lastSelection != null && lastSelection.compress) {
                media.setCompressPath(lastSelection.compressToFile(uris.get(i), i));
            }
            result.add(media);
        }
        return result;
    }
}
