/*
 * Presenter for MainActivity that only links its view to a new, empty MainModel.
 */
package com.melvario.activity.homepage;

import com.jiarui.base.bases.BasePresenter;

public class MainPresenter extends BasePresenter<MainView,MainModel> {


    public MainPresenter(MainView view) {
        setVM(view,new MainModel());
    }
}
