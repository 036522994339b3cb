/*
 * Coroutine body that sends one lesson-creation request to the normalized origin's /api/create and
 * builds an artifact from the JSON reply. m copies the request with a new continuation and stores
 * the scope in result, and e calls m and then p. p does the work: it validates the inputs,
 * assembles the payload and caps its encoded size. It then sends the payload over a connection
 * registered with the client and maps the reply or the error. client.checkReady() runs before
 * building, before writing and after reading, and the connection is detached in a finally block.
 */
package app.lesson;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.notes.HashUtils;

public final class CreateDraftRequest extends L2.i_2 implements T2.e_2 {
    /**
     * Set by m to the scope argument.
     */
    public Object result;
    public final AiGenerationClient this$0;
    public final AssistantArtifact currentPage;
    public final String baseUrl;
    public final ArrayList enabledSkillIds;
    public final ArrayList messages;
    public final JSONObject revisionSelection;
    public final List skillIds;
    public final JSONObject selection;
    public final String token;

    public CreateDraftRequest(
            AiGenerationClient aiGenerationClient,
            String str,
            JSONObject jSONObject,
            JSONObject jSONObject2,
            ArrayList arrayList,
            AssistantArtifact assistantArtifact,
            String str2,
            ArrayList arrayList2,
            List list,
            J2.c_2 continuation
    ) {
        super(2, continuation);
        this.this$0 = aiGenerationClient;
        this.baseUrl = str;
        this.selection = jSONObject;
        this.revisionSelection = jSONObject2;
        this.messages = arrayList;
        this.currentPage = assistantArtifact;
        this.token = str2;
        this.enabledSkillIds = arrayList2;
        this.skillIds = list;
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object obj) {
        CreateDraftRequest request = new CreateDraftRequest(this.this$0, this.baseUrl, this.selection, this.revisionSelection, this.messages, this.currentPage, this.token, this.enabledSkillIds, this.skillIds, continuation);
        request.result = obj;
        return request;
    }

