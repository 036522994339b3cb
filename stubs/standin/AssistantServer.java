// Stand-in for the AI services the lessons reach (outside code): a small HTTP server on this machine, reached
// through the address the app is given in its settings (http://127.0.0.1:port). It serves a model service's
// Chat Completions route (any base path ending in /chat/completions) and the computer service's /api/status,
// /api/assist, /api/generate (a teaching aid made from its description) and /api/create (a web page, text or code).
// It has no model: each reply is built from what the request carried, the latest user turn,
// the granted tool catalog and the instructions in the system message (a generation whose spec offers the "mesh-v1"
// runtime and whose description names a solid gets a page for that runtime, sized from the description). /api routes
// want the access code the server was started with.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AssistantServer implements AutoCloseable {
    public final String origin;
    private final String accessCode;
    private final HttpServer server;
    /** Every request body received, in order, for the caller to inspect. */
    public final List<JSONObject> received = new ArrayList<>();

    public AssistantServer(String accessCode) throws IOException {
        this.accessCode = accessCode;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        origin = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * For the start command: starts a server with the given access code (24 to 256 printable characters, as the app
     * checks it) and points the app's own computer-service setting at it (preferences "lesson_lan", key "server", the
     * address the lesson screens read and write). The own-model route's base URL is then this origin + "/v1".
     */
    public static AssistantServer startFor(android.content.Context context, String accessCode) throws IOException {
        AssistantServer server = new AssistantServer(accessCode);
        context.getSharedPreferences("lesson_lan", 0).edit().putString("server", server.origin).commit();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/") && !accessCode.equals(exchange.getRequestHeaders().getFirst("X-PaperLab-Token"))) {
                send(exchange, 401, new JSONObject().put("error", "access code"));
            } else if (path.equals("/api/status") && exchange.getRequestMethod().equals("GET")) {
                send(exchange, 200, new JSONObject().put("ok", true).put("supportsImages", false));
            } else if (!exchange.getRequestMethod().equals("POST")) {
                send(exchange, 405, new JSONObject().put("error", "method"));
            } else {
                JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                synchronized (received) {
                    received.add(request);
                }
                if (path.equals("/api/assist")) {
                    send(exchange, 200, decide(request.getJSONArray("messages"), request.optJSONArray("tools"), ""));
                } else if (path.equals("/api/generate")) {
                    JSONObject aid = teachingAid(request.getString("description"));
                    send(exchange, 200, new JSONObject().put("kind", "html").put("title", aid.getString("title"))
                            .put("config", new JSONObject().put("html", aid.getString("html"))));
                } else if (path.equals("/api/create")) {
                    String ask = latestUserText(request.getJSONArray("messages")).trim();
                    send(exchange, 200, new JSONObject().put("title", shorten(ask.split("[，。,.;；\\n]")[0].trim(), 20))
                            .put("source", creation(ask, request.optJSONObject("current"))));
                } else if (path.endsWith("/chat/completions")) {
                    send(exchange, 200, completion(request, "standin-" + received.size()));
                } else {
                    send(exchange, 404, new JSONObject().put("error", "no route " + path));
                }
            }
        } catch (Exception e) {
            send(exchange, 400, "{\"error\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}");
        } finally {
            exchange.close();
        }
    }

    /**
     * A Chat Completions answer: a JSON decision when the system message asks for one, else the latest user text. The
     * account stand-in's free model answers through it too.
     */
    static JSONObject completion(JSONObject request, String id) throws JSONException {
        JSONArray messages = request.getJSONArray("messages");
        String system = messages.length() > 0 && messages.getJSONObject(0).optString("role").equals("system")
                ? messages.getJSONObject(0).optString("content") : "";
        String content = system.contains("创作助手") ? creation(latestUserText(messages).trim(), null)
                : system.contains("\"action\"")
                ? decide(messages, null, system).toString()
                : request.has("response_format") ? (system.contains("mesh-v1") && solid(latestUserText(messages)) != null
                        ? solidAid(latestUserText(messages)) : teachingAid(latestUserText(messages))).toString()
                : "回复：" + latestUserText(messages);
        JSONObject message = new JSONObject().put("role", "assistant").put("content", content);
        return new JSONObject().put("id", id).put("object", "chat.completion")
                .put("model", request.optString("model"))
                .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("message", message).put("finish_reason", "stop")));
    }

    /**
     * The decision for the latest user turn: "generate" when it asks to make something and the catalog (the
     * tools array, or the one the system message quotes) grants generation, "clarify" when it is empty,
     * otherwise "explain" with a reply that restates the question.
     */
    private static JSONObject decide(JSONArray messages, JSONArray tools, String system) throws JSONException {
        String question = latestUserText(messages).trim();
        boolean mayGenerate = tools == null && system.contains("paperlab.lesson/generate");
        for (int i = 0; tools != null && i < tools.length(); i++) {
            Object tool = tools.get(i);
            mayGenerate |= "paperlab.lesson/generate".equals(tool instanceof JSONObject ? ((JSONObject) tool).optString("id") : tool);
        }
        JSONObject decision = new JSONObject();
        if (question.isEmpty()) {
            decision.put("action", "clarify").put("message", "请说明想了解的内容。");
        } else if (mayGenerate && (question.contains("制作") || question.contains("生成") || question.contains("教具"))) {
            decision.put("action", "generate").put("message", "将制作：" + shorten(question, 200))
                    .put("generationDescription", shorten(question, 2000));
        } else {
            decision.put("action", "explain").put("message", "关于“" + shorten(question, 200) + "”：共 "
                    + question.codePointCount(0, question.length()) + " 个字，这是第 " + userTurns(messages) + " 个问题。");
        }
        if (!decision.has("generationDescription")) {
            decision.put("generationDescription", JSONObject.NULL);
        }
        return decision;
    }

    /**
     * A teaching aid made from the description (a request for a JSON answer that asks for no decision): its title is
     * the description's first clause, its page shows the description with a slider whose value it reads out.
     */
    private static JSONObject teachingAid(String description) throws JSONException {
        String title = shorten(description.split("[，。,.;；\\n]")[0].trim(), 20);
        String text = description.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return new JSONObject().put("title", title.isEmpty() ? "教具" : title).put("html", "<!doctype html><html><body><h1>"
                + title.replace("<", "&lt;") + "</h1><p>" + text + "</p><input id=\"k\" type=\"range\" min=\"0\" max=\"10\">"
                + "<output id=\"v\"></output><script>document.getElementById('k').addEventListener('input',function(e){"
                + "document.getElementById('v').textContent=e.currentTarget.value;});</script></body></html>");
    }

    /** The lessonMesh call for the solid the description names, sized by the numbers it gives; null when it names none. */
    private static String solid(String description) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([三四五六七八]?)棱(柱|锥)|正方体|立方体|长方体|圆柱|圆锥").matcher(description);
        if (!m.find()) {
            return null;
        }
        double a = size(description, "棱长|边长", 1), r = size(description, "半径", 1), h = size(description, "高", 2);
        int n = m.group(1) == null || m.group(1).isEmpty() ? 4 : "三四五六七八".indexOf(m.group(1)) + 3;
        switch (m.group().substring(m.group().length() - 2)) {
            case "方体": return m.group().equals("长方体") ? "lessonMesh.box(" + size(description, "长", 2) + ", " + h + ", "
                    + size(description, "宽", 1) + ")" : "lessonMesh.box(" + a + ", " + a + ", " + a + ")";
            case "圆柱": return "lessonMesh.cylinder(" + r + ", " + h + ")";
            case "圆锥": return "lessonMesh.cone(" + r + ", " + h + ")";
            default: return (m.group(2).equals("柱") ? "lessonMesh.prism(" : "lessonMesh.pyramid(") + n + ", " + a + ", " + h + ")";
        }
    }

    /** The number that follows one of the words (as in 棱长为 2 or 高3), else the fallback. */
    private static double size(String text, String words, double fallback) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?:" + words + ")\\s*(?:为|是|=)?\\s*(\\d+(?:\\.\\d+)?)").matcher(text);
        return m.find() ? Double.parseDouble(m.group(1)) : fallback;
    }

    /** A teaching aid for the mesh-v1 runtime: the solid the description names, in the runtime's viewport. */
    private static JSONObject solidAid(String description) throws JSONException {
        String title = shorten(description.split("[，。,.;；\\n]")[0].trim(), 20);
        return new JSONObject().put("title", title).put("runtime", "mesh-v1").put("html", "<!doctype html><html><body>"
                + "<main id=\"lesson-root\"></main><script>lessonViewport.mount('#lesson-root', [" + solid(description)
                + "], {title: " + JSONObject.quote(title).replace("<", "\\u003c") + "});</script></body></html>");
    }

    /**
     * A work made from a creation request: code when the request asks for code, text when it asks for text, else a web
     * page; each is named by the request's first clause and holds the request, and names the work it revises.
     */
    private static String creation(String ask, JSONObject current) {
        String title = shorten(ask.split("[，。,.;；\\n]")[0].trim(), 20) + (current == null ? "" : "（修改自「" + current.optString("title") + "」）");
        if (ask.contains("代码")) {
            return "```python\n# " + title + "\n# " + ask.replace("\n", " ") + "\nprint(" + JSONObject.quote(title) + ")\n```";
        } else if (ask.contains("文字") || ask.contains("文章")) {
            return title + "\n\n" + ask;
        }
        return "<!doctype html><html><head><title>" + title.replace("<", "&lt;") + "</title></head><body><h1>" + title.replace("<", "&lt;")
                + "</h1><p>" + ask.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</p></body></html>";
    }

    private static String latestUserText(JSONArray messages) throws JSONException {
        for (int i = messages.length() - 1; i >= 0; i--) {
            JSONObject message = messages.getJSONObject(i);
            if (message.optString("role").equals("user")) {
                Object content = message.opt("content");
                if (content instanceof JSONArray) {
                    JSONArray parts = (JSONArray) content;
                    StringBuilder text = new StringBuilder();
                    for (int j = 0; j < parts.length(); j++) {
                        JSONObject part = parts.getJSONObject(j);
                        if (part.optString("type").equals("text")) {
                            text.append(part.optString("text"));
                            break;
                        }
                    }
                    return text.toString();
                }
                return content == null ? "" : content.toString();
            }
        }
        return "";
    }

    private static int userTurns(JSONArray messages) throws JSONException {
        int count = 0;
        for (int i = 0; i < messages.length(); i++) {
            if (messages.getJSONObject(i).optString("role").equals("user")) {
                count++;
            }
        }
        return count;
    }

    private static String shorten(String text, int max) {
        return text.length() <= max ? text : text.substring(0, max);
    }

    private static void send(HttpExchange exchange, int status, JSONObject body) throws IOException {
        send(exchange, status, body.toString());
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
