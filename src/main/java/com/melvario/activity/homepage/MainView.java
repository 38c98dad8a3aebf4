/*
 * View contract for MainActivity, adding nothing to BaseView.
 */
package com.melvario.activity.homepage;

import com.jiarui.base.bases.BaseView;

public interface MainView extends BaseView{

}
