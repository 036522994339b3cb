/*
 * Composable content lambda with modes selected by kind. Kinds 0 and 1 pass the NoteEditor, the
 * Screen and every stored callback straight to DrawerKt.HomeScreen. Any other kind expects the
 * values the second constructor stores and draws a column. If the TemplateState in errorAction has
 * a result, the column shows its title, a script preview once the web view is READY, an error line
 * and a draft input. Otherwise it shows the draft input with toolbar, dropdown and extra buttons.
 * Fields are typed Object so both constructors can store different types, and each branch casts
 * them back.
 */
package app.editor2;

import app.lesson.ConditionalFlagAction;
import app.lesson.ConversationStore;
import app.lesson.ValueSetter;
import app.lesson.JsonResponseHandler;
import app.lesson.WebViewStartupState;
import app.lesson.ResetStateAction3;
import app.lesson.ScriptComposables;
import app.lesson.AssistantArtifact;
import app.lesson.SelectAiModeAction;
import app.lesson.SettingsCallback;
import app.lesson.TemplateState;
import app.notes.model.LessonItem;
import app.sync.ComposeLambda;
import app.sync.ToolbarSlot;
import app.geometry.Rect2;
import org.json.JSONObject;

public final class ScriptPreviewPane implements T2.e_2 {
    public final int kind;
    /**
     * A field's content depends on the constructor, so the name fits only the first one's values.
     * For example, errorAction holds a T2.c_2 there but a TemplateState from the second
     * constructor.
     */
    public final Object state;
    public final Object model;
    public final Object session;
    public final Object errorState;
    public final Object query;
    public final Object pageState;
    public final Object pageAction;
    public final Object scriptState;
    public final Object logState;
    public final Object outputState;
    public final Object sessionAction;
    public final Object resultState;
    public final Object statusState;
    public final Object historyState;
    public final Object errorAction;
    public final Object retryState;

