/*
 * Supplies one two-argument callback body, picked by the `kind` that the chosen constructor
 * stores, and reuses the same eleven fields for different values in each kind. Kind 0 guards a
 * boolean state so that repeated calls start at most one NoteListLoader while that flag stays
 * true. Kind 1 walks a list of toolbar groups and emits a ToolbarEntry for each item, with a
 * LoadingIndicator between groups. Kind 2 builds the AI settings column from AiNetworkChoiceStore
 * and AiRouteSettings: the route tier decides whether quota text, endpoint, model and key fields,
 * or alternate URL and key fields appear. Kinds 1 and 2 receive an object and an Integer flag
 * word, and every `d0` call is matched by a `q(false)` on each branch.
 */
package app.editor2;

import android.content.Context;

import app.consent.AiNetworkChoiceStore;
import app.flow.ComposeSlotRenderer;
import app.lesson.AccountTier;
import app.lesson.AiRouteComposables;
import app.lesson.AiRouteSettings;
import app.lesson.FreeAiUsage;
import app.lesson.SkillStateSetter;
import app.notes.NoteListLoader;
import app.settings.NewNoteOptions;
import app.sync.MonthStepper;

import com.belvalin.core.tools.ToolbarItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

// One lambda class for three bodies, picked by kind: note creation, toolbar rows and the AI model settings.
public final class ModelSettingsContent implements T2.e_2 {
    /**
     * Set only by the constructors, which use 0, 1 and 2. Kind 2 runs in the `default` case of
     * `e`, so any other value would also take the settings path.
     */
    public final int kind;
    /**
     * Holds the e3.u_2 scope for kinds 0 and 2. For kind 1 it holds the ArrayList of toolbar
     * groups, so its type must be read together with `kind`.
     */
    public final Object scope;
    /**
     * Holds the run-guard flag in kind 0, the shared state passed to each toolbar entry in kind 1,
     * and the nullable FreeAiUsage state in kind 2.
     */
    public final W.Z_2 primaryState;
    /**
     * Holds the state that kind 0 nulls before each launch, and the loading flag that kind 2 reads
     * to choose its quota message and to enable the refresh button.
     */
    public final W.Z_2 secondaryState;
    /**
     * Holds NoteEditor in kinds 0 and 1 and AiNetworkChoiceStore in kind 2.
     */
    public final Object settings;
    /**
     * Holds the T2.c_2 creation callback in kind 0, the Map given to every toolbar entry in kind
     * 1, and AiRouteSettings in kind 2.
     */
    public final Object holder;
    /**
     * Holds FileActionSet in kind 0, the first action in kind 1, and in kind 2 the state read as
     * the status message.
     */
    public final Object extra;
    /**
     * Holds a Context in kinds 0 and 2 and the second action in kind 1.
     */
    public final Object context;
    /**
     * Holds the folder path String in kind 0, the third action in kind 1, and in kind 2 the
     * `onSaved` action passed to the save runnable.
     */
    public final Object name;
    /**
     * Holds the template id String in kind 0, the fourth action in kind 1, and in kind 2 the
     * consent-request state used by the button shown when the network choice is not allowed.
     */
    public final Object detail;
    /**
     * Holds the W.f0_2 notes-changed value in kind 0, the third shared state in kind 1, and in
     * kind 2 the refresh trigger given to MonthStepper.
     */
    public final Object callbacks;

    /**
     * Kind 0 constructor. The two delegate states become the run guard and the cleared slot, and
     * both are later handed back to the NoteListLoader that `e` creates.
     */
    public ModelSettingsContent(e3.u_2 scope, W.Z_2 abruptEvaluateAndSubmitJob$delegate, W.Z_2 abruptEvaluationAttempt$delegate, NoteEditor insertionSettings, T2.c_2 onCreated, FileActionSet onOpenExistingNote, Context context, String folderPath, String templateBuiltinId, W.f0_2 notesChanged) {
        this.kind = 0;
        this.scope = scope;
        this.primaryState = abruptEvaluateAndSubmitJob$delegate;
        this.secondaryState = abruptEvaluationAttempt$delegate;
        this.settings = insertionSettings;
        this.holder = onCreated;
        this.extra = onOpenExistingNote;
        this.context = context;
        this.name = folderPath;
        this.detail = templateBuiltinId;
        this.callbacks = notesChanged;
    }

