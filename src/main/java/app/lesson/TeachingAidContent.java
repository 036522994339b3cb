/*
 * Draws the teaching-aid panel as a column whose content depends on whether pairSource holds a
 * result. With a result, its first part is shown as a title and its second part is treated as
 * HTML: it is previewed according to pageState, parsed into a panel, and followed by a revision
 * field bound to the active conversation draft. Without one, the panel offers a choose button, a
 * menu of seven built-in templates, a style selector, a request field and a busy status, gated by
 * pageEnabledState, hideSkills and busy. Callbacks and derived values are cached through the
 * composer and rebuilt only when their inputs change.
 */
package app.lesson;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import org.json.JSONObject;

import app.editor2.CodeBlockUi;
import app.editor2.StreamReader;
import app.geometry.Rect2;
import app.notes.model.LessonItem;
import app.settings.PaperTone;
import app.sync.ComposeLambda;
import app.ui.compose.ComposeContentLambda;
import app.ui3.ContextAction;
import app.ui3.ParsedAidCallback;

/**
 * Holds every state holder and dependency that the content reads. All are fixed at construction,
 * and e reads them again each time it runs.
 */
public final class TeachingAidContent implements T2.e_2 {
    public final float maxWidth;
    public final boolean replaceExisting;
    public final WebViewStartupState pageState;
    public final Rect2 bounds;
    public final ConversationStore session;
    public final W.Z_2 toolSelectedState;
    public final W.Z_2 pageEnabledState;
    public final W.Z_2 previewReadyState;
    public final Context context;
    public final W.Z_2 dismissState;
    public final SharedPreferences prefs;
    public final TemplateState pairSource;
    public final W.Z_2 previewLoadedState;
    public final W.Z_2 scriptErrorState;
    public final W.Z_2 autoApply;
    public final LessonHtmlBuilder repository;
    public final ConversationStore store;
    public final TemplateState busy;
    public final W.Z_2 previewOpen;
    public final W.Z_2 styleState;
    public final W.Z_2 hideSkills;
    public final TemplateState statusHolder;

