// Stand-in for the computer the tablet pairs with (outside code): its pairing bridge and its content library, on
// 127.0.0.1 with the stand-ins' certificate, on its own HTTPS server or on the account server's (the computer's
// account service, which the app reaches with the pin it got from pairing). pairingLink() is the paperlab-connect link the computer
// shows (address, one-time code, certificate pin). /v1/pair takes the code once and answers the device id and bearer
// token; with them the tablet sends lesson aids (POST /v1/transfers, kept in received()), lists the transfers the
// computer holds for it (GET /v1/transfers, offer() adds one), fetches one and acknowledges it (removed then), reads
// the ChatGPT binding (/v1/chatgpt/context; bind() sets it) and leaves questions (/v1/chatgpt/questions, whose status
// deliver() moves on). /api/library/notes lists the library's notes whose title holds the query (offerNote() adds one), 20 a
// page from its cursor, and .../<id>/pages their pages.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ComputerServer implements AutoCloseable {
    public final String origin;
    public final String certPin;
    private final HttpsServer server;
    private String pairingCode = Https.token().substring(0, 8);
    private final Map<String, String> devices = new HashMap<>();
    private final LinkedHashMap<String, JSONObject> transfers = new LinkedHashMap<>();
    private final List<JSONObject> received = new ArrayList<>();
    private final LinkedHashMap<String, JSONObject> questions = new LinkedHashMap<>();
    private final LinkedHashMap<String, JSONObject[]> library = new LinkedHashMap<>();
    private JSONObject binding;

    public ComputerServer() throws Exception {
        this(null);
    }

    /** The computer that also runs the account server (its account service, the same origin), or its own server when null. */
    public ComputerServer(AccountServer account) throws Exception {
        server = account != null ? account.server : Https.server();
        server.createContext("/v1/", this::handle);
        server.createContext("/api/library/", this::handle);
        if (account == null) server.start();
        origin = Https.origin(server);
        certPin = Https.pin();
    }

    /** Pairs a device as /v1/pair does, without the code: the record the tablet keeps ({address, pin, id, token, name}). */
    public synchronized JSONObject pairDevice() throws Exception {
        String id = UUID.randomUUID().toString(), token = Https.token();
        devices.put(token, id);
        return new JSONObject().put("address", origin).put("pin", certPin).put("id", id).put("token", token).put("name", "电脑");
    }

    /** The link the computer shows for pairing; each pairing takes a fresh code. */
    public synchronized String pairingLink() {
        return "paperlab-connect://pair?address=" + android.net.Uri.encode(origin) + "&code=" + pairingCode + "&pin=" + certPin;
    }

    /** A transfer the computer holds for the paired tablet: its title and lesson items ({title, html, width, height}); answers its id. */
    public synchronized String offer(String title, JSONArray items) throws Exception {
        String id = UUID.randomUUID().toString();
        transfers.put(id, new JSONObject().put("id", id).put("title", title).put("items", items));
        return id;
    }

    /** The transfers the tablet sent, in order. */
    public synchronized List<JSONObject> received() {
        return new ArrayList<>(received);
    }

    /** Binds a ChatGPT conversation of the given title to the tablet. */
    public synchronized void bind(String title) throws Exception {
        binding = new JSONObject().put("title", title).put("id", UUID.randomUUID().toString());
    }

    /** The extension took every waiting question into the conversation and sent it. */
    public synchronized void deliver() throws Exception {
        for (JSONObject question : questions.values()) question.put("status", "sent");
    }

    /** A note of the content library with its pages ({title, html}); answers its id. */
    public synchronized String offerNote(String title, JSONArray pages) throws Exception {
        String id = UUID.randomUUID().toString();
        library.put(id, new JSONObject[]{new JSONObject().put("id", id).put("title", title).put("revision", 1)
                .put("sectionCount", pages.length()).put("exerciseCount", 0), new JSONObject().put("pages", pages)});
        return id;
    }

    /** A bearer token the content library accepts, as the computer's settings page shows it. */
    public synchronized String libraryToken() {
        String token = Https.token();
        devices.put(token, "library");
        return token;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            String path = exchange.getRequestURI().getPath();
            JSONObject body = Https.json(exchange);
            synchronized (this) {
                if (path.equals("/v1/pair")) {
                    if (!pairingCode.equals(body.optString("code"))) throw new Https.Refusal(403, "配对码无效或已使用，请在电脑上刷新");
                    pairingCode = Https.token().substring(0, 8);
                    String id = UUID.randomUUID().toString(), token = Https.token();
                    devices.put(token, id);
                    reply = new JSONObject().put("id", id).put("token", token).put("name", "电脑");
                } else if (!devices.containsKey(Https.bearer(exchange))) {
                    throw new Https.Refusal(401, "设备未配对，请重新连接电脑");
                } else {
                    reply = route(path, Https.query(exchange), body);
                }
            }
        } catch (Https.Refusal refusal) {
            status = refusal.status;
            reply = Https.error(refusal.getMessage());
        } catch (Exception e) {
            status = 400;
            reply = Https.error("请求无效");
        }
        Https.send(exchange, status, reply);
    }

    private JSONObject route(String path, Map<String, String> query, JSONObject body) throws Exception {
        if (path.equals("/v1/transfers") && body != null) {
            JSONArray items = body.getJSONArray("items");
            if (items.length() == 0) throw new Https.Refusal(400, "没有要发送的教具");
            received.add(body);
            return new JSONObject().put("ok", true).put("id", body.getString("id"));
        }
        if (path.equals("/v1/transfers")) {
            JSONArray list = new JSONArray();
            for (JSONObject transfer : transfers.values()) {
                list.put(new JSONObject().put("id", transfer.getString("id")).put("title", transfer.getString("title"))
                        .put("count", transfer.getJSONArray("items").length()));
            }
            return new JSONObject().put("transfers", list);
        }
        if (path.startsWith("/v1/transfers/")) {
            String[] parts = path.split("/");
            JSONObject transfer = transfers.get(parts[3]);
            if (transfer == null) throw new Https.Refusal(404, "电脑上没有这份内容");
            if (parts.length == 5 && parts[4].equals("ack")) {
                transfers.remove(parts[3]);
                return new JSONObject().put("ok", true);
            }
            return new JSONObject().put("id", parts[3]).put("payload",
                    new JSONObject().put("title", transfer.getString("title")).put("items", transfer.getJSONArray("items")));
        }
        if (path.equals("/v1/chatgpt/context")) {
            return binding == null ? new JSONObject() : new JSONObject().put("binding", binding);
        }
        if (path.equals("/v1/chatgpt/questions") && body != null) {
            if (binding == null) throw new Https.Refusal(409, "请先在电脑 Chrome 扩展中绑定 ChatGPT 会话");
            String id = UUID.fromString(body.getString("id")).toString();
            if (!questions.containsKey(id)) questions.put(id, new JSONObject(body.toString()).put("status", "queued"));
            return new JSONObject().put("id", id).put("status", questions.get(id).getString("status"));
        }
        if (path.startsWith("/v1/chatgpt/questions/")) {
            JSONObject question = questions.get(path.substring("/v1/chatgpt/questions/".length()));
            if (question == null) throw new Https.Refusal(404, "电脑上没有这个问题");
            return new JSONObject().put("id", question.getString("id")).put("status", question.getString("status"));
        }
        if (path.equals("/api/library/notes")) {
            JSONArray list = new JSONArray();
            String words = java.net.URLDecoder.decode(query.getOrDefault("query", ""), "UTF-8");
            // 20 a page; the next page starts at the cursor, the index of its first note among those found
            int from = Integer.parseInt(query.getOrDefault("cursor", "0")), found = 0;
            for (JSONObject[] note : library.values()) {
                if (note[0].getString("title").contains(words) && found++ >= from && list.length() < 20) list.put(note[0]);
            }
            return new JSONObject().put("ok", true).put("notes", list).put("nextCursor", found > from + 20 ? String.valueOf(from + 20) : "");
        }
        if (path.matches("/api/library/notes/[a-f0-9-]{36}/pages")) {
            JSONObject[] note = library.get(path.split("/")[4]);
            if (note == null) throw new Https.Refusal(404, "笔记不存在");
            return new JSONObject().put("ok", true).put("note", note[0]).put("pages", note[1].getJSONArray("pages"));
        }
        throw new Https.Refusal(404, "没有这个接口");
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
