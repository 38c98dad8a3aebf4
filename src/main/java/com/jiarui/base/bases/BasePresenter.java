package com.jiarui.base.bases;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.jiarui.base.baserx.RxManager;

/**
 * Joins a view to its model. setVM stores both and takes the context from the view; every request
 * a presenter starts goes into mRxManage, so that onDestroy cancels those still running.
 */
public abstract class BasePresenter<T, E> {
    public Context mContext;
    public E mModel;
    public T mView;
    public RxManager mRxManage = new RxManager();

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
        if (v instanceof Context) {
            mContext = (Context) v;
        } else if (v instanceof Fragment) {
            mContext = ((Fragment) v).getActivity();
        } else if (v instanceof Dialog) {
            mContext = ((Dialog) v).getContext();
        }
    }

    public void onDestroy() {
        mRxManage.clear();
    }
}
