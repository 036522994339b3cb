/*
 * Starts a lesson build when invoked. It either places a finished AI result that is waiting,
 * places a bundled HTML template, or starts a new AI generation request. a() checks its guards in
 * order and stops at the first one that fails, posting a message through $notifier. Only the AI
 * path hands work to e3.w_2.r, as a ParagraphCommand. The state holders passed in at construction
 * are shared with that command and with AiReplyParserKt.resetAll, which runs after an item is
 * placed.
 */
package app.lesson;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.consent.AiNetworkChoiceStore;
import app.document.Document;
import app.editor2.CanvasController;
import app.geometry.Rect2;
import app.notes.model.LessonItem;
import app.plugin.PluginManager;
import app.settings.PaperTone;
import app.ui.compose.ActionDispatcher2;

public final class LessonGenerateAction implements T2.a_2 {
    public final ConversationStore $chat;
    public final CanvasController $repository;
    public final Rect2 $providerSettings;
    public final Context $context;
    public final AiNetworkChoiceStore $privacyConfig;
    public final AiRouteSettings $aiConfig;
    public final SharedPreferences $prefs;
    public final e3.u_2 $scope;
    /**
     * Its visible flag serves as the busy marker. a() returns at once while it is set, and it is
     * set just before an AI generation is launched.
     */
    public final TemplateState $busy;
    /**
     * Holds a generated title and HTML pair waiting to be placed. While its result is non-null,
     * a() places that pair instead of starting anything new.
     */
    public final TemplateState $pendingRequest;
    /**
     * The selected lesson type. "ai" selects generation; any other value names a bundled template
     * file under lesson/.
     */
    public final W.Z_2 $lessonType;
    /**
     * Each guard failure writes its message here through setQuery. A successful AI start clears it
     * with an empty query.
     */
    public final TemplateState $notifier;
    public final W.Z_2 $modelChoice;
    public final W.Z_2 $modelChoiceFlag;
    public final TemplateState $lessonState;
    public final TemplateState $streamState;
    public final W.Z_2 $sessionMeta;
    public final W.Z_2 $styleEnabled;
    public final W.Z_2 $snapshotEnabled;
    public final W.Z_2 $styleChoice;
    public final W.Z_2 $toolChoice;
    public final W.Z_2 $toolFlag;
    public final W.Z_2 $skipFlag;
    public final W.Z_2 $debugFlag;
    public final TemplateState $outputSink;
    public final W.Z_2 $promptState;
    public final W.Z_2 $templateState;
    public final ConversationStore $chatSession;
    public final ConversationStore $topicChat;
    public final W.Z_2 $styleState;
    public final TemplateState $loadingState;
    public final TemplateState $pendingState;
    public final Document $modelStore;

