/*
 * Stand-in for the mall's server, which can't be had here. It answers every API path from a
 * folder of JSON files that whoever runs it writes: a request for /front/member/loginForWx is
 * answered with <folder>/front/member/loginForWx.json, the whole answer envelope
 * {"code":200,"msg":"...","data":...}, so a file can also hold a failure. A path without a file
 * gets {"code":404,...}. The socket path /websocket/<consumer id> answers each message it receives
 * with <folder>/websocket.json. Okhttp's MockWebServer serves both on one port.
 */
package mallserver;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class MallServer extends Dispatcher {
    private final File folder;

    public MallServer(File folder) {
        this.folder = folder;
    }

    /** Starts the server on 127.0.0.1 at the given port, answering from the folder. */
    public static MockWebServer start(File folder, int port) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new MallServer(folder));
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return server;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (path.startsWith("/websocket/")) {
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    webSocket.send(read(new File(folder, "websocket.json")));
                }
            });
        }
        File answer = new File(folder, path + ".json");
        String body = answer.isFile() ? read(answer) : "{\"code\":404,\"msg\":\"no answer written for " + path + "\"}";
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "{\"code\":500,\"msg\":\"" + e.getMessage() + "\"}";
        }
    }

    /** Arguments: the answers' folder (default stubs/data) and the port (default 8080). */
    public static void main(String[] args) throws Exception {
        File folder = new File(args.length > 0 ? args[0] : "stubs/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        start(folder, port);
        System.out.println("Mall server stand-in on http://127.0.0.1:" + port + ", answering from " + folder.getAbsolutePath());
        Thread.currentThread().join();
    }
}