    /**
     * changed is accepted but not stored. Only kinds 0 and 1 work with these values, because the
     * default branch of e casts state to WebViewStartupState and a NoteEditor fails that cast with
     * ClassCastException.
     */
    public ScriptPreviewPane(NoteEditor state, Screen model, T2.c_2 session, T2.a_2 errorState, T2.e_2 query,
            T2.c_2 pageState, T2.a_2 pageAction, T2.c_2 scriptState, T2.c_2 logState, T2.c_2 outputState,
            T2.a_2 sessionAction, T2.a_2 resultState, T2.a_2 statusState, T2.e_2 historyState, T2.c_2 errorAction,
            T2.c_2 retryState, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.model = model;
        this.session = session;
        this.errorState = errorState;
        this.query = query;
        this.pageState = pageState;
        this.pageAction = pageAction;
        this.scriptState = scriptState;
        this.logState = logState;
        this.outputState = outputState;
        this.sessionAction = sessionAction;
        this.resultState = resultState;
        this.statusState = statusState;
        this.historyState = historyState;
        this.errorAction = errorAction;
        this.retryState = retryState;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                W.G_2 composer = (W.G_2) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 1 below makes the identical call, so both kinds draw the same screen.
                DrawerKt.HomeScreen((NoteEditor) this.state, (Screen) this.model, (T2.c_2) this.session, (T2.a_2) this.errorState, (T2.e_2) this.query, (T2.c_2) this.pageState, (T2.a_2) this.pageAction, (T2.c_2) this.scriptState, (T2.c_2) this.logState, (T2.c_2) this.outputState, (T2.a_2) this.sessionAction, (T2.a_2) this.resultState, (T2.a_2) this.statusState, (T2.e_2) this.historyState, (T2.c_2) this.errorAction, (T2.c_2) this.retryState, composer, W.p_2.L(12583297));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                W.G_2 composer = (W.G_2) composerArg;
                ((Integer) changedArg).getClass();
                DrawerKt.HomeScreen((NoteEditor) this.state, (Screen) this.model, (T2.c_2) this.session, (T2.a_2) this.errorState, (T2.e_2) this.query, (T2.c_2) this.pageState, (T2.a_2) this.pageAction, (T2.c_2) this.scriptState, (T2.c_2) this.logState, (T2.c_2) this.outputState, (T2.a_2) this.sessionAction, (T2.a_2) this.resultState, (T2.a_2) this.statusState, (T2.e_2) this.historyState, (T2.c_2) this.errorAction, (T2.c_2) this.retryState, composer, W.p_2.L(12583297));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The casts follow the second constructor's parameter types, which is where
                // templateState ends up in the query field.
                WebViewStartupState previewState = (WebViewStartupState) this.state;
                Rect2 rect2 = (Rect2) this.model;
                ConversationStore store = (ConversationStore) this.session;
                W.Z_2 pageState = (W.Z_2) this.pageState;
                W.Z_2 scriptState = (W.Z_2) this.scriptState;
                W.Z_2 logState = (W.Z_2) this.logState;
                W.Z_2 outputState = (W.Z_2) this.outputState;
                TemplateState errorAction = (TemplateState) this.errorAction;
                W.Z_2 retryState = (W.Z_2) this.retryState;
                W.Z_2 errorState = (W.Z_2) this.errorState;
                W.Z_2 pageAction = (W.Z_2) this.pageAction;
                ConversationStore sessionAction = (ConversationStore) this.sessionAction;
                TemplateState resultState = (TemplateState) this.resultState;
                W.Z_2 statusState = (W.Z_2) this.statusState;
                TemplateState query = (TemplateState) this.query;
                TemplateState historyState = (TemplateState) this.historyState;
                W.G_2 composer = (W.G_2) composerArg;
                int value = (Integer) changedArg;
                // The same gate as in the other lambdas: the column is drawn only when U accepts
                // applyFlag and shouldCompose, otherwise X is called at the end.
                boolean shouldCompose = (value & 3) != 2;
                int applyFlag = value & 1;
                M0.G0_2 applier = composer.a;
                if (composer.U(applyFlag, shouldCompose)) {
                    m0.n_2 modifierCompanion = m0.n_2.a;
                    m0.q_2 columnModifier = o.p_2.t(u.D0_2.j(u.D0_2.f(modifierCompanion, 1.0F), 0.0F, 540, 1), o.p_2.s(composer), true);
                    u.y_2 columnPolicy = u.w_2.a(u.k_2.g(8), m0.b_2.L, composer, 6);
                    // The composite hash comes from composer.T before the node is set up and is
                    // written in with the locals and the modifier.
                    int hash = Long.hashCode(composer.T);
                    W.m0_2 compositionLocals = composer.m();
                    m0.q_2 colModifier = m0.a_2.c(composer, columnModifier);
                    M0.h_2.a.getClass();
                    M0.f_2 factory = M0.g_2.b;
                    // Node setup runs in a fixed order: l(factory) or q0 depending on S, then the
                    // measure policy, locals, composite hash, modifier snapshot and modifier. The
                    // box further down repeats this order. Each such setup is followed later in
                    // the same branch by one q(true), and each d0 by one q(false).
                    composer.g0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    M0.e_2 setMeasurePolicy = M0.g_2.f;
                    W.p_2.J(setMeasurePolicy, composer, columnPolicy);
                    M0.e_2 setLocals = M0.g_2.e;
                    W.p_2.J(setLocals, composer, compositionLocals);
                    Integer hashValue = hash;
                    M0.e_2 setCompositeHash = M0.g_2.g;
                    W.p_2.J(setCompositeHash, composer, hashValue);
                    M0.d_2 modifierSnapshot = M0.g_2.h;
                    W.p_2.F(composer, modifierSnapshot);
                    M0.e_2 setModifier = M0.g_2.d;
                    W.p_2.J(setModifier, composer, colModifier);
                    // A non-null result selects the preview layout. result.b serves as the title
                    // and result.n as the content.
                    F2.h_2 result = errorAction.getResult();
                    W.c_2 emptyMarker = W.j_2.a;
                    if (result != null) {
                        Object content = result.n;
                        Object first = result.b;
                        // Both arms of every if/else here call d0, and the empty arms share the
                        // key -1653980070, so the number of d0 and q(false) calls stays the same
                        // whichever arm runs.
                        composer.d0(-1604402855);
                        String title = (String) first;
                        S.U2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // The script preview is drawn only while the WebViewStartupState is READY.
                        if (previewState == WebViewStartupState.READY) {
                            composer.d0(-1604307003);
                            // The non-short-circuit | makes both g calls run on every pass. The
                            // value from R is reused unless result or rect2 changed or it is the
                            // W.j_2.a marker, in which case a new LessonItem is built and handed
                            // to n0.
                            boolean itemChanged = composer.g(result) | composer.g(rect2);
                            Object itemValue = composer.R();
                            if (itemChanged || itemValue == emptyMarker) {
                                itemValue = new LessonItem(title, (String) content, rect2, null, null, 120);
                                composer.n0(itemValue);
                            }
                            LessonItem item = (LessonItem) itemValue;
                            float height = 280;
                            JSONObject previewJson = store.getActiveArtifactJson();
                            AssistantArtifact snapshot = store.getActiveArtifact();
                            // Only reuse the stored JSON when it belongs to the shown content
                            JSONObject initialJson = U2.j_2.b(snapshot != null ? snapshot.html : null, content) ? previewJson : null;
                            // Four inputs decide whether the SelectAiModeAction is rebuilt, with
                            // store checked through i rather than g.
                            boolean loadChanged = composer.i(store) | composer.g(result) | composer.g(pageState) | composer.g(scriptState);
                            Object loadValue = composer.R();
                            if (loadChanged || loadValue == emptyMarker) {
                                loadValue = new SelectAiModeAction(store, result, pageState, scriptState, 0);
                                composer.n0(loadValue);
                            }
                            T2.a_2 onLoadPrompt = (T2.a_2) loadValue;
                            // These four callbacks are built fresh on every pass, unlike
                            // onLoadPrompt and the toggle, which are reused while their inputs are
                            // unchanged.
                            JsonResponseHandler onResult = new JsonResponseHandler(result, store, errorAction, 0);
                            ConditionalFlagAction onRetry = new ConditionalFlagAction(result, errorAction, retryState, 0);
                            ConditionalFlagAction onError = new ConditionalFlagAction(result, errorAction, errorState, 1);
                            // showChat is read from logState, and the toggle built over the same
                            // logState is passed alongside it.
                            boolean showChat = (Boolean) logState.getValue();
                            ValueSetter onPage = new ValueSetter(result, errorAction, pageAction, 0);
                            boolean logChanged = composer.g(logState);
                            Object toggleValue = composer.R();
                            if (logChanged || toggleValue == emptyMarker) {
                                toggleValue = new StateSetter(logState, 27);
                                composer.n0(toggleValue);
                            }
                            ScriptComposables.scriptPreview(item, height, initialJson, onLoadPrompt, onResult, onRetry, onError, showChat, onPage, (T2.c_2) toggleValue, composer, 48);
                        } else {
                            composer.d0(-1653980070);
                        }
                        composer.q(false);
                        // errorState, which is also given to the onError callback above, adds a
                        // fixed error line in color t0.t_2.d when true.
                        if ((Boolean) errorState.getValue()) {
                            composer.d0(-190260369);
                            S.U2_2.b("预览脚本报错，请返回修改", null, t0.t_2.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                        } else {
                            composer.d0(-1653980070);
                        }
                        composer.q(false);
                        // The draft field is disabled while resultState is visible. Its change
                        // handler is SettingsCallback with 7 here and 8 in the editing arm, and
                        // the two arms use different label sets.
                        String inputText = sessionAction.getActiveConversation().draft;
                        m0.q_2 previewModifier = u.D0_2.f(modifierCompanion, 1.0F);
                        boolean enabled = !resultState.getVisible();
                        S.e1_2.b(inputText, new SettingsCallback(sessionAction, 7), previewModifier, enabled, null, ScriptComposables.readyFieldLabel, ScriptComposables.readyFieldPlaceholder, null, null, null, null, null, false, 0, 0, null, null, composer, 14156160, 0, 8388400);
                        composer.q(false);
                    } else {
                        composer.d0(-1602753407);
                        String inputText = sessionAction.getActiveConversation().draft;
                        m0.q_2 previewModifier = u.D0_2.f(modifierCompanion, 1.0F);
                        boolean enabled = !resultState.getVisible();
                        S.e1_2.b(inputText, new SettingsCallback(sessionAction, 8), previewModifier, enabled, null, ScriptComposables.editFieldLabel, null, null, null, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388528);
                        // The toolbar box and the extra button each read scriptState themselves,
                        // so both are left out together while it is true.
                        if (!(Boolean) scriptState.getValue()) {
                            composer.d0(-190241621);
                            K0.S_2 boxPolicy = u.q_2.d(m0.b_2.b, false);
                            int boxHash = Long.hashCode(composer.T);
                            W.m0_2 boxLocals = composer.m();
                            m0.q_2 boxModifier = m0.a_2.c(composer, modifierCompanion);
                            composer.g0();
                            if (composer.S) {
                                composer.l(factory);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(setMeasurePolicy, composer, boxPolicy);
                            W.p_2.J(setLocals, composer, boxLocals);
                            E0.a_2.s(boxHash, composer, setCompositeHash, composer, modifierSnapshot);
                            W.p_2.J(setModifier, composer, boxModifier);
                            // The button's click action (ResetStateAction3 with 27) and the
                            // dropdown's open flag and dismiss action (25) all work on the same
                            // statusState.
                            boolean openChanged = composer.g(statusState);
                            Object openValue = composer.R();
                            if (openChanged || openValue == emptyMarker) {
                                openValue = new ResetStateAction3(statusState, 27);
                                composer.n0(openValue);
                            }
                            // Enabled only while resultState is not visible. The button content is
                            // a ToolbarSlot over pageState.
                            S.u1_2.i((T2.a_2) openValue, null, !resultState.getVisible(), null, null, null, null,
                                    g0.j_2.d(1205536351, new ToolbarSlot(pageState, 15), composer), composer, 805306368, 506);
                            boolean menuOpen = (Boolean) statusState.getValue();
                            boolean dismissChanged = composer.g(statusState);
                            Object dismissValue = composer.R();
                            if (dismissChanged || dismissValue == emptyMarker) {
                                dismissValue = new ResetStateAction3(statusState, 25);
                                composer.n0(dismissValue);
                            }
                            // The menu content is a ComposeLambda over pageState, statusState and
                            // resultState.
                            ActionDispatch.StudioDropdownMenu(menuOpen, (T2.a_2) dismissValue, null, null,
                                    g0.j_2.d(643163092, new ComposeLambda(pageState, statusState, resultState, false, 24), composer), composer, 24576, 12);
                            composer.q(true);
                        } else {
                            composer.d0(-1653980070);
                        }
                        composer.q(false);
                        if (!(Boolean) scriptState.getValue()) {
                            composer.d0(-190212216);
                            boolean outputChanged = composer.g(outputState);
                            Object outputValue = composer.R();
                            if (outputChanged || outputValue == emptyMarker) {
                                outputValue = new ResetStateAction3(outputState, 26);
                                composer.n0(outputValue);
                            }
                            S.u1_2.i((T2.a_2) outputValue, null, !resultState.getVisible(), null, null, null, null, ScriptComposables.extraButtonContent, composer, 805306368, 506);
                        } else {
                            composer.d0(-1653980070);
                        }
                        composer.q(false);
                        // While resultState is visible, an S.s1_2.a element and the title of the
                        // TemplateState held in query are drawn.
                        if (resultState.getVisible()) {
                            composer.d0(-1601479803);
                            S.s1_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            S.U2_2.b((String) query.title.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        } else {
                            composer.d0(-1653980070);
                        }
                        composer.q(false);
                        composer.q(false);
                    }
                    // historyState's query text goes at the bottom in color t0.t_2.d, unless
                    // c3.g_2.E0 returns true for it.
                    if (!c3.g_2.E0(historyState.getQuery())) {
                        composer.d0(-190204154);
                        S.U2_2.b(historyState.getQuery(), null, t0.t_2.d, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                    } else {
                        composer.d0(-1653980070);
                    }
                    composer.q(false);
                    // This q(true) follows the column node set up at the top of the branch.
                    composer.q(true);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind at 2 so e takes its default branch. The parameters are stored in a different
     * order from the field list, and templateState goes into query.
     */
    public ScriptPreviewPane(WebViewStartupState state, Rect2 rect2, ConversationStore store2, W.Z_2 pageState, W.Z_2 scriptState, W.Z_2 logState, W.Z_2 outputState, TemplateState errorAction, W.Z_2 retryState, W.Z_2 errorState, W.Z_2 pageAction, ConversationStore sessionAction, TemplateState resultState, W.Z_2 statusState, TemplateState templateState, TemplateState historyState) {
        this.kind = 2;
        this.state = state;
        this.model = rect2;
        this.session = store2;
        this.pageState = pageState;
        this.scriptState = scriptState;
        this.logState = logState;
        this.outputState = outputState;
        this.errorAction = errorAction;
        this.retryState = retryState;
        this.errorState = errorState;
        this.pageAction = pageAction;
        this.sessionAction = sessionAction;
        this.resultState = resultState;
        this.statusState = statusState;
        this.query = templateState;
        this.historyState = historyState;
    }

}
