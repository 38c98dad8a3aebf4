/*
 * Connects a screen to the model's requests for box records, keys, friends, notices, user lookups
 * and payments, with one public method per request. Each method passes the caller's parameter map
 * unchanged to the model method of the same name, together with an RxSubscriber, and registers
 * what the model returns with mRxManage. The subscriber shows a loading message when the request
 * starts. On either outcome it first stops loading and then calls exactly one view callback. Most
 * errors go to GetMineFail. openBlindBox and getConsumerByTelOrNo have their own failure callbacks
 * instead.
 */
package com.melvario.activity.boxrecord.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.boxrecord.AnnouncementListBean;
import com.melvario.activity.boxrecord.BlindBoxSetBean;
import com.melvario.activity.boxrecord.BlindBoxkeyRecordBean;
import com.melvario.activity.boxrecord.BlindRecordBean;
import com.melvario.activity.boxrecord.BuddyListBean;
import com.melvario.activity.boxrecord.GetBlindBoxBean;
import com.melvario.activity.boxrecord.GetBlindBoxDetailBean;
import com.melvario.activity.boxrecord.OpenBlindBoxBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.pay.PrePayInfo;

import java.util.List;
import java.util.Map;

/**
 * The generic arguments tie mView to BoxRecordActivityView and mModel to BoxRecordActivityModel,
 * so every callback used below must be declared on that view interface.
 */
public class BoxRecordActivityPresenter extends BasePresenter<BoxRecordActivityView, BoxRecordActivityModel> {

    /**
     * Builds its own BoxRecordActivityModel rather than receiving one, so each presenter instance
     * has a separate model, while the given view receives all results.
     */
    public BoxRecordActivityPresenter(BoxRecordActivityView iView) {
        super();
        // The request methods below read mModel and mView, which they expect setVM to have bound
        // here before any request is made.
        setVM(iView, new BoxRecordActivityModel());
    }


    /**
     * Loads a list of BuddyListBean and hands it to GetConsumerIntimacySuc. The map goes through
     * as given, so the caller builds every request parameter.
     */
    public void getConsumerIntimacy(Map<String, String> map) {
        // The RxSubscriber type argument fixes the parameter type of _onNext and must match what
        // the model delivers. Whatever the model returns is added to mRxManage rather than kept by
        // this method.
        mRxManage.add(mModel.getConsumerIntimacy(map, new RxSubscriber<List<BuddyListBean>>(mContext) {

            @Override
            public void onStart() {
                // Calling super.onStart() first keeps RxSubscriber's own start handling before the
                // loading message appears. Every method below repeats this pattern.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<BuddyListBean> data) {
                // Loading is stopped before the success callback, so the view handles the result
                // with the indicator already dismissed. The error path follows the same order.
                mView.stopLoading();
                mView.GetConsumerIntimacySuc(data);

            }

            @Override
            protected void _onError(String message) {

                mView.stopLoading();
                // Failures carry only the message string. Since most requests share GetMineFail,
                // the view cannot tell from this callback alone which request failed.
                mView.GetMineFail(message);
            }
        }));
    }


