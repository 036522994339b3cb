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
 * is shown as pending, the request goes to the client the action chose (AssistRequestCoroutine's assist request with
 * the selection, the history, the access code and the tools the skills grant), the assistant's answer joins the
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
            AssistantDecision decision = (AssistantDecision) new AssistRequestCoroutine((AiGenerationClient) client, server,
                    selection, requestMessages, new ParagraphCommand.StreamEvents(), serverKey, (JSONArray) skillContext.a(), null)
                    .invokeSuspend(kotlin.Unit.INSTANCE);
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
