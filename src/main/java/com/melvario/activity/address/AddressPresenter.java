/*
 * Connects AddressView to AddressModel. Each public method starts one request and adds its
 * Subscription to mRxManage. Every subscriber follows the same pattern. On start it calls
 * showLoading. On success it calls stopLoading and then passes the payload to a view callback. On
 * failure it calls stopLoading and passes the error text to GeAddressFail. Because of this fixed
 * order, stopLoading always runs before the result or the error reaches the view.
 */
package com.melvario.activity.address;

import com.jiarui.base.baserx.RxSubscriber;
import com.jiarui.base.bases.BasePresenter;
import com.melvario.activity.address.details.YwpAddressBean;

import java.util.List;
import java.util.Map;

public class AddressPresenter extends BasePresenter<AddressView, AddressModel> {

    public AddressPresenter(AddressView addressView) {
        // setVM stores the view and a new model, and every method below relies on mView and
        // mModel.
        setVM(addressView, new AddressModel());
    }

    //获取所有收货地址
    public void setAllAddress(Map<String, String> map) {
        mRxManage.add(mModel.setAllAddress(map, new RxSubscriber<List<AddressList>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<AddressList> addressList) {
                mView.stopLoading();
                mView.GetAllAddressSuc(addressList);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GeAddressFail(e);


            }
        }));
    }

    //设置为默认地址
    public void setDefaultAddress(Map<String, String> map) {
        // AddressListActivity's default-toggle handler supplies the map, with an "id" entry that
        // holds the address id as a string.
        mRxManage.add(mModel.setDefaultAddress(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String meaasge) {
                mView.stopLoading();
                mView.GetDefaultAddressSuc(meaasge);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GeAddressFail(e);
            }
        }));
    }

    //修改和设置新增地址
    public void saveAddress(Map<String, String> map) {
        mRxManage.add(mModel.saveAddress(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String s) {
                mView.stopLoading();
                mView.GetSaveAddressSuc(s);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GeAddressFail(e);
            }
        }));
    }

    //删除地址
    public void deleteById(Map<String, String> map) {
        // A successful delete reports through GetSaveAddressSuc, the same callback that
        // saveAddress uses; AddressView declares no separate delete callback.
        mRxManage.add(mModel.deleteById(map, new RxSubscriber<String>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(String s) {
                mView.stopLoading();
                mView.GetSaveAddressSuc(s);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GeAddressFail(e);
            }
        }));
    }

    //获取省市区
    public void getAllShen(Map<String, String> map) {
        // The region list goes to GetgetAllShenQuXianSuc, and a failure goes to the shared
        // GeAddressFail.
        mRxManage.add(mModel.getAllShen(map, new RxSubscriber<List<YwpAddressBean>>(mContext) {
            @Override
            public void onStart() {
                super.onStart();
                mView.showLoading("正在加载,请稍后...");
            }

            @Override
            protected void _onNext(List<YwpAddressBean> provinces) {
                mView.stopLoading();
                mView.GetgetAllShenQuXianSuc(provinces);
            }

            @Override
            protected void _onError(String e) {
                mView.stopLoading();
                mView.GeAddressFail(e);
            }
        }));
    }
}
