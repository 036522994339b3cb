/*
 * Runs one of three coroutine bodies, chosen by label. Labels 0 and 1 check several Compose
 * MutableState values and, when dataFlow holds a non-null DeviceConnection, pass a
 * ComputerInboxImport task to AiReplyParserKt.beginTask. Label 2 POSTs a JSON generation request
 * to a server and returns a Pair of title and HTML. invoke always builds a fresh copy through m
 * before calling invokeSuspend. The same Object fields hold different types for each label, so the
 * casts in m and invokeSuspend must match the constructor that set label. Any throwable leaves
 * invokeSuspend unchecked through rethrow.
 */
package app.lesson;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.compose.runtime.MutableState;
import app.notes.ComputerInboxImport;
import app.notes.HashUtils;
import app.settings.PaperTone;
import app.theme.color.DynamicColorScheme;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import L2.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import c3.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ToolGenerator extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the three coroutine bodies this instance runs.
    public final int label;
    /**
     * The only non-final field. For labels 0 and 1 it holds the constructor's first argument (a
     * W.f0_2 or a String). For label 2 it stays unset until m stores the scope value passed to
     * invoke.
     */
    public Object arg;
    /**
     * Typed Object because its content depends on label: a MutableState for labels 0 and 1, the
     * AiGenerationClient for label 2. nameFlow through skill are shared the same way.
     */
    public final Object dataFlow;
    public final Object nameFlow;
    public final Object descFlow;
    public final Object selectionFlow;
    public final Object styleFlow;
    public final Object skillIds;
    public final Object token;
    public final Object skill;

    public ToolGenerator(W.f0_2 changeSet, MutableState dataFlow, MutableState nameFlow, MutableState descFlow,
            MutableState selectionFlow, MutableState styleFlow, Function1 skillIds, CoroutineScope token,
            MutableState skill, Continuation continuation) {
        super(2, continuation);
        this.label = 0;
        this.arg = changeSet;
        this.dataFlow = dataFlow;
        this.nameFlow = nameFlow;
        this.descFlow = descFlow;
        this.selectionFlow = selectionFlow;
        this.styleFlow = styleFlow;
        this.skillIds = skillIds;
        this.token = token;
        this.skill = skill;
    }

    /**
     * Label 1 takes styleFlow after token. In this layout, styleFlow is the state passed to
     * beginTask in the slot that label 0 fills with nameFlow.
     */
    public ToolGenerator(String arg, MutableState dataFlow, MutableState nameFlow, MutableState descFlow,
            MutableState selectionFlow, Function1 skillIds, CoroutineScope token, MutableState styleFlow,
            MutableState skill, Continuation continuation) {
        super(2, continuation);
        this.label = 1;
        this.arg = arg;
        this.dataFlow = dataFlow;
        this.nameFlow = nameFlow;
        this.descFlow = descFlow;
        this.selectionFlow = selectionFlow;
        this.skillIds = skillIds;
        this.token = token;
        this.styleFlow = styleFlow;
        this.skill = skill;
    }

    /**
     * Label 2 reuses the state fields as plain request inputs. nameFlow carries the value turned
     * into the server origin, and token is the access token string.
     */
    public ToolGenerator(AiGenerationClient client, String name, String description, JSONObject selection,
            String visualStyle, TeachingStyleSkill skill, ArrayList skillIds, String token, Continuation continuation) {
        super(2, continuation);
        this.label = 2;
        this.dataFlow = client;
        this.nameFlow = name;
        this.descFlow = description;
        this.selectionFlow = selection;
        this.styleFlow = visualStyle;
        this.skill = skill;
        this.skillIds = skillIds;
        this.token = token;
    }

    @Override
    public final Object invoke(Object scopeObject, Object continuationObject) {
        int index = this.label;
        CoroutineScope scope = (CoroutineScope) scopeObject;
        Continuation continuation = (Continuation) continuationObject;
        switch (index) {
            case 0: {
                // Labels 0 and 1 drop the return value of invokeSuspend and always yield Unit.
                // Only the default branch returns it, so a label 2 caller receives the Pair.
                ToolGenerator generator = (ToolGenerator) this.m(continuation, scope);
                Unit unit = Unit.INSTANCE;
                generator.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ToolGenerator generator = (ToolGenerator) this.m(continuation, scope);
                Unit unit = Unit.INSTANCE;
                generator.invokeSuspend(unit);
                return unit;
            }
            default: {
                ToolGenerator generator = (ToolGenerator) this.m(continuation, scope);
                Unit unit = Unit.INSTANCE;
                return generator.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation m(Continuation continuation, Object value) {
        int index = this.label;
        Object token = this.token;
        Object skillIds = this.skillIds;
        Object skill = this.skill;
        Object styleFlow = this.styleFlow;
        Object selectionFlow = this.selectionFlow;
        Object descFlow = this.descFlow;
        Object nameFlow = this.nameFlow;
        Object dataFlow = this.dataFlow;
        switch (index) {
            case 0: {
                return new ToolGenerator((W.f0_2) this.arg, (MutableState) dataFlow, (MutableState) nameFlow,
                        (MutableState) descFlow, (MutableState) selectionFlow, (MutableState) styleFlow,
                        (Function1) skillIds, (CoroutineScope) token, (MutableState) skill, continuation);
            }
            case 1: {
                return new ToolGenerator((String) this.arg, (MutableState) dataFlow, (MutableState) nameFlow,
                        (MutableState) descFlow, (MutableState) selectionFlow, (Function1) skillIds,
                        (CoroutineScope) token, (MutableState) styleFlow, (MutableState) skill, continuation);
            }
            // Only this branch copies value into arg. invokeSuspend for label 2 later casts arg to
            // CoroutineScope, so it has to be set before that body runs.
            default: {
                AiGenerationClient client = (AiGenerationClient) dataFlow;
                String name = (String) nameFlow;
                String description = (String) descFlow;
                JSONObject selection = (JSONObject) selectionFlow;
                String visualStyle = (String) styleFlow;
                ToolGenerator generator = new ToolGenerator(client, name, description, selection, visualStyle,
                        (TeachingStyleSkill) skill, (ArrayList) skillIds, (String) token, continuation);
                generator.arg = value;
                return generator;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int index = this.label;
            Unit unit = Unit.INSTANCE;
            Object token = this.token;
            Object skillIds = this.skillIds;
            Object styleFlow = this.styleFlow;
            Object selectionFlow = this.selectionFlow;
            Object skill = this.skill;
            Object descFlow = this.descFlow;
            Object nameFlow = this.nameFlow;
            Object dataFlow = this.dataFlow;
            switch (index) {
                case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    // Both conditions are needed: W.f0_2.g() must return 1, and the dataFlow state
                    // must currently hold a DeviceConnection. Otherwise no task starts.
                    if (((W.f0_2) this.arg).g() == 1 && (DeviceConnection) ((MutableState) dataFlow).getValue() != null) {
                        // A task starts only while the flag read from nameFlow is false. That same
                        // state is then passed to beginTask.
                        if (!AiReplyParserKt.getFlagState((MutableState) nameFlow)) {
                            MutableState dataState = (MutableState) dataFlow;
                            MutableState descState = (MutableState) descFlow;
                            MutableState selectionState = (MutableState) selectionFlow;
                            MutableState styleState = (MutableState) styleFlow;
                            AiReplyParserKt.beginTask((Function1) skillIds, (CoroutineScope) token,
                                    (MutableState) nameFlow, (MutableState) skill, descState,
                                    new ComputerInboxImport(dataState, descState, selectionState, styleState, null));
                            return unit;
                        }
                        return unit;
                    }
                    return unit;
                }
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    MutableState dataState = (MutableState) dataFlow;
                    // Starts a task only when a connection exists and the String argument is null.
                    // A non-null arg skips the work.
                    if ((DeviceConnection) dataState.getValue() != null && (String) this.arg == null) {
                        MutableState nameState = (MutableState) nameFlow;
                        MutableState descState = (MutableState) descFlow;
                        MutableState selectionState = (MutableState) selectionFlow;
                        AiReplyParserKt.beginTask((Function1) skillIds, (CoroutineScope) token,
                                (MutableState) styleFlow, (MutableState) skill, nameState,
                                new ComputerInboxImport(dataState, nameState, descState, selectionState, null));
                        return unit;
                    }
                    return unit;
                }
                default: {
                    TeachingStyleSkill skillValue = (TeachingStyleSkill) skill;
                    CoroutineScope scope = (CoroutineScope) this.arg;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(result);
                    AiGenerationClient client = (AiGenerationClient) dataFlow;
                    // Cancellation and readiness are checked again right before the connection is
                    // opened and again before the output stream is fetched. This lets a cancel
                    // that arrives during setup stop the request early.
                    client.throwIfCancelled();
                    client.checkReady();
                    // The value stored in nameFlow becomes the origin used for the URL and for the
                    // Origin header.
                    String origin = AiReplyParserKt.normalizeHttpsOrigin((String) nameFlow);
                    JSONObject body = new JSONObject().put("description", (String) descFlow);
                    Object selection = (JSONObject) selectionFlow;
                    // A null selection is sent as JSON null, so the "selection" key is always
                    // present in the body.
                    JSONObject withSelection = body.put("selection", selection == null ? JSONObject.NULL : selection);
                    String styleKey = (String) styleFlow;
                    // The raw style string is not sent. It is resolved through
                    // DynamicColorScheme.paperToneForKey, and that tone's key is sent instead.
                    JSONObject withVisualStyle = withSelection.put("visualStyle",
                            DynamicColorScheme.paperToneForKey(styleKey).key);
                    JSONObject payload = withVisualStyle.put("generationMode", "ai");
                    payload.put("styleSkill", new JSONObject().put("id", skillValue.id)
                            .put("instruction", skillValue.instruction));
                    List enabledIds = TeachingSkills.validateSkills((ArrayList) skillIds);
                    // When validateSkills returns null, "enabledSkillIds" is left out of the
                    // payload entirely rather than sent as an empty array.
                    if (enabledIds != null) {
                        payload.put("enabledSkillIds", new JSONArray(enabledIds));
                    }
                    String json = payload.toString();
                    U2.j_2.e("toString(...)", json);
                    client.throwIfCancelled();
                    HttpURLConnection connection = (HttpURLConnection) client.delayPolicy.open(
                            new URL(HashUtils.concat(origin, "/api/generate")));
                    // Exceptions are wrapped by the client before rethrowing; the connection is always released.
                    Throwable e;
                    // Two labelled blocks route failures. An Exception leaves attempt and is
                    // passed through AiGenerationClient.wrapCancellation. A Throwable that is not
                    // an Exception leaves outer and is rethrown as is. Both routes end at the
                    // detach call below.
                    outer: {
                        Exception exception;
                        attempt: {
                            OutputStream outputStream;
                            try {
                                try {
                                    AiGenerationClient.attachConnection(client, connection);
                                    connection.setRequestMethod("POST");
                                    // With redirects disabled, a 3xx reply is handled like any
                                    // other non-2xx code. For example, a 302 reads the error
                                    // stream and then throws with the code in its message.
                                    connection.setInstanceFollowRedirects(false);
                                    connection.setConnectTimeout(8000);
                                    // Waits up to 8 seconds to connect and up to 95 seconds for
                                    // each read.
                                    connection.setReadTimeout(95000);
                                    connection.setRequestProperty("Content-Type", "application/json");
                                    connection.setRequestProperty("Origin", origin);
                                    AiGenerationClient.setAccessToken(client, connection, (String) token);
                                    connection.setDoOutput(true);
                                    client.throwIfCancelled();
                                    client.checkReady();
                                    outputStream = connection.getOutputStream();
                                } catch (Exception error) {
                                    exception = error;
                                    break attempt;
                                }
                            } catch (Throwable error) {
                                e = error;
                                break outer;
                            }
                            try {
                                byte[] bytes = json.getBytes(Charsets.UTF_8);
                                U2.j_2.e("getBytes(...)", bytes);
                                outputStream.write(bytes);
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } catch (Throwable rethrown) {
                                    try {
                                        try {
                                            // Kotlin's closeFinally closes the stream and, if
                                            // close fails, adds that failure as suppressed onto
                                            // the write error, which is then rethrown.
                                            CloseableKt.closeFinally(outputStream, error);
                                            throw rethrown;
                                        } catch (Exception closing) {
                                            exception = closing;
                                            break attempt;
                                        }
                                    } catch (Throwable closeError) {
                                        e = closeError;
                                        break outer;
                                    }
                                }
                            }
                            String errorMessage;
                            String responseBody;
                            readStream: {
                                InputStream stream;
                                try {
                                    try {
                                        outputStream.close();
                                        client.checkReady();
                                        // A 401 throws before any body is read. The message is
                                        // fixed and does not use the server's reply.
                                        if (connection.getResponseCode() == 401) {
                                            throw new IllegalStateException("电脑服务访问码无效，请核对后重试");
                                        }
                                        int responseCode = connection.getResponseCode();
                                        // Only codes 200 to 299 use the input stream; every other
                                        // code reads the error stream. getErrorStream can return
                                        // null, and in that case no body is read.
                                        stream = 200 <= responseCode && responseCode < 300
                                                ? connection.getInputStream() : connection.getErrorStream();
                                        errorMessage = null;
                                        if (stream == null) {
                                            responseBody = null;
                                            break readStream;
                                        }
                                    } catch (Exception error) {
                                        exception = error;
                                        break attempt;
                                    }
                                } catch (Throwable error) {
                                    e = error;
                                    break outer;
                                }
                                try {
                                    // Reads at most 250000 through the client's readLimited
                                    // helper. Any failure there closes the stream through
                                    // closeFinally before propagating.
                                    responseBody = AiGenerationClient.readLimited(client, stream, 250000);
                                } catch (Throwable error) {
                                    try {
                                        throw error;
                                    } catch (Throwable rethrown) {
                                        try {
                                            try {
                                                CloseableKt.closeFinally(stream, error);
                                                throw rethrown;
                                            } catch (Exception closing) {
                                                exception = closing;
                                                break attempt;
                                            }
                                        } catch (Throwable closeError) {
                                            e = closeError;
                                            break outer;
                                        }
                                    }
                                }
                                try {
                                    stream.close();
                                } catch (Exception error) {
                                    exception = error;
                                    break attempt;
                                } catch (Throwable error) {
                                    e = error;
                                    break outer;
                                }
                            }
                            String html;
                            String responseText;
                            try {
                                html = "";
                                // A missing body becomes an empty string. new JSONObject("") then
                                // throws, so root ends up null.
                                responseText = responseBody == null ? "" : responseBody;
                            } catch (Exception error) {
                                exception = error;
                                break attempt;
                            } catch (Throwable error) {
                                e = error;
                                break outer;
                            }
                            Object parsed;
                            try {
                                parsed = new JSONObject(responseText);
                            } catch (Throwable error) {
                                try {
                                    try {
                                        // A parse failure is not thrown. It is stored as a Result
                                        // failure so the status-code check below still runs and
                                        // can report the HTTP code.
                                        parsed = ResultKt.createFailure(error);
                                    } catch (Exception rethrown) {
                                        exception = rethrown;
                                        break attempt;
                                    }
                                } catch (Throwable rethrown) {
                                    e = rethrown;
                                    break outer;
                                }
                            }
                            Pair pair;
                            try {
                                try {
                                    JSONObject root = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                                    int responseCode = connection.getResponseCode();
                                    // For a non-2xx code, the server's "error" text becomes the
                                    // message when StringsKt.E0 returns false for it. Otherwise
                                    // the message is a fixed prefix followed by the code. For
                                    // example, a 503 with an unparsable body gives the prefix plus
                                    // "503".
                                    if (200 > responseCode || responseCode >= 300) {
                                        validation: {
                                            if (root != null) {
                                                String errorText = root.optString("error");
                                                if (errorText != null) {
                                                    if (!StringsKt.E0(errorText)) {
                                                        errorMessage = errorText;
                                                    }
                                                    if (errorMessage != null) {
                                                        break validation;
                                                    }
                                                }
                                            }
                                            errorMessage = "生成服务返回 "
                                                    + connection.getResponseCode();
                                        }
                                        throw new IllegalStateException(errorMessage);
                                    }
                                    // The reply must have "kind" equal to "html". A null root
                                    // fails this check too, so a 2xx reply with an unparsable body
                                    // throws here.
                                    if (!Intrinsics.areEqual(root != null ? root.optString("kind") : null, "html")) {
                                        throw new IllegalArgumentException("生成服务返回的教具类型暂不支持");
                                    }
                                    String title = root.optString("title");
                                    U2.j_2.e("optString(...)", title);
                                    String titleText = StringsKt.U0(80, title);
                                    // errorMessage is still null on this path and is reused to
                                    // hold config's "html" value. When config is absent, html
                                    // stays "".
                                    JSONObject config = root.optJSONObject("config");
                                    if (config != null) {
                                        errorMessage = config.optString("html");
                                    }
                                    if (errorMessage != null) {
                                        html = errorMessage;
                                    }
                                    // Rejects the result if E0 is true for either the title text
                                    // or the HTML, or if the HTML is longer than 200000
                                    // characters.
                                    if (StringsKt.E0(titleText) || StringsKt.E0(html) || html.length() > 200000) {
                                        throw new IllegalArgumentException("生成内容不完整");
                                    }
                                    // This last cancellation check means a cancel that arrives
                                    // during parsing still throws instead of returning a result.
                                    client.throwIfCancelled();
                                    pair = new Pair(titleText, html);
                                } catch (Exception error) {
                                    exception = error;
                                    break attempt;
                                }
                            } catch (Throwable error) {
                                e = error;
                                break outer;
                            }
                            AiGenerationClient.detachConnection(client, connection);
                            return pair;
                        }
                        try {
                            throw AiGenerationClient.wrapCancellation(client, exception);
                        } catch (Throwable error) {
                            e = error;
                        }
                    }
                    AiGenerationClient.detachConnection(client, connection);
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // rethrow's unchecked generic cast lets checked throwables pass through unchanged,
            // without being wrapped or declared. Its RuntimeException return type is only there so
            // this line can be written as a throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
