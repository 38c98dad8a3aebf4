/*
 * Marker interface that lets page-transformer implementations share one ViewPager.PageTransformer
 * type.
 */
package com.melvario.view.ScaleTablayout;

import android.support.v4.view.ViewPager;

public interface IViewPagerTransformer extends ViewPager.PageTransformer {

}
