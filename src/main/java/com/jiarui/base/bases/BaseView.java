package com.jiarui.base.bases;

/**
 * What every screen shows while a presenter's request runs.
 */
public interface BaseView {

    void showLoading(String title);

    void stopLoading();
}
