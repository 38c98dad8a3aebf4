/*
 * Connects the collection view to its model. Each public method issues one model request,
 * registers the returned Subscription with mRxManage, and maps start, success and error onto the
 * view's loading and result callbacks. Both requests report failure through the same GetMineFail
 * callback, so the view cannot tell which one failed.
 */
package com.melvario.activity.mycollection.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.mycollection.MyCollectionBean;

import java.util.List;
import java.util.Map;

/**
 * 我的收藏
 */

public class MyCollectionActivityPresenter extends BasePresenter<MyCollectionActivityView,MyCollectionActivityModel>{
    /**
     * The model is created here, one per presenter, and paired with the view through setVM.
     */
    public MyCollectionActivityPresenter(MyCollectionActivityView mView) {setVM(mView,new MyCollectionActivityModel());}

    /**
     * 我的收藏列表
     *
     * @param map
     */
    public  void getAllCollection(Map<String, String> map){
        mRxManage.add(mModel.getAllCollection(map,new RxSubscriber<List<MyCollectionBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<MyCollectionBean> myCollectionBeanList) {
                // stopLoading runs on both the success and error paths, so the loading indicator
                // opened in onStart is closed either way.
                mView.stopLoading();
                mView.GetAllCollectionSuc(myCollectionBeanList);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }

    /**
     * 取消收藏
     */
    public void deleteCollection(Map<String, String> map) {
        mRxManage.add(mModel.deleteCollection(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String s) {
                mView.stopLoading();
                // The response string from the toggle call is passed to the view unchanged.
                mView.DeleteCollectionSuc(s);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
}
