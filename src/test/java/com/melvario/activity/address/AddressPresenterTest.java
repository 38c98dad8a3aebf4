/*
 * A recording AddressView stores each callback as a string, so the order of loading, stop, and
 * then success or failure can be asserted in one comparison. The presenter is called directly,
 * without a screen. server.settle waits until the answer has come back before the checks.
 */
package com.melvario.activity.address;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.activity.address.details.YwpAddressBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The presenter chain end to end: AddressPresenter, AddressModel, Api and the server's answer over
 * HTTP on this machine, back to the view's callbacks on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressPresenterTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Callbacks in arrival order: "loading", "stop", then "suc" or "fail:" followed by the
     * server's message.
     */
    private final List<String> calls = new ArrayList<>();
    private List<AddressList> addresses;

    /**
     * Only the list, failure and loading callbacks record anything, so a call to any of the others
     * would not show in calls.
     */
    private final AddressView view = new AddressView() {
        @Override
        public void GetAllAddressSuc(List<AddressList> bean) {
            addresses = bean;
            calls.add("suc");
        }

        @Override
        public void GetDefaultAddressSuc(String bean) {
        }

        @Override
        public void GetSaveAddressSuc(String bean) {
        }

        @Override
        public void GeAddressFail(String bean) {
            calls.add("fail:" + bean);
        }

        @Override
        public void GetgetAllShenQuXianSuc(List<YwpAddressBean> bean) {
        }

        @Override
        public void showLoading(String title) {
            calls.add("loading");
        }

        @Override
        public void stopLoading() {
            calls.add("stop");
        }
    };

    @Test
    public void listReachesTheViewWithTheStoredToken() throws Exception {
        // The token saved under LoginModel.LOGINTOKEN must come back as the token header, checked
        // on the first recorded list request.
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.LOGINTOKEN, "t-42");
        server.ok("/front/address/list", "[{\"id\":7,\"name\":\"张三\",\"tel\":\"13800000000\","
                + "\"address\":\"上海 浦东\",\"detail\":\"1号\",\"isDefault\":1}]");

        new AddressPresenter(view).setAllAddress(new HashMap<String, String>());
        server.settle();

        // stop comes before suc, so the loading indicator ends before the view receives the list.
        assertEquals("[loading, stop, suc]", calls.toString());
        assertEquals("张三", addresses.get(0).getName());
        assertEquals(1, addresses.get(0).getIsDefault());
        assertEquals("t-42", server.requests("/front/address/list").get(0).getHeader("token"));
    }

    @Test
    public void failureAnswerReachesTheErrorCallbackWithTheServersMessage() throws Exception {
        server.fail("/front/address/list", "地址不存在");

        new AddressPresenter(view).setAllAddress(new HashMap<String, String>());
        server.settle();

        // A failure follows the same loading-then-stop order, and the server's message reaches the
        // view unchanged.
        assertEquals("[loading, stop, fail:地址不存在]", calls.toString());
    }
}
