// Stand-in for the account and sync server (outside code): a small HTTPS server on this machine, reached
// through the origin the app is given (https://127.0.0.1:port) and the SHA-256 pin of its own certificate.
// It refuses sign-in and registration plainly and grants no token. Sync routes accept only a bearer token
// that this server issued (so, as it issues none, each answers 401). Per issued token it would keep a
// library: v2/objects/<sha-256> stores and returns content-addressed bytes, v2/objects/missing names the
// ones it lacks, v2/commit stores a document, v2/bootstrap, v2/changes and v2/documents/<id> read it back.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.security.auth.x500.X500Principal;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.json.JSONArray;
import org.json.JSONObject;

public final class AccountServer implements AutoCloseable {
    public final String origin;
    public final String certPin;
    private final HttpsServer server;
    /** Per token this server issued (none, as sign-in is refused): the sync epoch and the documents in commit order. */
    private final Map<String, Library> libraries = new HashMap<>();

    private static final class Library {
        final String epoch = UUID.randomUUID().toString();
        final LinkedHashMap<String, JSONObject> documents = new LinkedHashMap<>();
        final Map<String, JSONObject> manifests = new HashMap<>();
        final Map<String, byte[]> objects = new HashMap<>();
        long sequence;
    }

    public AccountServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        X509V3CertificateGenerator builder = new X509V3CertificateGenerator();
        X500Principal name = new X500Principal("CN=127.0.0.1");
        builder.setSerialNumber(BigInteger.valueOf(System.currentTimeMillis()));
        builder.setIssuerDN(name);
        builder.setSubjectDN(name);
        builder.setNotBefore(new Date(System.currentTimeMillis() - 60_000));
        builder.setNotAfter(new Date(System.currentTimeMillis() + 86_400_000));
        builder.setPublicKey(pair.getPublic());
        builder.setSignatureAlgorithm("SHA256withRSA");
        X509Certificate certificate = builder.generate(pair.getPrivate());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        keys.setKeyEntry("server", pair.getPrivate(), new char[0], new X509Certificate[]{certificate});
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, new char[0]);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/api/market/account/", this::handle);
        server.start();
        origin = "https://127.0.0.1:" + server.getAddress().getPort();
        certPin = hex(MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            String route = exchange.getRequestURI().getPath().substring("/api/market/account/".length());
            String query = exchange.getRequestURI().getRawQuery();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            if (route.equals("login") || route.equals("register")) {
                status = 403;
                reply = error("此账号服务器不提供登录");
            } else if (libraryOf(token) == null) {
                status = 401;
                reply = error("请先登录");
            } else if (route.startsWith("v2/objects/") && route.matches("v2/objects/[a-f0-9]{64}")) {
                transferObject(exchange, libraryOf(token), route.substring("v2/objects/".length()));
                return;
            } else {
                JSONObject body = readBody(exchange.getRequestBody());
                synchronized (libraries) {
                    Library library = libraryOf(token);
                    reply = answer(library, route, parse(query), body);
                    if (reply == null) {
                        status = route.startsWith("v2/changes") ? 409 : 404;
                        reply = error(status == 409 ? "同步版本已更换" : "没有这个接口");
                    }
                }
            }
        } catch (Exception e) {
            status = 400;
            reply = error("请求无效");
        }
        byte[] data = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private Library libraryOf(String token) {
        synchronized (libraries) {
            return token == null ? null : libraries.get(token);
        }
    }

    /** PUT stores bytes whose SHA-256 is their name; GET returns them. */
    private void transferObject(HttpExchange exchange, Library library, String hash) throws Exception {
        byte[] data = null;
        int status = 200;
        if (exchange.getRequestMethod().equals("PUT")) {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(in);
            byte[] sent = in.toByteArray();
            if (hex(MessageDigest.getInstance("SHA-256").digest(sent)).equals(hash)) {
                synchronized (libraries) {
                    library.objects.put(hash, sent);
                }
            } else {
                status = 400;
            }
        } else {
            synchronized (libraries) {
                data = library.objects.get(hash);
            }
            status = data == null ? 404 : 200;
        }
        byte[] reply = data != null ? data : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The answer to one route of a signed-in library, or null for an unknown route or a stale epoch. */
    private JSONObject answer(Library library, String route, Map<String, String> query, JSONObject body) throws Exception {
        switch (route) {
            case "capabilities":
                return new JSONObject().put("syncVersion", 2).put("accountClosure", false).put("publications", false);
            case "logout":
                libraries.values().remove(library);
                return new JSONObject().put("ok", true);
            case "v2/commit": {
                JSONObject document = body.getJSONObject("document");
                String id = UUID.fromString(document.getString("id")).toString();
                JSONObject known = library.documents.remove(id);
                document.put("revision", known == null ? 1 : known.getInt("revision") + 1).put("seq", ++library.sequence);
                library.documents.put(id, document);
                library.manifests.put(id, body.getJSONObject("manifest"));
                return new JSONObject().put("id", id).put("revision", document.getInt("revision"));
            }
            case "v2/objects/missing": {
                JSONArray hashes = body.getJSONArray("hashes");
                JSONArray missing = new JSONArray();
                for (int i = 0; i < hashes.length(); i++) {
                    if (!library.objects.containsKey(hashes.getString(i))) {
                        missing.put(hashes.getString(i));
                    }
                }
                return new JSONObject().put("missing", missing);
            }
            case "v2/bootstrap":
                return new JSONObject().put("epoch", library.epoch).put("watermark", library.sequence)
                        .put("documents", new JSONArray(new ArrayList<>(library.documents.values())));
            case "v2/changes": {
                if (!library.epoch.equals(query.get("epoch"))) {
                    return null;
                }
                long cursor = Long.parseLong(query.get("cursor"));
                List<JSONObject> changes = new ArrayList<>();
                for (JSONObject document : library.documents.values()) {
                    if (document.getLong("seq") > cursor) {
                        changes.add(document);
                    }
                }
                return new JSONObject().put("changes", new JSONArray(changes)).put("cursor", library.sequence).put("more", false);
            }
            default:
                if (route.startsWith("v2/documents/")) {
                    String id = route.substring("v2/documents/".length());
                    JSONObject document = library.documents.get(id);
                    return document == null ? null : new JSONObject(document.toString()).put("manifest", library.manifests.get(id));
                }
                return null;
        }
    }

    private static JSONObject readBody(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.size() == 0 ? null : new JSONObject(out.toString("UTF-8"));
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> values = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                values.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        return values;
    }

    private static JSONObject error(String message) {
        try {
            return new JSONObject().put("error", message);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
