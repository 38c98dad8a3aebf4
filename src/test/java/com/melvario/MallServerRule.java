package com.melvario;

import android.os.Looper;

import com.melvario.api.ApiService;

import org.junit.rules.ExternalResource;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The mall's server for a test, on this machine at the address the build's "mall.host" setting
 * gives: each path answers with the envelope the test sets for it (a path without one answers
 * code 404), and every request is kept for the test to read back. Requests run at once on the
 * thread that starts them, so that settle() brings every answer to the screens.
 */
public class MallServerRule extends ExternalResource {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new HashMap<>();
    private final Map<String, WebSocketListener> sockets = new HashMap<>();
    private final List<RecordedRequest> requests = new ArrayList<>();
    /** While set, socket handshakes wait for it to count down (at most 10 s), as on a slow network. */
    public volatile CountDownLatch slowSockets;

    @Override
    protected void before() throws Throwable {
        // ButterKnife's click debounce is one static flag that a posted runnable turns back on; a
        // test that ends before its looper runs that leaves every later test's clicks dead.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                synchronized (requests) {
                    requests.add(request);
                }
                WebSocketListener socket = sockets.get(request.getRequestUrl().encodedPath());
                if (socket != null) {
                    CountDownLatch slow = slowSockets;
                    if (slow != null) {
                        slow.await(10, TimeUnit.SECONDS);
                    }
                    return new MockResponse().withWebSocketUpgrade(socket);
                }
                String body = answers.get(request.getRequestUrl().encodedPath());
                return new MockResponse().setBody(body != null ? body : "{\"code\":404,\"msg\":\"no answer\"}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), URI.create(ApiService.BASE_HOST).getPort());
    }

    @Override
    protected void after() {
        RxJavaHooks.reset();
        try {
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    /** Answers path with success and the given JSON data. */
    public void ok(String path, String data) {
        answers.put(path, "{\"code\":200,\"msg\":\"ok\",\"data\":" + data + "}");
    }

    /** Answers path with the body as it is, for a server that has no envelope. */
    public void answer(String path, String body) {
        answers.put(path, body);
    }

    /** Answers path with a failure and the given message. */
    public void fail(String path, String msg) {
        answers.put(path, "{\"code\":500,\"msg\":\"" + msg + "\"}");
    }

    /** Takes requests to path up as a web socket, which the listener serves. */
    public void socket(String path, WebSocketListener listener) {
        sockets.put(path, listener);
    }

    /** The requests sent to path so far, oldest first. */
    public List<RecordedRequest> requests(String path) {
        List<RecordedRequest> found = new ArrayList<>();
        synchronized (requests) {
            for (RecordedRequest r : requests) {
                if (r.getRequestUrl().encodedPath().equals(path)) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    /** The query parameter name of the last request to path, or null. */
    public String param(String path, String name) {
        List<RecordedRequest> found = requests(path);
        return found.isEmpty() ? null : found.get(found.size() - 1).getRequestUrl().queryParameter(name);
    }

    /** Runs the main thread until the answers of the requests started so far reach the screens. */
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
