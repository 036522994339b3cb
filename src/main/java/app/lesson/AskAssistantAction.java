/*
 * Handles one press of the assistant's ask button, which either places a lesson on a note page or
 * starts an AI generation. a() first checks busy, the limit of four pending conversations and
 * whether the selected page is still in the shown document. If a finished lesson is pending, it is
 * inserted. If the model type is not "ai", a bundled HTML lesson is inserted. Otherwise the
 * request is checked, stored in the conversation and handed to a SendMessageCoroutine. The
 * constructor captures every state holder these steps read or write, and each inserting path ends
 * with the same focus and reset calls.
 */
package app.lesson;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import common.SingletonHolder;
import app.consent.AiNetworkChoiceStore;
import app.editor2.NoteEditor;
import app.geometry.Rect2;
import app.notes.model.Document;
import app.notes.model.ItemGroup;
import reflect.BoundFunctionReference;
import app.settings.PaperTone;
import ui.SkillContextLambda;

/**
 * Each field is final and is assigned once by the constructor, so every press of the button reads
 * the same holders while their values change underneath.
 */
public final class AskAssistantAction implements T2.a_2 {
    /**
     * Used as the store for conversations: countPending, currentId, replaceMessages, artifact,
     * contextJson and state() are all read from it.
     */
    public final ConversationStore appState;
    public final Document catalog;
    public final NoteEditor session;
    public final Rect2 target;
    public final Context appContext;
    public final AiNetworkChoiceStore billing;
    /**
     * Supplies the route tier and the endpoint, key, model, server and server-input states that
     * are read just before a request is launched.
     */
    public final AiRouteSettings serverConfig;
    public final SharedPreferences prefs;
    public final e3.u_2 scope;
    /**
     * Its visibility blocks the whole action while a request runs; it is set when a request
     * launches and cleared again if the style skill fails to load.
     */
    public final TemplateState busy;
    /**
     * A non-null result here holds a lesson that is inserted as is, with no new request, and it
     * also lifts the pending-conversation limit.
     */
    public final TemplateState pending;
    /**
     * The value "ai" selects the request path; any other value is a topic key that names the asset
     * lesson/<value>.html.
     */
    public final W.Z_2 modelType;
    public final TemplateState errors;
    public final ItemGroup selectedItem;
    public final W.Z_2 skillPick;
    public final TemplateState chatState;
    public final TemplateState jobState;
    public final W.Z_2 skillOrFlag;
    public final W.Z_2 titleState;
    public final W.Z_2 lessonTitle;
    public final W.Z_2 lessonBody;
    public final W.Z_2 tutorialFlag;
    public final W.Z_2 lessonOptions;
    public final W.Z_2 lessonProgress;
    public final W.Z_2 lessonVoice;
    public final W.Z_2 lessonNotes;
    public final W.Z_2 lessonSteps;
    /**
     * Holds the LessonContentSnapshot whose selection goes with the question when includeExtra is
     * true.
     */
    public final W.Z_2 pendingTutorial;
    public final W.Z_2 includeExtra;
    public final TemplateState statusText;
    public final W.Z_2 styleChoice;
    public final W.Z_2 teachingChoice;
    public final W.Z_2 paperTone;
    /**
     * Its input is the question the user typed; it is checked for emptiness before busy is set.
     */
    public final ConversationStore questionState;
    /**
     * Its messages are the earlier turns that the new user turn is added to.
     */
    public final ConversationStore descriptionState;
    public final W.Z_2 styleConfig;
    public final TemplateState loadingFlag;
    public final TemplateState busyFlag;
    /**
     * Only passed on to the SendMessageCoroutine; nothing in a() reads it.
     */
    public final W.Z_2 resultRef;

