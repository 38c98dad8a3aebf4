/*
 * Stand-in for the Banner library (com.youth.banner), which no registry serves: the app supplies
 * a subclass that loads one image path into the banner's ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
