package com.melvario.activity.boxrecord.gallery;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Shrinks pages as they move away from the centre, never below MIN_SCALE.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View view, float position) {
        float scaleFactor;
        // MAX_SCALE doubles as the position cutoff of one page width. Positions more than one
        // page width away on either side skip this branch.
        if (Math.abs(position) <= MAX_SCALE) {
            // Scale falls linearly with distance. At position 0 it is 1.0, at 0.5 it is 0.9 + 0.5
            // × 0.1 = 0.95, and at 1 it is 0.9.
            scaleFactor = MIN_SCALE + (MAX_SCALE - Math.abs(position)) * (MAX_SCALE - MIN_SCALE);
            view.setScaleX(scaleFactor);
            if (position > 0) {
                // Shifts pages on either side a few pixels toward the centre. At 0.95 scale the
                // shift is 1.9 px. A page at exactly 0 keeps whatever translation it had before.
                view.setTranslationX(-scaleFactor * 2);
            } else if (position < 0) {
                view.setTranslationX(scaleFactor * 2);
            }
            view.setScaleY(scaleFactor);
            return;
        }
        view.setScaleX(MIN_SCALE);
        view.setScaleY(MIN_SCALE);
    }
}
