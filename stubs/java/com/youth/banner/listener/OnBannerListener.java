/*
 * Stand-in for the Banner library (com.youth.banner), which no registry serves: the click
 * callback of a banner page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** Called with the index of the clicked image in the list given to setImages. */
    void OnBannerClick(int position);
}
