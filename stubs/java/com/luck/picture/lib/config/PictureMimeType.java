/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the media
 * types a gallery can be opened for.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final int TYPE_IMAGE = 1;

    /** Images only. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
