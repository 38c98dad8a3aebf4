/*
 * Stand-in for the Banner library (com.youth.banner), which no registry serves: the indicator
 * styles Banner.setBannerStyle accepts.
 */
package com.youth.banner;

public class BannerConfig {
    /** No indicator below the images. */
    public static final int NOT_INDICATOR = 0;
    /** A row of dots, the current page's dot highlighted. */
    public static final int CIRCLE_INDICATOR = 1;
}
