package app.lesson;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.document.Document;
import app.editor2.CanvasController;
import app.geometry.Rect2;
import app.settings.PaperTone;

/**
 * The lesson generation that LessonGenerateAction starts once its checks pass (the screen is busy, its status title
 * shown). Its body is not in the first commit; it does the plainest thing its inputs show: the request goes to the
 * client the action chose (a model route: AssistRequestCoroutine's creation for a creative conversation, else the
 * teaching assistant's decision; the generation client at the server otherwise, whose creation, CreateDraftRequest, a
 * creative conversation asks, else its /api/assist), a made work becomes the
 * pending result that the action places on the page at its next run, the assistant's answer or the failure becomes
 * the notice; then the screen is no longer busy.
 */
public final class ParagraphCommand extends L2.SuspendLambda implements T2.Function2 {
    private final boolean creative;
    private final Cancellable client;
    private final DirectAiConfig directAiConfig;
    private final ArrayList history;
    private final AssistantArtifact artifact;
    private final JSONObject selection;
    private final List selectedSkills;
    private final String server;
    private final String serverInput;
    private final TemplateState outputSink;
    private final TemplateState pendingRequest;
    private final TemplateState notifier;
    private final TemplateState busy;
    private final Object[] inputs;

    public ParagraphCommand(TemplateState pendingState, boolean creative, Cancellable client, DirectAiConfig directAiConfig,
            ArrayList history, AssistantArtifact artifact, JSONObject selection, JSONObject artifactJson, List selectedSkills,
            String server, String serverInput, ArrayList skillIds, Rect2 target, CanvasController canvas, Document document,
            ConversationStore conversations, String conversationId, ArrayList turns, boolean debug, Context context,
            PaperTone paperTone, TeachingStyleSkill style, e3.u_2 scope, TemplateState lessonState, W.Z_2 sessionMeta,
            TemplateState outputSink, TemplateState loadingState, TemplateState pendingRequest, W.Z_2 toolFlag,
            W.Z_2 skipFlag, W.Z_2 debugFlag, TemplateState notifier, TemplateState busy, TemplateState streamState,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.creative = creative;
        this.client = client;
        this.directAiConfig = directAiConfig;
        this.history = history;
        this.artifact = artifact;
        this.selection = selection;
        this.selectedSkills = selectedSkills;
        this.server = server;
        this.serverInput = serverInput;
        this.outputSink = outputSink;
        this.pendingRequest = pendingRequest;
        this.notifier = notifier;
        this.busy = busy;
        this.inputs = new Object[]{pendingState, creative, client, directAiConfig, history, artifact, selection, artifactJson,
                selectedSkills, server, serverInput, skillIds, target, canvas, document, conversations, conversationId, turns,
                debug, context, paperTone, style, scope, lessonState, sessionMeta, outputSink, loadingState, pendingRequest,
                toolFlag, skipFlag, debugFlag, notifier, busy, streamState};
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object value) {
        Object[] a = inputs;
        return new ParagraphCommand((TemplateState) a[0], (Boolean) a[1], (Cancellable) a[2], (DirectAiConfig) a[3],
                (ArrayList) a[4], (AssistantArtifact) a[5], (JSONObject) a[6], (JSONObject) a[7], (List) a[8], (String) a[9],
                (String) a[10], (ArrayList) a[11], (Rect2) a[12], (CanvasController) a[13], (Document) a[14],
                (ConversationStore) a[15], (String) a[16], (ArrayList) a[17], (Boolean) a[18], (Context) a[19],
                (PaperTone) a[20], (TeachingStyleSkill) a[21], (e3.u_2) a[22], (TemplateState) a[23], (W.Z_2) a[24],
                (TemplateState) a[25], (TemplateState) a[26], (TemplateState) a[27], (W.Z_2) a[28], (W.Z_2) a[29],
                (W.Z_2) a[30], (TemplateState) a[31], (TemplateState) a[32], (TemplateState) a[33], continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ParagraphCommand) create((kotlin.coroutines.Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (client instanceof AiChatRequest && directAiConfig != null && creative) {
                // Free creation on a model route: the creation assistant makes the web page, text or code.
                AssistantArtifact made = (AssistantArtifact) new AssistRequestCoroutine((AiChatRequest) client, directAiConfig,
                        artifact, history, selectedSkills, selection, null, null).invokeSuspend(kotlin.Unit.INSTANCE);
                pendingRequest.setResult(new F2.h_2(made.title, made.html));
            } else if (creative) {
                // The computer service makes the web page, text or code itself (CreateDraftRequest: its /api/create with
                // the access code); the work waits to be placed like a made aid.
                AssistantArtifact made = (AssistantArtifact) new CreateDraftRequest((AiGenerationClient) client, server, selection,
                        ((ConversationStore) inputs[15]).getActiveConversation().revisionSelection, history, artifact, serverInput,
                        (ArrayList) inputs[11], selectedSkills, null).p(kotlin.Unit.INSTANCE);
                pendingRequest.setResult(new F2.h_2(made.title, made.html));
            } else {
                // A question is the teaching assistant's on either route, as on the page: its decision (a model's,
                // ExportCoroutine kind 3, or the computer service's /api/assist) with the tool the enabled skills grant;
                // an aid it decides to make comes from the generation (generateTool, or the service's /api/generate).
                JSONArray tools = (JSONArray) new ui.SkillContextLambda((ArrayList) inputs[11], null, null, null, 20).a();
                AssistantDecision decision = (AssistantDecision) (client instanceof AiChatRequest
                        ? new app.ui3.ExportCoroutine(client, directAiConfig, history, selection, tools, (T2.c_2) text -> kotlin.Unit.INSTANCE,
                                null, 3).invokeSuspend(kotlin.Unit.INSTANCE)
                        : new AssistRequestCoroutine((AiGenerationClient) client, server, selection, history, new StreamEvents(),
                                serverInput, tools, null).invokeSuspend(kotlin.Unit.INSTANCE));
                if ("generate".equals(decision.action) && decision.generationDescription != null) {
                    String description = decision.generationDescription;
                    kotlin.Pair made = client instanceof AiChatRequest
                            ? ToolGenerationStepsKt.generateTool((AiChatRequest) client, directAiConfig,
                                    (String) ((AiChatRequest) client).modelState.invoke(description), description, selection)
                            : (kotlin.Pair) new ToolGenerator((AiGenerationClient) client, server, description, selection,
                                    ((PaperTone) inputs[20]).key, (TeachingStyleSkill) inputs[21], (ArrayList) selectedSkills,
                                    serverInput, null).invoke(null, null);
                    pendingRequest.setResult(new F2.h_2(made.getFirst(), made.getSecond()));
                } else if (decision.message != null) {
                    notifier.setQuery(decision.message);
                }
            }
        } catch (Exception e) {
            String message = e.getMessage();
            notifier.setQuery(message != null ? c3.g_2.U0(180, message) : "");
        } finally {
            busy.setVisible(false);
            outputSink.title.setValue("");
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The stream's events as they come; the plain form keeps only the final decision, which the request returns. */
    static final class StreamEvents implements functions.Callback, T2.c_2 {
        @Override
        public Object h(Object event) {
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object event) {
            return h(event);
        }
    }
}
