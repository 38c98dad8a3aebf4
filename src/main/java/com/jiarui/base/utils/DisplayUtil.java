package com.jiarui.base.utils;

import android.content.Context;

public class DisplayUtil {

    /** Converts density-independent pixels to pixels on this screen. */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
