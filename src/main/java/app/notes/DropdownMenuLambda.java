/*
 * Holds a kind number plus up to five captured values, and its d method builds one of seven menu
 * or panel bodies chosen by kind: a file list limited to note and canvas files, a list of string
 * options, plugin layout choices, a page menu, a single file row, two heading settings rows, and
 * the style settings panel. The four constructors fill the same fields in different argument
 * orders. Each case casts the Object fields back to the types it expects, so the kind and the
 * field layout must agree. In every case a flags guard chooses between building content and
 * calling composer.X(). Click handlers are reused from composer.R() unless an input changed or the
 * stored value is W.j_2.a. Any Throwable is rethrown unchanged through sneakyThrow.
 */
package app.notes;

import app.ui3.EditorStyleAction;

import app.notes.model.Color2;


import content.StyleContent;

import app.ui.ComposeLambda;

import app.plugin.PluginManager;
import app.plugin.PluginContribution;
import app.plugin.TextContent;
import app.plugin.ToggleStateAction;

import M0.G0_2;

import S.U2_2;
import S.c2_2;

import androidx.compose.runtime.State;
import W.Z_2;
import W.m0_2;

import java.util.ArrayList;
import java.util.List;

import app.editor2.DocumentItem;
import app.editor2.q1;
import studio.HeadingSettingLambda;
import app.editor2.FileActionSet;
import studio.PageMenu;
import app.editor2.LambdaDispatch;
import studio.StudioControls;
import app.editor2.SettingsScreenKt;
import app.editor2.ActionHelper;
import app.editor2.CodeBlockUi;
import app.editor2.NoteEditor;
import app.editor2.StateUpdateLambda;

import style.ColorPalettes;
import app.editor.UiActionTask;
import app.editor.ViewSettings;
import app.editor.ViewOverrides;

import u.D0_2;
import u.y0_2;
import u.z0_2;

/**
 * The instance carries no behaviour of its own beyond d. The constructor and the kind value
 * together decide what each field holds, and the switch in d reads those fields back under that
 * same assumption.
 */
