package app.lesson;

import app.editor2.NoteEditor;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import app.settings.PaperTone;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The question that AskAssistantAction sends once its checks pass (the question is already in the conversation and
 * the screen is busy). Its body is not in the first commit; it does the plainest thing its inputs show: the question
 * is shown as pending, the request goes to the client the action chose (the computer service: AssistRequestCoroutine's
 * assist request with the selection, the history, the access code and the tools the skills grant; a model route:
 * ExportCoroutine's Chat Completions decision with the same), the assistant's answer joins the
 * conversation as its turn, a failure becomes the notice; then the screen is no longer busy.
 */
public final class SendMessageCoroutine extends L2.SuspendLambda implements T2.Function2 {
    private final JSONObject selection;
    private final Cancellable client;
    private final String server;
    private final String serverKey;
    private final ArrayList requestMessages;
    private final ConversationStore store;
    private final String conversationId;
    private final ArrayList messages;
    private final TemplateState chatState;
    private final TemplateState statusText;
    private final TemplateState loading;
    private final TemplateState errorState;
    private final ui.SkillContextLambda skillContext;
    private final TemplateState busyState;
    private final TemplateState jobState;
    /** Where a made teaching aid waits (its title and page) until the next send places it on the page. */
    private final TemplateState pendingState;
    private final NoteEditor editor;
    private final AccountTier tier;
    private final AiRouteSettings routeSettings;
    private final String baseUrl;
    private final String model;
    private final String apiKey;
    /** What the computer service's own generation is asked with (ToolGenerator): paper tone, style, chosen skills. */
    private final PaperTone tone;
    private final TeachingStyleSkill styleSkill;
    private final ArrayList chosenSkills;

    public SendMessageCoroutine(JSONObject selection, Cancellable client, String server, String serverKey, TemplateState busyFlag,
            boolean deepThinking, ArrayList requestMessages, AssistantArtifact artifact, JSONObject contextJson,
            ArrayList chosenSkills, ArrayList skillIds, F2.h_2 options, NoteEditor editor, Document document,
            ConversationStore store, String conversationId, ArrayList messages, boolean skillFlag, ItemGroup page,
            PaperTone tone, TeachingStyleSkill styleSkill, AccountTier tier, AiRouteSettings routeSettings, String baseUrl,
            String model, String apiKey, e3.u_2 scope, TemplateState chatState, W.Z_2 lessonOptions,
            TemplateState statusText, TemplateState loading, W.Z_2 lessonBody, W.Z_2 tutorialFlag, W.Z_2 skillOrFlag,
            TemplateState pendingState, W.Z_2 resultRef, TemplateState errorState, ui.SkillContextLambda skillContext,
            long startedAt, TemplateState busyState, TemplateState jobState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.selection = selection;
        this.client = client;
        this.server = server;
        this.serverKey = serverKey;
        this.requestMessages = requestMessages;
        this.store = store;
        this.conversationId = conversationId;
        this.messages = messages;
        this.chatState = chatState;
        this.statusText = statusText;
        this.loading = loading;
        this.errorState = errorState;
        this.skillContext = skillContext;
        this.busyState = busyState;
        this.jobState = jobState;
        this.pendingState = pendingState;
        this.editor = editor;
        this.tier = tier;
        this.routeSettings = routeSettings;
        this.baseUrl = baseUrl;
        this.model = model;
        this.apiKey = apiKey;
        this.tone = tone;
        this.styleSkill = styleSkill;
        this.chosenSkills = chosenSkills;
    }

    /** The same question for the coroutine that runs it (create). */
    private SendMessageCoroutine(SendMessageCoroutine source, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.selection = source.selection;
        this.client = source.client;
        this.server = source.server;
        this.serverKey = source.serverKey;
        this.requestMessages = source.requestMessages;
        this.store = source.store;
        this.conversationId = source.conversationId;
        this.messages = source.messages;
        this.chatState = source.chatState;
        this.statusText = source.statusText;
        this.loading = source.loading;
        this.errorState = source.errorState;
        this.skillContext = source.skillContext;
        this.busyState = source.busyState;
        this.jobState = source.jobState;
        this.pendingState = source.pendingState;
        this.editor = source.editor;
        this.tier = source.tier;
        this.routeSettings = source.routeSettings;
        this.baseUrl = source.baseUrl;
        this.model = source.model;
        this.apiKey = source.apiKey;
        this.tone = source.tone;
        this.styleSkill = source.styleSkill;
        this.chosenSkills = source.chosenSkills;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new SendMessageCoroutine(this, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendMessageCoroutine) create((kotlin.coroutines.Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TemplateState pending = store.stateFor(conversationId);
        AssistantTurn question = (AssistantTurn) messages.get(messages.size() - 1);
        pending.setPrompt(question.content);
        try {
            AssistantDecision decision;
            if (client instanceof AiChatRequest) {
                // The model routes: the own model with its saved key, or the free model that the request's claim
                // gives.
                DirectAiConfig config = tier == AccountTier.DIRECT ? new DirectAiConfig(baseUrl, model,
                        AiReplyParserKt.resolveApiKey(baseUrl, apiKey, routeSettings.routeStore.loadDirectAiConfig()))
                        : new DirectAiConfig(editor.context);
                decision = (AssistantDecision) new app.ui3.ExportCoroutine(client, config, requestMessages, selection,
                        (JSONArray) skillContext.a(), (T2.c_2) text -> kotlin.Unit.INSTANCE, null, 3).invokeSuspend(kotlin.Unit.INSTANCE);
            } else {
                decision = (AssistantDecision) new AssistRequestCoroutine((AiGenerationClient) client, server, selection,
                        requestMessages, new ParagraphCommand.StreamEvents(), serverKey, (JSONArray) skillContext.a(), null)
                        .invokeSuspend(kotlin.Unit.INSTANCE);
            }
            if (client instanceof AiChatRequest && "generate".equals(decision.action) && decision.generationDescription != null) {
                // The assistant decided to make a teaching aid: the description goes to the generation with the
                // styled spec of the enabled skills; the aid waits for the next send, which places it on the page.
                AiChatRequest request = (AiChatRequest) client;
                DirectAiConfig config = tier == AccountTier.DIRECT ? new DirectAiConfig(baseUrl, model,
                        AiReplyParserKt.resolveApiKey(baseUrl, apiKey, routeSettings.routeStore.loadDirectAiConfig()))
                        : new DirectAiConfig(editor.context);
                kotlin.Pair made = ToolGenerationStepsKt.generateTool(request, config,
                        (String) request.modelState.invoke(decision.generationDescription), decision.generationDescription, selection);
                pendingState.setResult(new F2.h_2(made.getFirst(), made.getSecond()));
            } else if (client instanceof AiGenerationClient && "generate".equals(decision.action) && decision.generationDescription != null) {
                // The computer service makes the aid itself (ToolGenerator: its /api/generate with the access code).
                kotlin.Pair made = (kotlin.Pair) new ToolGenerator((AiGenerationClient) client, server, decision.generationDescription,
                        selection, tone.key, styleSkill, chosenSkills, serverKey, null).invoke(null, null);
                pendingState.setResult(new F2.h_2(made.getFirst(), made.getSecond()));
            }
            ArrayList answered = new ArrayList(messages);
            answered.add(new AssistantTurn("assistant", decision.message == null ? "" : decision.message));
            store.replaceMessages(conversationId, answered);
        } catch (Exception e) {
            String message = e.getMessage();
            errorState.setQuery(message != null ? c3.g_2.U0(180, message) : "");
        } finally {
            pending.setPrompt("");
            busyState.setVisible(false);
            statusText.title.setValue("");
            loading.setLoading(false);
            chatState.callback = null;
            jobState.scope = null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
