// Stand-in for the update server that ota/FetchUpdateInfo.java asks (the code's
// https://updates.example/input/ota-version; runs set UpdateChecker's "ota_url" preference to url()).
// GET …/input/ota-version?_t=… answers the JSON FetchUpdateInfo parses — version, versionCode, url,
// changeLog — built from what offer() was given, with url pointing at this server's copy of the APK;
// GET /apk/<name> serves those bytes. Nothing offered: 404. It records each request line and the
// apk-version-code header the app sends.
package ota.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class UpdateStubServer implements AutoCloseable {
    private final HttpServer server;
    /** "METHOD path?query apk-version-code=N" of each request, for tests to read. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private volatile String version;
    private volatile int versionCode;
    private volatile String changeLog;
    private volatile byte[] apk;
    /** HTTP status to answer the version check with instead of the JSON (0: answer normally). */
    public volatile int failWith;

    public UpdateStubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 16);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The update to offer: its version name and code, release notes and the APK's bytes. */
    public void offer(String version, int versionCode, String changeLog, byte[] apk) {
        this.version = version;
        this.versionCode = versionCode;
        this.changeLog = changeLog;
        this.apk = apk;
    }

    /** The check URL, as the app's "ota_url" setting. */
    public String url() {
        return base() + "/input/ota-version";
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (HttpExchange e = ex) {
            String path = e.getRequestURI().getPath();
            requests.add(e.getRequestMethod() + " " + e.getRequestURI() + " apk-version-code="
                    + e.getRequestHeaders().getFirst("apk-version-code"));
            if (path.endsWith("/input/ota-version")) {
                if (failWith != 0) {
                    send(e, failWith, "text/plain", ("error " + failWith).getBytes(StandardCharsets.UTF_8));
                } else if (version == null) {
                    send(e, 404, "text/plain", "no update offered".getBytes(StandardCharsets.UTF_8));
                } else {
                    String json;
                    try {
                        json = new JSONObject().put("version", version).put("versionCode", versionCode)
                                .put("url", base() + "/apk/update-" + version + ".apk")
                                .put("changeLog", changeLog == null ? "" : changeLog).toString();
                    } catch (org.json.JSONException impossible) {
                        throw new IllegalStateException(impossible);
                    }
                    send(e, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/apk/") && apk != null) {
                send(e, 200, "application/vnd.android.package-archive", apk);
            } else {
                send(e, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static void send(HttpExchange e, int status, String type, byte[] body) throws IOException {
        e.getResponseHeaders().set("Content-Type", type);
        e.sendResponseHeaders(status, body.length);
        try (OutputStream out = e.getResponseBody()) {
            out.write(body);
        }
    }
}
