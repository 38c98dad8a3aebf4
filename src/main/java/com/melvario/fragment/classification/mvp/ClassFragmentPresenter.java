/*
 * Drives the category request: it pairs the view with a new ClassFragmentModel, starts the fetch,
 * shows a loading prompt when the subscriber starts, and after hiding the prompt hands the view
 * either the HomeClass result or the error message.
 */
package com.melvario.fragment.classification.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.fragment.homefragment.HomeClass;

import java.util.Map;

public class ClassFragmentPresenter extends BasePresenter<ClassFragmentView, ClassFragmentModel>{
    public ClassFragmentPresenter(ClassFragmentView view) {
        setVM(view, new ClassFragmentModel());
    }

    /**
     * 分类
     */
    public void getAllCates(Map<String, String> map) {
        // The returned subscription is added to mRxManage, which the base presenter holds, rather
        // than being kept here.
        mRxManage.add(mModel.getAllCates(map, new RxSubscriber<HomeClass>(mContext) {

            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(HomeClass hc) {
                mView.stopLoading();
                mView.GetHomeClassSuc(hc);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // Errors go to GetMineFail, the failure callback the view declares.
                mView.GetMineFail(message);
            }
        }));
    }
}
