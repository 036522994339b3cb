/*
 * Packs the captured state of four different composable blocks into nine shared Object fields.
 * When called with a scope, a composer and a change mask, it casts those fields back according to
 * kind and emits that block. Kind 0 builds dropdown items for plugin contributions plus two fixed
 * items, kind 1 renders one browse entry, and kind 2 builds a colour menu with a solid and a
 * frosted mode. Any other kind builds a flow row of lesson buttons. Each callback is taken from
 * composer.R and replaced, then handed to composer.n0, only when it equals W.j_2.a or an input
 * check reports a change.
 */
package app.plugin;

import S.u1_2;

import W.Z_2;
import W.f0_2;
import W.m0_2;

import app.R;
import app.editor.UiActionTask;

import app.editor2.BrowseEntry;
import app.editor2.ChatActionButton;
import app.editor2.ColorChangeHandler;
import app.editor2.DrawerKt;
import app.editor2.FileActionSet;
import app.editor2.FileListState;
import app.editor2.NoteEditor;
import app.editor2.ResetAction;
import app.editor2.ResultDispatchAction;
import app.editor2.StreamReader;

import app.lesson.AiReplyParserKt;
import app.lesson.LessonComposables;
import app.lesson.PluginStore;
import app.lesson.TeachingPlugin;

import app.notes.model.Color2;

import app.ui.compose.MenuContentLambda;

import app.ui3.RenderConfig;
import app.ui3.StateResetter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import u.D0_2;
import u.y0_2;
import u.z0_2;

/**
 * Composable content lambdas for dropdown menus, list entries and button rows, selected by kind.
 */
public class ComposableContent implements T2.f_2 {
    /**
     * Fixed by whichever constructor ran: 0, 1, 2 or 3. Since d only has cases for 0, 1 and 2,
     * kind 3 reaches the default branch.
     */
    public final int kind;
    /**
     * These fields hold different kinds of object for each constructor, so their names fit only
     * some branches. Each case in d must cast them back with the same mapping its constructor
     * used, or a ClassCastException follows.
     */
    public final Object state;
    public final Object callback;
    public final Object options;
    public final Object item;
    public final Object selection;
    public final Object content;
    public final Object extra;
    public final Object scope;

    /**
     * Kind 0, the plugin dropdown. The four Z_2 states are passed on to the item callbacks created
     * in d.
     */
    public ComposableContent(ArrayList entries, PluginManager pluginManager, NoteEditor noteEditor, e3.u_2 coroutineScope, Z_2 expandedState, Z_2 dialogState, Z_2 primaryResetState, Z_2 secondaryResetState) {
        this.kind = 0;
        this.content = entries;
        this.item = pluginManager;
        this.extra = noteEditor;
        this.scope = coroutineScope;
        this.state = expandedState;
        this.selection = dialogState;
        this.callback = primaryResetState;
        this.options = secondaryResetState;
    }

    /**
     * Kind 1, one file list row. label, key and changeSet are passed on unchanged to the entry and
     * its screen handlers.
     */
    public ComposableContent(FileListState fileListState, String label, FileActionSet fileActionSet, Z_2 screenState, e3.u_2 coroutineScope, NoteEditor noteEditor, String key, f0_2 changeSet) {
        this.kind = 1;
        this.content = fileListState;
        this.item = label;
        this.selection = fileActionSet;
        this.state = screenState;
        this.scope = coroutineScope;
        this.extra = noteEditor;
        this.callback = key;
        this.options = changeSet;
    }

    /**
     * Kind 2, the colour menu. d tests modeState for 0 (solid swatches) or 1 (frosted), and reads
     * the hue, saturation and value states as numbers for the picker.
     */
    public ComposableContent(List colors, T2.c_2 onColorChange, v2.c_2 colorScheme, Z_2 modeState, Z_2 colorState, Z_2 hueState, Z_2 saturationState, Z_2 valueState) {
        this.kind = 2;
        this.content = colors;
        this.item = onColorChange;
        this.extra = colorScheme;
        this.state = modeState;
        this.selection = colorState;
        this.callback = hueState;
        this.options = saturationState;
        this.scope = valueState;
    }