    /**
     * Fetches a single BlindRecordBean, not a list, and passes it to GetBlindBoxRecordSuc.
     */
    public void getBlindBoxRecord(Map<String, String> map) {
        mRxManage.add(mModel.getBlindBoxRecord(map, new RxSubscriber<BlindRecordBean>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(BlindRecordBean data) {
                   mView.stopLoading();
                   mView.GetBlindBoxRecordSuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }

    /**
     * Same flow as getBlindBoxRecord, but it delivers a BlindBoxkeyRecordBean to
     * GetBlindBoxKeyRecordSuc.
     */
    public void getBlindBoxKeyRecord(Map<String, String> map) {
        mRxManage.add(mModel.getBlindBoxKeyRecord(map, new RxSubscriber<BlindBoxkeyRecordBean>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(BlindBoxkeyRecordBean data) {
                   mView.stopLoading();
                   mView.GetBlindBoxKeyRecordSuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }


    /**
     * The model yields a plain String here, which is forwarded unparsed to ConvertKeySuc.
     */
    public void convertKey(Map<String, String> map) {
        mRxManage.add(mModel.convertKey(map, new RxSubscriber<String>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(String data) {
                   mView.stopLoading();
                   mView.ConvertKeySuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }


    /**
     * Delivers a list of OpenBlindBoxBean to OpenBlindBoxSuc. Unlike most requests, its errors go
     * to OpenBlindBoxFail, so the view can react to this failure on its own.
     */
    public void openBlindBox(Map<String, String> map) {
        mRxManage.add(mModel.openBlindBox(map, new RxSubscriber<List<OpenBlindBoxBean>>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(List<OpenBlindBoxBean> data) {
                   mView.stopLoading();
                   mView.OpenBlindBoxSuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.OpenBlindBoxFail(message);
               }
           }));
    }

    /**
     * Returns a LoginBean to GetConsumerByTelOrNoSuc and routes errors to the dedicated
     * GetConsumerByTelOrNoFail rather than GetMineFail.
     */
    public void getConsumerByTelOrNo(Map<String, String> map) {
        mRxManage.add(mModel.getConsumerByTelOrNo(map, new RxSubscriber<LoginBean>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(LoginBean data) {
                   mView.stopLoading();
                   mView.GetConsumerByTelOrNoSuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetConsumerByTelOrNoFail(message);
               }
           }));
    }


    /**
     * Forwards the model's String result to SendBlindBoxSuc. Errors use the shared GetMineFail.
     */
    public void sendBlindBox(Map<String, String> map) {
        mRxManage.add(mModel.sendBlindBox(map, new RxSubscriber<String>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(String data) {
                   mView.stopLoading();
                   mView.SendBlindBoxSuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }


    /**
     * Success is reported through RefuseBoxSuc, which boxWarehouseDoDelete also uses.
     */
    public void refuseBox(Map<String, String> map) {
        mRxManage.add(mModel.refuseBox(map, new RxSubscriber<String>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(String data) {
                   mView.stopLoading();
                   mView.RefuseBoxSuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }


    /**
     * Calls the model's boxWarehouseDoDelete but reports success through RefuseBoxSuc, the same
     * callback as refuseBox. A view that issues both must track which one it started in order to
     * read the result.
     */
    public void boxWarehouseDoDelete(Map<String, String> map) {
        mRxManage.add(mModel.boxWarehouseDoDelete(map, new RxSubscriber<String>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(String data) {
                   mView.stopLoading();
                   mView.RefuseBoxSuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }


    /**
     * Delivers a List of BlindBoxSetBean to BlindBoxListSuc, a different callback from the view's
     * GetBlindBoxListSuc, which takes BlindBoxListBean.
     */
    public void blindBoxList(Map<String, String> map) {
        mRxManage.add(mModel.blindBoxList(map, new RxSubscriber<List<BlindBoxSetBean>>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(List<BlindBoxSetBean> data) {
                   mView.stopLoading();
                   mView.BlindBoxListSuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }

    /**
     * Passes a list of GetBlindBoxBean to GetBlindBoxSuc.
     */
    public void getBlindBox(Map<String, String> map) {
        mRxManage.add(mModel.getBlindBox(map, new RxSubscriber<List<GetBlindBoxBean>>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(List<GetBlindBoxBean> data) {
                   mView.stopLoading();
                   mView.GetBlindBoxSuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }


    /**
     * Returns a single GetBlindBoxDetailBean to GetBlindBoxDetailSuc.
     */
    public void getBlindBoxDetail(Map<String, String> map) {
        mRxManage.add(mModel.getBlindBoxDetail(map, new RxSubscriber<GetBlindBoxDetailBean>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(GetBlindBoxDetailBean data) {
                   mView.stopLoading();
                   mView.GetBlindBoxDetailSuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }
    /**
     * The result is a list of raw strings, handed to GetBingoListSuc without conversion.
     */
    public void getBingoList(Map<String, String> map) {
        mRxManage.add(mModel.getBingoList(map, new RxSubscriber<List<String>>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(List<String> data) {
                   mView.stopLoading();
                   mView.GetBingoListSuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }


    /**
     * Delivers a list of AnnouncementListBean to GetNoticeListSuc.
     */
    public void getNoticeList(Map<String, String> map) {
        mRxManage.add(mModel.getNoticeList(map, new RxSubscriber<List<AnnouncementListBean>>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(List<AnnouncementListBean> data) {
                   mView.stopLoading();
                   mView.GetNoticeListSuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }


    /**
     * Produces the same LoginBean type as getConsumerByTelOrNo but reports to GetByUserIdSuc. On
     * error it goes to the shared GetMineFail rather than a dedicated failure callback.
     */
    public void getByUserId(Map<String, String> map) {
        mRxManage.add(mModel.getByUserId(map, new RxSubscriber<LoginBean>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(LoginBean data) {
                   mView.stopLoading();
                   mView.GetByUserIdSuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }


    /**
     * The String result goes to GetToPaySuc. The presenter does not chain this call to wxToPay or
     * aliToPay, so the caller decides any payment order.
     */
    public void getToPay(Map<String, String> map) {
        mRxManage.add(mModel.getToPay(map, new RxSubscriber<String>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(String data) {
                   mView.stopLoading();
                   mView.GetToPaySuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }

    /**
     * The only payment call that yields a structured PrePayInfo, which is passed to WxToPaySuc.
     * Errors use GetMineFail.
     */
    public void wxToPay(Map<String, String> map) {
        mRxManage.add(mModel.wxToPay(map, new RxSubscriber<PrePayInfo>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(PrePayInfo data) {
                   mView.stopLoading();
                   mView.WxToPaySuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }

    /**
     * Delivers a String to AliToPaySuc. Like the other payment calls, it shows and clears the same
     * loading message around the request.
     */
    public void aliToPay(Map<String, String> map) {
        mRxManage.add(mModel.aliToPay(map, new RxSubscriber<String>(mContext) {

               @Override
               public void onStart() {
                   super.onStart();
                   mView.showLoading("正在加载,请稍后...");
               }

               @Override
               protected void _onNext(String data) {
                   mView.stopLoading();
                   mView.AliToPaySuc(data);

               }

               @Override
               protected void _onError(String message) {

                   mView.stopLoading();
                   mView.GetMineFail(message);
               }
           }));
    }


}
