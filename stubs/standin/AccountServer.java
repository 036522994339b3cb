// Stand-in for the account, sync and market server (outside code): a small HTTPS server on this machine, reached
// through the origin the app is given (https://127.0.0.1:port) and the SHA-256 pin of its own certificate.
// Accounts live in memory. Registration asks for an e-mailed code: registration-code makes a six-digit code, prints it
// to the log (and codeFor(email) hands it to tests) in place of the e-mail, and register accepts it once, within ten
// minutes; login checks the name and password. Each sign-in issues a bearer token for one device. Past sign-in it
// serves what the app calls under /api/market/account/ (devices, revoke, logout, me, capabilities, close, vip and
// redeem, ai/status and ai/claim, v2 sync of content-addressed objects) and /api/market/ (plugins, skills and their
// packages, shared notes and their comments), all computed from what was sent and stored. VIP is always "free" and
// every redeem code is refused. The free AI channel is open: ai/claim hands a signed-in account a one-use grant for
// /api/free-ai/v1/chat/completions, whose answers (built by AssistantServer's reply builder) count against the account's
// 100 calls a day (Beijing time), as ai/status reports them.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs the account and market endpoints in memory behind one HTTPS server, with every map of
 * accounts, tokens, challenges, grants and market items guarded by this object's monitor. Requests
 * under /api/market/ enter handle, which sends object transfers to transferObject and passes every
 * other route to either account (signing in, devices, quotas, then sync) or market, holding the
 * lock while they run. Requests under /api/free-ai/v1/ enter freeAi, which needs a grant that
 * ai/claim issued beforehand. A thrown Https.Refusal becomes its own status and message, and any
 * other exception becomes a 400, so a missing JSON key or an unparsable number answers as a bad
 * request.
 */
public final class AccountServer implements AutoCloseable {
    public final String origin;
    public final String certPin;
    final HttpsServer server;
    /**
     * Accounts keyed by their name, which is also how marks, comment authors and note authors
     * refer to an account.
     */
    private final Map<String, Account> accounts = new HashMap<>();
    /**
     * Bearer token to the device it signed in; a device can lose its token through logout, revoke,
     * a new sign-in with the same device id, or account closure.
     */
    private final Map<String, Device> tokens = new HashMap<>();
    /**
     * Open registration challenges keyed by the random challenge id that registration-code
     * returns; register removes one when it succeeds or finds it expired.
     */
    private final Map<String, Challenge> challenges = new HashMap<>();
    /**
     * The newest code for each normalized e-mail address, overwritten on each request, kept only
     * for codeFor.
     */
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, JSONObject> plugins = new LinkedHashMap<>();
    private final Map<String, JSONObject> skills = new LinkedHashMap<>();
    /**
     * Download packages keyed "plugins/<id>" or "skills/<id>", the same key that the download
     * route builds from its path.
     */
    private final Map<String, JSONObject[]> packages = new HashMap<>();
    /**
     * Insertion order is publish order; the note listing reverses it for sort=new.
     */
    private final LinkedHashMap<String, SharedNote> notes = new LinkedHashMap<>();
    private final Map<String, Grant> grants = new HashMap<>();
    private static final String FREE_MODEL = "deepseek-v4.1-flash";
    /**
     * Calls per account per Asia/Shanghai calendar day, checked both when a grant is claimed and
     * when it is spent.
     */
    private static final int FREE_DAILY_LIMIT = 100;
    /** How long a mailed code holds, in milliseconds. */
    public long codeLifetime = 600_000;

    /**
     * A user account: its salted password hash, its synced documents, their manifests and
     * content-addressed objects, its signed-in devices, and its free-call count for the day.
     */
    private static final class Account {
        /**
         * The salt is random for each account, so two accounts with the same password still store
         * different hashes.
         */
        final String name, email, salt = Https.token(), password;
        /**
         * Fixed for the life of the account; an account closed and registered again under the same
         * name gets a new epoch, so v2/changes refuses cursors from the old one.
         */
        final String epoch = UUID.randomUUID().toString();
        final LinkedHashMap<String, JSONObject> documents = new LinkedHashMap<>();
        final Map<String, JSONObject> manifests = new HashMap<>();
        final Map<String, byte[]> objects = new HashMap<>();
        final LinkedHashMap<String, Device> devices = new LinkedHashMap<>();
        /**
         * Last sequence number given out; each commit or rename takes the next one, and v2/changes
         * compares documents' seq against it.
         */
        long sequence;
        String quotaDay;
        int freeCalls;

