/*
 * Connects ApplyRefundView to ApplyRefundModel. Each public method starts one model request and
 * adds the returned Subscription to mRxManage. The request's subscriber shows a loading message on
 * start and stops it on either outcome. Each success goes to its own view callback, while all four
 * requests report errors through the same GetApplyRefundFail.
 */
package com.melvario.activity.applyrefund.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.applyrefund.details.ApplyDetailsBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ApplyRefundPresenter extends BasePresenter<ApplyRefundView, ApplyRefundModel> {

    public ApplyRefundPresenter(ApplyRefundView mView) {
        // The view and a new model are handed to setVM here, and the request methods below read
        // them through mView and mModel.
        setVM(mView, new ApplyRefundModel());
    }

     /**
      * The files are passed through unchanged, so the model's extension-based typing decides each
      * part's media type.
      */
     public void uploadImg(Map<String, String> maps, List<File> files){
        mRxManage.add(mModel.uploadImg(maps, files, new RxSubscriber<String>(mContext){
            @Override
            public void onStart() {
                // The base onStart runs first, before the loading message is shown.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String s) {
                mView.stopLoading();
                // The server's string result reaches the view unchanged.
                mView.GetUploadImgSuc(s);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                // Upload failures use the same callback as refund failures, so the view gets only
                // the message text to tell them apart.
                mView.GetApplyRefundFail(message);
            }
        }));
    }

    public void refund(Map<String, String> maps) {
        mRxManage.add(mModel.refund(maps, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String bean) {
                mView.stopLoading();
                mView.GetRefundSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetApplyRefundFail(message);
            }
        }));
    }

    public void getRefundOrderById(Map<String, String> maps) {
        mRxManage.add(mModel.getRefundOrderById(maps, new RxSubscriber<ApplyDetailsBean>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(ApplyDetailsBean bean) {
                mView.stopLoading();
                // Only the detail query returns a parsed ApplyDetailsBean; the other three
                // requests yield plain strings.
                mView.GetRefundOrderByIdSuc(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetApplyRefundFail(message);
            }
        }));
    }

    public void cancelRefund(Map<String, String> maps){
        mRxManage.add(mModel.cancelRefund(maps, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String s) {
                mView.stopLoading();
                // A successful cancellation is reported as an order update through
                // GetUpdateOrderSuc, not through a cancel-specific callback.
                mView.GetUpdateOrderSuc(s);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetApplyRefundFail(message);
            }
        }));
    }
}
