// Stand-in for the app's update server (outside code): HTTPS on 127.0.0.1 with the stand-ins' certificate.
// /download/releases.json describes the release it holds (version, code, file name, size and SHA-256 of the bytes),
// /downloads/<file> serves those bytes. publish() puts a release up; its hash is computed from the bytes unless a
// different one is given (a tampered listing, which the app must refuse).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public final class UpdateServer implements AutoCloseable {
    public final String origin;
    private final HttpsServer server;
    private JSONObject release;
    private byte[] file;

    public UpdateServer() throws Exception {
        server = Https.server();
        server.createContext("/", this::handle);
        server.start();
        origin = Https.origin(server);
    }

    /** Offers the bytes as release version (code versionCode), listed with the given SHA-256, or their own when null. */
    public synchronized void publish(String version, long versionCode, byte[] bytes, String listedSha256) throws Exception {
        file = bytes;
        release = new JSONObject().put("android", new JSONObject().put("version", version).put("versionCode", versionCode)
                .put("file", "yejian-android-" + version + ".apk").put("bytes", bytes.length)
                .put("sha256", listedSha256 != null ? listedSha256 : Https.sha256(bytes)).put("notes", "Release " + version));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JSONObject listed;
        byte[] bytes;
        synchronized (this) {
            listed = release;
            bytes = file;
        }
        try {
            if (path.equals("/download/releases.json") && listed != null) {
                Https.send(exchange, 200, "application/json", listed.toString().getBytes(StandardCharsets.UTF_8));
            } else if (listed != null && path.equals("/downloads/" + listed.getJSONObject("android").getString("file"))) {
                Https.send(exchange, 200, "application/vnd.android.package-archive", bytes);
            } else {
                Https.send(exchange, 404, Https.error("not found"));
            }
        } catch (org.json.JSONException e) {
            Https.send(exchange, 500, Https.error("bad release"));
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