    /**
     * Kind 2 constructor. Its parameters reach the fields in an order that differs from kinds 0
     * and 1, so `e` must cast each field according to this mapping.
     */
    public ModelSettingsContent(AiNetworkChoiceStore aiNetworkChoiceStore, AiRouteSettings aiRouteSettings, Context context, W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3, W.f0_2 changeSet, e3.u_2 coroutineScope, T2.a_2 action, W.Z_2 mutableState4) {
        this.kind = 2;
        this.settings = aiNetworkChoiceStore;
        this.holder = aiRouteSettings;
        this.context = context;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.extra = mutableState3;
        this.callbacks = changeSet;
        this.scope = coroutineScope;
        this.name = action;
        this.detail = mutableState4;
    }

    /**
     * Kind 1 constructor. The ArrayList is stored in `scope`, and the four actions fill `extra`,
     * `context`, `name` and `detail` in that order.
     */
    public ModelSettingsContent(ArrayList arrayList, NoteEditor noteEditor, Map map, T2.a_2 action, T2.a_2 action2, T2.a_2 action3, T2.a_2 action4, W.Z_2 mutableState, W.Z_2 mutableState2, W.Z_2 mutableState3) {
        this.kind = 1;
        this.scope = arrayList;
        this.settings = noteEditor;
        this.holder = map;
        this.extra = action;
        this.context = action2;
        this.name = action3;
        this.detail = action4;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.callbacks = mutableState3;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Each case returns kotlin.Unit.INSTANCE. The two arguments mean different things per
        // kind: a String and NewNoteOptions for kind 0, and an object plus an Integer flag word
        // for kinds 1 and 2.
        switch (this.kind) {
            case 0: {
                W.Z_2 mutableState = this.primaryState;
                // The run guard. A call made while the flag is already true does nothing, and this
                // method never sets the flag back to false.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    // The flag is set before the loader is built and passed on, so a second call
                    // made before anything clears the flag cannot start a second loader.
                    mutableState.setValue(Boolean.TRUE);
                    W.Z_2 mutableState2 = this.secondaryState;
                    // The second state is reset to null on every accepted call, so a value left by
                    // an earlier run does not carry into this one.
                    mutableState2.setValue(null);
                    // `obj2` becomes the NewNoteOptions argument and `obj` the String that follows
                    // the template id; both states are passed last, with the cleared one first.
                    e3.w_2.r((e3.u_2) this.scope, null, new NoteListLoader((NoteEditor) this.settings, (NewNoteOptions) obj2, (T2.c_2) this.holder, (FileActionSet) this.extra, (Context) this.context, (String) this.name, (String) this.detail, (String) obj, (W.f0_2) this.callbacks, mutableState2, mutableState, null), 3);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ArrayList arrayList = (ArrayList) this.scope;
                W.G_2 composer = (W.G_2) obj;
                int intValue = (Integer) obj2;
                // `U` receives bit 0 of the flag word and whether its low two bits differ from 2.
                // For example, 3 gives (1, true) and 2 gives (0, false). When `U` returns false
                // the loop is skipped and only `X()` runs.
                if (composer.U(intValue & 1, (intValue & 3) != 2)) {
                    // The size is read once before the loop, so the loop covers the groups present
                    // when the call starts.
                    int size = arrayList.size();
                    int i = 0;
                    while (i < size) {
                        Object obj3 = arrayList.get(i);
                        int i2 = i + 1;
                        if (i < 0) {
                            G2.p_2.J0();
                            throw null;
                        }
                        List<ToolbarItem> list4 = (List<ToolbarItem>) obj3;
                        // A LoadingIndicator is drawn before every group except the first, so
                        // three groups give two indicators. Both branches call `d0` with different
                        // keys, and one shared `q(false)` follows.
                        if (i > 0) {
                            composer.d0(-1386032050);
                            NoteToolbar.LoadingIndicator(0, composer);
                        } else {
                            composer.d0(-28104961);
                        }
                        composer.q(false);
                        // This `d0` wraps the item loop and is matched by the `q(false)` after it,
                        // so an empty group still emits the matched pair.
                        composer.d0(-1024541322);
                        // Each ToolbarItem in the group gets one ToolbarEntry, and all entries
                        // share the same map, the four actions and the three states.
                        for (ToolbarItem toolbarItem : list4) {
                            Map map = (Map) this.holder;
                            T2.a_2 action = (T2.a_2) this.extra;
                            T2.a_2 action2 = (T2.a_2) this.context;
                            T2.a_2 action3 = (T2.a_2) this.name;
                            T2.a_2 action4 = (T2.a_2) this.detail;
                            W.Z_2 mutableState3 = this.primaryState;
                            NoteEditor noteEditor = (NoteEditor) this.settings;
                            // The argument order is editor, map, four actions, three states, then
                            // the item and the composer object. Changing the field mapping in the
                            // kind 1 constructor would silently swap these.
                            NoteToolbar.ToolbarEntry(noteEditor, map, action, action2, action3, action4, mutableState3, this.secondaryState, (W.Z_2) this.callbacks, toolbarItem, composer);
                        }
                        composer.q(false);
                        i = i2;
                    }
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The fields are cast to the kind 2 layout set by the second constructor. `extra`
                // is read only as a State for the status text.
                AiNetworkChoiceStore aiNetworkChoiceStore = (AiNetworkChoiceStore) this.settings;
                AiRouteSettings routeSettings = (AiRouteSettings) this.holder;
                Context context = (Context) this.context;
                androidx.compose.runtime.State statusMessage = (W.Z_2) this.extra;
                W.f0_2 refreshTrigger = (W.f0_2) this.callbacks;
                e3.u_2 coroutineScope = (e3.u_2) this.scope;
                T2.a_2 onSaved = (T2.a_2) this.name;
                W.Z_2 consentRequest = (W.Z_2) this.detail;
                W.G_2 composer = (W.G_2) obj;
                int intValue = (Integer) obj2;
                // This is the same bit test as kind 1: bit 0 and whether the low two bits differ
                // from 2 decide whether the column is built or only `X()` runs.
                boolean changed = (intValue & 3) != 2;
                int dirty = intValue & 1;
                M0.G0_2 applier = composer.a;
                if (composer.U(dirty, changed)) {
                    m0.n_2 modifierCompanion = m0.n_2.a;
                    m0.q_2 columnModifier = o.p_2.t(u.D0_2.j(u.D0_2.f(modifierCompanion, 1.0F), 0.0F, 520, 1), o.p_2.s(composer), true);
                    u.y_2 columnPolicy = u.w_2.a(u.k_2.g(12), m0.b_2.L, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    W.m0_2 localMap = composer.m();
                    m0.q_2 materializedModifier = m0.a_2.c(composer, columnModifier);
                    M0.f_2 nodeConstructor = M0.g_2.b;
                    // The `S` flag chooses between `l(nodeConstructor)` and `q0()`, and the column
                    // is then configured by the setter calls that follow.
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.q0();
                    }
                    M0.e_2 setMeasurePolicy = M0.g_2.f;
                    W.p_2.J(setMeasurePolicy, composer, columnPolicy);
                    M0.e_2 setLocalMap = M0.g_2.e;
                    W.p_2.J(setLocalMap, composer, localMap);
                    Integer keyHash = compositeKeyHash;
                    M0.e_2 setKeyHash = M0.g_2.g;
                    W.p_2.J(setKeyHash, composer, keyHash);
                    M0.d_2 applyKeyHash = M0.g_2.h;
                    W.p_2.F(composer, applyKeyHash);
                    M0.e_2 setModifier = M0.g_2.d;
                    W.p_2.J(setModifier, composer, materializedModifier);
                    boolean networkAllowed = aiNetworkChoiceStore.getChoice().isAllowed();
                    // `empty` is the marker that `R()` returns when nothing is stored yet. Each
                    // lambda below is built and stored with `n0` only on that marker or when a
                    // checked input has changed.
                    W.c_2 empty = W.j_2.a;
                    if (networkAllowed) {
                        composer.d0(1074072798);
                        float spacing = 8;
                        // The header is rendered by ComposeSlotRenderer 22 over routeSettings,
                        // with the same spacing of 8 that the button row uses later.
                        u.d_2.b(null, u.k_2.g(spacing), null, null, 0, 0, g0.j_2.d(-181961427, new ComposeSlotRenderer(22, routeSettings), composer),
                                composer, 1572912, 61);
                        AccountTier route = routeSettings.getRoute();
                        androidx.compose.runtime.MutableState errorState = routeSettings.warningState;
                        androidx.compose.runtime.MutableState savedConfigState = routeSettings.secondaryEndpointState;
                        // There are three paths. FREE shows quota information, DIRECT shows
                        // endpoint, model and key fields, and every other tier shows the alternate
                        // URL and key fields.
                        if (route == AccountTier.FREE) {
                            composer.d0(1074722527);
                            androidx.compose.runtime.State usageState = this.primaryState;
                            FreeAiUsage usage = (FreeAiUsage) usageState.getValue();
                            // With no usage loaded yet, the title falls back to a fixed string.
                            String title = usage != null ? usage.displayName : "\u7eb8\u822a\u514d\u8d39\u6a21\u578b";
                            W.R0_2 typographyLocal = S.a3_2.a;
                            S.U2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((S.Z2_2) composer.k(typographyLocal)).h, composer, 0, 0, 131070);
                            FreeAiUsage usageWithModels = (FreeAiUsage) usageState.getValue();
                            Object models;
                            // `models` is left null when usage is missing or its channel
                            // collection is empty. For example, zero channels means the model line
                            // is skipped and only the `d0`/`q(false)` pair runs.
                            if (usageWithModels == null || ((Collection) (models = usageWithModels.channels)).isEmpty()) {
                                models = null;
                            }
                            if (models == null) {
                                composer.d0(1074874364);
                            } else {
                                composer.d0(1074874365);
                                // The channel collection is passed, together with a separator
                                // string, to `G2.o_2.d1`, and the result follows a fixed prefix.
                                S.U2_2.b(E0.a_2.l("\u670d\u52a1\u6a21\u578b\uff1a",
                                        G2.o_2.d1((Iterable) models, "\u3001", null, null, null, 62)), null, 0L, 0L,
                                        null, null, 0L, null, 0L, 0, false, 0, 0, ((S.Z2_2) composer.k(typographyLocal)).l, composer, 0, 0,
                                        131070);
                            }
                            composer.q(false);
                            S.U2_2.b("\u666e\u901a\u8d26\u53f7\u6bcf\u5929 100 \u6b21\uff0cVIP \u6bcf\u5929 1000 \u6b21\uff0c\u6240\u6709\u8bbe\u5907\u5171\u7528\u989d\u5ea6\uff0c\u5317\u4eac\u65f6\u95f4\u96f6\u70b9\u91cd\u7f6e\u3002",
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                            androidx.compose.runtime.State loadingState = this.secondaryState;
                            // Only one status line is shown, chosen by priority: the loading text
                            // first, then the status message when `c3.g_2.E0` returns false for
                            // it, then the quota line.
                            if ((Boolean) loadingState.getValue()) {
                                composer.d0(-1627888290);
                                S.U2_2.b("\u6b63\u5728\u8bfb\u53d6\u4eca\u65e5\u989d\u5ea6\u2026", null, 0L, 0L,
                                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                                composer.q(false);
                            } else if (!c3.g_2.E0((String) statusMessage.getValue())) {
                                composer.d0(-1627885979);
                                S.U2_2.b((String) statusMessage.getValue(), null, ((S.T_2) composer.k(S.U_2.a)).w, 0L, null, null,
                                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                                composer.q(false);
                            } else {
                                composer.d0(1075235980);
                                // When usage is null, this inner group draws nothing, yet both
                                // closing calls below still run.
                                FreeAiUsage quota = (FreeAiUsage) usageState.getValue();
                                if (quota == null) {
                                    composer.d0(1075235979);
                                } else {
                                    composer.d0(1075235980);
                                    // An available quota shows remaining over the daily limit, so
                                    // remaining 37 with limit 100 prints "37 / 100" between the
                                    // fixed texts. An unavailable quota shows a fixed notice
                                    // instead.
                                    S.U2_2.b(quota.available
                                            ? "\u4eca\u65e5\u5269\u4f59 " + quota.remaining + " / " + quota.dailyLimit + " \u6b21"
                                            : "\u514d\u8d39\u901a\u9053\u5c1a\u672a\u5f00\u653e\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u6216\u9009\u62e9\u81ea\u586b\u6a21\u578b\u3002",
                                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                            262142);
                                }
                                composer.q(false);
                                composer.q(false);
                            }
                            S.U2_2.b("\u514d\u8d39\u6a21\u578b\u7531\u7eb8\u822a\u670d\u52a1\u5668\u8f6c\u53d1\uff0c\u9898\u76ee\u3001\u9644\u56fe\u548c\u56de\u590d\u4f1a\u7ecf\u8fc7\u7eb8\u822a\u53ca\u6a21\u578b\u4e0a\u6e38\u3002\u8bfb\u9898\u3001\u751f\u6210\u548c\u4fee\u590d\u5206\u522b\u8ba1\u6b21\u3002",
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((S.Z2_2) composer.k(typographyLocal)).l,
                                    composer, 6, 0, 131070);
                            // The refresh button is disabled while the loading flag is true.
                            boolean notLoading = !(Boolean) loadingState.getValue();
                            Object onRefresh = composer.R();
                            // MonthStepper is built only on the first pass and is not keyed on
                            // `refreshTrigger`, unlike the save and clear lambdas, which are
                            // rebuilt when their checked inputs change.
                            if (onRefresh == empty) {
                                onRefresh = new MonthStepper(refreshTrigger, 10);
                                composer.n0(onRefresh);
                            }
                            S.u1_2.l((T2.a_2) onRefresh, null, notLoading, null, null, null, AiRouteComposables.refreshButtonContent, composer, 805306374, 506);
                            composer.q(false);
                        } else if (routeSettings.getRoute() == AccountTier.DIRECT) {
                            composer.d0(1075757121);
                            S.U2_2.b("\u586b\u5199\u517c\u5bb9 OpenAI \u7684 HTTPS \u5730\u5740\u4e0e\u6a21\u578b\u3002\u5bc6\u94a5\u4ec5\u53d1\u9001\u5230\u6240\u586b\u5730\u5740\uff0c\u8d39\u7528\u7531\u670d\u52a1\u5546\u6536\u53d6\u3002\u5708\u9009\u56fe\u7247\u9700\u8981\u6a21\u578b\u652f\u6301\u56fe\u7247\u8f93\u5165\u3002",
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                            String endpoint = (String) routeSettings.endpointState.getValue();
                            m0.q_2 endpointModifier = u.D0_2.f(modifierCompanion, 1.0F);
                            C.u0_2 endpointKeyboard = new C.u0_2(5, 6, 115);
                            // All three fields are disabled while `routeSettings.isBusy()` is
                            // true, so edits cannot race a save or clear that is in progress.
                            boolean endpointEnabled = !routeSettings.isBusy();
                            boolean endpointChanged = composer.i(routeSettings);
                            Object onEndpointChange = composer.R();
                            // The change handler is rebuilt when `composer.i(routeSettings)`
                            // reports a change or nothing is stored yet. SkillStateSetter codes 5,
                            // 1 and 2 go to the endpoint, model and key fields.
                            if (endpointChanged || onEndpointChange == empty) {
                                onEndpointChange = new SkillStateSetter(routeSettings, 5);
                                composer.n0(onEndpointChange);
                            }
                            S.e1_2.b(endpoint, (T2.c_2) onEndpointChange, endpointModifier, endpointEnabled, null, AiRouteComposables.baseUrlLabel, AiRouteComposables.baseUrlPlaceholder, null, null, null, endpointKeyboard,
                                    null, true, 0, 0, null, null, composer, 14156160, 12779520, 8224560);
                            String model = (String) routeSettings.modelState.getValue();
                            m0.q_2 modelModifier = u.D0_2.f(modifierCompanion, 1.0F);
                            C.u0_2 modelKeyboard = new C.u0_2(2, 6, 115);
                            boolean modelEnabled = !routeSettings.isBusy();
                            boolean modelChanged = composer.i(routeSettings);
                            Object onModelChange = composer.R();
                            if (modelChanged || onModelChange == empty) {
                                onModelChange = new SkillStateSetter(routeSettings, 1);
                                composer.n0(onModelChange);
                            }
                            S.e1_2.b(model, (T2.c_2) onModelChange, modelModifier, modelEnabled, null, AiRouteComposables.modelLabel, null, null, null, null, modelKeyboard,
                                    null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
                            String apiKey = (String) routeSettings.draftState.getValue();
                            c1.r apiKeyTransformation = new c1.r();
                            m0.q_2 apiKeyModifier = u.D0_2.f(modifierCompanion, 1.0F);
                            C.u0_2 apiKeyKeyboard = new C.u0_2(7, 7, 115);
                            boolean apiKeyEnabled = !routeSettings.isBusy();
                            boolean apiKeyChanged = composer.i(routeSettings);
                            Object onApiKeyChange = composer.R();
                            if (apiKeyChanged || onApiKeyChange == empty) {
                                onApiKeyChange = new SkillStateSetter(routeSettings, 2);
                                composer.n0(onApiKeyChange);
                            }
                            S.e1_2.b(apiKey, (T2.c_2) onApiKeyChange, apiKeyModifier, apiKeyEnabled, null, AiRouteComposables.apiKeyLabel, null, null, AiRouteComposables.apiKeyTrailingIcon, apiKeyTransformation, apiKeyKeyboard,
                                    null, true, 0, 0, null, null, composer, 1573248, 12779904, 8204208);
                            // The note appears only when `secondaryEndpointState` holds a non-null
                            // String. Otherwise an empty `d0`/`q(false)` pair keeps the group
                            // sequence matched.
                            if ((String) savedConfigState.getValue() != null) {
                                composer.d0(-1627816722);
                                S.U2_2.b("\u5df2\u6709\u672c\u673a\u52a0\u5bc6\u914d\u7f6e\uff1b\u5bc6\u94a5\u4e0d\u4f1a\u663e\u793a\uff0c\u4e5f\u4e0d\u53c2\u4e0e\u7cfb\u7edf\u5907\u4efd\u3002",
                                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                        262142);
                                composer.q(false);
                            } else {
                                composer.d0(1069938421);
                                composer.q(false);
                            }
                            // The Save and Clear buttons sit in a row built with the same node
                            // steps as the column.
                            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.g(spacing), m0.b_2.H, composer, 6);
                            int rowKeyHash = Long.hashCode(composer.T);
                            W.m0_2 rowLocalMap = composer.m();
                            m0.q_2 rowModifier = m0.a_2.c(composer, modifierCompanion);
                            composer.g0();
                            if (composer.S) {
                                composer.l(nodeConstructor);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
                            W.p_2.J(setLocalMap, composer, rowLocalMap);
                            E0.a_2.s(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            W.p_2.J(setModifier, composer, rowModifier);
                            boolean saveEnabled = !routeSettings.isBusy();
                            // Bitwise `|` runs all three change checks on every pass, whereas `||`
                            // would skip the later checks once one returns true.
                            boolean saveChanged = composer.i(routeSettings) | composer.i(coroutineScope) | composer.g(onSaved);
                            Object onSave = composer.R();
                            if (saveChanged || onSave == empty) {
                                // The save action receives the settings, the scope and `onSaved`,
                                // so the runnable must be rebuilt whenever any of the three
                                // changes, which the check above ensures.
                                onSave = new ActionRunnable(routeSettings, coroutineScope, onSaved, 9);
                                composer.n0(onSave);
                            }
                            S.u1_2.l((T2.a_2) onSave, null, saveEnabled, null, null, null, AiRouteComposables.saveButtonContent, composer, 805306368, 506);
                            // Clear is hidden only when there is no saved config and
                            // `routeStore.rootDir` is not an existing regular file. If either
                            // holds, the button is shown.
                            if ((String) savedConfigState.getValue() == null && !routeSettings.routeStore.rootDir.isFile()) {
                                composer.d0(-1359026216);
                            } else {
                                composer.d0(-1349953849);
                                boolean clearEnabled = !routeSettings.isBusy();
                                boolean clearChanged = composer.i(routeSettings) | composer.i(coroutineScope);
                                Object onClear = composer.R();
                                if (clearChanged || onClear == empty) {
                                    onClear = new ActionRunner(25, routeSettings, coroutineScope);
                                    composer.n0(onClear);
                                }
                                S.u1_2.l((T2.a_2) onClear, null, clearEnabled, null, null, null, AiRouteComposables.clearButtonContent, composer, 805306368, 506);
                            }
                            composer.q(false);
                            composer.q(true);
                            // When `c3.g_2.E0` returns false for the warning text, it is shown in
                            // a fixed colour value.
                            if (!c3.g_2.E0((String) errorState.getValue())) {
                                composer.d0(-1627731094);
                                S.U2_2.b((String) errorState.getValue(), null, t0.z_2.e(4290321436L), 0L, null, null, 0L,
                                        null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                            } else {
                                composer.d0(1069938421);
                            }
                            composer.q(false);
                            composer.q(false);
                        } else {
                            // Reached for any tier other than FREE or DIRECT. The SkillStateSetter
                            // codes 3 and 4 below drive the alternate URL and key fields.
                            composer.d0(1080060355);
                            String alternateUrl = (String) routeSettings.serverState.getValue();
                            m0.q_2 alternateUrlModifier = u.D0_2.f(modifierCompanion, 1.0F);
                            C.u0_2 alternateUrlKeyboard = new C.u0_2(5, 6, 115);
                            boolean alternateUrlEnabled = !routeSettings.isBusy();
                            boolean alternateUrlChanged = composer.i(routeSettings);
                            Object onAlternateUrlChange = composer.R();
                            if (alternateUrlChanged || onAlternateUrlChange == empty) {
                                onAlternateUrlChange = new SkillStateSetter(routeSettings, 3);
                                composer.n0(onAlternateUrlChange);
                            }
                            S.e1_2.b(alternateUrl, (T2.c_2) onAlternateUrlChange, alternateUrlModifier, alternateUrlEnabled, null, AiRouteComposables.alternateUrlLabel, null, null, null, null, alternateUrlKeyboard,
                                    null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
                            String alternateKey = (String) routeSettings.serverInputState.getValue();
                            c1.r alternateKeyTransformation = new c1.r();
                            m0.q_2 alternateKeyModifier = u.D0_2.f(modifierCompanion, 1.0F);
                            C.u0_2 alternateKeyKeyboard = new C.u0_2(7, 7, 115);
                            boolean alternateKeyEnabled = !routeSettings.isBusy();
                            boolean alternateKeyChanged = composer.i(routeSettings);
                            Object onAlternateKeyChange = composer.R();
                            if (alternateKeyChanged || onAlternateKeyChange == empty) {
                                onAlternateKeyChange = new SkillStateSetter(routeSettings, 4);
                                composer.n0(onAlternateKeyChange);
                            }
                            S.e1_2.b(alternateKey, (T2.c_2) onAlternateKeyChange, alternateKeyModifier, alternateKeyEnabled, null, AiRouteComposables.alternateKeyLabel, null, null, AiRouteComposables.alternateKeyTrailingIcon, alternateKeyTransformation, alternateKeyKeyboard,
                                    null, true, 0, 0, null, null, composer, 1573248, 12779904, 8204208);
                            composer.q(false);
                        }
                        composer.q(false);
                    } else {
                        if (!aiNetworkChoiceStore.getChoice().isAllowed()) {
                            composer.d0(1081190119);
                            // The text comes from the Android string resource
                            // `ai_model_not_allowed` through the stored Context.
                            String string = context.getString(R.string.ai_model_not_allowed);
                            S.U2_2.b(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                    262142);
                            Object onRequestConsent = composer.R();
                            if (onRequestConsent == empty) {
                                // StateSetter2 wraps `consentRequest` with code 28 and is built
                                // only once, because no input is checked here.
                                onRequestConsent = new StateSetter2(consentRequest, 28);
                                composer.n0(onRequestConsent);
                            }
                            S.u1_2.l((T2.a_2) onRequestConsent, null, false, null, null, null,
                                    g0.j_2.d(304582796, new ComposeSlotRenderer(23, context), composer), composer, 805306374, 510);
                        } else {
                            composer.d0(1069938421);
                        }
                        composer.q(false);
                    }
                    composer.q(true);
                } else {
                    // Reached when `U` returns false for the flag word, in which case no column is
                    // built and only `X()` runs.
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
