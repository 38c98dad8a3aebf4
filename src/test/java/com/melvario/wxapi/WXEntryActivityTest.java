/*
 * Robolectric tests of WeChat's login answer reaching WXEntryActivity, with MallServerRule serving
 * both WeChat's OAuth paths and the shop's login paths. answer() builds a SendAuth response, sends
 * it through the WeChat SDK the way WeChat's app does, and launches the entry screen with the
 * intent this produces. On success the chain runs token request, user info request, then hand-over
 * to LoginActivity, which is launched in turn to log in and open the main screen. A cancel stops
 * before any request; a token error stops before the user info request.
 */
package com.melvario.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.melvario.MallServerRule;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.activity.login.LoginActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.melvario.Ui.launch;
import static com.melvario.Ui.next;
import static com.melvario.Ui.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat's answer to a login: the user it signed in reaches the login screen, which logs in with it
 * and opens the main screen; a cancel or a failed sign-in only closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Request paths the tests look up recorded parameters and requests by; the first two are
     * WeChat's, the last the shop's.
     */
    private static final String TOKEN = "/sns/oauth2/access_token";
    private static final String USER_INFO = "/sns/userinfo";
    private static final String LOGIN = "/front/member/loginForWx";

    @Rule
    public MallServerRule server = new MallServerRule();

    /** Opens the entry screen with WeChat's answer, sent as WeChat's app sends it. */
    private WXEntryActivity answer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Added beside the response fields, as WeChat's app adds it to its answer.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp";
        args.flags = MMessageActV2.Args.INVALID_FLAGS;
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // The SDK starts an activity from the application context; Robolectric only records that
        // intent, so it is taken from the application's shadow and launched by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return launch(WXEntryActivity.class, intent);
    }

    @Test
    public void authAnswerLogsTheWeChatUserIn() {
        server.answer(TOKEN, "{\"access_token\":\"at-1\",\"expires_in\":7200,\"openid\":\"o-1\",\"scope\":\"snsapi_userinfo\"}");
        server.answer(USER_INFO, "{\"openid\":\"o-1\",\"nickname\":\"微信用户\",\"sex\":1,\"language\":\"zh_CN\","
                + "\"city\":\"杭州\",\"province\":\"浙江\",\"country\":\"中国\",\"headimgurl\":\"http://img/h.png\","
                + "\"privilege\":[],\"unionid\":\"u-1\"}");
        // The login answers with a token, which the next request carries in its "token" header
        // (checked below).
        server.ok(LOGIN, "\"tok-3\"");
        server.ok("/getUserInfo", "{\"id\":\"15\",\"mobile\":\"13800000000\"}");
        server.ok("/front/knight/info", "{}");

        // The code "c-1" goes to the token request, whose access token and openid then go to the
        // user info request.
        WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_OK, "c-1");
        assertEquals("c-1", server.param(TOKEN, "code"));
        assertEquals("at-1", server.param(USER_INFO, "access_token"));
        assertEquals("o-1", server.param(USER_INFO, "openid"));
        // The entry screen hands over to the login screen with type 1 and closes; it does not log
        // in itself.
        Intent login = next(entry, LoginActivity.class);
        assertEquals(1, login.getIntExtra("type", 0));
        assertTrue(entry.isFinishing());

        // Launching the login screen sends the WeChat user's openid and nickname to the shop, then
        // fetches the member with the returned token.
        LoginActivity loginScreen = launch(LoginActivity.class, login);
        assertEquals("o-1", server.param(LOGIN, "openid"));
        assertEquals("微信用户", server.param(LOGIN, "nickname"));
        assertEquals("tok-3", server.requests("/getUserInfo").get(0).getHeader("token"));
        next(loginScreen, MainActivity.class);
    }

    @Test
    public void cancelOrFailedSignInOnlyCloses() {
        // A cancel closes at once, without asking WeChat for a token.
        WXEntryActivity entry = answer(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertTrue(entry.isFinishing());
        assertTrue(server.requests(TOKEN).isEmpty());

        // An errcode in place of an access token: the screen closes, starts nothing and never asks
        // for user info.
        server.answer(TOKEN, "{\"errcode\":40029,\"errmsg\":\"invalid code\"}");
        entry = answer(BaseResp.ErrCode.ERR_OK, "bad");
        assertTrue(entry.isFinishing());
        assertNull(started(entry));
        assertTrue(server.requests(USER_INFO).isEmpty());
    }
}
