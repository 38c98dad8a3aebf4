/*
 * Drives the category page. Each public method passes the page's parameter map to
 * ClickClassActivityModel and adds the returned Subscription to mRxManage. The attached subscriber
 * shows a loading message when the request starts. When the request ends it stops loading, then
 * hands the result or the error message to the view. All three requests share the single failure
 * callback GetMineFail, so the view cannot tell from that callback which request failed.
 */
package com.melvario.activity.clickclassification.mvp;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.bean.ProductBean;
import com.melvario.activity.clickclassification.AllGoodsBean;
import com.melvario.activity.clickclassification.ClickClassBean;

import java.util.List;
import java.util.Map;

public class ClickClassActivityPresenter extends BasePresenter<ClickClassActivityView,ClickClassActivityModel> {
    public ClickClassActivityPresenter(ClickClassActivityView mView) {
        // Passes the view and a new model to setVM; the methods below then reach them as mView and
        // mModel.
        setVM(mView,new ClickClassActivityModel());
    }
    public void getWeekTopAndXlByCates(Map<String,String> params){
        mRxManage.add(mModel.getWeekTopAndXlByCates(params,new RxSubscriber<ClickClassBean>(mContext) {
            @Override
            public void onStart() {
                // The base subscriber's start handling runs before the loading message is shown.
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }
            @Override
            protected void _onNext(ClickClassBean clickClassBean) {
                // Both the success and error paths call stopLoading before anything else, so every
                // finished request clears the loading message.
                mView.stopLoading();
                mView.GetWeekTopAndXlByCatesSuc(clickClassBean);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
    public void getProductByCates(Map<String,String> params){
        mRxManage.add(mModel.getProductByCates(params,new RxSubscriber<List<ProductBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<ProductBean> productBeans) {
                mView.stopLoading();
                mView.GetProductByCatesSuc(productBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
    /**
     * Follows the same pattern as the two methods above, only with a list of AllGoodsBean as the
     * result.
     */
    public void getAllGroupBuyProduct(Map<String,String> params) {
        mRxManage.add(mModel.getAllGroupBuyProduct(params, new RxSubscriber<List<AllGoodsBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<AllGoodsBean> allGoodsBeans) {
                mView.stopLoading();
                mView.GetAllGroupBuyProductSuc(allGoodsBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.stopLoading();
                mView.GetMineFail(message);
            }
        }));
    }
}
