/*
 * Checks camera and storage access in one pass and asks the user only for the permissions still
 * missing.
 */
package com.jiarui.base.bases;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The runtime permissions the scanner and the picture picker need: the camera and storage.
 */
class Permissions {
    private static final String[] NEEDED = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Returns true only when all three are granted. Otherwise it starts the request and returns
     * false at once, so the caller must try again after the user answers.
     */
    static boolean check(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : NEEDED) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // The activity's onRequestPermissionsResult receives request code 1 for this request.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        return false;
    }
}
