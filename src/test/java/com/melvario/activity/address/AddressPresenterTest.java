package com.melvario.activity.address;

import android.os.Looper;

import com.jiarui.base.BaseApplication;
import com.melvario.activity.address.details.YwpAddressBean;
import com.melvario.activity.login.LoginModel;
import com.melvario.api.ApiService;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The presenter chain end to end: AddressPresenter, AddressModel, Api and the server's answer over
 * HTTP on this machine, back to the view's callbacks on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressPresenterTest {
    private MockWebServer server;
    private final List<String> calls = new ArrayList<>();
    private List<AddressList> addresses;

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

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), URI.create(ApiService.BASE_HOST).getPort());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private void waitForAnswer() throws InterruptedException {
        for (int i = 0; i < 200 && !calls.contains("stop"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listReachesTheViewWithTheStoredToken() throws Exception {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.LOGINTOKEN, "t-42");
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":"
                + "[{\"id\":7,\"name\":\"张三\",\"tel\":\"13800000000\",\"address\":\"上海 浦东\",\"detail\":\"1号\",\"isDefault\":1}]}"));

        new AddressPresenter(view).setAllAddress(new HashMap<String, String>());
        waitForAnswer();

        assertEquals(3, calls.size());
        assertEquals("suc", calls.get(2));
        assertEquals("张三", addresses.get(0).getName());
        assertEquals(1, addresses.get(0).getIsDefault());
        RecordedRequest request = server.takeRequest();
        assertEquals("/front/address/list", request.getPath().replaceFirst("\\?.*", ""));
        assertEquals("t-42", request.getHeader("token"));
    }

    @Test
    public void failureAnswerReachesTheErrorCallbackWithTheServersMessage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"地址不存在\"}"));

        new AddressPresenter(view).setAllAddress(new HashMap<String, String>());
        waitForAnswer();

        assertTrue(calls.toString(), calls.contains("fail:地址不存在"));
        assertEquals("stop", calls.get(1));
    }
}