    /**
     * Stores each argument unchanged, with no null or range checks.
     */
    public AskAssistantAction(ConversationStore appState, Document catalog, NoteEditor session, Rect2 target,
            Context appContext, AiNetworkChoiceStore billing, AiRouteSettings serverConfig, SharedPreferences prefs,
            e3.u_2 scope, TemplateState busy, TemplateState pending, W.Z_2 modelType, TemplateState errors,
            ItemGroup selectedItem, W.Z_2 skillPick, TemplateState chatState, TemplateState jobState,
            W.Z_2 skillOrFlag, W.Z_2 titleState, W.Z_2 lessonTitle, W.Z_2 lessonBody, W.Z_2 tutorialFlag,
            W.Z_2 lessonOptions, W.Z_2 lessonProgress, W.Z_2 lessonVoice, W.Z_2 lessonNotes, W.Z_2 lessonSteps,
            W.Z_2 pendingTutorial, W.Z_2 includeExtra, TemplateState statusText, W.Z_2 styleChoice,
            W.Z_2 teachingChoice, W.Z_2 paperTone, ConversationStore questionState,
            ConversationStore descriptionState, W.Z_2 styleConfig, TemplateState loadingFlag,
            TemplateState busyFlag, W.Z_2 resultRef) {
        this.appState = appState;
        this.catalog = catalog;
        this.session = session;
        this.target = target;
        this.appContext = appContext;
        this.billing = billing;
        this.serverConfig = serverConfig;
        this.prefs = prefs;
        this.scope = scope;
        this.busy = busy;
        this.pending = pending;
        this.modelType = modelType;
        this.errors = errors;
        this.selectedItem = selectedItem;
        this.skillPick = skillPick;
        this.chatState = chatState;
        this.jobState = jobState;
        this.skillOrFlag = skillOrFlag;
        this.titleState = titleState;
        this.lessonTitle = lessonTitle;
        this.lessonBody = lessonBody;
        this.tutorialFlag = tutorialFlag;
        this.lessonOptions = lessonOptions;
        this.lessonProgress = lessonProgress;
        this.lessonVoice = lessonVoice;
        this.lessonNotes = lessonNotes;
        this.lessonSteps = lessonSteps;
        this.pendingTutorial = pendingTutorial;
        this.includeExtra = includeExtra;
        this.statusText = statusText;
        this.styleChoice = styleChoice;
        this.teachingChoice = teachingChoice;
        this.paperTone = paperTone;
        this.questionState = questionState;
        this.descriptionState = descriptionState;
        this.styleConfig = styleConfig;
        this.loadingFlag = loadingFlag;
        this.busyFlag = busyFlag;
        this.resultRef = resultRef;
    }

