/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: one picked
 * file.
 */
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {

    /** The picked item as the system picker returned it (a content: or file: uri string). */
    private String path;
    /** The compressed copy in the compress save directory, when compression was asked for. */
    private String compressPath;

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