    public LessonGenerateAction(
        ConversationStore conversationStore,
        CanvasController canvasController,
        Rect2 rect2,
        Context context,
        AiNetworkChoiceStore aiNetworkChoiceStore,
        AiRouteSettings aiRouteSettings,
        SharedPreferences sharedPreferences,
        e3.u_2 coroutineScope,
        TemplateState templateState,
        TemplateState templateState2,
        W.Z_2 mutableState,
        TemplateState templateState3,
        W.Z_2 mutableState2,
        W.Z_2 mutableState3,
        TemplateState templateState4,
        TemplateState templateState5,
        W.Z_2 mutableState4,
        W.Z_2 mutableState5,
        W.Z_2 mutableState6,
        W.Z_2 mutableState7,
        W.Z_2 mutableState8,
        W.Z_2 mutableState9,
        W.Z_2 mutableState10,
        W.Z_2 mutableState11,
        TemplateState templateState6,
        W.Z_2 mutableState12,
        W.Z_2 mutableState13,
        ConversationStore conversationStore2,
        ConversationStore conversationStore3,
        W.Z_2 mutableState14,
        TemplateState templateState7,
        TemplateState templateState8,
        Document document
    ) {
        this.$chat = conversationStore;
        this.$repository = canvasController;
        this.$providerSettings = rect2;
        this.$context = context;
        this.$privacyConfig = aiNetworkChoiceStore;
        this.$aiConfig = aiRouteSettings;
        this.$prefs = sharedPreferences;
        this.$scope = coroutineScope;
        this.$busy = templateState;
        this.$pendingRequest = templateState2;
        this.$lessonType = mutableState;
        this.$notifier = templateState3;
        this.$modelChoice = mutableState2;
        this.$modelChoiceFlag = mutableState3;
        this.$lessonState = templateState4;
        this.$streamState = templateState5;
        this.$sessionMeta = mutableState4;
        this.$styleEnabled = mutableState5;
        this.$snapshotEnabled = mutableState6;
        this.$styleChoice = mutableState7;
        this.$toolChoice = mutableState8;
        this.$toolFlag = mutableState9;
        this.$skipFlag = mutableState10;
        this.$debugFlag = mutableState11;
        this.$outputSink = templateState6;
        this.$promptState = mutableState12;
        this.$templateState = mutableState13;
        this.$chatSession = conversationStore2;
        this.$topicChat = conversationStore3;
        this.$styleState = mutableState14;
        this.$loadingState = templateState7;
        this.$pendingState = templateState8;
        this.$modelStore = document;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Returns at once while $busy is visible. Because $busy is set below before launching, a
        // second call cannot start a second request.
        if (this.$busy.getVisible()) {
            return unit;
        }
        // At most four AI conversations may be generating at the same time
        if (this.$pendingRequest.getResult() == null && U2.j_2.b((String) this.$lessonType.getValue(), "ai") && this.$chat.countPending() >= 4) {
            // This check is skipped when a pending result exists, so a ready result can still be
            // placed while four conversations are pending.
            this.$notifier.setQuery("\u5df2\u6709 4 \u4e2a\u5bf9\u8bdd\u6b63\u5728\u751f\u6210\uff0c\u8bf7\u7a0d\u5019\u6216\u505c\u6b62\u5176\u4e2d\u4e00\u4e2a");
            return unit;
        }
        // A ready result is placed before any new request is considered. pair.b fills the title
        // slot and pair.n the HTML slot of addHtmlItem, matching the order of the built-in call
        // below.
        F2.h_2 pair = this.$pendingRequest.getResult();
        if (pair != null) {
            // A null from addHtmlItem means the item was not added. In that case the states are
            // left as they are and only a message is posted.
            if (this.$repository.addHtmlItem(this.$providerSettings, (String) pair.b, (String) pair.n, (LessonItem) this.$modelChoice.getValue()) != null) {
                // resetAll runs only after a successful add, over the shared states listed,
                // including $busy and $pendingRequest.
                AiReplyParserKt.resetAll(
                    this.$lessonState,
                    this.$chat,
                    this.$modelChoiceFlag,
                    this.$streamState,
                    this.$busy,
                    this.$sessionMeta,
                    this.$modelChoice,
                    this.$styleEnabled,
                    this.$pendingRequest,
                    this.$snapshotEnabled,
                    this.$styleChoice,
                    this.$toolChoice,
                    this.$toolFlag,
                    this.$skipFlag,
                    this.$debugFlag,
                    this.$notifier,
                    this.$outputSink,
                    this.$promptState
                );
            } else {
                this.$notifier.setQuery("\u6559\u5177\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9");
            }
            // Both outcomes return here, so no new generation starts while a pending result
            // exists.
            return unit;
        }
        if (!U2.j_2.b((String) this.$lessonType.getValue(), "ai")) {
            // Built-in lesson: load the bundled HTML template
            Context context = this.$context;
            try {
                PaperTone paperTone = (PaperTone) this.$templateState.getValue();
                // The type string becomes the asset name; for example, "quadratic" opens
                // lesson/quadratic.html. A missing asset throws, and the catch below reports it.
                InputStream open = context.getAssets().open("lesson/" + ((String) this.$lessonType.getValue()) + ".html");
                InputStreamReader input = new InputStreamReader(open, c3.a_2.a);
                BufferedReader bufferedReader = new BufferedReader(input, 8192);
                String html;
                // If reading throws, Q.b_2.h receives the reader and the original throwable before
                // the throwable is rethrown, so the outer catch still sees it. close() below runs
                // only on the success path.
                try {
                    html = Q.a_2.R(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        Q.b_2.h(bufferedReader, th);
                        throw th2;
                    }
                }
                bufferedReader.close();
                // The current PaperTone restyles the template text before it is placed.
                String styledHtml = paperTone.applyTo(html);
                String typeStr;
                // Chooses the item title for the template. Any type not listed here gets the
                // default title.
                switch ((String) this.$lessonType.getValue()) {
                    case "quadratic":
                        typeStr = "\u4e8c\u6b21\u51fd\u6570";
                        break;
                    case "cylinder3d":
                        typeStr = "\u53ef\u62c6\u5206\u5706\u67f1";
                        break;
                    case "polyhedron3d":
                        typeStr = "\u53ef\u62c6\u5206\u68f1\u67f1/\u68f1\u9525";
                        break;
                    case "cuboid3d":
                        typeStr = "3D \u957f\u65b9\u4f53";
                        break;
                    case "loss-landscape":
                        typeStr = "\u4e09\u7ef4\u635f\u5931\u5730\u5f62";
                        break;
                    default:
                        typeStr = "\u77e9\u9635\u4e58\u6cd5";
                        break;
                }
                // Unlike the pending-result path, a null from addHtmlItem here posts no message;
                // both outcomes return unit.
                if (this.$repository.addHtmlItem(this.$providerSettings, typeStr, styledHtml, (LessonItem) this.$modelChoice.getValue()) != null) {
                    AiReplyParserKt.resetAll(
                        this.$lessonState,
                        this.$chat,
                        this.$modelChoiceFlag,
                        this.$streamState,
                        this.$busy,
                        this.$sessionMeta,
                        this.$modelChoice,
                        this.$styleEnabled,
                        this.$pendingRequest,
                        this.$snapshotEnabled,
                        this.$styleChoice,
                        this.$toolChoice,
                        this.$toolFlag,
                        this.$skipFlag,
                        this.$debugFlag,
                        this.$notifier,
                        this.$outputSink,
                        this.$promptState
                    );
                    return unit;
                }
                return unit;
            } catch (Exception e) {
                // Any failure in opening, reading, styling or placing the template is reported
                // here. A non-null message is passed through c3.g_2.U0 with 180, and a null
                // message falls back to a fixed text.
                String message = e.getMessage();
                TemplateState templateState = this.$notifier;
                if (message != null) {
                    message = c3.g_2.U0(180, message);
                }
                if (message == null) {
                    message = "\u6a21\u677f\u4e0d\u53ef\u7528";
                }
                templateState.setQuery(message);
                return unit;
            }
        }
        // The AI path checks, in order, network consent, the assistant plugin, the skill
        // repository's load error and the draft before it builds a request.
        AiNetworkChoiceStore aiNetworkChoiceStore = this.$privacyConfig;
        if (!aiNetworkChoiceStore.getChoice().allowsAi()) {
            this.$notifier.setQuery("\u8bf7\u5148\u5728\u9690\u79c1\u8bbe\u7f6e\u4e2d\u542f\u7528 AI");
            return unit;
        }
        PluginManager pluginManager = this.$repository.docSession;
        // The plugin check is skipped entirely when the canvas has no docSession.
        if (pluginManager != null && !pluginManager.hasPlugin("paperlab.assistant")) {
            this.$notifier.setQuery("\u8bf7\u5148\u542f\u7528\u5b66\u4e60\u52a9\u624b\u63d2\u4ef6");
            return unit;
        }
        Context context2 = this.$context;
        // When c3.g_2.E0 is false for the repository's load error, that error text itself is
        // posted and the request stops.
        if (!c3.g_2.E0(TeachingSkillRepository.Companion.getInstance(context2).getLoadError())) {
            this.$notifier.setQuery(TeachingSkillRepository.Companion.getInstance(context2).getLoadError());
            return unit;
        }
        ConversationStore conversationStore = this.$chatSession;
        // The draft read here also supplies the question below, after c3.g_2.V0.
        if (c3.g_2.E0(conversationStore.getActiveConversation().draft)) {
            this.$notifier.setQuery("\u8bf7\u8f93\u5165\u95ee\u9898\uff0c\u6216\u63cf\u8ff0\u60f3\u505a\u7684\u6559\u5177");
            return unit;
        }
        // The request history is the active conversation of $topicChat plus one user turn made
        // from the draft of $chatSession.
        List messages = this.$topicChat.getActiveConversation().messages;
        String question = c3.g_2.V0(conversationStore.getActiveConversation().draft).toString();
        ArrayList turns = G2.o_2.l1(messages, new AssistantTurn("user", question));
        ConversationStore conversationStore2 = this.$chat;
        // The full turn list is saved on $chat's active conversation through setSkills. Only the
        // result of trimChatHistory is sent to the generation task.
        conversationStore2.setSkills(conversationStore2.getActiveId(), turns);
        ArrayList trimmedHistory = AiReplyParserKt.trimChatHistory(turns);
        boolean creative = conversationStore2.getActiveConversation().creative;
        ArrayList skillIds = TeachingSkillRepository.Companion.getInstance(context2).getSkillIds();
        // Keep only the selected skills that are still available
        Iterable skills = conversationStore2.getActiveConversation().skillIds;
        ArrayList selectedSkills;
        // A null selection stays null and is not turned into an empty list. For example, selected
        // [a, b] with available ids [b] gives [b].
        if (skills != null) {
            selectedSkills = new ArrayList();
            for (Object skill : skills) {
                if (skillIds.contains((String) skill)) {
                    selectedSkills.add(skill);
                }
            }
        } else {
            selectedSkills = null;
        }
        Context context3 = this.$context;
        AssistantArtifact artifact = conversationStore2.getActiveArtifact();
        JSONObject artifactJson = conversationStore2.getActiveArtifactJson();
        boolean debug = ((Boolean) this.$debugFlag.getValue()).booleanValue();
        String id = conversationStore2.getActiveId();
        JSONObject selection = null;
        // The selection is sent only when snapshots are enabled and $styleEnabled holds a
        // LessonContentSnapshot; otherwise it stays null.
        if (((Boolean) this.$snapshotEnabled.getValue()).booleanValue()) {
            LessonContentSnapshot lessonContentSnapshot = (LessonContentSnapshot) this.$styleEnabled.getValue();
            if (lessonContentSnapshot != null) {
                selection = lessonContentSnapshot.selection;
            }
        }
        AiRouteSettings aiRouteSettings = this.$aiConfig;
        // Both server strings pass through c3.g_2.V0. The first is also written to prefs under
        // "server" just before launch.
        String server = c3.g_2.V0((String) aiRouteSettings.serverState.getValue()).toString();
        String serverInput = c3.g_2.V0((String) aiRouteSettings.serverInputState.getValue()).toString();
        PaperTone paperTone2 = (PaperTone) this.$templateState.getValue();
        TeachingStyleSkill resolvedStyle;
        try {
            // If the chosen style cannot be resolved, the request stops with the exception message
            // or a fixed fallback, before any state has changed.
            TeachingStyleSkill teachingStyleSkill = (TeachingStyleSkill) this.$styleState.getValue();
            resolvedStyle = AiReplyParserKt.resolveTheme(context3, teachingStyleSkill);
        } catch (Exception e3) {
            String message3 = e3.getMessage();
            TemplateState templateState4 = this.$notifier;
            if (message3 != null) {
                message3 = c3.g_2.U0(180, message3);
            }
            if (message3 == null) {
                message3 = "\u98ce\u683c\u6280\u80fd\u65e0\u6cd5\u8bfb\u53d6\uff0c\u8bf7\u5728\u7ba1\u7406\u6280\u80fd\u4e2d\u68c0\u67e5";
            }
            templateState4.setQuery(message3);
            return unit;
        }
        AccountTier route = aiRouteSettings.getRoute();
        FreeModelGate freeModelGate;
        DirectAiConfig directAiConfig;
        try {
            // The route is read once for the gate and again for each branch. FREE gets a gate plus
            // a fixed endpoint config. DIRECT builds a config from the edited endpoint, model and
            // key. Any other route leaves both null.
            freeModelGate = route == AccountTier.FREE ? new FreeModelGate(context3) : null;
            if (aiRouteSettings.getRoute() == AccountTier.FREE) {
                directAiConfig = new DirectAiConfig("https://free-ai.service.example/v1", "deepseek-v4.1-flash", "");
            } else if (aiRouteSettings.getRoute() == AccountTier.DIRECT) {
                String endpoint = c3.g_2.X0(c3.g_2.V0((String) aiRouteSettings.endpointState.getValue()).toString(), '/');
                String model = c3.g_2.V0((String) aiRouteSettings.modelState.getValue()).toString();
                // resolveApiKey combines the endpoint, the edited key draft and the stored direct
                // config. validate() can throw, and the catch below handles that.
                String apiKey = AiReplyParserKt.resolveApiKey(endpoint, c3.g_2.V0((String) aiRouteSettings.draftState.getValue()).toString(), aiRouteSettings.routeStore.loadDirectAiConfig());
                directAiConfig = new DirectAiConfig(endpoint, model, apiKey).validate();
            } else {
                directAiConfig = null;
            }
        } catch (Exception e2) {
            // Config errors are reported the same way as template errors, passing 180 to c3.g_2.U0
            // and using a fixed fallback text.
            String message2 = e2.getMessage();
            TemplateState templateState3 = this.$notifier;
            if (message2 != null) {
                message2 = c3.g_2.U0(180, message2);
            }
            if (message2 == null) {
                message2 = "\u65e0\u6cd5\u8bfb\u53d6\u6a21\u578b\u914d\u7f6e";
            }
            templateState3.setQuery(message2);
            return unit;
        }
        // No guard remains from here on. $busy is set first so that repeated calls return at the
        // top; then the notifier is cleared and a progress title is shown.
        this.$busy.setVisible(true);
        this.$notifier.setQuery("");
        this.$outputSink.title.setValue("\u6b63\u5728\u7406\u89e3\u95ee\u9898\u2026");
        // With a direct config, the client comes from createActions, which also gets a claim
        // dispatcher on the FREE route only. With no config, AiGenerationClient is used.
        // BooleanSupplier kinds 0 and 1 both wrap the same consent store.
        Cancellable callback = directAiConfig != null ? AiReplyParserKt.createActions(context3, new BooleanSupplier(aiNetworkChoiceStore, 0), paperTone2, resolvedStyle, G2.o_2.z1(skillIds), freeModelGate != null ? new ActionDispatcher2(1, freeModelGate, FreeModelGate.class, "claim", "claim(Z)Lcom/belvalin/ui/lesson/DirectAiConfig;", 0, 0, 8) : null) : new AiGenerationClient(new BooleanSupplier(aiNetworkChoiceStore, 1));
        TemplateState loadingState = this.$loadingState;
        loadingState.setLoading(false);
        // The client is stored on $lessonState before launch, and the same object is also handed
        // to ParagraphCommand.
        this.$lessonState.callback = callback;
        // apply() commits the edit to memory and writes it to disk without waiting.
        this.$prefs.edit().putString("server", server).apply();
        TemplateState templateState2 = this.$pendingState;
        // The generation runs in ParagraphCommand, which e3.w_2.r receives together with $scope;
        // the value it returns is kept in $streamState.scope. The command gets the request inputs
        // and the same shared states, including $busy and $notifier.
        this.$streamState.scope = e3.w_2.r(
            this.$scope, null, new ParagraphCommand(
                templateState2, creative, callback, directAiConfig, trimmedHistory,
                artifact, selection, artifactJson, selectedSkills, server, serverInput,
                skillIds, this.$providerSettings, this.$repository, this.$modelStore, conversationStore2,
                id, turns, debug, context3, paperTone2, resolvedStyle,
                this.$scope, this.$lessonState, this.$sessionMeta, this.$outputSink, loadingState,
                this.$pendingRequest, this.$toolFlag, this.$skipFlag, this.$debugFlag, this.$notifier,
                this.$busy, this.$streamState, null
            ), 3
        );
        return unit;
    }
}