    @Override
    public final Object e(Object obj, Object continuation) {
        e3.u_2 coroutineScope = (e3.u_2) obj;
        return ((CreateDraftRequest) m((J2.c_2) continuation, coroutineScope)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        try {
            e3.u_2 coroutineScope2 = (e3.u_2) this.result;
            Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
            a.a_2.Z(obj);
            AiGenerationClient client = this.this$0;
            // Fails before any validation or network use if the request is cancelled or the gate
            // returns false.
            client.checkReady();
            // The normalized origin is both the base of the request URL and the value of the
            // Origin header.
            String normalizeHttpsOrigin2 = AiReplyParserKt.normalizeHttpsOrigin(this.baseUrl);
            JSONObject jSONObject = this.selection;
            if (jSONObject != null) {
                AiReplyParserKt.validateSelection(jSONObject);
            }
            AssistantArtifact assistantArtifact = this.currentPage;
            JSONObject jSONObject2 = this.revisionSelection;
            // A revision selection needs a current page: with revisionSelection set and
            // currentPage null, this throws before anything is sent.
            if (jSONObject2 != null) {
                if (assistantArtifact == null) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                LessonArtifacts.validateLassoSelection(jSONObject2);
            }
            // Absent values are written as JSON null rather than left out, so selection, current
            // and revisionSelection are always keys of the payload.
            JSONObject payloadOn = new JSONObject()
                    .put("messages", AiReplyParserKt.buildMessages(this.messages))
                    .put("selection", jSONObject == null ? JSONObject.NULL : jSONObject);
            Object current;
            if (assistantArtifact == null || (current = new JSONObject().put("title", assistantArtifact.title).put("html", assistantArtifact.html).put("source", assistantArtifact.source)) == null) {
                current = JSONObject.NULL;
            }
            JSONObject jSONObjectPut =
                    payloadOn.put("current", current).put("revisionSelection", jSONObject2 == null ? JSONObject.NULL : jSONObject2);
            ArrayList arrayList = this.enabledSkillIds;
            List listValidateSkills = TeachingSkills.validateSkills(arrayList);
            if (listValidateSkills != null) {
                jSONObjectPut.put("enabledSkillIds", new JSONArray(listValidateSkills));
            }
            // Requested skill ids are kept only if they also appear in the raw enabledSkillIds
            // list, so requesting [a, b] with [b, c] enabled sends skillIds [b]. When
            // validateSkills returns null for them, skillRouting is set to "model" instead.
            List listValidateSkills2 = TeachingSkills.validateSkills(this.skillIds);
            if (listValidateSkills2 != null) {
                Iterable iterable = listValidateSkills2;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : iterable) {
                    if (arrayList.contains((String) obj3)) {
                        arrayList2.add(obj3);
                    }
                }
                if (jSONObjectPut.put("skillIds", new JSONArray(arrayList2)) == null) {
                    jSONObjectPut.put("skillRouting", "model");
                }
            } else {
                jSONObjectPut.put("skillRouting", "model");
            }
            String string = jSONObjectPut.toString();
            U2.j_2.e("toString(...)", string);
            Charset charset = c3.a_2.a;
            byte[] bytes = string.getBytes(charset);
            U2.j_2.e("getBytes(...)", bytes);
            // The cap is 5 × 1024 × 1024 bytes of the encoded body, checked before any connection
            // is opened.
            if (bytes.length > 5242880) {
                throw new IllegalArgumentException("创作内容过大，请缩小选区");
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) client.delayPolicy.h(new URL(normalizeHttpsOrigin2 + "/api/create"));
            try {
                try {
                    // Registered before any request setup, so from here on a cancel() disconnects
                    // this connection. If another request is already registered, this throws and
                    // the finally block still runs detach, which disconnects this connection and
                    // leaves the other one registered.
                    AiGenerationClient.access$attachConnection(client, httpURLConnection);
                    httpURLConnection.setRequestMethod("POST");
                    // Redirects are not followed, so a 3xx reply counts as a non-2xx status and
                    // fails with its error text or status code.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    // Allows 8 s to connect and 185 s to wait for reply data.
                    httpURLConnection.setConnectTimeout(8000);
                    httpURLConnection.setReadTimeout(185000);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Origin", normalizeHttpsOrigin2);
                    AiGenerationClient.access$setAccessToken(client, httpURLConnection, this.token);
                    // Re-checked after setup, so a cancel or gate change since the start stops the
                    // request before the body is written.
                    client.checkReady();
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    try {
                        byte[] bytes2 = string.getBytes(charset);
                        U2.j_2.e("getBytes(...)", bytes2);
                        outputStream.write(bytes2);
                    } catch (Throwable th) {
                        Q.b_2.h(outputStream, th);
                        throw th;
                    }
                    outputStream.close();
                    int responseCode = httpURLConnection.getResponseCode();
                    // Non-2xx replies are read from the error stream, which may be null; the body
                    // is then treated as "".
                    InputStream inputStream = responseCode >= 200 && responseCode < 300 ? httpURLConnection.getInputStream() : httpURLConnection.getErrorStream();
                    String body = null;
                    if (inputStream != null) {
                        try {
                            // Reply bodies over 1,200,000 chars fail with IllegalArgumentException
                            // instead of being parsed.
                            body = AiGenerationClient.access$readLimited(client, inputStream, 1200000);
                        } catch (Throwable th) {
                            Q.b_2.h(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                    }
                    String str = body != null ? body : "";
                    Object parsed;
                    // Parse failures are caught, and when parsed holds an F2.j_2, response is
                    // null. So an empty or non-JSON body still reaches the status check.
                    try {
                        parsed = new JSONObject(str);
                    } catch (Throwable th) {
                        parsed = a.a_2.q(th);
                    }
                    JSONObject response = (JSONObject) (parsed instanceof F2.j_2 ? null : parsed);
                    // The thrown message is the reply's error field unless it is missing or
                    // c3.g_2.E0 flags it. Otherwise the message is a fixed prefix plus the status,
                    // so a 502 with no JSON ends in 502.
                    if (200 > responseCode || responseCode >= 300) {
                        String string2 = null;
                        if (response != null) {
                            String error = response.optString("error");
                            if (error != null && !c3.g_2.E0(error)) {
                                string2 = error;
                            }
                        }
                        if (string2 == null) {
                            string2 = "创作服务返回 " + responseCode;
                        }
                        throw new IllegalStateException(string2);
                    }
                    // A cancel that arrives while the reply is being read stops here instead of
                    // returning an artifact.
                    client.checkReady();
                    String source = response != null ? response.optString("source") : null;
                    // A missing source becomes "", and the title is null when the reply was not
                    // parsed.
                    return LessonArtifacts.buildHtmlArtifact(source != null ? source : "", response != null ? response.optString("title") : null);
                } catch (Exception e) {
                    throw AiGenerationClient.access$wrapCancellation(client, e);
                }
            } finally {
                // Runs on success and on every failure, which frees the client's slot for the next
                // request.
                AiGenerationClient.access$detachConnection(client, httpURLConnection);
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions, such as an IOException from the connection, without
            // wrapping them.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
