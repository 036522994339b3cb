/*
 * Tracks a single AI HTTP request so that it can be cancelled from another thread. The volatile
 * cancelled flag and the activeConnection slot are changed under lock. Request bodies such as
 * CreateDraftRequest call attachConnection before sending, setAccessToken for the header and
 * readLimited for the reply. On any exception they call wrapCancellation, and they call
 * detachConnection in a finally block. checkReady combines the cancellation check with the aiGate
 * supplier. No method here clears cancelled, so after cancel() every later checkReady or attach
 * throws CancellationException.
 */
package app.lesson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.concurrent.CancellationException;

import app.ui.compose.StorageCoroutine;

public final class AiGenerationClient implements Cancellable {
    /**
     * Volatile so that checks made outside lock, as in throwIfCancelled, see a cancel() made from
     * another thread.
     */
    public volatile boolean cancelled;
    /**
     * Holds at most one connection, because attachConnection refuses a second one while this is
     * non-null.
     */
    public volatile HttpURLConnection activeConnection;
    public final T2.a_2 aiGate;
    public final DocumentApi delayPolicy;
    public final Object lock;

    public AiGenerationClient(T2.a_2 action) {
        DocumentApi documentApi = new DocumentApi(15);
        this.aiGate = action;
        this.delayPolicy = documentApi;
        this.lock = new Object();
    }

    public static final void access$attachConnection(AiGenerationClient aiGenerationClient, HttpURLConnection httpURLConnection) {
        // The cancellation and gate checks run under the same lock as the store. So cancel()
        // either happens first and this throws, or happens after and finds the connection to
        // disconnect.
        synchronized (aiGenerationClient.lock) {
            aiGenerationClient.throwIfCancelled();
            aiGenerationClient.checkReady();
            if (aiGenerationClient.activeConnection != null) {
                throw new IllegalStateException("已有 AI 请求正在运行，请等待完成或先取消");
            }
            aiGenerationClient.activeConnection = httpURLConnection;
        }
    }

    public static final Exception access$wrapCancellation(AiGenerationClient aiGenerationClient, Exception exc) {
        // Before cancel(), exceptions pass through unchanged. Once cancelled, any other exception,
        // such as an I/O error from the disconnect, becomes a CancellationException that keeps the
        // original as its cause.
        if (!aiGenerationClient.cancelled) {
            return exc;
        }
        if (exc instanceof CancellationException) {
            return exc;
        }
        CancellationException cv = new CancellationException("生成已取消");
        cv.initCause(exc);
        return cv;
    }

    public static final void access$detachConnection(AiGenerationClient aiGenerationClient, HttpURLConnection httpURLConnection) {
        // Disconnects before taking the lock, then clears the slot only if it still holds this
        // connection. So detaching a connection that attach rejected leaves the running request
        // registered.
        httpURLConnection.disconnect();
        synchronized (aiGenerationClient.lock) {
            if (aiGenerationClient.activeConnection == httpURLConnection) {
                aiGenerationClient.activeConnection = null;
            }
        }
    }

    /**
     * Counts decoded chars, not bytes, in 4096-char chunks and fails as soon as a chunk would pass
     * limit. With limit 1,200,000 and 1,198,000 chars held, a 4096-char read makes 1,202,096 and
     * throws IllegalArgumentException. A body of exactly limit chars is accepted.
     */
    public static final String access$readLimited(AiGenerationClient aiGenerationClient, InputStream inputStream, int limit) throws IOException {
        Charset charset = c3.a_2.a;
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
        BufferedReader reader = new BufferedReader(inputStreamReader, 8192);
        String text;
        try {
            StringBuilder builder = new StringBuilder();
            char[] buffer = new char[4096];
            while (true) {
                int read = reader.read(buffer);
                if (read < 0) {
                    break;
                }
                if (builder.length() + read > limit) {
                    throw new IllegalArgumentException("电脑服务响应过大");
                }
                builder.append(buffer, 0, read);
            }
            text = builder.toString();
        } catch (Throwable th) {
            Q.b_2.h(reader, th);
            throw th;
        }
        reader.close();
        U2.j_2.e("use(...)", text);
        return text;
    }

    public static final void access$setAccessToken(AiGenerationClient aiGenerationClient, HttpURLConnection httpURLConnection, String token) {
        String trimmed = c3.g_2.V0(token).toString();
        // An empty value adds no header and raises nothing. Any other value must pass the rule
        // below or throws IllegalArgumentException: a 20-char value fails, and so does one
        // containing a tab.
        if (trimmed.length() > 0) {
            int length = trimmed.length();
            // The access code must be 24 to 256 printable ASCII characters without spaces.
            if (24 <= length && length < 257) {
                boolean valid = true;
                for (int i = 0; i < trimmed.length(); i++) {
                    char charAt = trimmed.charAt(i);
                    if ('!' > charAt || charAt >= '\u007f') {
                        valid = false;
                        break;
                    }
                }
                if (valid) {
                    httpURLConnection.setRequestProperty("X-PaperLab-Token", trimmed);
                    return;
                }
            }
            throw new IllegalArgumentException("电脑服务访问码格式不正确");
        }
    }

    @Override
    public final void cancel() {
        // The flag and the snapshot are taken under lock, but disconnect runs after the lock is
        // released, so attach and detach on other threads are not held up by it.
        HttpURLConnection httpURLConnection;
        synchronized (this.lock) {
            this.cancelled = true;
            httpURLConnection = this.activeConnection;
        }
        if (httpURLConnection != null) {
            httpURLConnection.disconnect();
        }
    }

    public final void checkReady() {
        // Cancellation is checked first, so a cancelled request reports CancellationException even
        // when aiGate.a() also returns false.
        throwIfCancelled();
        if (!((Boolean) this.aiGate.a())) {
            throw new IllegalStateException("请先阅读数据使用说明并启用 AI");
        }
    }

    public final void throwIfCancelled() {
        if (this.cancelled) {
            throw new CancellationException("生成已取消");
        }
    }

    public final Object generate(String str, String str2, kotlin.coroutines.Continuation sendMessageCoroutine) {
        // Hands this client and both strings to a StorageCoroutine and returns what e3.w_2.z
        // returns for the given continuation.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = e3.E_2.a;
        return e3.w_2.z(l3.d_2.A, new StorageCoroutine(this, str, str2, null, 14), sendMessageCoroutine);
    }

    /** The names the request bodies call the connection steps by. */
    public static void attachConnection(AiGenerationClient client, HttpURLConnection connection) {
        access$attachConnection(client, connection);
    }

    public static Exception wrapCancellation(AiGenerationClient client, Exception exc) {
        return access$wrapCancellation(client, exc);
    }

    public static void detachConnection(AiGenerationClient client, HttpURLConnection connection) {
        access$detachConnection(client, connection);
    }

    public static String readLimited(AiGenerationClient client, InputStream inputStream, int limit) throws IOException {
        return access$readLimited(client, inputStream, limit);
    }

    public static void setAccessToken(AiGenerationClient client, HttpURLConnection connection, String token) {
        access$setAccessToken(client, connection, token);
    }

    public final void ensureNetworkAllowed() {
        checkReady();
    }
}