    public TeachingAidContent(float maxWidth, boolean replaceExisting, WebViewStartupState pageState, Rect2 bounds,
            ConversationStore session, W.Z_2 toolSelectedState, W.Z_2 pageEnabledState, W.Z_2 previewReadyState,
            Context context, W.Z_2 dismissState, SharedPreferences prefs, TemplateState pairSource,
            W.Z_2 previewLoadedState, W.Z_2 scriptErrorState, W.Z_2 autoApply, LessonHtmlBuilder repository,
            ConversationStore store, TemplateState busy, W.Z_2 previewOpen, W.Z_2 styleState, W.Z_2 hideSkills,
            TemplateState statusHolder) {
        super();
        this.maxWidth = maxWidth;
        this.replaceExisting = replaceExisting;
        this.pageState = pageState;
        this.bounds = bounds;
        this.session = session;
        this.toolSelectedState = toolSelectedState;
        this.pageEnabledState = pageEnabledState;
        this.previewReadyState = previewReadyState;
        this.context = context;
        this.dismissState = dismissState;
        this.prefs = prefs;
        this.pairSource = pairSource;
        this.previewLoadedState = previewLoadedState;
        this.scriptErrorState = scriptErrorState;
        this.autoApply = autoApply;
        this.repository = repository;
        this.store = store;
        this.busy = busy;
        this.previewOpen = previewOpen;
        this.styleState = styleState;
        this.hideSkills = hideSkills;
        this.statusHolder = statusHolder;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        W.G_2 composer = (W.G_2) composerObject;
        int changed = (Integer) changedObject;
        // Example: changed 6 gives 6 & 3 = 2, so shouldCompose is false and forceFlag is 0;
        // changed 7 gives 3, so shouldCompose is true. When composer.U returns false, the whole
        // body is skipped and composer.X() runs instead.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        M0.G0_2 applier = composer.a;
        if (composer.U(forceFlag, shouldCompose)) {
            m0.n_2 modifier = m0.n_2.a;
            m0.q_2 columnModifier = o.p_2.t(u.D0_2.j(u.D0_2.f(modifier, 1.0F), 0.0F, this.maxWidth, 1),
                    o.p_2.s(composer), true);
            u.y_2 columnPolicy = u.w_2.a(u.k_2.g(8), m0.b_2.L, composer, 6);
            // The key hash, local map and modifier are prepared before the node is emitted, then
            // written into it through the setters below in a fixed order.
            int compositeKeyHash = Long.hashCode(composer.T);
            W.m0_2 localMap = composer.m();
            m0.q_2 materializedModifier = m0.a_2.c(composer, columnModifier);
            M0.h_2.a.getClass();
            M0.f_2 nodeConstructor = M0.g_2.b;
            // Emit the scrollable column node
            composer.g0();
            // composer.S chooses between building a new node with nodeConstructor and the q0 path.
            // The template box below repeats the same choice with the same constructor.
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.q0();
            }
            M0.e_2 setMeasurePolicy = M0.g_2.f;
            W.p_2.J(setMeasurePolicy, composer, columnPolicy);
            M0.e_2 setLocalMap = M0.g_2.e;
            W.p_2.J(setLocalMap, composer, localMap);
            Integer compositeKeyHashBoxed = compositeKeyHash;
            M0.e_2 setCompositeKeyHash = M0.g_2.g;
            W.p_2.J(setCompositeKeyHash, composer, compositeKeyHashBoxed);
            M0.d_2 applyCompositeKeyHash = M0.g_2.h;
            W.p_2.F(composer, applyCompositeKeyHash);
            M0.e_2 setModifier = M0.g_2.d;
            W.p_2.J(setModifier, composer, materializedModifier);
            TemplateState pairSource = this.pairSource;
            // The result is read once per pass, so the title and HTML used below come from the
            // same pair.
            F2.h_2 pair = pairSource.getResult();
            boolean replaceExisting = this.replaceExisting;
            W.Z_2 toolSelectedState = this.toolSelectedState;
            W.Z_2 pageEnabledState = this.pageEnabledState;
            ConversationStore store = this.store;
            TemplateState busy = this.busy;
            // Each cached value is compared against emptySlot, so a callback is built on its first
            // pass even when none of its inputs report a change.
            W.c_2 emptySlot = W.j_2.a;
            if (pair != null) {
                Object first = pair.b;
                Object second = pair.n;
                // From here, every branch opens with d0 and closes with q(false) on both sides of
                // each if. This includes the arms keyed 1654590887 that draw nothing. Dropping
                // either side would leave the pairs unbalanced.
                composer.d0(1724876598);
                String title = (String) first;
                S.U2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // replaceExisting only changes which hint text follows the title; nothing in this
                // method replaces anything.
                S.U2_2.b(replaceExisting
                        ? "\u5148\u68c0\u67e5\u56fe\u5f62\u3001\u516c\u5f0f\u548c\u6309\u94ae\u3002\u786e\u8ba4\u66ff\u6362\u540e\uff0c\u65e7\u6559\u5177\u53ca\u5176\u6279\u6ce8\u4f1a\u6e05\u9664\u3002"
                        : "\u5148\u68c0\u67e5\u56fe\u5f62\u3001\u516c\u5f0f\u548c\u6309\u94ae\u3002\u6b64\u65f6\u7b14\u8bb0\u8fd8\u672a\u66f4\u6539\u3002",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // The ordinal picks the view: 2 shows the live preview, 3 shows the failure text
                // with a button, and any other value shows a progress indicator and a waiting
                // message.
                int ordinal = pageState.ordinal();
                W.Z_2 previewLoadedState = this.previewLoadedState;
                W.Z_2 scriptErrorState = this.scriptErrorState;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        composer.d0(1726759228);
                        S.s1_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                        S.U2_2.b("\u6b63\u5728\u51c6\u5907\u9884\u89c8\u2026", null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.q(false);
                    } else {
                        composer.d0(1726526015);
                        S.U2_2.b("\u9884\u89c8\u52a0\u8f7d\u5931\u8d25\uff0c\u539f\u6559\u5177\u548c\u7b14\u8bb0\u5df2\u4fdd\u7559\u3002",
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        Context context = this.context;
                        boolean contextChanged = composer.i(context);
                        Object contextAction = composer.R();
                        if (contextChanged || contextAction == emptySlot) {
                            // The ContextAction is rebuilt only when context changes or nothing is
                            // cached yet. It is handed to S.u1_2.l together with the failed-button
                            // label.
                            contextAction = new ContextAction(context, 8);
                            composer.n0(contextAction);
                        }
                        S.u1_2.l((T2.a_2) contextAction, null, false, null, null, null, LessonComposables.failedButtonLabel,
                                composer, 805306368, 510);
                        composer.q(false);
                    }
                } else {
                    composer.d0(1725081291);
                    boolean pairChanged = composer.g(pair);
                    Rect2 bounds = this.bounds;
                    boolean itemInputsChanged = pairChanged | composer.g(bounds);
                    Object rememberedItem = composer.R();
                    // The LessonItem is rebuilt whenever pair or bounds reports a change, from the
                    // title, the HTML and bounds; 120 is passed through as given.
                    if (itemInputsChanged || rememberedItem == emptySlot) {
                        rememberedItem = new LessonItem(title, (String) second, bounds, null, null, 120);
                        composer.n0(rememberedItem);
                    }
                    LessonItem item = (LessonItem) rememberedItem;
                    float previewHeight = 300;
                    ConversationStore session = this.session;
                    JSONObject stateJson = session.getActiveArtifactJson();
                    AssistantArtifact snapshot = session.getActiveArtifact();
                    // Saved state only applies when it belongs to the same HTML
                    if (!U2.j_2.b(snapshot != null ? snapshot.html : null, second)) {
                        stateJson = null;
                    }
                    // The apply action depends on session, pair and both the tool and page states,
                    // so a change in any of them replaces the cached SelectAiModeAction.
                    boolean applyInputsChanged = composer.i(session) | composer.g(pair) | composer.g(toolSelectedState)
                            | composer.g(pageEnabledState);
                    Object rememberedApply = composer.R();
                    if (applyInputsChanged || rememberedApply == emptySlot) {
                        SelectAiModeAction applyAction = new SelectAiModeAction(session, pair, toolSelectedState, pageEnabledState, 1);
                        composer.n0(applyAction);
                        rememberedApply = applyAction;
                    }
                    T2.a_2 onApply = (T2.a_2) rememberedApply;
                    // These three handlers and valueSetter are created fresh on every pass, unlike
                    // the cached callbacks around them.
                    JsonResponseHandler responseHandler = new JsonResponseHandler(pair, session, pairSource, 1);
                    ConditionalFlagAction onPageLoaded = new ConditionalFlagAction(pair, pairSource, previewLoadedState, 2);
                    ConditionalFlagAction onScriptError = new ConditionalFlagAction(pair, pairSource, scriptErrorState, 3);
                    W.Z_2 previewReadyState = this.previewReadyState;
                    // previewReady is read now and passed by value. onReadyChange is a cached
                    // FieldUpdater over the same state, so later changes show up on the next pass.
                    boolean previewReady = (Boolean) previewReadyState.getValue();
                    ValueSetter valueSetter = new ValueSetter(pair, pairSource, autoApply, 1);
                    boolean readyStateChanged = composer.g(previewReadyState);
                    Object rememberedUpdater = composer.R();
                    if (readyStateChanged || rememberedUpdater == emptySlot) {
                        rememberedUpdater = new FieldUpdater(previewReadyState, 0);
                        composer.n0(rememberedUpdater);
                    }
                    T2.c_2 onReadyChange = (T2.c_2) rememberedUpdater;
                    LessonComposables.AidPreview(item, previewHeight, stateJson, onApply, responseHandler, onPageLoaded,
                            onScriptError, previewReady, valueSetter, onReadyChange, composer, 48);
                    // The loading and script-error notes follow the preview and read
                    // previewLoadedState and scriptErrorState, the same holders given to
                    // onPageLoaded and onScriptError.
                    if (!(Boolean) previewLoadedState.getValue()) {
                        composer.d0(-498502165);
                        S.U2_2.b("\u9884\u89c8\u9875\u9762\u52a0\u8f7d\u4e2d\u2026", null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.q(false);
                    } else {
                        composer.d0(1654590887);
                        composer.q(false);
                    }
                    if ((Boolean) scriptErrorState.getValue()) {
                        composer.d0(-498499942);
                        // This is the only text in the panel with an explicit color argument,
                        // built by t0.z_2.e; its flag and mask arguments also differ from the
                        // plain texts.
                        S.U2_2.b("\u9884\u89c8\u811a\u672c\u62a5\u9519\u3002\u8bf7\u8fd4\u56de\u4fee\u6539\u6216\u53d6\u6d88\uff0c\u539f\u6559\u5177\u548c\u7b14\u8bb0\u4e0d\u4f1a\u88ab\u66ff\u6362\u3002",
                                null, t0.z_2.e(4290321436L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                390, 0, 262138);
                        composer.q(false);
                    } else {
                        composer.d0(1654590887);
                        composer.q(false);
                    }
                    composer.q(false);
                }
                // The HTML is parsed for every pageState, not only in the preview case. The result
                // is cached on html, so parsing repeats only when the HTML changes.
                String html = (String) second;
                boolean htmlChanged = composer.g(html);
                Object rememberedParsed = composer.R();
                if (htmlChanged || rememberedParsed == emptySlot) {
                    rememberedParsed = PluginParser.parseLessonSpec(html);
                    composer.n0(rememberedParsed);
                }
                TwoDFormulaArtifact parsed = (TwoDFormulaArtifact) rememberedParsed;
                // A null parse result shows no panel. The callback is given the pair, the parsed
                // artifact, repository and both preview flag states.
                if (parsed != null) {
                    composer.d0(-498476494);
                    AiReplyParserKt.ParsedAidPanel(parsed, null, false, null, null,
                            new ParsedAidCallback(pair, parsed, repository, pairSource, previewLoadedState, scriptErrorState),
                            composer, 0, 30);
                } else {
                    composer.d0(1654590887);
                }
                composer.q(false);
                // The revision field reads the active conversation draft on each pass and is
                // disabled while busy is visible. It is given a SettingsCallback built with 13,
                // where the request field in the other branch uses 12.
                String promptText = store.getActiveConversation().draft;
                m0.q_2 fieldModifier = u.D0_2.f(modifier, 1.0F);
                boolean fieldEnabled = !busy.getVisible();
                S.e1_2.b(promptText, new SettingsCallback(store, 13), fieldModifier, fieldEnabled, null,
                        LessonComposables.revisionLabel, LessonComposables.revisionPlaceholder, null, null, null, null, null,
                        false, 0, 0, null, null, composer, 14156160, 0, 8388400);
                composer.q(false);
            } else {
                composer.d0(1727858364);
                S.U2_2.b(replaceExisting
                        ? "\u672c\u9875\u5df2\u6709\u6559\u5177\u3002\u786e\u8ba4\u66ff\u6362\u540e\u624d\u4f1a\u6e05\u9664\u65e7\u6559\u5177\u53ca\u5176\u6279\u6ce8\u3002"
                        : "\u6bcf\u9875\u53ef\u653e\u4e00\u4e2a\u6559\u5177\u3002\u672c\u5730\u6a21\u677f\u53ef\u79bb\u7ebf\u4f7f\u7528\u3002",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                // The choose button appears only while pageEnabledState is false. Its StateSetter
                // over dismissState is cached and rebuilt when dismissState changes.
                if (!(Boolean) pageEnabledState.getValue()) {
                    composer.d0(1727939243);
                    boolean buttonEnabled = !busy.getVisible();
                    m0.q_2 buttonModifier = u.D0_2.j(u.D0_2.f(modifier, 1.0F), 44, 0.0F, 2);
                    W.Z_2 dismissState = this.dismissState;
                    boolean dismissChanged = composer.g(dismissState);
                    Object dismissSetter = composer.R();
                    if (dismissChanged || dismissSetter == emptySlot) {
                        dismissSetter = new StateSetter(dismissState, 14);
                        composer.n0(dismissSetter);
                    }
                    S.u1_2.i((T2.a_2) dismissSetter, buttonModifier, buttonEnabled, null, null, null, null,
                            LessonComposables.chooseButtonLabel, composer, 805306416, 504);
                    composer.q(false);
                } else {
                    composer.d0(1654590887);
                    composer.q(false);
                }
                // Built-in templates: key and display name
                F2.h_2[] templates = new F2.h_2[7];
                templates[0] = new F2.h_2("cuboid3d", "3D \u957f\u65b9\u4f53");
                templates[1] = new F2.h_2("cylinder3d", "\u53ef\u62c6\u5206\u5706\u67f1");
                templates[2] = new F2.h_2("polyhedron3d", "\u53ef\u62c6\u5206\u68f1\u67f1/\u68f1\u9525");
                templates[3] = new F2.h_2("loss-landscape", "\u4e09\u7ef4\u635f\u5931\u5730\u5f62");
                templates[4] = new F2.h_2("quadratic", "\u4e8c\u6b21\u51fd\u6570");
                templates[5] = new F2.h_2("matrix", "\u77e9\u9635\u4e58\u6cd5");
                templates[6] = new F2.h_2("ai", "AI \u5b66\u4e60\u52a9\u624b");
                // The list keeps the array order, which the menu content receives. The key "ai" is
                // checked again below to hide the request field.
                List templateList = G2.m_2.h0(templates);
                // The template box reuses the node setters captured for the column. Its
                // composite-key write goes through E0.a_2.s instead of the separate J and F calls.
                if (!(Boolean) pageEnabledState.getValue()) {
                    composer.d0(-498434048);
                    K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
                    int boxKeyHash = Long.hashCode(composer.T);
                    W.m0_2 boxLocalMap = composer.m();
                    m0.q_2 boxModifier = m0.a_2.c(composer, modifier);
                    // Emit the box node holding the template button and its menu
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(setMeasurePolicy, composer, boxPolicy);
                    W.p_2.J(setLocalMap, composer, boxLocalMap);
                    E0.a_2.s(boxKeyHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
                    W.p_2.J(setModifier, composer, boxModifier);
                    boolean buttonEnabled = !busy.getVisible();
                    m0.q_2 menuButtonModifier = u.D0_2.h(u.D0_2.f(modifier, 1.0F), 48);
                    // previewOpen holds the menu's expanded flag. One StateSetter built with 12
                    // goes to the button and another built with 13 goes to DropdownMenu as its
                    // second argument; both are cached on the same state.
                    W.Z_2 menuState = previewOpen;
                    boolean menuStateChanged = composer.g(menuState);
                    Object openSetter = composer.R();
                    if (menuStateChanged || openSetter == emptySlot) {
                        openSetter = new StateSetter(menuState, 12);
                        composer.n0(openSetter);
                    }
                    S.u1_2.i((T2.a_2) openSetter, menuButtonModifier, buttonEnabled, null, null, null, null,
                            g0.j_2.d(641871689, new ComposeContentLambda(20, templateList, toolSelectedState), composer),
                            composer, 805306416, 504);
                    boolean menuExpanded = (Boolean) menuState.getValue();
                    boolean menuStateChangedAgain = composer.g(menuState);
                    Object closeSetter = composer.R();
                    if (menuStateChangedAgain || closeSetter == emptySlot) {
                        closeSetter = new StateSetter(menuState, 13);
                        composer.n0(closeSetter);
                    }
                    StreamReader.DropdownMenu(menuExpanded, (T2.a_2) closeSetter, null, null,
                            g0.j_2.d(259483070,
                                    new ComposeLambda((Object) templateList, (Object) toolSelectedState, (Object) menuState, 25),
                                    composer),
                            composer, 24576, 12);
                    // q(true) closes the box node opened by g0; the q(false) after this if closes
                    // the branch group opened by d0.
                    composer.q(true);
                } else {
                    composer.d0(1654590887);
                }
                composer.q(false);
                if (!(Boolean) pageEnabledState.getValue()) {
                    composer.d0(1729303646);
                    S.U2_2.b("\u6559\u5177\u98ce\u683c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                    W.Z_2 styleState = this.styleState;
                    // The selector shows the current PaperTone. Changes go through
                    // PreferenceBinding, which holds prefs and styleState and is rebuilt only when
                    // prefs changes.
                    PaperTone tone = (PaperTone) styleState.getValue();
                    boolean selectorEnabled = !busy.getVisible();
                    SharedPreferences prefs = this.prefs;
                    boolean prefsChanged = composer.i(prefs);
                    Object binding = composer.R();
                    if (prefsChanged || binding == emptySlot) {
                        binding = new PreferenceBinding(prefs, styleState, 1);
                        composer.n0(binding);
                    }
                    CodeBlockUi.PaletteSelector(tone, selectorEnabled, (T2.c_2) binding, composer, 0, 0);
                    composer.q(false);
                } else {
                    composer.d0(1654590887);
                    composer.q(false);
                }
                // The request field is hidden when hideSkills is set or the selected template key
                // is "ai". It edits the same draft as the revision field, through a
                // SettingsCallback built with 12.
                if (!(Boolean) hideSkills.getValue() && !U2.j_2.b((String) toolSelectedState.getValue(), "ai")) {
                    composer.d0(1729694618);
                    String promptText = store.getActiveConversation().draft;
                    m0.q_2 fieldModifier = u.D0_2.f(modifier, 1.0F);
                    boolean fieldEnabled = !busy.getVisible();
                    S.e1_2.b(promptText, new SettingsCallback(store, 12), fieldModifier, fieldEnabled, null,
                            LessonComposables.requestLabel, null, null, null, null, null, null, false, 0, 0, null, null,
                            composer, 1573248, 0, 8388528);
                } else {
                    composer.d0(1654590887);
                }
                composer.q(false);
                // While busy is visible, the title of statusHolder is shown. It is replaced by a
                // fixed message when c3.g_2.E0 returns true for it.
                if (busy.getVisible()) {
                    composer.d0(-498385117);
                    String status = (String) statusHolder.title.getValue();
                    S.U2_2.b(c3.g_2.E0(status) ? "\u6b63\u5728\u5904\u7406\u2026" : status, null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.d0(1654590887);
                }
                composer.q(false);
                // Closes the group opened for the no-result branch; the q(true) that follows
                // closes the column node.
                composer.q(false);
            }
            composer.q(true);
        } else {
            // Reached only when composer.U returned false, so nothing above is drawn in that pass.
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
