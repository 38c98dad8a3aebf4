/*
 * Callbacks that AddressPresenter uses to return the outcome of each address request. All failures
 * share GeAddressFail, which receives only the error text.
 */
package com.melvario.activity.address;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.address.details.YwpAddressBean;

import java.util.List;

public interface AddressView extends BaseView {

    void GetAllAddressSuc(List<AddressList> bean);

    void GetDefaultAddressSuc(String bean);

    void GetSaveAddressSuc(String bean);

    void GeAddressFail(String bean);

    void GetgetAllShenQuXianSuc(List<YwpAddressBean> bean);
}
