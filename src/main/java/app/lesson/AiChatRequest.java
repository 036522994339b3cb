/*
 * Sends one chat-completions style JSON POST over HttpURLConnection and returns the reply text,
 * while letting another thread cancel it at any point. send builds the payload, may swap in the
 * config that fallbackModel returns, gets a connection from connector and registers it through
 * beginRequest, so at most one connection is tracked at a time. It then writes the body, checks
 * the status, and reads either a streamed reply or a length-limited body. cancel shares the lock
 * and the connection field with send, and ensureAllowed runs between steps, so a cancel or a
 * withdrawn allowCheck ends the request with an exception.
 */
package app.lesson;

import app.flow.ComposeSlotRenderer;
import app.editor.OperationHandler;
import app.editor2.LambdaDispatch;
import app.plugin.DispatchTask;
import app.plugin.LambdaDispatcher;
import app.ui.AiConfig;
import app.ui3.ContextAction;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AiChatRequest implements Cancellable {
    /**
     * Default cap on response characters that postChat$default passes to send when bit 256 of its
     * mask is clear.
     */
    private static final int DEFAULT_MAX_RESPONSE_CHARS = 32000;
    public final T2.a_2 allowCheck;
    public final T2.c_2 connector;
    public final OperationHandler client;
    public final ContextAction scopeState;
    public final LessonHtmlRenderer errorState;
    public final StyledPromptFunction modelState;
    public final ContextAction flowState;
    public final ThreeWayDispatch settings;
    public final ThreeWayDispatch retryPolicy;
    public final ThreeWayDispatch onChunk;
    public final DispatchTask onDone;
    public final DispatchTask onFail;
    public final ContextAction counter;
    public final BoundFunction history;
    public final LessonHtmlRenderer sink;
    public final ComposeSlotRenderer dispatcher;
    public final DispatchTask cache;
    public final LambdaDispatcher flag;
    public final boolean streaming;
    public final T2.c_2 fallbackModel;
    /**
     * The connection of the running send, or null when idle; it is written under lock and read by
     * cancel from other threads.
     */
    public volatile HttpURLConnection connection;
    /**
     * Nothing in this class resets the flag, so after one cancel every later ensureAllowed, and so
     * every later send, throws CancellationException.
     */
    public volatile boolean cancelled;
    public final Object lock;

    public AiChatRequest(T2.a_2 allowCheck, OperationHandler client, ContextAction spareAction1,
                         LessonHtmlRenderer spareRenderer1, ContextAction spareAction2,
                         LessonHtmlRenderer spareRenderer2, LessonHtmlRenderer spareRenderer3,
                         LessonHtmlRenderer spareRenderer4, LessonHtmlRenderer spareRenderer5,
                         ContextAction scopeState, LessonHtmlRenderer errorState,
                         LambdaDispatch extra, ContextAction spareAction3,
                         StyledPromptFunction modelState, ContextAction flowState,
                         ThreeWayDispatch settings, ThreeWayDispatch retryPolicy,
                         ThreeWayDispatch onChunk, DispatchTask onDone, DispatchTask onFail,
                         ContextAction counter, BoundFunction history, LessonHtmlRenderer sink,
                         ComposeSlotRenderer dispatcher, DispatchTask cache,
                         LambdaDispatcher flag, boolean streaming, T2.c_2 fallbackModel) {
        // The connector is always a fresh ActionDispatcher and is not taken from the caller; send
        // calls its h method to turn the endpoint URL into the HttpURLConnection.
        T2.c_2 connectorObj = new ActionDispatcher(5);
        this.allowCheck = allowCheck;
        this.connector = connectorObj;
        this.client = client;
        this.scopeState = scopeState;
        this.errorState = errorState;
        this.modelState = modelState;
        this.flowState = flowState;
        this.settings = settings;
        this.retryPolicy = retryPolicy;
        this.onChunk = onChunk;
        this.onDone = onDone;
        this.onFail = onFail;
        this.counter = counter;
        this.history = history;
        this.sink = sink;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.flag = flag;
        this.streaming = streaming;
        this.fallbackModel = fallbackModel;
        this.lock = new Object();
    }

    /**
     * Passes a null timeout and a null stream parser, so the request is never streamed and its
     * read timeout follows the thinkingEffort rule in send; only bit 256 of mask is read, picking
     * 700000 characters instead of 32000.
     */
    public static String postChat$default(AiChatRequest request, DirectAiConfig quota, URL url, JSONArray messages,
                                          String thinkingEffort, Integer maxTokens, boolean relaxedOutput,
                                          boolean explicitModel, int mask) {
        return request.send(quota, url, messages, thinkingEffort, maxTokens, relaxedOutput, explicitModel, null,
                (mask & 256) != 0 ? 700000 : DEFAULT_MAX_RESPONSE_CHARS, null);
    }

    /**
     * Maps a status to a user-facing message: 400, 404, 405 and 422 mean an incompatible endpoint
     * or model, with an image hint when hasImage is true; 401 and 403 mean a bad key; 402 and 429
     * mean quota or rate limits; 500 to 599 mean a temporary outage; anything else gets a generic
     * line. For example, 503 falls into the 5xx case.
     */
    public static String httpErrorMessage(int status, boolean hasImage) {
        return (status == 400 || status == 404 || status == 405 || status == 422) ? "接口或模型不兼容 Chat Completions（HTTP " + status + "），请核对地址与模型" + (hasImage ? "，并确认模型支持图片" : "") : (status == 401 || status == 403) ? "API 密钥无效或权限不足（HTTP " + status + "）" : (status == 402 || status == 429) ? "模型额度不足或请求过多（HTTP " + status + "），请检查服务商账户" : (500 <= status && status < 600) ? "模型服务暂时不可用（HTTP " + status + "），请稍后手动重试" : "模型服务返回 HTTP " + status + "，请检查服务商配置";
    }

    @Override
    public final void cancel() {
        HttpURLConnection conn;
        // The lock covers only setting the flag and reading the connection, and disconnect runs
        // outside it; a send blocked on I/O then fails, and its catch turns the error into a
        // CancellationException.
        synchronized (this.lock) {
            this.cancelled = true;
            conn = this.connection;
        }
        if (conn != null) {
            conn.disconnect();
        }
    }

    public final void beginRequest(HttpURLConnection conn) {
        // Checking the flag and storing the connection under the same lock as cancel means no
        // cancel is missed: if it ran first, ensureAllowed throws here, and if it runs later, it
        // sees this connection and disconnects it.
        synchronized (this.lock) {
            ensureAllowed();
            if (this.connection != null) {
                throw new IllegalStateException("已有 AI 请求正在运行，请等待完成或先取消");
            }
            this.connection = conn;
        }
    }

    public final void ensureAllowed() {
        if (cancelled) {
            throw new CancellationException("生成已取消");
        }
        // Cancellation is checked before consent, so a cancelled request reports cancellation even
        // if AI was also disabled.
        if (!((Boolean) allowCheck.a()).booleanValue()) {
            throw new IllegalStateException("请先阅读数据使用说明并启用 AI");
        }
    }

    public final String send(DirectAiConfig quota, URL url, JSONArray messages, String thinkingEffort,
                             Integer maxTokens, boolean relaxedOutput, boolean explicitModel,
                             Integer timeoutMs, int maxResponseChars, T2.c_2 streamParser) {
        try {
            // The "stream" flag is true exactly when a streamParser is given.
            JSONObject payload = new JSONObject().put("model", quota.model).put("stream", streamParser != null).put("messages", messages);
            if (thinkingEffort != null) {
                payload.put("reasoning_effort", thinkingEffort);
            }
            // Thinking is disabled explicitly only when the effort is "none" and c3.o_2.k0 holds
            // both for the host against api.deepseek.com and for the model against deepseek-flash.
            if (U2.j_2.b(thinkingEffort, "none") && c3.o_2.k0(url.getHost(), "api.deepseek.com")
                    && c3.o_2.k0(quota.model, "deepseek-flash")) {
                payload.put("thinking", new JSONObject().put("type", "disabled"));
            }
            if (maxTokens != null) {
                payload.put("max_tokens", maxTokens.intValue());
            }
            if (relaxedOutput) {
                payload.put("response_format", new JSONObject().put("type", "json_object"));
            }
            ensureAllowed();
            T2.c_2 fallback = this.fallbackModel;
            // If fallbackModel returns a config for explicitModel, it replaces the key and the
            // endpoint, which is built from its baseUrl; otherwise the caller's quota and url are
            // used.
            DirectAiConfig currentQuota = fallback != null ? (DirectAiConfig) fallback.h(explicitModel) : null;
            ensureAllowed();
            DirectAiConfig activeQuota = currentQuota == null ? quota : currentQuota;
            URL endpoint = currentQuota != null ? ActionHelper3.buildChatUrl(currentQuota.baseUrl) : url;
            HttpURLConnection conn = (HttpURLConnection) connector.h(endpoint);
            try {
                beginRequest(conn);
                conn.setRequestMethod("POST");
                // Redirects are not followed, so a 3xx reply lands in the non-2xx error branch
                // below.
                conn.setInstanceFollowRedirects(false);
                conn.setConnectTimeout(8000);
                // A replacement config gets 210000 ms; otherwise an explicit timeoutMs wins, then
                // 180000 ms when thinkingEffort is set, else 120000 ms. For example,
                // postChat$default with effort "low" reads with a 180000 ms timeout.
                int readMs = currentQuota != null ? 210000 : timeoutMs != null ? timeoutMs.intValue() : thinkingEffort != null ? 180000 : 120000;
                conn.setReadTimeout(readMs);
                conn.setRequestProperty("Content-Type", "application/json");
                conn.setRequestProperty("Accept", streamParser != null ? "text/event-stream" : "application/json");
                conn.setRequestProperty("Cache-Control", "no-store");
                // The Authorization header is sent only when the key is non-empty.
                if (activeQuota.apiKey.length() > 0) {
                    conn.setRequestProperty("Authorization", "Bearer " + activeQuota.apiKey);
                }
                conn.setDoOutput(true);
                // ensureAllowed is repeated before each blocking step, such as opening the stream,
                // writing and reading the status, so a cancel stops the request at the next step.
                ensureAllowed();
                OutputStream output = conn.getOutputStream();
                try {
                    ensureAllowed();
                    String payloadJsonString = payload.toString();
                    byte[] bytes = payloadJsonString.getBytes(c3.a_2.a);
                    output.write(bytes);
                } catch (Throwable th) {
                    Q.b_2.h(output, th);
                    throw th;
                }
                output.close();
                ensureAllowed();
                int status = conn.getResponseCode();
                if (200 > status || status >= 300) {
                    // With a replacement config, 401 and 409 report an expired credential, 429
                    // reports a busy service and other codes report it unavailable; otherwise
                    // httpErrorMessage is used, with explicitModel passed as its image flag.
                    throw new IllegalStateException(currentQuota != null ? status != 401 && status != 409 ? status != 429 ? "免费模型暂不可用，请稍后重试；可在模型设置查看今日额度" : "免费模型繁忙，请稍后重试" : "免费调用凭证已失效，请重新发起请求" : httpErrorMessage(status, explicitModel));
                }
                InputStream inputStream = conn.getInputStream();
                String text;
                try {
                    String contentType;
                    // The streamed reader is used only when a parser was given and the reply's
                    // content type matches text/event-stream; it gets this request's ensureAllowed
                    // as a callback so it can stop mid-stream.
                    if (streamParser != null && (contentType = conn.getContentType()) != null
                            && c3.g_2.t0(contentType, "text/event-stream", false)) {
                        text = PaperlabComposables.readStreamedText(inputStream, new AiConfig(0, this, AiChatRequest.class, "ensureAllowed", "ensureAllowed()V", 0, 0, 9), streamParser);
                    } else {
                        // A parser was given but the server replied without streaming, so the full
                        // completion JSON is parsed: the first choice must finish with "stop" and
                        // carry no refusal, and its message content is returned.
                        text = ActionHelper3.readLimited(inputStream, maxResponseChars);
                        if (streamParser != null) {
                            JSONObject choice = new JSONObject(text).getJSONArray("choices").getJSONObject(0);
                            JSONObject message = choice.getJSONObject("message");
                            if (!U2.j_2.b(choice.optString("finish_reason"), "stop") || ActionHelper3.isPresent(message.opt("refusal"))) {
                                throw new IllegalStateException("助手回复未完成，请手动重试");
                            }
                            text = message.getString("content");
                        }
                    }
                } catch (Throwable th) {
                    Q.b_2.h(inputStream, th);
                    throw th;
                }
                Q.b_2.h(inputStream, null);
                ensureAllowed();
                return text;
            } catch (Exception e) {
                // Once cancelled, any failure, such as the I/O error caused by disconnect, is
                // rethrown as a CancellationException with the original as its cause, so callers
                // see a cancellation and not a network fault.
                if (cancelled) {
                    if (!(e instanceof CancellationException)) {
                        CancellationException forwarded = new CancellationException("生成已取消");
                        forwarded.initCause(e);
                        throw forwarded;
                    }
                }
                throw e;
            } finally {
                conn.disconnect();
                // The field is cleared only if it still holds this connection, which lets
                // beginRequest accept the next request.
                synchronized (this.lock) {
                    if (this.connection == conn) {
                        this.connection = null;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass out unchanged even though send declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so this rethrows the same object; the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