    /**
     * Kind 3, the lesson buttons. secondaryPlugin may be null, which leaves out the second button.
     */
    public ComposableContent(e3.u_2 coroutineScope, Context context, TeachingPlugin teachingPlugin, TeachingPlugin secondaryPlugin, PluginStore pluginStore, Z_2 busyState, Z_2 outputState, Z_2 statusState) {
        this.kind = 3;
        this.scope = coroutineScope;
        this.content = context;
        this.item = teachingPlugin;
        this.extra = secondaryPlugin;
        this.options = pluginStore;
        this.state = busyState;
        this.selection = outputState;
        this.callback = statusState;
    }

    @Override // T2.f_2
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ArrayList entries = (ArrayList) this.content;
                PluginManager pluginManager = (PluginManager) this.item;
                NoteEditor noteEditor = (NoteEditor) this.extra;
                e3.u_2 coroutineScope = (e3.u_2) this.scope;
                Z_2 expandedState = (Z_2) this.state;
                Z_2 dialogState = (Z_2) this.selection;
                Z_2 primaryResetState = (Z_2) this.callback;
                Z_2 secondaryResetState = (Z_2) this.options;
                u.z_2 menuScope = (u.z_2) obj;
                W.G_2 composer = (W.G_2) obj2;
                int changed = ((Integer) obj3).intValue();
                U2.j_2.f("$this$DropdownMenu", menuScope);
                // The body runs only when composer.U returns true; otherwise composer.X is called
                // and nothing is emitted. The second argument is false only when (changed & 17)
                // equals 16: for example, changed 16 gives false, while 0 or 17 give true.
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    composer.d0(566934169);
                    // Each element produced from entries must be a PluginContribution, or the cast
                    // below throws.
                    for (Object element : G2.o_2.V0(entries, 0)) {
                        PluginContribution pluginContribution = (PluginContribution) element;
                        // input contributions stay disabled until the plugin manager is loaded
                        boolean enabled = pluginContribution.point != ItemType.INPUT || pluginManager.getLoaded();
                        g0.e_2 text = g0.j_2.d(269090075, new TextContent(pluginContribution, 1), composer);
                        // The non-short-circuit | makes every check run on each pass. The click
                        // callback is rebuilt when any of the editor, manager, scope or
                        // contribution is reported changed, or when the stored slot equals
                        // W.j_2.a.
                        boolean invalid = composer.g(noteEditor) | composer.i(pluginManager) | composer.i(coroutineScope) | composer.g(pluginContribution);
                        Object onClick = composer.R();
                        if (invalid || onClick == W.j_2.a) {
                            // The trailing 5 selects the UiActionTask variant. expandedState
                            // travels with the contribution, editor, manager and scope.
                            onClick = new UiActionTask(pluginContribution, expandedState, noteEditor, pluginManager, coroutineScope, 5);
                            composer.n0(onClick);
                        }
                        S.p_2.b(text, (T2.a_2) onClick, null, null, null, enabled, null, null, composer, 6, 476);
                    }
                    // Pairs with the composer.d0 call made before the loop, so the two fixed items
                    // below sit outside that group.
                    composer.q(false);
                    Object dialogAction = composer.R();
                    // This action and the reset below have no change checks, so once stored they
                    // keep the states captured when they were first created.
                    if (dialogAction == W.j_2.a) {
                        dialogAction = new StateResetter(9, expandedState, dialogState);
                        composer.n0(dialogAction);
                    }
                    // Passes false in the position where the contribution items pass enabled.
                    S.p_2.b(WorkspaceKt.slot3, (T2.a_2) dialogAction, null, WorkspaceKt.slot4, null, false, null, null, composer, 3126, 500);
                    Object resetAction = composer.R();
                    if (resetAction == W.j_2.a) {
                        // Receives expandedState and both reset states; the trailing 0 selects the
                        // variant.
                        resetAction = new ResetToolbarState(expandedState, primaryResetState, secondaryResetState, 0);
                        composer.n0(resetAction);
                    }
                    S.p_2.b(WorkspaceKt.slot5, (T2.a_2) resetAction, null, WorkspaceKt.slot6, null, false, null, null, composer, 3126, 500);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                FileListState fileListState = (FileListState) this.content;
                String label = (String) this.item;
                FileActionSet fileActionSet = (FileActionSet) this.selection;
                Z_2 screenState = (Z_2) this.state;
                e3.u_2 coroutineScope = (e3.u_2) this.scope;
                NoteEditor noteEditor = (NoteEditor) this.extra;
                String key = (String) this.callback;
                f0_2 changeSet = (f0_2) this.options;
                BrowseEntry browseEntry = (BrowseEntry) obj;
                W.G_2 composer = (W.G_2) obj2;
                int changed = ((Integer) obj3).intValue();
                U2.j_2.f("e", browseEntry);
                // When bits 1 and 2 of changed are both clear, the entry's own change is folded
                // in: 4 if composer.g reports the entry changed, else 2. For example, changed 0
                // with an unchanged entry becomes 2.
                if ((changed & 6) == 0) {
                    changed |= composer.g(browseEntry) ? 4 : 2;
                }
                // Uses mask 19 because bits 2 and 4 may now be set. For example, changed 18 skips,
                // while 20 gives 16 and runs.
                if (composer.U(changed & 1, (changed & 19) != 18)) {
                    // Screen handlers are built fresh on every pass, not stored through the
                    // composer. (changed << 3) & 112 shifts the mask for the entry parameter
                    // before 24576 is ORed in; for example, changed 4 gives 32 and then 24608.
                    StreamReader.EntryItem(fileListState, browseEntry, label, DrawerKt.createScreenHandlers(fileActionSet, screenState, coroutineScope, noteEditor, key, changeSet, browseEntry), D0_2.c, composer, (changed << 3) & 112 | 24576, 0);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                List colors = (List) this.content;
                T2.c_2 onColorChange = (T2.c_2) this.item;
                v2.c_2 colorScheme = (v2.c_2) this.extra;
                Z_2 modeState = (Z_2) this.state;
                Z_2 colorState = (Z_2) this.selection;
                Z_2 hueState = (Z_2) this.callback;
                Z_2 saturationState = (Z_2) this.options;
                Z_2 valueState = (Z_2) this.scope;
                u.z_2 menuScope = (u.z_2) obj;
                W.G_2 composer = (W.G_2) obj2;
                int changed = ((Integer) obj3).intValue();
                U2.j_2.f("$this$StudioDropdownMenu", menuScope);
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    m0.n_2 companion = m0.n_2.a;
                    // Column, row and box nodes are emitted by hand. Each one calls composer.g0,
                    // then composer.l with the node factory or composer.q0 depending on
                    // composer.S, then sets policy, locals, hash and modifier, and is matched by a
                    // later composer.q(true).
                    m0.q_2 paddedModifier = u.d_2.A(D0_2.r(companion, 282), 12, 8);
                    u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    m0_2 columnLocals = composer.m();
                    m0.q_2 columnModifier = m0.a_2.c(composer, paddedModifier);
                    M0.f_2 nodeFactory = M0.g_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer, columnPolicy);
                    W.p_2.J(M0.g_2.e, composer, columnLocals);
                    W.p_2.J(M0.g_2.g, composer, Integer.valueOf(columnHash));
                    W.p_2.F(composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer, columnModifier);
                    z0_2 rowPolicy = y0_2.a(u.k_2.g(6), m0.b_2.H, composer, 6);
                    int rowHash = Long.hashCode(composer.T);
                    m0_2 rowLocals = composer.m();
                    m0.q_2 rowModifier = m0.a_2.c(composer, companion);
                    composer.g0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer, rowPolicy);
                    W.p_2.J(M0.g_2.e, composer, rowLocals);
                    E0.a_2.s(rowHash, composer, M0.g_2.g, composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer, rowModifier);
                    String solidLabel = Q.c_2.Y(R.string.look_solid, composer);
                    // Solid counts as selected when modeState holds 0 and frosted when it holds 1.
                    // Any other value selects neither segment.
                    boolean solidSelected = ((Number) modeState.getValue()).intValue() == 0;
                    Object solidAction = composer.R();
                    if (solidAction == W.j_2.a) {
                        // Created only when the slot equals W.j_2.a, so the action keeps the first
                        // modeState it captured.
                        solidAction = new ResetAction(modeState, 1);
                        composer.n0(solidAction);
                    }
                    ChatActionButton.SegmentButton(solidLabel, solidSelected, (T2.a_2) solidAction, composer, 384);
                    String frostedLabel = Q.c_2.Y(R.string.look_frosted, composer);
                    boolean frostedSelected = ((Number) modeState.getValue()).intValue() == 1;
                    Object frostedAction = composer.R();
                    if (frostedAction == W.j_2.a) {
                        frostedAction = new ResetAction(modeState, 2);
                        composer.n0(frostedAction);
                    }
                    ChatActionButton.SegmentButton(frostedLabel, frostedSelected, (T2.a_2) frostedAction, composer, 384);
                    // Matches the row node begun above the two segment buttons.
                    composer.q(true);
                    u.d_2.g(composer, D0_2.n(companion, 12));
                    // Mode 0 shows the swatch grid. Any other value, 2 for example, takes the
                    // picker branch.
                    if (((Number) modeState.getValue()).intValue() == 0) {
                        composer.d0(-1328122518);
                        Color2 color = (Color2) colorState.getValue();
                        // The swatch handler captures onColorChange, so it is rebuilt whenever
                        // that callback is reported changed.
                        boolean callbackChanged = composer.g(onColorChange);
                        Object onSwatch = composer.R();
                        if (callbackChanged || onSwatch == W.j_2.a) {
                            onSwatch = new ColorChangeHandler(onColorChange, colorState, hueState, saturationState, valueState, 0);
                            composer.n0(onSwatch);
                        }
                        ChatActionButton.ColorSwatchGrid(colors, color, (T2.c_2) onSwatch, composer, 0);
                        composer.q(false);
                    } else {
                        // Each branch begins composer.d0 under its own key and ends with
                        // composer.q(false), so the two layouts are kept apart.
                        composer.d0(-1328119737);
                        m0.q_2 fillModifier = D0_2.f(companion, 1.0f);
                        K0.S_2 boxPolicy = u.q_2.d(m0.b_2.C, false);
                        int boxHash = Long.hashCode(composer.T);
                        m0_2 boxLocals = composer.m();
                        m0.q_2 boxModifier = m0.a_2.c(composer, fillModifier);
                        composer.g0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.f, composer, boxPolicy);
                        W.p_2.J(M0.g_2.e, composer, boxLocals);
                        E0.a_2.s(boxHash, composer, M0.g_2.g, composer, M0.g_2.h);
                        W.p_2.J(M0.g_2.d, composer, boxModifier);
                        // Read afresh on every pass; each state must hold a Number, or the cast
                        // throws.
                        double hue = ((Number) hueState.getValue()).doubleValue();
                        double saturation = ((Number) saturationState.getValue()).doubleValue();
                        double value = ((Number) valueState.getValue()).doubleValue();
                        Object pickerContent = composer.R();
                        if (pickerContent == W.j_2.a) {
                            // Captures all four colour states, and is created only when the slot
                            // equals W.j_2.a.
                            pickerContent = new MenuContentLambda(hueState, saturationState, valueState, colorState, 6);
                            composer.n0(pickerContent);
                        }
                        T2.f_2 pickerFunction = (T2.f_2) pickerContent;
                        boolean callbackChanged = composer.g(onColorChange);
                        Object onDone = composer.R();
                        if (callbackChanged || onDone == W.j_2.a) {
                            // Rebuilt when onColorChange is reported changed, since it captures
                            // that callback together with colorState.
                            onDone = new ResultDispatchAction(onColorChange, colorState, 2);
                            composer.n0(onDone);
                        }
                        ChatActionButton.ColorPicker(hue, saturation, value, pickerFunction, (T2.a_2) onDone, D0_2.n(companion, 210), composer, 199680);
                        // The first call matches the box node and the second matches the
                        // composer.d0 group of this branch.
                        composer.q(true);
                        composer.q(false);
                    }
                    u.d_2.g(composer, D0_2.n(companion, 12));
                    // Spans the full width and takes its colour from colorScheme.g, separating the
                    // mode area from the colour field.
                    u.q_2.a(o.p_2.g(D0_2.h(D0_2.f(companion, 1.0f), 1), v2.e_2.c(colorScheme.g), t0.z_2.b), composer, 0);
                    u.d_2.g(composer, D0_2.n(companion, 10));
                    Color2 selectedColor = (Color2) colorState.getValue();
                    boolean callbackChanged = composer.g(onColorChange);
                    Object onEdit = composer.R();
                    if (callbackChanged || onEdit == W.j_2.a) {
                        // The colour field uses variant 1 of ColorChangeHandler and the swatch
                        // grid uses variant 0; both are rebuilt when onColorChange changes.
                        onEdit = new ColorChangeHandler(onColorChange, colorState, hueState, saturationState, valueState, 1);
                        composer.n0(onEdit);
                    }
                    ChatActionButton.ColorField(selectedColor, (T2.c_2) onEdit, composer, 0);
                    // Matches the column node begun at the start of this branch.
                    composer.q(true);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Reached for kind 3 and for any value outside 0 to 2.
            default: {
                e3.u_2 coroutineScope = (e3.u_2) this.scope;
                Context context = (Context) this.content;
                TeachingPlugin teachingPlugin = (TeachingPlugin) this.item;
                TeachingPlugin secondaryPlugin = (TeachingPlugin) this.extra;
                PluginStore pluginStore = (PluginStore) this.options;
                Z_2 busyState = (Z_2) this.state;
                Z_2 outputState = (Z_2) this.selection;
                Z_2 statusState = (Z_2) this.callback;
                u.T_2 flowRowScope = (u.T_2) obj;
                W.G_2 composer = (W.G_2) obj2;
                int changed = ((Integer) obj3).intValue();
                U2.j_2.f("$this$FlowRow", flowRowScope);
                if (composer.U(changed & 1, (changed & 17) != 16)) {
                    // The run action is rebuilt when the scope, context or teaching plugin is
                    // reported changed, or when the slot equals W.j_2.a.
                    boolean invalid = composer.i(coroutineScope) | composer.i(context) | composer.g(teachingPlugin);
                    Object runAction = composer.R();
                    W.c_2 empty = W.j_2.a;
                    if (invalid || runAction == empty) {
                        runAction = new UiActionTask(teachingPlugin, coroutineScope, context, busyState, outputState, 11);
                        composer.n0(runAction);
                    }
                    // The button is enabled only while AiReplyParserKt.readFlag3 on busyState
                    // returns false.
                    u1_2.i((T2.a_2) runAction, null, !AiReplyParserKt.readFlag3(busyState), null, null, null, null, LessonComposables.primaryButtonContent, composer, 805306368, 506);
                    // Both paths start a composer.d0 group under different keys, and the
                    // composer.q(false) after them closes whichever one ran.
                    if (secondaryPlugin != null) {
                        composer.d0(894723516);
                        // storeAction captures teachingPlugin, not secondaryPlugin;
                        // secondaryPlugin only decides whether the button appears.
                        boolean storeInvalid = composer.i(coroutineScope) | composer.i(pluginStore) | composer.g(teachingPlugin);
                        Object storeAction = composer.R();
                        if (storeInvalid || storeAction == empty) {
                            storeAction = new RenderConfig(coroutineScope, busyState, pluginStore, teachingPlugin, statusState, outputState, 15);
                            composer.n0(storeAction);
                        }
                        // Enabled while busyState holds false. This reads the Boolean directly,
                        // whereas the first button goes through readFlag3.
                        u1_2.l((T2.a_2) storeAction, null, !((Boolean) busyState.getValue()).booleanValue(), null, null, null, LessonComposables.secondaryButtonContent, composer, 805306368, 506);
                    } else {
                        composer.d0(1944095662);
                    }
                    composer.q(false);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