public final class DropdownMenuLambda implements T2.f_2 {
    /**
     * Selects the switch branch in d. Values 0 to 5 have their own cases, and any other value
     * falls to the style panel branch. The last constructor always stores 1.
     */
    public final int kind;
    /**
     * What the four Object fields hold depends on kind. For example, primary is a List of
     * DocumentItem for kind 0, a List of String for kind 1, an ArrayList of PluginContribution for
     * kind 2, and a ViewSettings in the default branch.
     */
    public final Object primary;
    /**
     * Every branch of d reads this Z_2. It is passed into a click handler, a settings callback or
     * StudioControls.fileLabel, so it is the one value all kinds share.
     */
    public final Z_2 state;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Argument order here is primary, state, then secondary, tertiary and quaternary. All three of
     * the latter are typed Z_2, which is the layout that cases 0 and 5 cast back to.
     */
    public DropdownMenuLambda(Object primary, Z_2 state, Z_2 secondary, Z_2 tertiary, Z_2 quaternary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.state = state;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Dispatches on kind and returns kotlin.Unit.INSTANCE from every branch. A mismatched field
     * layout surfaces as a ClassCastException at the first cast, which the catch block passes
     * through unchanged.
     */
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object flagsArg) {
        try {
            switch (this.kind) {
                case 0: {
                    Iterable iterable = (List) this.primary;
                    Z_2 firstState = (Z_2) this.secondary;
                    Z_2 secondState = (Z_2) this.tertiary;
                    Z_2 thirdState = (Z_2) this.quaternary;
                    u.z_2 scope = (u.z_2) scopeArg;
                    W.G_2 composer = (W.G_2) composerArg;
                    // With flags & 0x11 the test on the next line is false only when bit 4 is set
                    // and bit 0 is clear. For example, flags 16 gives false, while 17 or 0 give
                    // true. The result goes to composer.U together with bit 0.
                    int flags = (Integer) flagsArg;
                    U2.j_2.f("$this$StudioDropdownMenu", scope);
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                        // Only note and canvas files are listed.
                        ArrayList arrayList = new ArrayList<>();
                        // The first pass copies matching items into a new list, so the second
                        // loop's index and size refer only to the kept entries. A directory is
                        // dropped even when its name carries one of the accepted suffixes.
                        for (Object item : iterable) {
                            DocumentItem entry = (DocumentItem) item;
                            if (!entry.isDirectory && (c3.o_2.i0(entry.name, ".xnote", false)
                                    || c3.o_2.i0(entry.name, ".xcanvas", false))) {
                                arrayList.add(item);
                            }
                        }

                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            DocumentItem entry = (DocumentItem) arrayList.get(i);
                            // The label lambda is built with the fixed key 522448253 and shows
                            // entry.name through ChipContent variant 23. It is rebuilt on each
                            // pass through the loop.
                            g0.e_2 label = g0.j_2.d(522448253, new ChipContent(entry.name, 23), composer);
                            // The handler is keyed only on entry. Once stored, the same
                            // UiActionTask, with the four Z_2 states it captured when built, is
                            // reused for that entry until entry changes.
                            boolean changedEntry = composer.g(entry);
                            Object onClick = composer.R();
                            if (changedEntry || onClick == W.j_2.a) {
                                // Action kind 3 receives the entry together with this.state and
                                // the three Z_2 fields, in that order.
                                UiActionTask action = new UiActionTask(entry, this.state, firstState, secondState,
                                        thirdState, 3);
                                composer.n0(action);
                                onClick = action;
                            }

                            // The remaining button slots are passed null or false. The trailing 6
                            // and 252 are passed as fixed integers.
                            CodeBlockUi.TextButton(label, (T2.a_2) onClick, null, null, null, false, null, null, composer,
                                    6, 252);
                        }
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    Iterable list = (List) this.primary;
                    // In this case secondary is a String naming the currently chosen option, and
                    // tertiary is the selection callback.
                    String path = (String) this.secondary;
                    T2.c_2 onSelect = (T2.c_2) this.tertiary;
                    String name = (String) this.quaternary;
                    u.z_2 scope = (u.z_2) scopeArg;
                    W.G_2 composer = (W.G_2) composerArg;
                    int flags = (Integer) flagsArg;
                    U2.j_2.f("$this$StudioDropdownMenu", scope);
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {

                        for (String option : (Iterable<String>) list) {
                            // The option's selected flag comes from comparing it with path through
                            // U2.j_2.b. This flag is the seventh argument of TextButton, a slot
                            // that case 0 leaves null.
                            boolean isSelected = U2.j_2.b(option, path);
                            g0.e_2 label = g0.j_2.d(812637898, new ChipContent(option, 0), composer);
                            // Using the non-short-circuit | makes both composer.g calls run on
                            // every pass, whichever one reports a change.
                            boolean changedOption = composer.g(onSelect) | composer.g(option);
                            Object onClick = composer.R();
                            if (changedOption || onClick == W.j_2.a) {
                                // NoteChoice variant 0 captures the callback, this option and
                                // this.state. Because the handler is keyed on onSelect and option,
                                // each list entry keeps its own handler.
                                onClick = new NoteChoice(onSelect, option, this.state, 0);
                                composer.n0(onClick);
                            }

                            CodeBlockUi.TextButton(label, (T2.a_2) onClick, null, null, null, false, isSelected, null,
                                    composer, 6, 188);
                        }
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 2: {
                    ArrayList templates = (ArrayList) this.primary;
                    NoteEditor viewModel = (NoteEditor) this.secondary;
                    PluginManager handler = (PluginManager) this.tertiary;
                    // In this case quaternary is a String. It is handed to the trailing
                    // ComposeLambda of each layout item, along with the item itself.
                    String currentLayout = (String) this.quaternary;
                    u.z_2 scope = (u.z_2) scopeArg;
                    W.G_2 composer = (W.G_2) composerArg;
                    int flags = (Integer) flagsArg;
                    U2.j_2.f("$this$DropdownMenu", scope);
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                        int length = templates.size();
                        for (int i = 0; i < length; i++) {
                            PluginContribution matPluginLayout = (PluginContribution) templates.get(i);
                            // Any exception raised while reading the "layout" object from the
                            // contribution's JSON propagates out of d through the catch block and
                            // sneakyThrow.
                            String optString = matPluginLayout.json().getJSONObject("layout").optString("source");
                            // A layout is only offered when the current canvas supports its source.
                            boolean enabled = (!U2.j_2.b(optString, "textbook") || viewModel.hasTextbook())
                                    && (!U2.j_2.b(optString, "infinite") || viewModel.isInfiniteCanvas())
                                    && (!U2.j_2.b(optString, "paged") || !viewModel.isInfiniteCanvas());

                            // The title lambda uses TextContent variant 0 for this contribution
                            // under the fixed key 231633330.
                            g0.e_2 title = g0.j_2.d(231633330, new TextContent(matPluginLayout, 0), composer);
                            // The handler mixes composer.g and composer.i calls, so changes to
                            // viewModel, the source string, handler or the contribution each force
                            // a new UiActionTask.
                            boolean changedArgs = composer.g(viewModel) | composer.g(optString) | composer.i(handler)
                                    | composer.g(matPluginLayout);
                            Object onClick = composer.R();
                            if (changedArgs || onClick == W.j_2.a) {
                                // Action kind 4 captures viewModel, the source string, the plugin
                                // manager, the contribution and this.state.
                                UiActionTask action = new UiActionTask(viewModel, optString, handler, matPluginLayout,
                                        this.state, 4);
                                composer.n0(action);
                                onClick = action;
                            }

                            // The computed enabled flag is passed as the sixth argument, so
                            // disabled layouts are still listed. The fifth argument is a lambda
                            // built from ComposeLambda variant 10 with this item and the current
                            // layout string.
                            S.p_2.b(title, (T2.a_2) onClick, null, null, g0.j_2.d(-1076965330,
                                    new ComposeLambda(10, matPluginLayout, currentLayout), composer), enabled, null,
                                    null, composer, 24582, 460);
                        }
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 3: {
                    T2.c_2 onSelect = (T2.c_2) this.primary;
                    // For this kind the Z_2 sits in secondary and the FileActionSet in tertiary.
                    // That layout is produced by the second constructor's argument order.
                    FileActionSet actions = (FileActionSet) this.tertiary;
                    NoteEditor viewModel = (NoteEditor) this.quaternary;
                    Z_2 expanded = (Z_2) this.secondary;
                    u.z_2 scope = (u.z_2) scopeArg;
                    W.G_2 composer = (W.G_2) composerArg;
                    int flags = (Integer) flagsArg;
                    U2.j_2.f("$this$StudioDropdownMenu", scope);
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {

                        Object dismissValue = composer.R();
                        W.c_2 empty = W.j_2.a;
                        // The dismiss handler has no change check. It is built once, when the
                        // stored value is W.j_2.a, and the ToggleStateAction variant 13 it holds
                        // keeps the first expanded state it captured.
                        if (dismissValue == empty) {
                            dismissValue = new ToggleStateAction(expanded, 13);
                            composer.n0(dismissValue);
                        }

                        T2.a_2 onDismiss = (T2.a_2) dismissValue;
                        // The page menu's third callback is taken straight from the action set's
                        // importPdf field. It is not wrapped or remembered here.
                        T2.a_2 onPageSelected = actions.importPdf;
                        boolean changedArgs = composer.g(viewModel) | composer.g(actions);
                        Z_2 isNextPageEnabled = this.state;
                        // The next handler is keyed on viewModel, actions and this.state. A new
                        // SwitchTask variant 13 is built whenever any of the three changes.
                        boolean changedAll = changedArgs | composer.g(isNextPageEnabled);
                        Object onNext = composer.R();
                        if (changedAll || onNext == empty) {
                            onNext = new app.compose.SwitchTask(viewModel, actions, isNextPageEnabled, 13);
                            composer.n0(onNext);
                        }

                        // PageMenu.Content receives the dismiss action, the outer selection
                        // callback, the importPdf action and the next handler, in that order.
                        PageMenu.Content(onDismiss, onSelect, onPageSelected, (T2.a_2) onNext, composer, 6);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    NoteEditor viewModel = (NoteEditor) this.primary;
                    DocumentItem entry = (DocumentItem) this.tertiary;
                    T2.c_2 onOpen = (T2.c_2) this.quaternary;
                    // In this case secondary is read through the State interface. Only its Boolean
                    // value is used, and it is inverted below.
                    State busy = (Z_2) this.secondary;
                    // This kind casts its scope argument to x.j_2 and checks it under the name
                    // "$this$item", unlike the other branches, which use u.z_2.
                    x.j_2 itemScope = (x.j_2) scopeArg;
                    W.G_2 composer = (W.G_2) composerArg;
                    int flags = (Integer) flagsArg;
                    U2.j_2.f("$this$item", itemScope);
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {

                        // The row label is computed from this.state and the entry through
                        // StudioControls.fileLabel, not from entry.name directly.
                        String label = StudioControls.fileLabel(this.state, entry);
                        // The row receives true here exactly when the busy value is false. For
                        // example, busy true yields false.
                        boolean isSelected2 = !(Boolean) busy.getValue();
                        boolean changedArgs = composer.g(onOpen) | composer.g(entry);
                        Object onClick = composer.R();
                        if (changedArgs || onClick == W.j_2.a) {
                            // q1 variant 1 binds the open callback to this entry. It is rebuilt
                            // when either the callback or the entry changes.
                            onClick = new q1(onOpen, entry, 1);
                            composer.n0(onClick);
                        }

                        StudioControls.FileRow(viewModel, entry, label, isSelected2, (T2.a_2) onClick, composer, 0);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 5: {
                    NoteEditor viewModel = (NoteEditor) this.primary;
                    Z_2 firstLevel = (Z_2) this.secondary;
                    Z_2 secondEnabled = (Z_2) this.tertiary;
                    Z_2 secondLevel = (Z_2) this.quaternary;
                    u.z_2 scope = (u.z_2) scopeArg;
                    W.G_2 composer = (W.G_2) composerArg;
                    int flags = (Integer) flagsArg;
                    U2.j_2.f("$this$StudioDropdownMenu", scope);
                    if (composer.U(flags & 1, (flags & 0x11) != 16)) {
                        // Case 5 and the default case both open their column with the same
                        // sequence. It starts with a modifier chain on m0.n_2.a and the u.k_2.c
                        // and m0.b_2.L arguments; this one uses 280 where the default case uses
                        // 300, followed by 14 and 8.
                        m0.q_2 modifier = u.d_2.A(D0_2.r(m0.n_2.a, 280), 14, 8);
                        u.y_2 measurePolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        m0_2 locals = composer.m();
                        m0.q_2 materialized = m0.a_2.c(composer, modifier);
                        M0.h_2.a.getClass();
                        M0.f_2 nodeFactory = M0.g_2.b;
                        // From g0() through the five W.p_2 calls, the steps match those in the
                        // default case. Only the policy, locals, hash and modifier values differ.
                        // The branch on composer.S picks between composer.l(nodeFactory) and
                        // composer.q0().
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }

                        W.p_2.J(M0.g_2.f, composer, measurePolicy);
                        W.p_2.J(M0.g_2.e, composer, locals);
                        // The hash is boxed to Integer because W.p_2.J takes an Object value.
                        Integer integer = hashCode;
                        W.p_2.J(M0.g_2.g, composer, integer);
                        W.p_2.F(composer, M0.g_2.h);
                        W.p_2.J(M0.g_2.d, composer, materialized);
                        SettingsScreenKt.SectionHeader(Q.c_2.Y(R.string.headings, composer), composer, 0);
                        String firstTitle = Q.c_2.Y(R.string.heading_first, composer);
                        // The first heading's enabled flag is this.state, while its level and the
                        // second heading's two states come from the three Z_2 fields.
                        Z_2 firstEnabled = this.state;
                        boolean booleanValue = (Boolean) firstEnabled.getValue();
                        // Levels are read through Number.intValue, so the Z_2 may hold any Number
                        // subtype.
                        int firstValue = ((Number) firstLevel.getValue()).intValue();
                        // All four heading callbacks are keyed only on viewModel. A change to the
                        // captured Z_2 objects alone does not rebuild them.
                        boolean changedFirst = composer.g(viewModel);
                        Object toggleValue = composer.R();
                        W.c_2 empty = W.j_2.a;
                        if (changedFirst || toggleValue == empty) {
                            // Variant 0 is the first heading's toggle. Its arguments begin with
                            // this heading's enabled state, then the other heading's, then this
                            // heading's level and the other's.
                            HeadingSettingLambda callback = new HeadingSettingLambda(firstEnabled, secondEnabled,
                                    firstLevel, secondLevel, viewModel, 0);
                            composer.n0(callback);
                            toggleValue = callback;
                        }

                        T2.c_2 onToggle = (T2.c_2) toggleValue;
                        boolean changedFirstLevel = composer.g(viewModel);
                        Object levelValue = composer.R();
                        if (changedFirstLevel || levelValue == empty) {
                            // Variant 1 is the first heading's level callback. Its argument order
                            // is the mirror image of variant 3 below, with the first and second
                            // states exchanged.
                            HeadingSettingLambda callback = new HeadingSettingLambda(secondEnabled, secondLevel,
                                    firstLevel, viewModel, firstEnabled, 1);
                            composer.n0(callback);
                            levelValue = callback;
                        }

                        StudioControls.HeadingRow(firstTitle, booleanValue, firstValue, onToggle, (T2.c_2) levelValue,
                                composer, 0);
                        String secondTitle = Q.c_2.Y(R.string.heading_second, composer);
                        boolean booleanValue2 = (Boolean) secondEnabled.getValue();
                        int secondValue = ((Number) secondLevel.getValue()).intValue();
                        boolean changedSecond = composer.g(viewModel);
                        Object secondToggleValue = composer.R();
                        if (changedSecond || secondToggleValue == empty) {
                            // Variant 2 takes the same states as variant 0 with the first and
                            // second headings swapped in every position. This lets one handler
                            // treat this heading and the other heading the same way.
                            secondToggleValue = new HeadingSettingLambda(secondEnabled, firstEnabled, secondLevel,
                                    firstLevel, viewModel, 2);
                            composer.n0(secondToggleValue);
                        }

                        T2.c_2 onSecondToggle = (T2.c_2) secondToggleValue;
                        boolean changedSecondLevel = composer.g(viewModel);
                        Object secondLevelValue = composer.R();
                        if (changedSecondLevel || secondLevelValue == empty) {
                            // Variant 3 mirrors variant 1, with the second heading's states in the
                            // positions that variant 1 gives to the first heading's.
                            HeadingSettingLambda callback = new HeadingSettingLambda(firstEnabled, firstLevel,
                                    secondLevel, viewModel, secondEnabled, 3);
                            composer.n0(callback);
                            secondLevelValue = callback;
                        }

                        StudioControls.HeadingRow(secondTitle, booleanValue2, secondValue, onSecondToggle,
                                (T2.c_2) secondLevelValue, composer, 0);
                        // This single q(true) follows the heading rows. It is the only such call
                        // after this case's one g0(), so new rows belong above it.
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    ViewSettings style = (ViewSettings) this.primary;
                    NoteEditor viewModel = (NoteEditor) this.secondary;
                    ViewOverrides preset = (ViewOverrides) this.tertiary;
                    ViewSettings savedStyle = (ViewSettings) this.quaternary;
                    u.z_2 scope = (u.z_2) scopeArg;
                    W.G_2 composer = (W.G_2) composerArg;
                    int flags = (Integer) flagsArg;
                    U2.j_2.f("$this$StudioDropdownMenu", scope);
                    // The same flags test as the other cases, held in named locals. The local
                    // applier is assigned but not read again in this branch.
                    boolean shouldCompose = (flags & 0x11) != 16;
                    int forceFlag = flags & 1;
                    G0_2 applier = composer.a;
                    if (composer.U(forceFlag, shouldCompose)) {
                        m0.n_2 modifierBase = m0.n_2.a;
                        m0.q_2 widthModifier = D0_2.r(modifierBase, 300);
                        // smallGap sets both the column's second padding value and the spacer
                        // placed before the optional preset row. Changing it moves both.
                        float smallGap = 8;
                        m0.q_2 paddedModifier = u.d_2.A(widthModifier, 14, smallGap);
                        u.y_2 measurePolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        m0_2 locals = composer.m();
                        m0.q_2 materialized = m0.a_2.c(composer, paddedModifier);
                        M0.h_2.a.getClass();
                        M0.f_2 nodeFactory = M0.g_2.b;
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }

                        // The five setter values are kept in locals because the optional row and
                        // the footer row below reuse them, instead of reading M0.g_2 again.
                        M0.e_2 setMeasurePolicy = M0.g_2.f;
                        W.p_2.J(setMeasurePolicy, composer, measurePolicy);
                        M0.e_2 setLocals = M0.g_2.e;
                        W.p_2.J(setLocals, composer, locals);
                        Integer integer = hashCode;
                        M0.e_2 setHash = M0.g_2.g;
                        W.p_2.J(setHash, composer, integer);
                        M0.d_2 reuse = M0.g_2.h;
                        W.p_2.F(composer, reuse);
                        M0.e_2 setModifier = M0.g_2.d;
                        W.p_2.J(setModifier, composer, materialized);
                        SettingsScreenKt.SectionHeader(Q.c_2.Y(R.string.style_title, composer), composer, 0);
                        SettingsScreenKt.Caption(Q.c_2.Y(R.string.style_section, composer), composer, 0);
                        // In this branch this.state is both captured by every settings callback
                        // and tested later to decide whether the preset row appears.
                        Z_2 onDismissRequest = this.state;
                        // The style content lambda is StyleContent variant 7 over style,
                        // viewModel, preset and this.state, under the fixed key -1067604886.
                        u.d_2.b(null, u.k_2.g(6), null, null, 0, 0,
                                g0.j_2.d(-1067604886, new StyleContent(style, viewModel, preset, onDismissRequest, 7),
                                        composer), composer, 1572912, 61);
                        // sectionGap is used by the three spacers that separate the switch, slider
                        // and width groups.
                        float sectionGap = 10;
                        u.d_2.g(composer, D0_2.n(modifierBase, sectionGap));
                        String str = Q.c_2.Y(R.string.style_enabled, composer);
                        // Each control reads one ViewSettings field and gets a StateUpdateLambda
                        // with its own variant number. Enabled uses 1, render mode 2, render scale
                        // 3, fade speed 4, fade delay 5, lead color 6, tail color 7, bold 8, width
                        // 9, and wrap 0.
                        boolean enabled = style.verticalScroll;
                        int appMinWidth = style.rotation;
                        // Every settings callback in this branch is keyed on viewModel and preset.
                        // A change to the captured Z_2 alone does not rebuild them.
                        boolean changedEnabled = composer.g(viewModel) | composer.g(preset);
                        Object onEnabledChange = composer.R();
                        W.c_2 empty = W.j_2.a;
                        if (changedEnabled || onEnabledChange == empty) {
                            onEnabledChange = new StateUpdateLambda(preset, viewModel, onDismissRequest, 1);
                            composer.n0(onEnabledChange);
                        }

                        SettingsScreenKt.SwitchRow(str, enabled, (T2.c_2) onEnabledChange, composer, 0);
                        u.d_2.g(composer, D0_2.n(modifierBase, sectionGap));
                        SettingsScreenKt.Caption(Q.c_2.Y(R.string.style_color, composer), composer, 0);
                        String str3 = Q.c_2.Y(R.string.style_render_mode, composer);
                        int renderMode = style.contrast;
                        boolean changedRenderMode = composer.g(viewModel) | composer.g(preset);
                        Object onRenderModeChange = composer.R();
                        if (changedRenderMode || onRenderModeChange == empty) {
                            onRenderModeChange = new StateUpdateLambda(preset, viewModel, onDismissRequest, 2);
                            composer.n0(onRenderModeChange);
                        }

                        // Three sliders pass 200 as their third argument and render scale passes
                        // 100. All four pass 3456 as the flags.
                        StudioControls.SliderRow(str3, renderMode, 200, (T2.c_2) onRenderModeChange, composer, 3456);
                        String str4 = Q.c_2.Y(R.string.style_render_scale, composer);
                        int renderScale = style.invert;
                        boolean changedRenderScale = composer.g(viewModel) | composer.g(preset);
                        Object onRenderScaleChange = composer.R();
                        if (changedRenderScale || onRenderScaleChange == empty) {
                            onRenderScaleChange = new StateUpdateLambda(preset, viewModel, onDismissRequest, 3);
                            composer.n0(onRenderScaleChange);
                        }

                        StudioControls.SliderRow(str4, renderScale, 100, (T2.c_2) onRenderScaleChange, composer,
                                3456);
                        String str5 = Q.c_2.Y(R.string.style_fade_speed, composer);
                        int fadeSpeed = style.brightness;
                        boolean changedFadeSpeed = composer.g(viewModel) | composer.g(preset);
                        Object onFadeSpeedChange = composer.R();
                        if (changedFadeSpeed || onFadeSpeedChange == empty) {
                            onFadeSpeedChange = new StateUpdateLambda(preset, viewModel, onDismissRequest, 4);
                            composer.n0(onFadeSpeedChange);
                        }

                        StudioControls.SliderRow(str5, fadeSpeed, 200, (T2.c_2) onFadeSpeedChange, composer, 3456);
                        String str6 = Q.c_2.Y(R.string.style_fade_delay, composer);
                        int fadeDelay = style.sepia;
                        boolean changedFadeDelay = composer.g(viewModel) | composer.g(preset);
                        Object onFadeDelayChange = composer.R();
                        if (changedFadeDelay || onFadeDelayChange == empty) {
                            onFadeDelayChange = new StateUpdateLambda(preset, viewModel, onDismissRequest, 5);
                            composer.n0(onFadeDelayChange);
                        }

                        StudioControls.SliderRow(str6, fadeDelay, 200, (T2.c_2) onFadeDelayChange, composer, 3456);
                        String str7 = Q.c_2.Y(R.string.style_lead_color, composer);
                        Color2 leadColor = style.multiply;
                        boolean changedLeadColor = composer.g(viewModel) | composer.g(preset);
                        Object onLeadColorChange = composer.R();
                        if (changedLeadColor || onLeadColorChange == empty) {
                            onLeadColorChange = new StateUpdateLambda(preset, viewModel, onDismissRequest, 6);
                            composer.n0(onLeadColorChange);
                        }

                        T2.c_2 leadColorCallback = (T2.c_2) onLeadColorChange;
                        // The two color rows take their choices from ColorPalettes.leadColors and
                        // ColorPalettes.tailColors respectively, with the current Color2 from
                        // style.
                        StudioControls.OptionRow(str7, leadColor, ColorPalettes.leadColors, leadColorCallback, composer,
                                0);
                        String str8 = Q.c_2.Y(R.string.style_tail_color, composer);
                        Color2 tailColor = style.screen;
                        boolean changedTailColor = composer.g(viewModel) | composer.g(preset);
                        Object onTailColorChange = composer.R();
                        if (changedTailColor || onTailColorChange == empty) {
                            onTailColorChange = new StateUpdateLambda(preset, viewModel, onDismissRequest, 7);
                            composer.n0(onTailColorChange);
                        }

                        T2.c_2 tailColorCallback = (T2.c_2) onTailColorChange;
                        StudioControls.OptionRow(str8, tailColor, ColorPalettes.tailColors, tailColorCallback, composer,
                                0);
                        String str9 = Q.c_2.Y(R.string.style_bold, composer);
                        boolean isBold = style.keepImages;
                        boolean changedBold = composer.g(viewModel) | composer.g(preset);
                        Object onBoldChange = composer.R();
                        if (changedBold || onBoldChange == empty) {
                            onBoldChange = new StateUpdateLambda(preset, viewModel, onDismissRequest, 8);
                            composer.n0(onBoldChange);
                        }

                        SettingsScreenKt.SwitchRow(str9, isBold, (T2.c_2) onBoldChange, composer, 0);
                        u.d_2.g(composer, D0_2.n(modifierBase, sectionGap));
                        // The same style.rotation value fills the formatted caption and, converted
                        // to float, the slider. For example, 120 shows in the caption and sets the
                        // slider to 120.0f.
                        SettingsScreenKt.Caption(Q.c_2.Z(R.string.style_min_width, new Object[]{appMinWidth}, composer), composer,
                                0);
                        float sliderValue = appMinWidth;
                        boolean changedWidth = composer.g(viewModel) | composer.g(preset);
                        Object onWidthChange = composer.R();
                        if (changedWidth || onWidthChange == empty) {
                            onWidthChange = new StateUpdateLambda(preset, viewModel, onDismissRequest, 9);
                            composer.n0(onWidthChange);
                        }

                        // The slider is passed the float bounds 0 and 270 and the integer 2
                        // alongside its width callback.
                        c2_2.b(sliderValue, (T2.c_2) onWidthChange, null, false, new Z2.b_2(0.0F, 270.0F), 2, null,
                                null, null, composer, 196608, 460);
                        String str11 = Q.c_2.Y(R.string.style_wrap, composer);
                        boolean cwb = style.scrollbar;
                        boolean changedCwb = composer.g(viewModel) | composer.g(preset);
                        Object onCwbChange = composer.R();
                        if (changedCwb || onCwbChange == empty) {
                            onCwbChange = new StateUpdateLambda(preset, viewModel, onDismissRequest, 0);
                            composer.n0(onCwbChange);
                        }

                        SettingsScreenKt.SwitchRow(str11, cwb, (T2.c_2) onCwbChange, composer, 0);
                        u.d_2.g(composer, D0_2.n(modifierBase, smallGap));
                        // The preset row appears only when this.state holds true and preset
                        // differs from a newly constructed ViewOverrides. For example, a true
                        // state with a default preset takes the else branch. Both branches pass
                        // their own key to d0 and then reach composer.q(false).
                        if ((Boolean) onDismissRequest.getValue() && !U2.j_2.b(preset, new ViewOverrides())) {
                            composer.d0(-2140533585);
                            m0.h_2 alignment = m0.b_2.I;
                            // The row modifier fills the width and is offset by -14, which matches
                            // the column's 14 padding value.
                            m0.q_2 rowModifier = u.d_2.w(D0_2.f(modifierBase, 1.0F), -14, 0.0F, 2);
                            z0_2 rowPolicy = y0_2.a(u.k_2.a, alignment, composer, 48);
                            int rowHash = Long.hashCode(composer.T);
                            m0_2 rowLocals = composer.m();
                            m0.q_2 rowMaterialized = m0.a_2.c(composer, rowModifier);
                            composer.g0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.q0();
                            }

                            W.p_2.J(setMeasurePolicy, composer, rowPolicy);
                            W.p_2.J(setLocals, composer, rowLocals);
                            // E0.a_2.s receives the row hash together with the setHash and reuse
                            // values, instead of the separate W.p_2.J and W.p_2.F calls used for
                            // the column.
                            E0.a_2.s(rowHash, composer, setHash, composer, reuse);
                            W.p_2.J(setModifier, composer, rowMaterialized);
                            // Checked when the current style equals the saved one (and one is saved).
                            boolean matches = !U2.j_2.b(savedStyle, new ViewSettings(0, 2047, false))
                                    && style.equals(savedStyle);
                            boolean changedMatch = composer.g(viewModel) | composer.g(style);
                            Object onCheckedChange = composer.R();
                            if (changedMatch || onCheckedChange == empty) {
                                // LambdaDispatch variant 0 captures viewModel and the current
                                // style. It is rebuilt when either changes, so it always holds the
                                // style shown.
                                onCheckedChange = new LambdaDispatch(0, viewModel, style);
                                composer.n0(onCheckedChange);
                            }

                            S.J_2.a(matches, (T2.c_2) onCheckedChange, null, false, null, composer, 0, 60);
                            // The label's color is read through composer.k(v2.e_2.a), and the
                            // label is passed a size of 12 through i2.c_2.E.
                            U2_2.b(Q.c_2.Y(R.string.preset_use_default, composer), null,
                                    v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).h), i2.c_2.E(12), null, b1.e_2.d, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
                            // This q(true) follows the optional row's g0(). The spacer after it
                            // sits outside the row but still inside the column.
                            composer.q(true);
                            u.d_2.g(composer, D0_2.n(modifierBase, 4));
                        } else {
                            composer.d0(2128605875);
                        }

                        composer.q(false);
                        m0.q_2 footerModifier = D0_2.f(modifierBase, 1.0F);
                        // The footer row spans the full width and uses u.k_2.b with m0.b_2.H,
                        // unlike the preset row's u.k_2.a and m0.b_2.I.
                        z0_2 footerPolicy = y0_2.a(u.k_2.b, m0.b_2.H, composer, 6);
                        int footerHash = Long.hashCode(composer.T);
                        m0_2 footerLocals = composer.m();
                        m0.q_2 footerMaterialized = m0.a_2.c(composer, footerModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }

                        W.p_2.J(setMeasurePolicy, composer, footerPolicy);
                        W.p_2.J(setLocals, composer, footerLocals);
                        E0.a_2.s(footerHash, composer, setHash, composer, reuse);
                        W.p_2.J(setModifier, composer, footerMaterialized);
                        String str13 = Q.c_2.Y(R.string.apply, composer);
                        boolean changedViewModel = composer.g(viewModel);
                        Object onButtonClick = composer.R();
                        if (changedViewModel || onButtonClick == empty) {
                            // EditorStyleAction variant 8 captures viewModel and this.state. It is
                            // keyed only on viewModel.
                            onButtonClick = new EditorStyleAction(viewModel, onDismissRequest, 8);
                            composer.n0(onButtonClick);
                        }

                        ActionHelper.TextButton(str13, false, (T2.a_2) onButtonClick, composer, 48);
                        // Each g0() in this branch is followed by one q(true): the optional row's
                        // came earlier, and these two follow the footer row's and then the
                        // column's.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The throw statement is never reached at run time, because sneakyThrow throws before
            // returning. Its RuntimeException return type lets the compiler treat this path as
            // ending here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Argument order here is primary, tertiary, quaternary, state, secondary, with the last two
     * typed Z_2. Cases 3 and 4 cast secondary back to Z_2.
     */
    public DropdownMenuLambda(Object primary, Object tertiary, Object quaternary, Z_2 state, Z_2 secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.state = state;
        this.secondary = secondary;
    }

    /**
     * This layout stores a NoteEditor in secondary, which matches the casts in case 2 and in the
     * default branch.
     */
    public DropdownMenuLambda(Object primary, NoteEditor secondary, Object tertiary, Z_2 state, Object quaternary,
            int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.state = state;
        this.quaternary = quaternary;
    }

    /**
     * This overload always sets kind 1 and has no kind parameter. Passing a list of String plus a
     * path, a callback and a name here yields the option list branch.
     */
    public DropdownMenuLambda(List list, String path, T2.c_2 onSelect, String name, Z_2 state) {
        this.kind = 1;
        this.primary = list;
        this.secondary = path;
        this.tertiary = onSelect;
        this.quaternary = name;
        this.state = state;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type variable T is erased, so the cast is unchecked and the original Throwable
        // object is thrown unchanged, keeping its class and stack trace.
        throw (T) thrown;
    }
}
