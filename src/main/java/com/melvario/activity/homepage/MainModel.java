/*
 * Empty model that pairs MainPresenter with BaseModel; it adds no data calls.
 */
package com.melvario.activity.homepage;

import com.jiarui.base.bases.BaseModel;

public class MainModel implements BaseModel {
}