    @Override
    public final Object a() {
        try {
            androidx.compose.runtime.State styleSkillState = styleConfig;
            TemplateState busyState = busy;
            // While a request is in flight the press does nothing at all, not even clearing the
            // error.
            if (!busyState.getVisible()) {
                TemplateState pendingState = pending;
                F2.h_2 pendingLesson = pendingState.getResult();
                ConversationStore store = appState;
                androidx.compose.runtime.State modelTypeState = modelType;
                TemplateState errorState = errors;
                // The action proceeds if a pending lesson exists, or the model type is not "ai" by
                // U2.j_2.b, or fewer than 4 conversations are pending. Example: in AI mode with no
                // pending lesson, countPending() of 3 proceeds, while 4 goes to the limit message
                // below.
                if (pendingLesson != null || !U2.j_2.b((String) modelTypeState.getValue(), "ai")
                        || store.countPending() < 4) {
                    // Clears the earlier error first, so only the outcome of this press is shown.
                    errorState.setQuery("");
                    F2.h_2 lesson = pendingState.getResult();
                    Document document = catalog;
                    // Position of the selected page in the document, or -1 when it is gone.
                    Iterator iterator = document.pages.iterator();
                    // Pages are matched by identity (==), not equals. Example: with pages [A, B,
                    // C] and C selected, the loop stops with index 2; if the selected page is not
                    // in the list, index becomes -1.
                    int index = 0;
                    ItemGroup item;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // item is read on every pass so that it holds the selected page after the
                        // loop; it is later handed to the coroutine.
                        item = selectedItem;
                        if (!hasNext) {
                            index = -1;
                            break;
                        }
                        if ((ItemGroup) iterator.next() == item) {
                            break;
                        }
                        index++;
                    }
                    NoteEditor noteEditor = session;
                    Document shownDocument = noteEditor.canvasState.document;
                    // Inserts only when the editor still shows this very document object and the
                    // page was found; otherwise the assistant is reset below.
                    if (shownDocument == document && index >= 0) {
                        if (lesson != null) {
                            // lesson.b and lesson.n fill the same two slots that the asset branch
                            // fills with the title and the toned HTML.
                            noteEditor.insertLessonBlock(index, target, (String) lesson.b, (String) lesson.n);
                            AiReplyParserKt.focusInsertedBlock(styleChoice, noteEditor, teachingChoice, index);
                            AiReplyParserKt.resetAssistant(chatState, store, skillPick, jobState, busyState,
                                    pendingState, skillOrFlag, titleState, lessonTitle, lessonBody, tutorialFlag,
                                    lessonOptions, lessonProgress, lessonVoice, lessonNotes, lessonSteps,
                                    pendingTutorial, includeExtra, errorState, statusText);
                        } else {
                            // The result is recomputed here rather than reused from the limit
                            // check, because that check may have passed through the pending-lesson
                            // or count condition.
                            boolean aiMode = U2.j_2.b((String) modelTypeState.getValue(), "ai");
                            Context context = appContext;
                            androidx.compose.runtime.State toneState = paperTone;
                            if (!aiMode) {
                                String topic = (String) modelTypeState.getValue();
                                String title;
                                // Any topic not listed, including an unknown one, gets the default
                                // title. The asset path below still uses the raw topic, so an
                                // unknown topic needs its own file, or open() throws.
                                switch (topic) {
                                    case "quadratic":
                                        title = "\u4e8c\u6b21\u51fd\u6570";
                                        break;
                                    case "cylinder3d":
                                        title = "\u53ef\u62c6\u5206\u5706\u67f1";
                                        break;
                                    case "polyhedron3d":
                                        title = "\u53ef\u62c6\u5206\u68f1\u67f1/\u68f1\u9525";
                                        break;
                                    case "cuboid3d":
                                        title = "3D \u957f\u65b9\u4f53";
                                        break;
                                    case "loss-landscape":
                                        title = "\u4e09\u7ef4\u635f\u5931\u5730\u5f62";
                                        break;
                                    default:
                                        title = "\u77e9\u9635\u4e58\u6cd5";
                                        break;
                                }
                                PaperTone tone = (PaperTone) toneState.getValue();
                                // For example, the topic "quadratic" opens
                                // "lesson/quadratic.html"; a missing asset throws an IOException,
                                // which leaves a() through sneakyThrow.
                                InputStream stream = context.getAssets()
                                        .open("lesson/" + (String) modelTypeState.getValue() + ".html");
                                Charset charset = c3.a_2.a;
                                InputStreamReader reader = new InputStreamReader(stream, charset);
                                // The reader uses a buffer of 8192 chars.
                                BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                                String html;
                                // If reading fails, Q.b_2.h gets the reader and the throwable in
                                // the finally block and the throwable then propagates; on success
                                // the reader is closed just after.
                                try {
                                    html = Q.a_2.R(bufferedReader);
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        Q.b_2.h(bufferedReader, e);
                                    }
                                }
                                bufferedReader.close();
                                // The paper tone is read at insertion time and applied to the
                                // asset HTML before the block is inserted at the page index.
                                noteEditor.insertLessonBlock(index, target, title, tone.applyTo(html));
                                AiReplyParserKt.focusInsertedBlock(styleChoice, noteEditor, teachingChoice, index);
                                AiReplyParserKt.resetAssistant(chatState, store, skillPick, jobState, busyState,
                                        pendingState, skillOrFlag, titleState, lessonTitle, lessonBody, tutorialFlag,
                                        lessonOptions, lessonProgress, lessonVoice, lessonNotes, lessonSteps,
                                        pendingTutorial, includeExtra, errorState, statusText);
                            } else {
                                androidx.compose.runtime.State snapshotState = pendingTutorial;
                                androidx.compose.runtime.State includeState = includeExtra;
                                AiNetworkChoiceStore choiceStore = billing;
                                // These checks run in order and the first failing one sets its
                                // error and stops. None of them touches busy, so the user can
                                // correct the problem and press again.
                                if (!choiceStore.getChoice().isAllowed()) {
                                    String message = context.getString(R.string.ai_not_allowed);
                                    errorState.setQuery(message);
                                } else if ((Boolean) includeState.getValue()
                                        && (LessonContentSnapshot) snapshotState.getValue() == null) {
                                    errorState.setQuery("\u8bf7\u91cd\u65b0\u6846\u9009\u6216\u91cd\u65b0\u52fe\u9009\u9644\u5e26\u5185\u5bb9");
                                } else if (!noteEditor.plugins.isEnabled("paperlab.assistant")) {
                                    errorState.setQuery("\u8bf7\u5148\u542f\u7528\u5b66\u4e60\u52a9\u624b\u63d2\u4ef6");
                                } else {
                                    SingletonHolder skills = TeachingSkillRepository.Companion;
                                    // Unless c3.g_2.E0 holds for the skill repository's
                                    // loadError(), that text itself is shown as the error and no
                                    // request is made.
                                    if (!c3.g_2.E0(skills.getInstance(context).loadError())) {
                                        errorState.setQuery(skills.getInstance(context).loadError());
                                    } else {
                                        ConversationStore question = questionState;
                                        if (c3.g_2.E0(question.state().input)) {
                                            errorState.setQuery("\u8bf7\u8f93\u5165\u95ee\u9898\uff0c\u6216\u63cf\u8ff0\u60f3\u505a\u7684\u6559\u5177");
                                        } else {
                                            // busy and the status title are set before any request
                                            // work, so a second press is ignored at the top; only
                                            // a style-skill failure below undoes them.
                                            busyState.setVisible(true);
                                            statusText.title.setValue("\u6b63\u5728\u7406\u89e3\u95ee\u9898\u2026");
                                            AiRouteSettings routeSettings = serverConfig;
                                            // The tier is read once and decides three things
                                            // below: whether the server is saved, whether a
                                            // FreeModelGate is made and which client is built.
                                            AccountTier tier = routeSettings.getRoute();
                                            LessonContentSnapshot snapshot;
                                            JSONObject selection;
                                            // The snapshot is assigned inside the condition, so
                                            // selection is its selection only when including is on
                                            // and a snapshot exists; otherwise it is null.
                                            if ((Boolean) includeState.getValue()
                                                    && (snapshot = (LessonContentSnapshot) snapshotState.getValue()) != null) {
                                                selection = snapshot.selection;
                                            } else {
                                                selection = null;
                                            }
                                            String questionText = c3.g_2.V0(question.state().input).toString();
                                            // The list built by G2.o_2.l1 from the history and a
                                            // new "user" turn is stored under the current
                                            // conversation before the request, and its request
                                            // form is made from the same list.
                                            ArrayList messages = G2.o_2.l1(descriptionState.state().messages,
                                                    new AssistantTurn("user", questionText));
                                            store.replaceMessages(store.currentId(), messages);
                                            ArrayList requestMessages = AiReplyParserKt.toRequestMessages(messages);
                                            boolean deepThinking = store.state().deepThinking;
                                            ArrayList skillIds = skills.getInstance(context).enabledSkillIds();
                                            Iterable selectedSkills = store.state().selectedSkillIds;
                                            ArrayList chosenSkills;
                                            // A null selection stays null rather than becoming an
                                            // empty list. Otherwise it keeps, in the selected
                                            // order, only the ids that are also enabled. Example:
                                            // selected [a, b] with enabled [b, c] gives [b].
                                            if (selectedSkills != null) {
                                                chosenSkills = new ArrayList<>();
                                                for (Object skillId : selectedSkills) {
                                                    if (skillIds.contains((String) skillId)) {
                                                        chosenSkills.add(skillId);
                                                    }
                                                }
                                            } else {
                                                chosenSkills = null;
                                            }
                                            AssistantArtifact artifact = store.artifact();
                                            JSONObject contextJson = store.contextJson();
                                            boolean skillFlag = (Boolean) skillOrFlag.getValue();
                                            String conversationId = store.currentId();
                                            F2.h_2 options = (F2.h_2) lessonOptions.getValue();
                                            PaperTone tone = (PaperTone) toneState.getValue();
                                            TeachingStyleSkill styleSkill;
                                            // If the style skill cannot be loaded, the error shows
                                            // the exception message passed through c3.g_2.U0 with
                                            // 180, or a fixed text when there is no message. busy
                                            // and the status are cleared again, and a() returns
                                            // without launching anything.
                                            try {
                                                styleSkill = AiReplyParserKt.loadStyleSkill(context,
                                                        (TeachingStyleSkill) styleSkillState.getValue());
                                            } catch (Exception e) {
                                                String message = e.getMessage();
                                                errorState.setQuery(message != null ? c3.g_2.U0(180, message)
                                                        : "\u98ce\u683c\u6280\u80fd\u65e0\u6cd5\u8bfb\u53d6\uff0c\u8bf7\u5728\u7ba1\u7406\u6280\u80fd\u4e2d\u68c0\u67e5");
                                                busyState.setVisible(false);
                                                statusText.title.setValue("");
                                                return kotlin.Unit.INSTANCE;
                                            }
                                            // The endpoint goes through c3.g_2.V0 and then
                                            // c3.g_2.X0 with '/' before it is used as the base
                                            // URL; the other route values only go through V0.
                                            String baseUrl = c3.g_2.X0(
                                                    c3.g_2.V0((String) routeSettings.endpointState.getValue()).toString(), '/');
                                            String apiKey = c3.g_2.V0((String) routeSettings.draftState.getValue()).toString();
                                            String model = c3.g_2.V0((String) routeSettings.modelState.getValue()).toString();
                                            String server = c3.g_2.V0((String) routeSettings.serverState.getValue()).toString();
                                            String serverKey = c3.g_2.V0((String) routeSettings.serverInputState.getValue()).toString();
                                            SkillContextLambda skillContext = new SkillContextLambda(skillIds, tone,
                                                    styleSkill, context, 20);
                                            AccountTier computer = AccountTier.COMPUTER;
                                            // Only the COMPUTER tier saves the server text under
                                            // the "server" key, using apply(), which writes
                                            // asynchronously.
                                            if (tier == computer) {
                                                prefs.edit().putString("server", server).apply();
                                            }
                                            FreeModelGate directConfig;
                                            // A FreeModelGate exists only for the FREE tier. The
                                            // client gets it as an ActionDispatcher2 bound to its
                                            // "claim" method, or null for other tiers.
                                            if (tier == AccountTier.FREE) {
                                                directConfig = new FreeModelGate(context);
                                            } else {
                                                directConfig = null;
                                            }
                                            Cancellable client;
                                            // Every tier except COMPUTER builds its client through
                                            // createClient with the tone, style skill and enabled
                                            // skill ids; COMPUTER uses an AiGenerationClient
                                            // instead.
                                            if (tier != computer) {
                                                client = AiReplyParserKt.createClient(context,
                                                        new BooleanSupplier(choiceStore, 2), tone, styleSkill,
                                                        G2.o_2.z1(skillIds),
                                                        directConfig != null
                                                        ? new app.ui.compose.ActionDispatcher2(1, directConfig,
                                                        FreeModelGate.class, "claim",
                                                        "claim(Z)Lcom/belvalin/ui/lesson/DirectAiConfig;", 0, 0, 11)
                                                        : null);
                                            } else {
                                                BooleanSupplier choice = new BooleanSupplier(choiceStore, 3);
                                                client = new AiGenerationClient(choice);
                                            }
                                            TemplateState loading = loadingFlag;
                                            loading.setLoading(false);
                                            // The Cancellable is kept on chatState so the running
                                            // generation can be reached after a() returns.
                                            chatState.callback = client;
                                            // elapsedRealtime counts from boot and does not jump
                                            // when the wall clock changes; the coroutine receives
                                            // it as the start time.
                                            long startedAt = SystemClock.elapsedRealtime();
                                            // jobState.scope keeps what e3.w_2.r returns for the
                                            // SendMessageCoroutine, which receives every value
                                            // captured above and the state holders it updates.
                                            jobState.scope = e3.w_2.r(scope, null,
                                                    new SendMessageCoroutine(selection, client, server, serverKey,
                                                    busyFlag, deepThinking, requestMessages, artifact, contextJson,
                                                    chosenSkills, skillIds, options, noteEditor, document, store,
                                                    conversationId, messages, skillFlag, item, tone, styleSkill, tier,
                                                    routeSettings, baseUrl, model, apiKey, scope, chatState,
                                                    lessonOptions, statusText, loading, lessonBody, tutorialFlag,
                                                    skillOrFlag, pendingState, resultRef, errorState, skillContext,
                                                    startedAt, busyState, jobState, null), 3);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The page was closed or another document is shown: the assistant is reset
                        // and a fixed notice is passed to setClipboardText instead of inserting
                        // anything.
                        AiReplyParserKt.resetAssistant(chatState, store, skillPick, jobState, busyState, pendingState,
                                skillOrFlag, titleState, lessonTitle, lessonBody, tutorialFlag, lessonOptions,
                                lessonProgress, lessonVoice, lessonNotes, lessonSteps, pendingTutorial, includeExtra,
                                errorState, statusText);
                        noteEditor.setClipboardText("\u539f\u7b14\u8bb0\u9875\u9762\u5df2\u5173\u95ed\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u5185\u5bb9");
                    }
                } else {
                    // Reached only in AI mode with no pending lesson and at least 4 pending
                    // conversations.
                    errorState.setQuery("\u5df2\u6709 4 \u4e2a\u5bf9\u8bdd\u6b63\u5728\u751f\u6210\uff0c\u8bf7\u7a0d\u5019\u6216\u505c\u6b62\u5176\u4e2d\u4e00\u4e2a");
                }
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions such as the IOException from opening an asset leave a()
            // unwrapped, even though a() does not declare them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T is never checked at run time, so this line cannot
        // fail with a ClassCastException.
        throw (T) thrown;
    }
}
