/*
 * Robolectric tests for the board-of-directors page, hosted in a plain FragmentActivity. The
 * knight info is answered over HTTP, and pool figures are pushed over a WebSocket that
 * MallServerRule serves. After the page opens, it is expected to send one subscription frame keyed
 * by the consumer id stored in shared preferences. It must then show what the server pushes back,
 * once that push has crossed from the socket thread to the main looper. The second test holds the
 * handshake on a latch to check that hosting the page does not wait for the socket, and that
 * showing the page again leaves one connection open.
 */
package com.melvario.activity.blackKnight.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.blackKnight.RepoFundsActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The board of directors' page of the U.CLUB tab: the member's figures from the knight info, and
 * the live pool figures the server pushes over the socket once the page has subscribed.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardDirectorsFragmentTest {
    @Rule
    public MallServerRule server = new MallServerRule();

    /**
     * Shorthand that uses a fresh controller; UClubFragmentTest hosts its page through this too.
     */
    static FragmentActivity host(Fragment fragment) {
        return host(Robolectric.buildActivity(FragmentActivity.class), fragment);
    }

    /**
     * Takes the controller so a caller can later pause, resume or destroy the host.
     */
    static FragmentActivity host(ActivityController<FragmentActivity> controller, Fragment fragment) {
        // The theme is set before setup, because setup runs onCreate and the page's views inflate
        // with the app's theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        // commitNow attaches the fragment synchronously, so its views exist when this returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void subscribesOverTheSocketAndShowsThePushedFigures() throws Exception {
        // The consumer id "7" selects the socket path /websocket/7 and is expected in the
        // subscription frame.
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "7");
        server.ok("/front/knight/info", "{\"days\":\"36\",\"nftNo\":\"A1024\",\"buyBackAmount\":\"56000.00\",\"buyBacked\":\"320.00\",\"xo\":\"88.5\",\"xot\":\"12\"}");
        // The path resolves against the test's working directory; the same text is pushed back for
        // every frame the page sends.
        final String figures = new String(Files.readAllBytes(Paths.get("stubs/data/websocket.json")), "UTF-8");
        final List<String> frames = new CopyOnWriteArrayList<>();
        // Records each frame the page sends and answers it with the figures file.
        server.socket("/websocket/7", new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                frames.add(text);
                webSocket.send(figures);
            }
        });

        BoardDirectorsFragment page = new BoardDirectorsFragment();
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity activity = host(screen, page);
        server.settle();
        // The push arrives on the socket's thread; wait for it to reach the main thread (the layout
        // gives the field a label until then).
        for (int i = 0; i < 50 && !page.tv_apy.getText().toString().endsWith("%"); i++) {
            ((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(100);
            server.settle();
        }

        // Exactly one frame arrives: the page subscribes once.
        assertEquals("[{\"toUserId\":\"7\"}]", frames.toString());
        // None of these six values is in the info answer, so they come from the pushed figures.
        assertEquals("12.50%", page.tv_apy.getText().toString());
        assertEquals("52000.00", page.tv_tvl2.getText().toString());
        assertEquals("3900 橙豆", page.tv_personalBenefits2.getText().toString());
        assertEquals("¥0.32", page.tv_repurchasePrice.getText().toString());
        assertEquals("+12.80", page.tv_growth.getText().toString());
        assertEquals("86.40", page.tv_extract.getText().toString());
        // The NFT code and the network-wide pool amount come from the info answer's nftNo and
        // buyBackAmount.
        assertEquals("我的NFT编码：A1024", page.tv_inviteCode.getText().toString());
        assertEquals("¥ 56000.00", page.tv_price.getText().toString());

        // The personal pool's amount, and its record screen.
        page.tv_RepurchasedFund.performClick();
        server.settle();
        assertEquals("¥ 320.00", page.tv_price.getText().toString());
        page.tv_price.performClick();
        server.settle();
        Intent record = shadowOf(activity).getNextStartedActivity();
        assertEquals(RepoFundsActivity.class.getName(), record.getComponent().getClassName());
        // Type 1 marks the personal pool's record, the tab selected before the tap.
        assertEquals(1, record.getIntExtra("type", -1));

        // Coming back from the record screen selects the network-wide pool again, in the tabs too.
        screen.pause().resume();
        server.settle();
        assertEquals("¥ 56000.00", page.tv_price.getText().toString());
        // The selected network-wide tab's text is 0xFF333333, and the personal tab's is
        // 0xFFEED0AB.
        assertEquals(0xFF333333, page.tv_repoFunds.getCurrentTextColor());
        assertEquals(0xFFEED0AB, page.tv_RepurchasedFund.getCurrentTextColor());
    }

    @Test
    public void aSlowHandshakeDoesNotHoldThePageAndShowingItAgainReplacesItsSocket() throws Exception {
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "7");
        final List<String> frames = new CopyOnWriteArrayList<>();
        // Counts open connections: onOpen adds one, and onClosing takes one away and completes the
        // close.
        final AtomicInteger open = new AtomicInteger();
        server.socket("/websocket/7", new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                open.incrementAndGet();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                frames.add(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                open.decrementAndGet();
                webSocket.close(1000, null);
            }
        });
        // The test expects this latch to hold the socket handshake until the countDown below.
        server.slowSockets = new CountDownLatch(1);

        long start = System.nanoTime();
        BoardDirectorsFragment page = new BoardDirectorsFragment();
        host(page);
        // Hosting runs the page's start-up on this thread, and it must return well within ten
        // seconds while the handshake is held.
        assertTrue(System.nanoTime() - start < TimeUnit.SECONDS.toNanos(10));
        server.slowSockets.countDown();
        // Waits up to about five seconds for the subscription frame after the handshake is
        // released.
        for (int i = 0; i < 50 && frames.size() < 1; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, open.get());

        // Showing the page again is expected to subscribe anew: a second frame arrives while the
        // open count stays at one, so the first socket has been closed.
        page.onHiddenChanged(false);
        for (int i = 0; i < 50 && (frames.size() < 2 || open.get() != 1); i++) {
            Thread.sleep(100);
        }
        assertEquals(2, frames.size());
        assertEquals(1, open.get());
    }
}