        Account(String name, String email, String password) {
            this.name = name;
            this.email = email;
            // The stored hash covers salt and password together; passwordIs hashes the candidate
            // the same way and compares the hex strings.
            this.password = Https.sha256((salt + password).getBytes(StandardCharsets.UTF_8));
        }

        boolean passwordIs(String given) {
            return password.equals(Https.sha256((salt + given).getBytes(StandardCharsets.UTF_8)));
        }

        /** The free model calls left today; the count starts again at midnight, Beijing time. */
        int freeRemaining() {
            // The date is taken in the Asia/Shanghai zone, so the count resets at midnight there
            // whatever the host's zone is.
            String today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Shanghai")).toString();
            // The first call on a new day, or on an account that has never been counted, sets the
            // day and zeroes the count. For example, 100 calls yesterday leave 100 remaining
            // today.
            if (!today.equals(quotaDay)) {
                quotaDay = today;
                freeCalls = 0;
            }
            return FREE_DAILY_LIMIT - freeCalls;
        }
    }

    /** A claimed free model call: whose it is and until when it holds. */
    private static final class Grant {
        final Account account;
        final long expiresAt;

        /**
         * Ten minutes from the claim, set by ai/claim; freeAi refuses the grant once this time has
         * passed.
         */
        Grant(Account account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Device {
        final Account account;
        final String id, name, platform;
        /**
         * Time of sign-in, reported as createdAt in the device list.
         */
        final long since = System.currentTimeMillis();

        Device(Account account, String id, String name, String platform) {
            this.account = account;
            this.id = id;
            this.name = name;
            this.platform = platform;
        }
    }

    /**
     * A registration code waiting to be used, bound to the normalized address that asked for it.
     */
    private static final class Challenge {
        final String email, code;
        final long expiresAt;

        Challenge(String email, String code, long expiresAt) {
            this.email = email;
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /**
     * A published note with its pages kept apart from its metadata so listings stay small, plus
     * its comments and the reader names behind each kind of mark.
     */
    private static final class SharedNote {
        final JSONObject note;
        final JSONArray pages;
        final List<JSONObject> comments = new ArrayList<>();
        /**
         * Keyed "save", "like" or "favorite"; each set holds account names, so marking twice
         * counts once.
         */
        final Map<String, java.util.Set<String>> marks = new HashMap<>();

        SharedNote(JSONObject note, JSONArray pages) {
            this.note = note;
            this.pages = pages;
        }
    }

    public AccountServer() throws Exception {
        server = Https.server();
        // Both contexts are created before start so no request can arrive unrouted; the origin is
        // read after start, once the server has bound its port.
        server.createContext("/api/market/", this::handle);
        server.createContext("/api/free-ai/v1/", this::freeAi);
        server.start();
        origin = Https.origin(server);
        certPin = Https.pin();
    }

    /** The last code mailed to the address (null before one was asked), as the log shows it. */
    public synchronized String codeFor(String email) {
        // Normalized with trim and lower case, the same way registration-code stores it.
        return lastCodes.get(email.trim().toLowerCase());
    }

    /** Puts a plugin or skill (kind "plugins" or "skills") in the market: its catalogue entry and the package its download answers. */
    public synchronized void offer(String kind, JSONObject entry, JSONObject pack) throws Exception {
        (kind.equals("plugins") ? plugins : skills).put(entry.getString("id"), entry);
        // Wrapped in a one-element array; the download route returns that same object for every
        // request.
        packages.put(kind + "/" + entry.getString("id"), new JSONObject[]{pack});
    }

    /** Edits a synced document of the account on the server's side, as another device would: its title, as a new revision. */
    public synchronized void renameDocument(String name, String id, String title) throws Exception {
        Account account = accounts.get(name);
        // Removing and putting again moves the document to the end of the insertion order, just as
        // a commit does, so bootstrap lists it as the most recently changed.
        JSONObject document = account.documents.remove(id);
        document.put("title", title).put("revision", document.getInt("revision") + 1).put("seq", ++account.sequence);
        account.documents.put(id, document);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            // The path relative to the market root, for example "account/me" or
            // "notes/<id>/comments".
            String path = exchange.getRequestURI().getPath().substring("/api/market/".length());
            String token = Https.bearer(exchange);
            // Object bodies are raw bytes, not JSON, so they are handled before the JSON body is
            // read; a hash must be exactly 64 lowercase hex digits.
            if (path.startsWith("account/v2/objects/") && path.matches("account/v2/objects/[a-f0-9]{64}")) {
                transferObject(exchange, token, path.substring("account/v2/objects/".length()));
                return;
            }
            // The body is read before the lock is taken, so the lock is held only while the maps
            // are read or changed.
            JSONObject body = Https.json(exchange);
            synchronized (this) {
                Device device = token == null ? null : tokens.get(token);
                // An absent token still reaches public routes with no device, but a token that is
                // present and unknown (signed out, revoked, replaced) is refused on every route.
                if (token != null && device == null) throw new Https.Refusal(401, "请先登录");
                reply = path.startsWith("account/")
                        ? account(path.substring("account/".length()), device, token, Https.query(exchange), body)
                        : market(path, device, Https.query(exchange), body);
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

    /** The free model's Chat Completions: each call spends its one-use grant and one of the account's calls today. */
    private void freeAi(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            if (!exchange.getRequestURI().getPath().equals("/api/free-ai/v1/chat/completions")) {
                throw new Https.Refusal(404, "没有这个接口");
            }
            String token = Https.bearer(exchange);
            JSONObject request = Https.json(exchange);
            synchronized (this) {
                // Removing the grant first means it is spent by this request even when a later
                // check below refuses it.
                Grant grant = token == null ? null : grants.remove(token);
                // A grant past its expiry is refused; removing it above leaves no stale entry
                // behind.
                if (grant == null || grant.expiresAt < System.currentTimeMillis()) throw new Https.Refusal(401, "免费调用凭证无效");
                if (!FREE_MODEL.equals(request.getString("model"))) throw new Https.Refusal(400, "模型不可用");
                // Checked again here because claiming a grant does not reserve a call. With 99
                // calls used, this call is allowed and makes 100, and the next call is refused
                // with 429.
                if (grant.account.freeRemaining() <= 0) throw new Https.Refusal(429, "今日调用额度已用完");
                grant.account.freeCalls++;
                // The completion id counts the account's calls today, so the third call of the day
                // gets "free-3".
                reply = AssistantServer.completion(request, "free-" + grant.account.freeCalls);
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

    /**
     * Gate for routes that need a signed-in account: no device gives 401, otherwise the device's
     * account.
     */
    private static Account signedIn(Device device) {
        if (device == null) throw new Https.Refusal(401, "请先登录");
        return device.account;
    }

    /** PUT stores bytes whose SHA-256 is their name; GET returns them. */
    private void transferObject(HttpExchange exchange, String token, String hash) throws IOException {
        Device device;
        synchronized (this) {
            // Only the token lookup holds the lock; the bytes are read and sent outside it.
            device = token == null ? null : tokens.get(token);
        }
        if (device == null) {
            Https.send(exchange, 401, Https.error("请先登录"));
            return;
        }
        if (exchange.getRequestMethod().equals("PUT")) {
            byte[] sent = Https.body(exchange);
            // Content addressing: bytes whose SHA-256 differs from the name in the path are
            // rejected with 400 and not stored.
            boolean named = Https.sha256(sent).equals(hash);
            if (named) {
                synchronized (this) {
                    device.account.objects.put(hash, sent);
                }
            }
            // Both outcomes answer with an empty octet-stream body; the status alone tells the
            // client whether the object was stored.
            Https.send(exchange, named ? 200 : 400, "application/octet-stream", new byte[0]);
            return;
        }
        byte[] data;
        synchronized (this) {
            data = device.account.objects.get(hash);
        }
        // An unknown hash gives 404 with an empty body.
        Https.send(exchange, data == null ? 404 : 200, "application/octet-stream", data == null ? new byte[0] : data);
    }

    private JSONObject account(String route, Device device, String token, Map<String, String> query, JSONObject body) throws Exception {
        switch (route) {
            case "registration-code": {
                String email = body.getString("email").trim().toLowerCase();
                // Needs one @ with text before it and a dot somewhere after it, and no whitespace
                // anywhere.
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Https.Refusal(400, "邮箱地址无效");
                // Only addresses that already have an account are refused; several open challenges
                // for one address can coexist.
                if (accounts.values().stream().anyMatch(a -> a.email.equals(email))) {
                    throw new Https.Refusal(409, "一个邮箱只能注册一个账号，此邮箱已注册");
                }
                // Zero-padded to six digits, so 42 becomes "000042".
                String code = String.format("%06d", Https.random.nextInt(1_000_000));
                String id = UUID.randomUUID().toString();
                challenges.put(id, new Challenge(email, code, System.currentTimeMillis() + codeLifetime));
                lastCodes.put(email, code);
                System.out.println("[AccountServer] e-mail to " + email + ": your code is " + code);
                return new JSONObject().put("challengeId", id).put("retryAfter", 60);
            }
            case "register":
            case "login":
                return signIn(route, body);
            case "logout":
                // Works without a valid session: with no token, the remove changes nothing and the
                // reply is still ok.
                tokens.remove(token);
                return new JSONObject().put("ok", true);
            case "me": {
                Account account = signedIn(device);
                return new JSONObject().put("name", account.name).put("email", account.email);
            }
            case "devices": {
                Account account = signedIn(device);
                JSONArray list = new JSONArray();
                for (Device each : account.devices.values()) {
                    list.put(new JSONObject().put("id", each.id).put("deviceName", each.name).put("platform", each.platform)
                            .put("createdAt", each.since).put("current", each == device));
                }
                return new JSONObject().put("devices", list);
            }
            // Answers without sign-in and with fixed values.
            case "capabilities":
                return new JSONObject().put("syncVersion", 2).put("accountClosure", true).put("publications", true)
                        .put("comments", true).put("reactions", true).put("reports", true).put("publicWeb", false);
            case "close": {
                Account account = signedIn(device);
                if (!account.passwordIs(body.getString("password"))) throw new Https.Refusal(403, "密码不正确，账号未注销");
                // Both the password and the fixed confirmation text must match before anything is
                // removed.
                if (!"注销账号".equals(body.optString("confirmation"))) throw new Https.Refusal(400, "确认文字不正确，账号未注销");
                accounts.remove(account.name);
                // Every token of the account is dropped, so all of its devices are refused from
                // the next request on.
                tokens.values().removeIf(each -> each.account == account);
                // requestId is required and echoed back; a body without it fails and answers 400.
                return new JSONObject().put("closed", true).put("requestId", body.getString("requestId"))
                        .put("closedAt", System.currentTimeMillis());
            }
            case "vip":
                signedIn(device);
                // Always the free tier with no expiry, whoever asks.
                return new JSONObject().put("tier", "free").put("dailyLimit", 100).put("expiresAt", 0);
            case "vip/redeem":
                signedIn(device);
                // Every redeem code is refused, after the caller is checked for sign-in.
                throw new Https.Refusal(400, "兑换码无效或已使用");
            case "ai/status":
                return new JSONObject().put("available", true).put("remaining", signedIn(device).freeRemaining())
                        .put("dailyLimit", FREE_DAILY_LIMIT).put("supportsImages", false).put("model", FREE_MODEL)
                        .put("channels", new JSONArray());
            // Issues a random one-use token that freeAi accepts for ten minutes; the baseURL
            // returned points the client at this server's free-ai context.
            case "ai/claim": {
                Account account = signedIn(device);
                if (account.freeRemaining() <= 0) throw new Https.Refusal(429, "今日调用额度已用完");
                String grant = Https.token();
                long expiresAt = System.currentTimeMillis() + 600_000;
                grants.put(grant, new Grant(account, expiresAt));
                return new JSONObject().put("requestId", body.getString("requestId")).put("model", FREE_MODEL)
                        .put("expiresAt", expiresAt).put("supportsImages", false).put("baseURL", origin + "/api/free-ai/v1")
                        .put("grant", grant);
            }
            default:
                break;
        }
        // Every route past the switch needs a signed-in account.
        Account account = signedIn(device);
        if (route.matches("devices/[a-f0-9-]{36}/revoke")) {
            // "devices/" is 8 characters and a device id is 36, so characters 8 to 44 are the id.
            // Only devices of the caller's own account can be found here.
            Device revoked = account.devices.remove(route.substring(8, 44));
            if (revoked == null) throw new Https.Refusal(404, "没有这台设备");
            // Drops one token mapped to the revoked device.
            tokens.values().remove(revoked);
            return new JSONObject().put("ok", true);
        }
        // Cuts anything from a "?" onward before the sync routes are matched.
        return sync(account, route.replaceFirst("\\?.*", ""), query, body);
    }

    private JSONObject signIn(String mode, JSONObject body) throws Exception {
        String name = body.getString("name");
        String password = body.getString("password");
        Account account;
        if (mode.equals("register")) {
            // The code is checked before the expiry, so a wrong code leaves the challenge open for
            // another try.
            Challenge challenge = challenges.get(body.getString("challengeId"));
            String email = body.getString("email").trim().toLowerCase();
            // The address must be the one the code was issued for, normalized the same way.
            if (challenge == null || !challenge.email.equals(email) || !challenge.code.equals(body.getString("emailCode"))) {
                throw new Https.Refusal(400, "验证码不正确");
            }
            if (challenge.expiresAt < System.currentTimeMillis()) {
                challenges.remove(body.getString("challengeId"));
                throw new Https.Refusal(400, "验证码已过期，请重新获取");
            }
            // A taken name is refused before the challenge is removed, so the same code can still
            // be used with another name.
            if (accounts.containsKey(name)) throw new Https.Refusal(409, "账号名已被使用");
            // Removing the challenge on success makes each code good for one registration.
            challenges.remove(body.getString("challengeId"));
            account = new Account(name, email, password);
            accounts.put(name, account);
        } else {
            account = accounts.get(name);
            if (account == null || !account.passwordIs(password)) throw new Https.Refusal(403, "账号或密码不正确");
        }
        String deviceId = body.getString("deviceId");
        Device device = new Device(account, deviceId, body.optString("deviceName"), body.optString("platform"));
        // A device id that signs in again replaces its earlier entry, and the next line drops the
        // token of the replaced entry.
        Device replaced = account.devices.put(deviceId, device);
        tokens.values().remove(replaced);
        // A new token for each sign-in; registering also signs in.
        String token = Https.token();
        tokens.put(token, device);
        return new JSONObject().put("name", name).put("deviceId", deviceId).put("token", token)
                .put("expiresAt", System.currentTimeMillis() + 30L * 86_400_000);
    }

    /** The v2 sync routes of a signed-in account; 409 for a stale epoch. */
    private static JSONObject sync(Account library, String route, Map<String, String> query, JSONObject body) throws Exception {
        switch (route) {
            case "v2/commit": {
                JSONObject document = body.getJSONObject("document");
                // Parsing through UUID rejects ids that are not UUIDs (answering 400) and gives
                // every id one canonical lowercase form.
                String id = UUID.fromString(document.getString("id")).toString();
                // Remove then put moves the document to the end of the order. For example, the
                // first commit gets revision 1 and the next seq; a second commit of the same id
                // gets revision 2 and a later seq. Any revision the client sent is overwritten.
                JSONObject known = library.documents.remove(id);
                document.put("revision", known == null ? 1 : known.getInt("revision") + 1).put("seq", ++library.sequence);
                library.documents.put(id, document);
                // The manifest is stored apart from the document and added back only by
                // v2/documents/<id>.
                library.manifests.put(id, body.getJSONObject("manifest"));
                return new JSONObject().put("id", id).put("revision", document.getInt("revision"));
            }
            case "v2/objects/missing": {
                JSONArray hashes = body.getJSONArray("hashes");
                JSONArray missing = new JSONArray();
                // Returns the hashes that this account has not yet received through PUT, in the
                // order they were asked.
                for (int i = 0; i < hashes.length(); i++) {
                    if (!library.objects.containsKey(hashes.getString(i))) missing.put(hashes.getString(i));
                }
                return new JSONObject().put("missing", missing);
            }
            case "v2/bootstrap":
                // The watermark is the last sequence given out, which the client can use as its
                // first cursor for v2/changes.
                return new JSONObject().put("epoch", library.epoch).put("watermark", library.sequence)
                        .put("documents", new JSONArray(new ArrayList<>(library.documents.values())));
            case "v2/changes": {
                if (!library.epoch.equals(query.get("epoch"))) throw new Https.Refusal(409, "同步版本已更换");
                // Returns every document whose seq is above the cursor. For example, with cursor 3
                // and documents at seq 2, 4 and 5, two are returned and the new cursor is 5; more
                // is always false.
                long cursor = Long.parseLong(query.get("cursor"));
                List<JSONObject> changes = new ArrayList<>();
                for (JSONObject document : library.documents.values()) {
                    if (document.getLong("seq") > cursor) changes.add(document);
                }
                return new JSONObject().put("changes", new JSONArray(changes)).put("cursor", library.sequence).put("more", false);
            }
            default:
                if (route.startsWith("v2/documents/")) {
                    String id = route.substring("v2/documents/".length());
                    JSONObject document = library.documents.get(id);
                    // A copy is returned, so adding the manifest leaves the stored document
                    // unchanged. An unknown id falls through to the 404 below.
                    if (document != null) return new JSONObject(document.toString()).put("manifest", library.manifests.get(id));
                }
                throw new Https.Refusal(404, "没有这个接口");
        }
    }

    /** The market routes: plugins and skills with their packages, shared notes, their pages and comments. */
    private JSONObject market(String route, Device device, Map<String, String> query, JSONObject body) throws Exception {
        if (route.equals("plugins") || route.equals("skills")) {
            // Catalogues are public and listed in the order offer added them.
            return new JSONObject().put(route, new JSONArray((route.equals("plugins") ? plugins : skills).values()));
        }
        // The id must start with a lowercase letter; cutting "/download" gives the same key that
        // offer stored under.
        if (route.matches("(plugins|skills)/[a-z][a-z0-9.-]*/download")) {
            signedIn(device);
            JSONObject[] pack = packages.get(route.substring(0, route.length() - "/download".length()));
            if (pack == null) throw new Https.Refusal(404, "市场中没有这个资源");
            return pack[0];
        }
        // A notes request with no body is a listing; one with a body publishes.
        if (route.equals("notes") && body == null) {
            List<JSONObject> listed = new ArrayList<>();
            String words = query.getOrDefault("q", "");
            for (SharedNote shared : notes.values()) {
                // Only published notes whose title contains the decoded q are listed; with no q,
                // every published note matches.
                if ("published".equals(shared.note.getString("status")) && shared.note.getString("title").contains(
                        java.net.URLDecoder.decode(words, "UTF-8"))) {
                    listed.add(view(shared, device));
                }
            }
            if ("new".equals(query.get("sort"))) java.util.Collections.reverse(listed);
            int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(query.getOrDefault("limit", "12"));
            return new JSONObject().put("total", listed.size())
                    .put("notes", new JSONArray(listed.subList(Math.min(offset, listed.size()), Math.min(offset + limit, listed.size()))));
        }
        if (route.equals("notes")) {
            Account author = signedIn(device);
            String id = UUID.randomUUID().toString();
            // Client fields are copied, then id, author, revision, status and counters are set
            // over them. Pages are stored apart, taken from the original body by pagesOf.
            JSONObject note = new JSONObject(body.toString()).put("id", id).put("author", author.name).put("revision", 1)
                    .put("status", "published").put("likes", 0).put("comments", 0);
            note.remove("pages");
            notes.put(id, new SharedNote(note, pagesOf(body)));
            return view(notes.get(id), device);
        }
        // For example, "notes/<id>/comments/<commentId>/delete" splits into notes, the note id,
        // comments, the comment id and delete.
        String[] parts = route.split("/");
        SharedNote shared = notes.get(parts[1]);
        if (shared == null) throw new Https.Refusal(404, "笔记不存在或已撤回");
        String action = parts.length > 2 ? parts[2] : "";
        // Requests with no body only read; every request with a body below needs sign-in.
        if (body == null) {
            switch (action) {
                case "":
                    return view(shared, device);
                case "pages":
                    // A page index out of range fails and answers 400.
                    return new JSONObject().put("page", shared.pages.getJSONObject(Integer.parseInt(parts[3])));
                case "comments":
                    return comments(shared, device);
                default:
                    throw new Https.Refusal(404, "没有这个接口");
            }
        }
        Account account = signedIn(device);
        switch (action) {
            case "save":
            case "like":
            case "favorite": {
                // save can only be turned on; like and favorite take the value sent.
                boolean on = !action.equals("save") ? body.getBoolean("value") : true;
                java.util.Set<String> who = shared.marks.computeIfAbsent(action, k -> new java.util.HashSet<>());
                if (on) who.add(account.name); else who.remove(account.name);
                return view(shared, device);
            }
            case "update":
            case "withdraw": {
                if (!shared.note.getString("author").equals(account.name)) throw new Https.Refusal(403, "只有作者可以修改这篇笔记");
                // Optimistic check: a missing expectedRevision defaults to the current revision
                // and always passes. At revision 3, expectedRevision 2 is refused with 409.
                if (shared.note.getInt("revision") != body.optInt("expectedRevision", shared.note.getInt("revision"))) {
                    throw new Https.Refusal(409, "笔记已更新，请刷新后重试");
                }
                if (action.equals("withdraw")) {
                    // A withdrawn note keeps its data but leaves the listing; an update publishes
                    // it again.
                    shared.note.put("status", "withdrawn");
                } else {
                    for (String key : new String[]{"title", "description", "subject", "stage", "tags"}) {
                        if (body.has(key)) shared.note.put(key, body.get(key));
                    }
                    JSONArray pages = body.optJSONArray("pages");
                    while (pages != null && shared.pages.length() > 0) shared.pages.remove(0);
                    for (int i = 0; pages != null && i < pages.length(); i++) shared.pages.put(pages.get(i));
                    shared.note.put("status", "published");
                }
                // Both withdraw and update move the revision on, so an expectedRevision read
                // before either no longer matches.
                shared.note.put("revision", shared.note.getInt("revision") + 1);
                return view(shared, device);
            }
            case "comments": {
                if (parts.length == 5 && parts[4].equals("delete")) {
                    for (JSONObject comment : shared.comments) {
                        if (comment.getString("id").equals(parts[3])) {
                            if (!comment.getString("author").equals(account.name)) throw new Https.Refusal(403, "只能删除自己的评论");
                            // Soft delete: the comment stays with blank text so replies that point
                            // to it still find it, while counts skip it.
                            comment.put("deleted", true).put("text", "");
                            return new JSONObject().put("ok", true);
                        }
                    }
                    throw new Https.Refusal(404, "评论不存在");
                }
                String text = body.optString("text").trim();
                // Text is trimmed first, so whitespace alone is refused; more than 2000 characters
                // is refused too.
                if (text.isEmpty() || text.length() > 2000) throw new Https.Refusal(400, "评论内容不能为空");
                JSONObject comment = new JSONObject().put("id", UUID.randomUUID().toString()).put("author", account.name)
                        .put("text", text).put("status", "visible").put("revision", shared.note.getInt("revision"))
                        .put("createdAt", System.currentTimeMillis());
                if (body.has("parentId")) {
                    // Fails with 404 when the parent comment is unknown, before the reply is
                    // stored.
                    comment(shared, body.getString("parentId"));
                    comment.put("parentId", body.getString("parentId")).put("replyTo", body.optString("replyTo"));
                }
                shared.comments.add(comment);
                return comment;
            }
            case "reports": {
                // A report goes to the named comment, or to the note itself when no commentId is
                // given.
                JSONObject target = body.has("commentId") ? comment(shared, body.getString("commentId")) : shared.note;
                target.put("reports", target.optInt("reports") + 1);
                // The third report hides a comment; a note is counted but never hidden here.
                if (target != shared.note && target.getInt("reports") >= 3) target.put("hidden", true);
                return new JSONObject().put("ok", true);
            }
            default:
                throw new Https.Refusal(404, "没有这个接口");
        }
    }

    /** The pages a publication holds: its pages, else those of the account notebook it carries (its book's, or itself as one page). */
    private static JSONArray pagesOf(JSONObject body) throws Exception {
        if (body.optJSONArray("pages") != null) return body.getJSONArray("pages");
        // The notebook sits one level down, under body.notebook.notebook.
        JSONObject notebook = body.optJSONObject("notebook") == null ? null : body.getJSONObject("notebook").optJSONObject("notebook");
        if (notebook == null) return new JSONArray();
        JSONObject book = notebook.optJSONObject("book");
        // A notebook with no book becomes a single page.
        if (book == null) return new JSONArray().put(notebook);
        JSONArray pages = new JSONArray();
        for (int i = 0; i < book.getJSONArray("pages").length(); i++) {
            JSONObject active = new JSONObject(notebook.toString());
            active.remove("book");
            // The book's pages are taken in order, with the page at the book's index (0 when
            // absent) swapped for the notebook itself minus its book. For a 3-page book at index 1
            // this gives book page 0, the notebook, then book page 2.
            pages.put(i == book.optInt("index") ? active : book.getJSONArray("pages").get(i));
        }
        return pages;
    }

    /**
     * Looks up a comment of the note by id, deleted ones included; an unknown id answers 404.
     */
    private static JSONObject comment(SharedNote shared, String id) {
        for (JSONObject comment : shared.comments) {
            if (comment.optString("id").equals(id)) return comment;
        }
        throw new Https.Refusal(404, "评论不存在");
    }

    private static JSONObject comments(SharedNote shared, Device device) throws Exception {
        JSONArray list = new JSONArray();
        int count = 0;
        // Deleted comments stay in the list, so replies can still find their parent, but count
        // covers only the others.
        for (JSONObject comment : shared.comments) {
            if (!comment.optBoolean("deleted")) count++;
            list.put(comment);
        }
        return new JSONObject().put("comments", list).put("count", count);
    }

    /** A shared note as one reader sees it: its counts and this reader's marks. */
    private static JSONObject view(SharedNote shared, Device device) throws Exception {
        // With no device the reader is the empty name, which is then checked against the mark
        // sets.
        String reader = device == null ? "" : device.account.name;
        java.util.Set<String> none = java.util.Collections.emptySet();
        int visible = 0;
        for (JSONObject comment : shared.comments) if (!comment.optBoolean("deleted")) visible++;
        // Works on a copy of the note, so the per-reader flags and the counts taken from the marks
        // are never stored.
        return new JSONObject(shared.note.toString()).put("likes", shared.marks.getOrDefault("like", none).size())
                .put("comments", visible).put("liked", shared.marks.getOrDefault("like", none).contains(reader))
                .put("favorites", shared.marks.getOrDefault("favorite", none).size())
                .put("favorited", shared.marks.getOrDefault("favorite", none).contains(reader))
                .put("saved", shared.marks.getOrDefault("save", none).contains(reader));
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for exchanges still in progress.
        server.stop(0);
    }
}
