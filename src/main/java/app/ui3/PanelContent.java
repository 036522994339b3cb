/*
 * Keeps the captured values for eight panel bodies in eight untyped fields and runs one of them
 * when its two-argument e callback is called. Each constructor sets kind and spreads its arguments
 * over the shared fields in its own order, and the matching case in e casts them back. Kind 0
 * hands a non-empty page list to WorkspaceScreenKt.loadDocumentWithProgress. The other kinds emit
 * content through the composer passed as obj: a TeachingPlugin-gated ActionLambda entry, a filter
 * column, a three-tab plugin and toolbar list, PageListScreen, a gated BackgroundTask entry, table
 * settings through TableSettings, and a question form around a LessonContentSnapshot. Callbacks
 * built during a pass are reused from composer.R() and rebuilt only when a keyed input changes or
 * the slot holds W.j_2.a.
 */
package app.ui3;

import core.PluginStore;

import S.U2_2;
import S.Z2_2;
import S.a3_2;
import S.e1_2;
import S.s1_2;
import S.u1_2;

import W.R0_2;

import android.content.Context;
import android.graphics.Bitmap;

import com.belvalin.core.text.TableBorders;
import com.belvalin.core.text.TableStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.editor2.NoteEditor;
import editor.PageListModel;
import editor.PageListScreen;
import editor.SettingsRows;
import app.editor2.StateSetter;
import editor.TableBordersMappings;
import app.editor2.TextStyleAction;
import editor.TableSettings;
import app.editor2.TextStyleLambda;

import app.lesson.TeachingPlugin;
import app.lesson.LessonContentSnapshot;

// Composable bodies of several panels; kind selects which one runs and how the captured values are read.
public final class PanelContent implements T2.e_2 {
    /**
     * Selects the branch of e. The first constructor sets 1, the second sets 0, and the remaining
     * six set 2 through 7 in declaration order. Any other value falls to the default branch, which
     * reads the fields the way kind 7 does.
     */
    public final int kind;
    /**
     * scope through fourthState are untyped slots whose meaning depends on kind. A slot cast to
     * the wrong type in e throws ClassCastException, so changing one constructor's assignments
     * means changing its case too. Example: scope holds the coroutine scope for kinds 0, 1, 3 and
     * 5, a state for kind 2, the dismiss callback for kind 4, the TableDefaults for kind 6 and the
     * pending request state for kind 7.
     */
    public final Object scope;
    public final Object firstState;
    public final Object secondState;
    /**
     * pane holds the NoteEditor for kinds 0, 1, 5 and 6. It holds the workspace id string for kind
     * 3, the second callback for kind 4, and a state for kinds 2 and 7.
     */
    public final Object pane;
    /**
     * context is an Android Context only for kinds 0, 1 and 3. Kind 2 stores its second counter
     * here, kind 4 a callback, kind 5 a state, kind 6 the ColorScheme and kind 7 the error state.
     */
    public final Object context;
    public final Object thirdState;
    /**
     * owner holds the done callback for kind 1 and the launcher for kinds 0 and 3. It holds a
     * W.f0_2 counter for kinds 2 and 5, the PageListModel for kind 4, the table or null for kind
     * 6, and the LessonContentSnapshot for kind 7.
     */
    public final Object owner;
    /**
     * fourthState is the PluginManager for kind 3 and the second text for kind 4. For every other
     * kind it holds a W.Z_2 state.
     */
    public final Object fourthState;

    /**
     * Kind 1 keeps onDone in owner, and case 1 hands it to ActionLambda.
     */
    public PanelContent(T2.a_2 onDone, W.Z_2 busyState, W.Z_2 pluginState, W.Z_2 requestState, W.Z_2 extraState, Context context, e3.u_2 scope, NoteEditor pane) {
        this.kind = 1;
        this.scope = scope;
        this.firstState = busyState;
        this.secondState = pluginState;
        this.pane = pane;
        this.context = context;
        this.thirdState = requestState;
        this.owner = onDone;
        this.fourthState = extraState;
    }

    /**
     * Kind 0 constructor. The launcher goes to owner and selectedState to firstState, and case 0
     * hands only these two to TempFileCallback. secondState, thirdState, fourthState, context,
     * scope and pane go to the loader instead.
     */
    public PanelContent(W.Z_2 selectedState, W.Z_2 secondState, W.Z_2 thirdState, W.Z_2 fourthState, Context context, c.k_2 launcher, e3.u_2 scope, NoteEditor pane) {
        this.kind = 0;
        this.owner = launcher;
        this.firstState = selectedState;
        this.scope = scope;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.context = context;
        this.pane = pane;
    }

    /**
     * Kind 2 constructor. The two W.f0_2 counters go to owner and context. owner is shared by the
     * TextInputHandler and FilterSectionsContent, while context reaches FilterSectionsContent
     * only. fifthState and sixthState are stored in scope and pane.
     */
    public PanelContent(W.Z_2 textState, W.f0_2 firstCounter, W.Z_2 secondState, W.Z_2 thirdState, W.Z_2 fourthState, W.Z_2 fifthState, W.f0_2 secondCounter, W.Z_2 sixthState) {
        this.kind = 2;
        this.firstState = textState;
        this.owner = firstCounter;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.scope = fifthState;
        this.context = secondCounter;
        this.pane = sixthState;
    }

    /**
     * Kind 3 constructor. The PluginManager is stored in fourthState and the workspace id in pane.
     * Case 3 therefore reads plugins and tools from fourthState, and it scopes toolbar order and
     * hidden tools by pane.
     */
    public PanelContent(c.k_2 launcher, app.plugin.PluginManager plugins, String workspaceId, W.Z_2 tabState, W.Z_2 busyState, W.Z_2 refreshState, e3.u_2 scope, Context context) {
        this.kind = 3;
        this.owner = launcher;
        this.fourthState = plugins;
        this.pane = workspaceId;
        this.firstState = tabState;
        this.secondState = busyState;
        this.thirdState = refreshState;
        this.scope = scope;
        this.context = context;
    }

    /**
     * Kind 4 constructor. Case 4 passes the model, both lists, both texts and the three callbacks
     * straight to PageListScreen.content in this same order.
     */
    public PanelContent(PageListModel model, List firstList, List secondList, String firstText, String secondText, T2.a_2 onDismiss, T2.c_2 firstCallback, T2.c_2 secondCallback, int flags) {
        this.kind = 4;
        this.owner = model;
        this.firstState = firstList;
        this.secondState = secondList;
        this.thirdState = firstText;
        this.fourthState = secondText;
        this.scope = onDismiss;
        this.context = firstCallback;
        this.pane = secondCallback;
    }

    /**
     * Kind 5 constructor. textState goes to thirdState, whose text takes part in the enabled
     * check. The counter goes to owner and fifthState to context, and both are only handed on to
     * BackgroundTask.
     */
    public PanelContent(e3.u_2 scope, NoteEditor pane, W.Z_2 firstState, W.Z_2 secondState, W.Z_2 textState, W.Z_2 fourthState, W.f0_2 counter, W.Z_2 fifthState) {
        this.kind = 5;
        this.scope = scope;
        this.pane = pane;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = textState;
        this.fourthState = fourthState;
        this.owner = counter;
        this.context = fifthState;
    }

    /**
     * Kind 6 constructor. Case 6 uses block to choose between live row and column steppers when
     * block is null and a fixed preview size when it is set. style is the TableDefaults that the
     * current settings are compared against for the default option.
     */
    public PanelContent(com.belvalin.core.text.TableSpec block, NoteEditor pane, com.belvalin.core.text.TableDefaults style, color.scheme.ColorScheme palette, W.Z_2 rowsState, W.Z_2 columnsState, W.Z_2 formatState, W.Z_2 defaultToggleState) {
        this.kind = 6;
        this.owner = block;
        this.pane = pane;
        this.scope = style;
        this.context = palette;
        this.firstState = rowsState;
        this.secondState = columnsState;
        this.thirdState = formatState;
        this.fourthState = defaultToggleState;
    }

    /**
     * Kind 7 constructor. The seven states drive the form: status and result texts, the question
     * text, the sending flag, the pending request, the error text, and the settled flag that hides
     * the retry hint.
     */
    public PanelContent(LessonContentSnapshot snapshot, W.Z_2 statusState, W.Z_2 resultState, W.Z_2 questionState, W.Z_2 sendingState, W.Z_2 pendingState, W.Z_2 errorState, W.Z_2 settledState) {
        this.kind = 7;
        this.owner = snapshot;
        this.firstState = statusState;
        this.secondState = resultState;
        this.thirdState = questionState;
        this.fourthState = sendingState;
        this.scope = pendingState;
        this.context = errorState;
        this.pane = settledState;
    }

    /**
     * This method draws the panel chosen by kind. For kind 0, obj is the target NoteEditor and obj2 the
     * page list. For every other kind, obj is the W.G_2, and obj2 is an Integer read by every case
     * except kind 4. All paths return kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // In this branch obj and obj2 are the callback's own arguments rather than a
                // composer and flags, so nothing is emitted. A non-List obj2 throws
                // ClassCastException before the empty check.
                NoteEditor target = (NoteEditor) obj;
                List pages = (List) obj2;
                // An empty page list skips PageOperations.run entirely. The method returns
                // kotlin.Unit.INSTANCE either way.
                if (!pages.isEmpty()) {
                    // A new StreamWriter and a new TempFileCallback are created on every call, each
                    // capturing this call's target and pages.
                    WorkspaceScreenKt.loadDocumentWithProgress((e3.u_2) this.scope, (W.Z_2) this.secondState, (W.Z_2) this.thirdState, (W.Z_2) this.fourthState, (Context) this.context, (NoteEditor) this.pane, target.getDocument(), false, "page", new StreamWriter(target, pages, 1), new TempFileCallback(2, (W.Z_2) this.firstState, (c.k_2) this.owner, target));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                W.G_2 composer = (W.G_2) obj;
                int changed = ((Integer) obj2).intValue();
                // The body runs only when composer.U returns true for the low bit of changed and
                // for whether its low two bits differ from 2. Otherwise composer.X runs instead.
                // Example: changed = 3 passes (1, true); changed = 2 passes (0, false). Every
                // drawing case below uses the same gate.
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // The entry appears only if the TeachingPlugin in thirdState or the
                    // PluginManifest in secondState is non-null. With both null, the else branch
                    // opens and closes a group under its own key and draws nothing.
                    if (((TeachingPlugin) ((W.Z_2) this.thirdState).getValue()) != null || ((app.plugin.PluginManifest) ((W.Z_2) this.secondState).getValue()) != null) {
                        composer.d0(499778886);
                        // A change in any of the eight captured values rebuilds the ActionLambda.
                        // Otherwise the object returned by composer.R() is reused.
                        boolean inputsChanged = composer.i(this.scope) | composer.g(this.firstState) | composer.g(this.secondState) | composer.g(this.pane) | composer.i(this.context) | composer.g(this.thirdState) | composer.g(this.owner) | composer.g(this.fourthState);
                        Object remembered = composer.R();
                        if (inputsChanged || remembered == W.j_2.a) {
                            ActionLambda actions = new ActionLambda((T2.a_2) this.owner, (W.Z_2) this.firstState, (W.Z_2) this.secondState, (W.Z_2) this.thirdState, (W.Z_2) this.fourthState, (Context) this.context, (e3.u_2) this.scope, (NoteEditor) this.pane);
                            composer.n0(actions);
                            remembered = actions;
                        }
                        // The remembered ActionLambda goes first to u1_2.l, and
                        // PanelComposables.actionContent fills its content slot. The enabled
                        // argument is the negation of firstState, so the entry is disabled while
                        // firstState holds true.
                        u1_2.l((T2.a_2) remembered, null, !((Boolean) ((W.Z_2) this.firstState).getValue()).booleanValue(), null, null, null, PanelComposables.actionContent, composer, 805306368, 506);
                        composer.q(false);
                    } else {
                        composer.d0(-1702654120);
                        composer.q(false);
                    }
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                W.G_2 composer = (W.G_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // The column setup repeats in every drawing case. g0 starts a node, composer.S
                    // chooses l(factory) over q0, then the policy, locals, key and modifier are
                    // set through W.p_2.J and W.p_2.F.
                    m0.n_2 modifier = m0.n_2.a;
                    m0.q_2 columnModifier = u.d_2.z(u.D0_2.f(modifier, 1.0f), 12);
                    u.y_2 columnPolicy = u.w_2.a(u.k_2.g(4), m0.b_2.L, composer, 6);
                    int compositeKey = Long.hashCode(composer.T);
                    W.m0_2 locals = composer.m();
                    m0.q_2 materialized = m0.a_2.c(composer, columnModifier);
                    M0.f_2 factory = M0.g_2.b;
                    // Every g0 in e is followed on each path by a matching q(true). Keep that
                    // pairing when adding content inside a node.
                    composer.g0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer, columnPolicy);
                    W.p_2.J(M0.g_2.e, composer, locals);
                    W.p_2.J(M0.g_2.g, composer, Integer.valueOf(compositeKey));
                    W.p_2.F(composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer, materialized);
                    String text = (String) ((W.Z_2) this.firstState).getValue();
                    B.d_2 shape = B.e_2.a(14);
                    m0.q_2 fieldModifier = u.D0_2.f(modifier, 1.0f);
                    // onValueChange is checked only against W.j_2.a, not against firstState or
                    // owner. The first TextInputHandler built here is therefore kept even if a
                    // later pass captures different states.
                    Object onValueChange = composer.R();
                    if (onValueChange == W.j_2.a) {
                        onValueChange = new app.notes.TextInputHandler((W.Z_2) this.firstState, (W.f0_2) this.owner, 0);
                        composer.n0(onValueChange);
                    }
                    // The e1_2.b call is bound to firstState's text, takes
                    // FormComposables.labelContent and placeholderContent in two slots, and passes
                    // 14 to B.e_2.a for its shape argument.
                    e1_2.b(text, (T2.c_2) onValueChange, fieldModifier, false, null, null, forms.FormComposables.labelContent, forms.FormComposables.placeholderContent, null, null, null, null, true, 0, 0, shape, null, composer, 113246640, 12582912, 6159992);
                    // FilterSectionsContent captures seven fields, including both counters from
                    // owner and context. It is built anew on every pass and wrapped by g0.j_2.d
                    // with a fixed key, rather than cached through composer.R.
                    u.d_2.b(null, u.k_2.g(8), null, null, 0, 0, g0.j_2.d(777231170, new app.notes.FilterSectionsContent((W.Z_2) this.secondState, (W.f0_2) this.owner, (W.Z_2) this.thirdState, (W.Z_2) this.fourthState, (W.Z_2) this.scope, (W.f0_2) this.context, (W.Z_2) this.pane), composer), composer, 1572912, 61);
                    composer.q(true);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // The fields are cast into typed locals before the gate. Every tab branch below
                // reads the same plugin manager, workspace id, states, scope and context.
                c.k_2 launcher = (c.k_2) this.owner;
                app.plugin.PluginManager pluginManager = (app.plugin.PluginManager) this.fourthState;
                String workspaceId = (String) this.pane;
                W.Z_2 tabState = (W.Z_2) this.firstState;
                W.Z_2 busyState = (W.Z_2) this.secondState;
                W.Z_2 refreshState = (W.Z_2) this.thirdState;
                e3.u_2 coroutineScope = (e3.u_2) this.scope;
                Context appContext = (Context) this.context;
                W.G_2 composer = (W.G_2) obj;
                int changed = ((Integer) obj2).intValue();
                m0.h_2 rowAlignment = m0.b_2.H;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    m0.n_2 modifier = m0.n_2.a;
                    m0.q_2 columnModifier = o.p_2.t(u.D0_2.j(modifier, 0.0f, 520, 1), o.p_2.s(composer), true);
                    u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    W.m0_2 locals = composer.m();
                    m0.q_2 materialized = m0.a_2.c(composer, columnModifier);
                    M0.f_2 factory = M0.g_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    M0.e_2 policySetter = M0.g_2.f;
                    W.p_2.J(policySetter, composer, columnPolicy);
                    M0.e_2 localsSetter = M0.g_2.e;
                    W.p_2.J(localsSetter, composer, locals);
                    M0.e_2 keySetter = M0.g_2.g;
                    W.p_2.J(keySetter, composer, Integer.valueOf(compositeKey));
                    M0.d_2 keyUpdater = M0.g_2.h;
                    W.p_2.F(composer, keyUpdater);
                    M0.e_2 modifierSetter = M0.g_2.d;
                    W.p_2.J(modifierSetter, composer, materialized);
                    // A row holding the three tab entries comes first inside the column. It is
                    // closed by the q(true) right after the tab loop, before any tab content
                    // starts.
                    u.z0_2 tabRowPolicy = u.y0_2.a(u.k_2.a, rowAlignment, composer, 0);
                    int tabRowKey = Long.hashCode(composer.T);
                    W.m0_2 tabRowLocals = composer.m();
                    m0.q_2 tabRowModifier = m0.a_2.c(composer, modifier);
                    composer.g0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(policySetter, composer, tabRowPolicy);
                    W.p_2.J(localsSetter, composer, tabRowLocals);
                    E0.a_2.s(tabRowKey, composer, keySetter, composer, keyUpdater);
                    W.p_2.J(modifierSetter, composer, tabRowModifier);
                    composer.d0(1852683326);
                    // The three tab names are both the labels and the values written into
                    // tabState. Only the first two names are checked below, so any value for which
                    // both U2.j_2.b checks fail, including the third name, draws the third branch.
                    Iterator it = G2.m_2.h0(new String[]{"扩展", "工具栏", "SDK 示例"}).iterator();
                    while (it.hasNext()) {
                        String tab = (String) it.next();
                        boolean tabChanged = composer.g(tab);
                        Object onSelect = composer.R();
                        // Each TabSelectAction is keyed on its tab string only. tabState is
                        // captured but is not part of the key.
                        if (tabChanged || onSelect == W.j_2.a) {
                            onSelect = new plugins.TabSelectAction(tab, tabState, 0);
                            composer.n0(onSelect);
                        }
                        u1_2.l((T2.a_2) onSelect, null, false, null, null, null, g0.j_2.d(612577514, new TextButtonContent(tab, 2), composer), composer, 805306368, 510);
                    }
                    composer.q(false);
                    composer.q(true);
                    // Group keys 89978197, 91650988 and 92448215 mark the three tab branches. Each
                    // branch closes its own group with a q(false) before the column's final
                    // q(true).
                    if (U2.j_2.b((String) tabState.getValue(), "扩展")) {
                        composer.d0(89978197);
                        U2_2.b("选择需要的功能，工具栏会随启用的插件更新。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        // busyState is read once here. The install entry built with
                        // MimeTypePicker(launcher, 5) is disabled while busyState holds true, and
                        // that action is rebuilt only when launcher changes.
                        boolean installEnabled = !((Boolean) busyState.getValue()).booleanValue();
                        boolean launcherChanged = composer.i(launcher);
                        Object onInstall = composer.R();
                        if (launcherChanged || onInstall == W.j_2.a) {
                            onInstall = new MimeTypePicker(launcher, 5);
                            composer.n0(onInstall);
                        }
                        u1_2.l((T2.a_2) onInstall, null, installEnabled, null, null, null, g0.j_2.d(609045675, new widgets.ToggleLabel(busyState, 3), composer), composer, 805306368, 506);
                        composer.d0(-1521111193);
                        // Messages held by the plugin store are passed to U2_2.b in list order,
                        // one call each. The cast requires store.messages to be an ArrayList at
                        // runtime.
                        ArrayList messages = (ArrayList) pluginManager.store.messages;
                        int messageCount = messages.size();
                        for (int index = 0; index < messageCount; index++) {
                            U2_2.b((String) messages.get(index), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        }
                        composer.q(false);
                        composer.d0(-1521108424);
                        // states() is called on every pass, and rows follow its order. position is
                        // advanced before the item is used, so the loop visits indices 0 to
                        // stateCount - 1 once each.
                        ArrayList states = pluginManager.registry.states();
                        int stateCount = states.size();
                        int position = 0;
                        while (position < stateCount) {
                            Object item = states.get(position);
                            position++;
                            app.plugin.PluginState pluginState = (app.plugin.PluginState) item;
                            app.plugin.PluginStatus status = pluginState.status;
                            app.plugin.PluginManifest manifest = pluginState.manifest;
                            int ordinal = status.ordinal();
                            String statusLabel;
                            // Ordinals 0 to 4 of PluginStatus each pick a label, and any other
                            // ordinal throws F2.d_2. A new status constant needs a label here, or
                            // drawing the list fails.
                            if (ordinal == 0) {
                                statusLabel = "已停用";
                            } else if (ordinal == 1) {
                                statusLabel = "已启用";
                            } else if (ordinal == 2) {
                                statusLabel = "等待依赖或授权";
                            } else if (ordinal == 3) {
                                statusLabel = "版本不兼容";
                            } else {
                                if (ordinal != 4) {
                                    throw new F2.d_2(0);
                                }
                                statusLabel = "运行失败";
                            }
                            String pluginName = manifest.name;
                            String pluginId = manifest.id;
                            // Builds name, space, version, " · " and the status label. Example:
                            // name Ink, version 1.2 and ordinal 1 give "Ink 1.2 · " followed by
                            // the ordinal-1 label.
                            U2_2.b(pluginName + " " + manifest.version + " · " + statusLabel, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            // Only a non-empty pluginState.message is passed to U2_2.b. An empty
                            // one opens and closes an empty group under a separate key.
                            if (pluginState.message.length() > 0) {
                                composer.d0(-934332962);
                                U2_2.b(pluginState.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                                composer.q(false);
                            } else {
                                composer.d0(1085148086);
                                composer.q(false);
                            }
                            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, rowAlignment, composer, 0);
                            int rowKey = Long.hashCode(composer.T);
                            W.m0_2 rowLocals = composer.m();
                            m0.q_2 rowModifier = m0.a_2.c(composer, modifier);
                            M0.f_2 rowFactory = M0.g_2.b;
                            composer.g0();
                            if (composer.S) {
                                composer.l(rowFactory);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(M0.g_2.f, composer, rowPolicy);
                            W.p_2.J(M0.g_2.e, composer, rowLocals);
                            W.p_2.J(M0.g_2.g, composer, Integer.valueOf(rowKey));
                            W.p_2.F(composer, M0.g_2.h);
                            W.p_2.J(M0.g_2.d, composer, rowModifier);
                            // The per-plugin entry is disabled while busyState is true, like the
                            // install entry above.
                            boolean toggleEnabled = !((Boolean) busyState.getValue()).booleanValue();
                            // SwitchTask is keyed on pluginState and pluginManager. refreshState
                            // and variant 10 are captured but are not part of the key.
                            // ComposeSlotRenderer variant 13 with pluginState fills the entry's
                            // content.
                            boolean toggleChanged = composer.i(pluginState) | composer.i(pluginManager);
                            Object onToggle = composer.R();
                            if (toggleChanged || onToggle == W.j_2.a) {
                                onToggle = new app.compose.SwitchTask(pluginState, pluginManager, refreshState, 10);
                                composer.n0(onToggle);
                            }
                            u1_2.l((T2.a_2) onToggle, null, toggleEnabled, null, null, null, g0.j_2.d(1083695245, new app.flow.ComposeSlotRenderer(13, pluginState), composer), composer, 805306368, 506);
                            // When c3.o_2.q0 returns true for the plugin id and the fixed string,
                            // no remove or restore entry is drawn. Only group -1404082606 is
                            // opened there, and the q(false) after the if/else closes it.
                            if (c3.o_2.q0(pluginId, "paperlab.", false)) {
                                composer.d0(-1404082606);
                            } else {
                                composer.d0(-1388422770);
                                boolean removeChanged = composer.i(pluginManager) | composer.i(pluginState);
                                Object onRemove = composer.R();
                                if (removeChanged || onRemove == W.j_2.a) {
                                    // PluginActions variant 0 goes with removeContent here, and
                                    // variant 1 goes with restoreContent below. Both are keyed on
                                    // the manager and the plugin state.
                                    onRemove = new app.plugin.PluginActions(pluginManager, pluginState, 0);
                                    composer.n0(onRemove);
                                }
                                u1_2.l((T2.a_2) onRemove, null, false, null, null, null, plugins.PluginComposables.removeContent, composer, 805306368, 510);
                                PluginStore store = pluginManager.store;
                                // a kept ".previous" copy means the plugin can be restored
                                if (new File((File) store.directory, pluginId.concat(".previous")).isFile()) {
                                    // The file check is repeated on every pass for every plugin. A
                                    // file that appears or disappears in store.directory changes
                                    // which entries show on the next pass.
                                    composer.d0(-737519124);
                                    boolean restoreChanged = composer.i(pluginManager) | composer.i(pluginState);
                                    Object onRestore = composer.R();
                                    if (restoreChanged || onRestore == W.j_2.a) {
                                        onRestore = new app.plugin.PluginActions(pluginManager, pluginState, 1);
                                        composer.n0(onRestore);
                                    }
                                    u1_2.l((T2.a_2) onRestore, null, false, null, null, null, plugins.PluginComposables.restoreContent, composer, 805306368, 510);
                                } else {
                                    composer.d0(-1404082606);
                                }
                                composer.q(false);
                            }
                            // This q(false) closes whichever group the id check opened, and the
                            // q(true) after it closes the row node started for this plugin.
                            composer.q(false);
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.d0(75318607);
                        composer.q(false);
                        U2_2.b("动态画笔额外延迟 P95 必须低于一帧，并完成真机压力与掌触测试后才正式开放。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.q(false);
                    } else if (U2.j_2.b((String) tabState.getValue(), "工具栏")) {
                        composer.d0(91650988);
                        U2_2.b("设置只作用于当前工作区。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        // tools is the ordered list for this workspace, built from INPUT and
                        // ACTION contributions joined by G2.o_2.k1. The same list instance is
                        // captured by ToolToggleAction and MoveToolAction and is part of both
                        // keys.
                        List tools = pluginManager.orderedTools(workspaceId, G2.o_2.k1(pluginManager.registry.toolsIn(app.plugin.ItemType.INPUT), pluginManager.registry.toolsIn(app.plugin.ItemType.ACTION)));
                        Iterator toolIterator = tools.iterator();
                        int index = 0;
                        while (toolIterator.hasNext()) {
                            Object next = toolIterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                G2.p_2.J0();
                                throw null;
                            }
                            app.plugin.PluginContribution tool = (app.plugin.PluginContribution) next;
                            u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, rowAlignment, composer, 0);
                            int rowKey = Long.hashCode(composer.T);
                            W.m0_2 rowLocals = composer.m();
                            m0.q_2 rowModifier = m0.a_2.c(composer, modifier);
                            M0.f_2 rowFactory = M0.g_2.b;
                            composer.g0();
                            if (composer.S) {
                                composer.l(rowFactory);
                            } else {
                                composer.q0();
                            }
                            W.p_2.J(M0.g_2.f, composer, rowPolicy);
                            W.p_2.J(M0.g_2.e, composer, rowLocals);
                            W.p_2.J(M0.g_2.g, composer, Integer.valueOf(rowKey));
                            W.p_2.F(composer, M0.g_2.h);
                            W.p_2.J(M0.g_2.d, composer, rowModifier);
                            // hiddenTools is queried for every row. A tool whose id is in that
                            // collection passes false to S.J_2.a.
                            boolean visible = !pluginManager.hiddenTools(workspaceId).contains(tool.id());
                            // The ToolToggleAction key covers the manager, workspace id, list and
                            // tool, so switching workspaces rebuilds it for every row.
                            boolean toggleChanged = composer.i(pluginManager) | composer.g(workspaceId) | composer.i(tools) | composer.g(tool);
                            Object onToggle = composer.R();
                            if (toggleChanged || onToggle == W.j_2.a) {
                                onToggle = new core.ToolToggleAction(pluginManager, workspaceId, tools, tool, 6);
                                composer.n0(onToggle);
                            }
                            S.J_2.a(visible, (T2.c_2) onToggle, null, false, null, composer, 0, 60);
                            String label = tool.label;
                            if (!(1.0F > 0.0)) {
                                v.a_2.a("invalid weight; must be greater than zero");
                            }
                            // The label gets a u.k0_2 built with weight 1.0 and true. The guard
                            // just above never fires for that constant.
                            U2_2.b(label, new u.k0_2(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                            // The MoveToolAction entry is enabled for every row except the first.
                            // Example: index 0 gives false and index 2 gives true. Because index
                            // is in the key, a reorder rebuilds the action of every shifted row.
                            boolean canMoveUp = index > 0;
                            boolean moveChanged = composer.i(tools) | composer.e(index) | composer.i(pluginManager) | composer.g(workspaceId);
                            Object onMoveUp = composer.R();
                            if (moveChanged || onMoveUp == W.j_2.a) {
                                onMoveUp = new plugins.MoveToolAction(tools, index, pluginManager, workspaceId);
                                composer.n0(onMoveUp);
                            }
                            u1_2.l((T2.a_2) onMoveUp, null, canMoveUp, null, null, null, plugins.PluginComposables.moveUpContent, composer, 805306368, 506);
                            composer.q(true);
                            index = nextIndex;
                        }
                        composer.q(false);
                    } else {
                        composer.d0(92448215);
                        U2_2.b("示例作为普通外部插件安装，启用时单独授权。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        // Each sample is an F2.h_2 pair. Its b field is the id passed to
                        // ActionRunner, and its n field is the title given to TextButtonContent
                        // variant 1.
                        for (F2.h_2 sample : (List<F2.h_2>) G2.m_2.h0(new F2.h_2[]{new F2.h_2("workspace", "自定义学习工作区"), new F2.h_2("brush", "压力与倾角算法画笔"), new F2.h_2("cards", "学习卡与 AI 工具")})) {
                            String sampleId = (String) sample.b;
                            String sampleTitle = (String) sample.n;
                            boolean installEnabled = !((Boolean) busyState.getValue()).booleanValue();
                            // ActionRunner is keyed on scope, manager, context and sample id.
                            // busyState and tabState are captured but are not keys, and the entry
                            // is disabled while busyState is true.
                            boolean installChanged = composer.i(coroutineScope) | composer.i(pluginManager) | composer.i(appContext) | composer.g(sampleId);
                            Object onInstall = composer.R();
                            if (installChanged || onInstall == W.j_2.a) {
                                onInstall = new ActionRunner(coroutineScope, pluginManager, appContext, sampleId, busyState, tabState);
                                composer.n0(onInstall);
                            }
                            u1_2.l((T2.a_2) onInstall, null, installEnabled, null, null, null, g0.j_2.d(-637666317, new TextButtonContent(sampleTitle, 1), composer), composer, 805306368, 506);
                        }
                        composer.q(false);
                    }
                    composer.q(true);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                W.G_2 composer = (W.G_2) obj;
                // The flags passed to PageListScreen.content always come from W.p_2.L(1). Nothing
                // is cached through composer.R in this case.
                int updatedFlags = W.p_2.L(1);
                PageListScreen.content((PageListModel) this.owner, (List) this.firstState, (List) this.secondState, (String) this.thirdState, (String) this.fourthState, (T2.a_2) this.scope, (T2.c_2) this.context, (T2.c_2) this.pane, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                W.G_2 composer = (W.G_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // Enabled only when both boolean states are false and c3.g_2.E0 returns false
                    // for thirdState's text. Example: firstState true disables the entry whatever
                    // the text holds.
                    boolean enabled = !((Boolean) ((W.Z_2) this.firstState).getValue()).booleanValue() && !((Boolean) ((W.Z_2) this.secondState).getValue()).booleanValue() && !c3.g_2.E0((String) ((W.Z_2) this.thirdState).getValue());
                    // Only scope and pane are checked. The five states handed to BackgroundTask stay
                    // as they were when the action was first built.
                    boolean inputsChanged = composer.i(this.scope) | composer.g(this.pane);
                    Object onSubmit = composer.R();
                    if (inputsChanged || onSubmit == W.j_2.a) {
                        // BackgroundTask receives fourthState before firstState, then pane,
                        // thirdState, the counter in owner and the state in context. Keep this
                        // order if the task's constructor changes.
                        onSubmit = new BackgroundTask((e3.u_2) this.scope, (W.Z_2) this.fourthState, (W.Z_2) this.firstState, (NoteEditor) this.pane, (W.Z_2) this.thirdState, (W.f0_2) this.owner, (W.Z_2) this.context);
                        composer.n0(onSubmit);
                    }
                    // SettingsRows.submitContent fills the content slot of the entry, with the
                    // same 805306368 and 506 flags as the other enabled-driven entries.
                    u1_2.l((T2.a_2) onSubmit, null, enabled, null, null, null, SettingsRows.submitContent, composer, 805306368, 506);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                W.G_2 composer = (W.G_2) obj;
                int changed = ((Integer) obj2).intValue();
                m0.h_2 rowAlignment = m0.b_2.H;
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    // The fields are cast to the table types inside the gate. Every row below
                    // reads formatState's TableStyle again at each use, so all rows in one pass
                    // see the same current value.
                    com.belvalin.core.text.TableSpec block = (com.belvalin.core.text.TableSpec) this.owner;
                    NoteEditor editorPane = (NoteEditor) this.pane;
                    com.belvalin.core.text.TableDefaults style = (com.belvalin.core.text.TableDefaults) this.scope;
                    color.scheme.ColorScheme palette = (color.scheme.ColorScheme) this.context;
                    W.Z_2 rowsState = (W.Z_2) this.firstState;
                    W.Z_2 columnsState = (W.Z_2) this.secondState;
                    W.Z_2 formatState = (W.Z_2) this.thirdState;
                    W.Z_2 defaultToggleState = (W.Z_2) this.fourthState;
                    o.z0_2 scrollState = o.p_2.s(composer);
                    m0.n_2 modifier = m0.n_2.a;
                    m0.q_2 columnModifier = o.p_2.t(modifier, scrollState, true);
                    u.y_2 columnPolicy = u.w_2.a(u.k_2.c, m0.b_2.L, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    W.m0_2 locals = composer.m();
                    m0.q_2 materialized = m0.a_2.c(composer, columnModifier);
                    M0.f_2 factory = M0.g_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    M0.e_2 policySetter = M0.g_2.f;
                    W.p_2.J(policySetter, composer, columnPolicy);
                    M0.e_2 localsSetter = M0.g_2.e;
                    W.p_2.J(localsSetter, composer, locals);
                    M0.e_2 keySetter = M0.g_2.g;
                    W.p_2.J(keySetter, composer, Integer.valueOf(compositeKey));
                    M0.d_2 keyUpdater = M0.g_2.h;
                    W.p_2.F(composer, keyUpdater);
                    M0.e_2 modifierSetter = M0.g_2.d;
                    W.p_2.J(modifierSetter, composer, materialized);
                    // an existing table shows a fixed 4 x 3 preview
                    TableSettings.preview(block == null ? TableSettings.rowCount(rowsState) : 4, block == null ? TableSettings.columnCount(columnsState) : 3, (TableStyle) formatState.getValue(), editorPane.selectionColor(), composer, 0);
                    u.d_2.g(composer, u.D0_2.n(modifier, 10));
                    W.c_2 emptyMarker = W.j_2.a;
                    // The row and column steppers appear only when block is null. The else branch
                    // opens an empty group keyed 1400168241, the same key used by this case's
                    // other empty branches.
                    if (block == null) {
                        composer.d0(1405566271);
                        String rowsLabel = Q.c_2.Y(R.string.table_rows, composer);
                        String rowsText = String.valueOf(TableSettings.rowCount(rowsState));
                        // Every TextStyleAction and TextStyleLambda in this case is keyed on
                        // block, editorPane and style only; the states it captures are not keys.
                        // The last number picks the variant: 8 and 1 for rows, 2 and 3 for
                        // columns, 4 and 5 for the width row, 6 and 7 for the opacity row.
                        boolean changed1 = composer.i(block) | composer.g(editorPane) | composer.g(style);
                        Object onRowsDecrease = composer.R();
                        if (changed1 || onRowsDecrease == emptyMarker) {
                            // The first state argument is the one that variant changes. The other
                            // states follow in a fixed order, so rows and columns swap places
                            // between the row and column actions.
                            onRowsDecrease = new TextStyleAction(rowsState, block, editorPane, style, columnsState, formatState, defaultToggleState, 8);
                            composer.n0(onRowsDecrease);
                        }
                        T2.a_2 rowsDecrease = (T2.a_2) onRowsDecrease;
                        boolean changed2 = composer.i(block) | composer.g(editorPane) | composer.g(style);
                        Object onRowsIncrease = composer.R();
                        if (changed2 || onRowsIncrease == emptyMarker) {
                            onRowsIncrease = new TextStyleAction(rowsState, block, editorPane, style, columnsState, formatState, defaultToggleState, 1);
                            composer.n0(onRowsIncrease);
                        }
                        TableSettings.stepperRow(rowsLabel, rowsText, rowsDecrease, (T2.a_2) onRowsIncrease, composer, 0);
                        String columnsLabel = Q.c_2.Y(R.string.table_columns, composer);
                        String columnsText = String.valueOf(TableSettings.columnCount(columnsState));
                        boolean changed3 = composer.i(block) | composer.g(editorPane) | composer.g(style);
                        Object onColumnsDecrease = composer.R();
                        if (changed3 || onColumnsDecrease == emptyMarker) {
                            onColumnsDecrease = new TextStyleAction(columnsState, block, editorPane, style, rowsState, formatState, defaultToggleState, 2);
                            composer.n0(onColumnsDecrease);
                        }
                        T2.a_2 columnsDecrease = (T2.a_2) onColumnsDecrease;
                        boolean changed4 = composer.i(block) | composer.g(editorPane) | composer.g(style);
                        Object onColumnsIncrease = composer.R();
                        if (changed4 || onColumnsIncrease == emptyMarker) {
                            onColumnsIncrease = new TextStyleAction(columnsState, block, editorPane, style, rowsState, formatState, defaultToggleState, 3);
                            composer.n0(onColumnsIncrease);
                        }
                        TableSettings.stepperRow(columnsLabel, columnsText, columnsDecrease, (T2.a_2) onColumnsIncrease, composer, 0);
                        composer.q(false);
                    } else {
                        composer.d0(1400168241);
                        composer.q(false);
                    }
                    String widthLabel = Q.c_2.Y(R.string.table_line_width, composer);
                    // paddingPt is formatted with %.0f and inserted into R.string.value_text.
                    // Example: 2.6 becomes "3".
                    String widthText = Q.c_2.Z(R.string.value_text, new Object[]{String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(((TableStyle) formatState.getValue()).paddingPt)}, 1))}, composer);
                    boolean changed5 = composer.i(block) | composer.g(editorPane) | composer.g(style);
                    Object onWidthDecrease = composer.R();
                    if (changed5 || onWidthDecrease == emptyMarker) {
                        onWidthDecrease = new TextStyleAction(formatState, block, editorPane, style, rowsState, columnsState, defaultToggleState, 4);
                        composer.n0(onWidthDecrease);
                    }
                    T2.a_2 widthDecrease = (T2.a_2) onWidthDecrease;
                    boolean changed6 = composer.i(block) | composer.g(editorPane) | composer.g(style);
                    Object onWidthIncrease = composer.R();
                    if (changed6 || onWidthIncrease == emptyMarker) {
                        onWidthIncrease = new TextStyleAction(formatState, block, editorPane, style, rowsState, columnsState, defaultToggleState, 5);
                        composer.n0(onWidthIncrease);
                    }
                    TableSettings.stepperRow(widthLabel, widthText, widthDecrease, (T2.a_2) onWidthIncrease, composer, 0);
                    String opacityLabel = Q.c_2.Y(R.string.table_line_opacity, composer);
                    // lineWidthPt is formatted with %.2f, so 0.5 becomes "0.50". String.format
                    // uses the default locale, so the decimal separator may be a comma.
                    String opacityText = Q.c_2.Z(R.string.value_text, new Object[]{String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(((TableStyle) formatState.getValue()).lineWidthPt)}, 1))}, composer);
                    boolean changed7 = composer.i(block) | composer.g(editorPane) | composer.g(style);
                    Object onOpacityDecrease = composer.R();
                    if (changed7 || onOpacityDecrease == emptyMarker) {
                        onOpacityDecrease = new TextStyleAction(formatState, block, editorPane, style, rowsState, columnsState, defaultToggleState, 6);
                        composer.n0(onOpacityDecrease);
                    }
                    T2.a_2 opacityDecrease = (T2.a_2) onOpacityDecrease;
                    boolean changed8 = composer.i(block) | composer.g(editorPane) | composer.g(style);
                    Object onOpacityIncrease = composer.R();
                    if (changed8 || onOpacityIncrease == emptyMarker) {
                        onOpacityIncrease = new TextStyleAction(formatState, block, editorPane, style, rowsState, columnsState, defaultToggleState, 7);
                        composer.n0(onOpacityIncrease);
                    }
                    TableSettings.stepperRow(opacityLabel, opacityText, opacityDecrease, (T2.a_2) onOpacityIncrease, composer, 0);
                    String lineColorLabel = Q.c_2.Y(R.string.table_line_color, composer);
                    app.notes.model.Color2 lineColor = ((TableStyle) formatState.getValue()).lineColor;
                    app.notes.model.Color2 selectionColor = editorPane.selectionColor();
                    boolean changed9 = composer.i(block) | composer.g(editorPane) | composer.g(style);
                    Object onLineColor = composer.R();
                    if (changed9 || onLineColor == emptyMarker) {
                        // TextStyleLambda variants: 2 for the line color row, 3 for the header row
                        // switch, 0 for the header column switch and 1 for the header color row.
                        onLineColor = new TextStyleLambda(formatState, block, editorPane, style, rowsState, columnsState, defaultToggleState, 2);
                        composer.n0(onLineColor);
                    }
                    TableSettings.colorRow(lineColorLabel, lineColor, selectionColor, editorPane, (T2.c_2) onLineColor, composer, 0);
                    // A gap of 6 serves both as the spacers around the borders row and as the
                    // spacing between its options.
                    float gap = 6;
                    u.d_2.g(composer, u.D0_2.n(modifier, gap));
                    u.z0_2 bordersRowPolicy = u.y0_2.a(u.k_2.g(gap), rowAlignment, composer, 6);
                    int bordersRowKey = Long.hashCode(composer.T);
                    W.m0_2 bordersRowLocals = composer.m();
                    m0.q_2 bordersRowModifier = m0.a_2.c(composer, modifier);
                    composer.g0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(policySetter, composer, bordersRowPolicy);
                    W.p_2.J(localsSetter, composer, bordersRowLocals);
                    E0.a_2.s(bordersRowKey, composer, keySetter, composer, keyUpdater);
                    W.p_2.J(modifierSetter, composer, bordersRowModifier);
                    composer.d0(1373538487);
                    // Each option from borderOptions maps through the TableBordersMappings table
                    // to cases 1 to 4 and a label id. An option outside that table throws F2.d_2.
                    // selected uses == to compare the option with the current borders.
                    for (TableBorders borders : (List<TableBorders>) TableSettings.borderOptions) {
                        int labelId;
                        switch (TableBordersMappings.$SwitchMap$com$belvalin$core$text$TableBorders[borders.ordinal()]) {
                            case 1:
                                labelId = R.string.table_borders_all;
                                break;
                            case 2:
                                labelId = R.string.table_borders_outer;
                                break;
                            case 3:
                                labelId = R.string.table_borders_inner;
                                break;
                            case 4:
                                labelId = R.string.table_borders_none;
                                break;
                            default:
                                throw new F2.d_2(0);
                        }
                        String bordersLabel = Q.c_2.Y(labelId, composer);
                        boolean selected = ((TableStyle) formatState.getValue()).borders == borders;
                        // The option's ordinal is part of the key, so each ActionLambda stays tied
                        // to its own border option across passes.
                        boolean changed10 = composer.i(block) | composer.g(editorPane) | composer.g(style) | composer.e(borders.ordinal());
                        Object onBorders = composer.R();
                        if (changed10 || onBorders == emptyMarker) {
                            onBorders = new ActionLambda(borders, formatState, block, editorPane, style, rowsState, columnsState, defaultToggleState);
                            composer.n0(onBorders);
                        }
                        SettingsRows.optionRow(bordersLabel, selected, (T2.a_2) onBorders, composer, 0);
                    }
                    composer.q(false);
                    composer.q(true);
                    u.d_2.g(composer, u.D0_2.n(modifier, gap));
                    String headerRowLabel = Q.c_2.Y(R.string.table_header_row, composer);
                    boolean headerRow = ((TableStyle) formatState.getValue()).headerRow;
                    boolean changed11 = composer.i(block) | composer.g(editorPane) | composer.g(style);
                    Object onHeaderRow = composer.R();
                    if (changed11 || onHeaderRow == emptyMarker) {
                        onHeaderRow = new TextStyleLambda(formatState, block, editorPane, style, rowsState, columnsState, defaultToggleState, 3);
                        composer.n0(onHeaderRow);
                    }
                    TableSettings.switchRow(headerRowLabel, headerRow, (T2.c_2) onHeaderRow, composer, 0);
                    String headerColumnLabel = Q.c_2.Y(R.string.table_header_column, composer);
                    boolean headerColumn = ((TableStyle) formatState.getValue()).banded;
                    boolean changed12 = composer.i(block) | composer.g(editorPane) | composer.g(style);
                    Object onHeaderColumn = composer.R();
                    if (changed12 || onHeaderColumn == emptyMarker) {
                        onHeaderColumn = new TextStyleLambda(formatState, block, editorPane, style, rowsState, columnsState, defaultToggleState, 0);
                        composer.n0(onHeaderColumn);
                    }
                    TableSettings.switchRow(headerColumnLabel, headerColumn, (T2.c_2) onHeaderColumn, composer, 0);
                    // The header color row appears when headerRow or banded is set. Its second
                    // color is palette.accent, not the selection color used by the line color row.
                    if (((TableStyle) formatState.getValue()).headerRow || ((TableStyle) formatState.getValue()).banded) {
                        composer.d0(1407387986);
                        String headerColorLabel = Q.c_2.Y(R.string.table_header_color, composer);
                        app.notes.model.Color2 headerColor = ((TableStyle) formatState.getValue()).tint;
                        app.notes.model.Color2 accent = palette.accent;
                        boolean changed13 = composer.i(block) | composer.g(editorPane) | composer.g(style);
                        Object onHeaderColor = composer.R();
                        if (changed13 || onHeaderColor == emptyMarker) {
                            onHeaderColor = new TextStyleLambda(formatState, block, editorPane, style, rowsState, columnsState, defaultToggleState, 1);
                            composer.n0(onHeaderColor);
                        }
                        TableSettings.colorRow(headerColorLabel, headerColor, accent, editorPane, (T2.c_2) onHeaderColor, composer, 0);
                        composer.q(false);
                    } else {
                        composer.d0(1400168241);
                        composer.q(false);
                    }
                    u.d_2.g(composer, u.D0_2.n(modifier, 8));
                    // The default row is skipped when defaultToggleState is false or when
                    // currentStyle equals a freshly built TableDefaults. Example: toggle true and
                    // a row count changed from the fresh defaults means the row is shown.
                    if (!((Boolean) defaultToggleState.getValue()).booleanValue() || TableSettings.currentStyle(block, style, rowsState, columnsState, formatState).equals(new com.belvalin.core.text.TableDefaults())) {
                        composer.d0(1400168241);
                        composer.q(false);
                    } else {
                        composer.d0(1407795264);
                        m0.h_2 defaultRowAlignment = m0.b_2.I;
                        m0.q_2 defaultRowModifier = u.d_2.w(modifier, -14, 0.0f, 2);
                        u.z0_2 defaultRowPolicy = u.y0_2.a(u.k_2.a, defaultRowAlignment, composer, 48);
                        int defaultRowKey = Long.hashCode(composer.T);
                        W.m0_2 defaultRowLocals = composer.m();
                        m0.q_2 defaultRowMaterialized = m0.a_2.c(composer, defaultRowModifier);
                        M0.f_2 defaultRowFactory = M0.g_2.b;
                        composer.g0();
                        if (composer.S) {
                            composer.l(defaultRowFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.f, composer, defaultRowPolicy);
                        W.p_2.J(M0.g_2.e, composer, defaultRowLocals);
                        W.p_2.J(M0.g_2.g, composer, Integer.valueOf(defaultRowKey));
                        W.p_2.F(composer, M0.g_2.h);
                        W.p_2.J(M0.g_2.d, composer, defaultRowMaterialized);
                        // isDefault is true only when the stored style differs from a fresh
                        // TableDefaults and the current settings equal it. With a stored style
                        // equal to the fresh defaults, S.J_2.a always gets false.
                        boolean isDefault = !style.equals(new com.belvalin.core.text.TableDefaults()) && TableSettings.currentStyle(block, style, rowsState, columnsState, formatState).equals(style);
                        boolean changed14 = composer.g(editorPane) | composer.i(block) | composer.g(style);
                        Object onDefaultChange = composer.R();
                        if (changed14 || onDefaultChange == emptyMarker) {
                            // StyleActions captures rowsState, columnsState and formatState but
                            // not defaultToggleState. It is keyed on editorPane, block and style.
                            onDefaultChange = new editor.StyleActions(editorPane, block, style, rowsState, columnsState, formatState);
                            composer.n0(onDefaultChange);
                        }
                        S.J_2.a(isDefault, (T2.c_2) onDefaultChange, null, false, null, composer, 0, 60);
                        U2_2.b(Q.c_2.Y(R.string.table_use_default, composer), null, color.scheme.ThemeColorsKt.toColor(palette.secondaryText), i2.c_2.E(12), null, b1.e_2.d, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 261994);
                        // q(true) closes the row node and q(false) closes group 1407795264, in
                        // that order.
                        composer.q(true);
                        composer.q(false);
                    }
                    m0.q_2 actionsModifier = u.D0_2.f(modifier, 1.0f);
                    u.z0_2 actionsPolicy = u.y0_2.a(u.k_2.b, rowAlignment, composer, 6);
                    int actionsKey = Long.hashCode(composer.T);
                    W.m0_2 actionsLocals = composer.m();
                    m0.q_2 actionsMaterialized = m0.a_2.c(composer, actionsModifier);
                    M0.f_2 actionsFactory = M0.g_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(actionsFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer, actionsPolicy);
                    W.p_2.J(M0.g_2.e, composer, actionsLocals);
                    W.p_2.J(M0.g_2.g, composer, Integer.valueOf(actionsKey));
                    W.p_2.F(composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer, actionsMaterialized);
                    String applyLabel = Q.c_2.Y(R.string.apply, composer);
                    boolean changed15 = composer.i(block) | composer.g(editorPane) | composer.g(style);
                    Object onApply = composer.R();
                    if (changed15 || onApply == emptyMarker) {
                        // The TextStyleAction constructor with no variant number builds the apply
                        // action. Like the others, it is rebuilt only when block, editorPane or
                        // style change.
                        onApply = new TextStyleAction(block, editorPane, style, rowsState, columnsState, formatState, defaultToggleState);
                        composer.n0(onApply);
                    }
                    // optionRow gets false for selected and 48 for its flags. This is the only
                    // optionRow call here that does not pass 0.
                    SettingsRows.optionRow(applyLabel, false, (T2.a_2) onApply, composer, 48);
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Kind 7 and any unlisted kind land here. The fields are cast to the lesson types
                // before the gate.
                LessonContentSnapshot snapshot = (LessonContentSnapshot) this.owner;
                W.Z_2 statusState = (W.Z_2) this.firstState;
                W.Z_2 resultState = (W.Z_2) this.secondState;
                W.Z_2 questionState = (W.Z_2) this.thirdState;
                W.Z_2 sendingState = (W.Z_2) this.fourthState;
                W.Z_2 pendingState = (W.Z_2) this.scope;
                W.Z_2 errorState = (W.Z_2) this.context;
                W.Z_2 settledState = (W.Z_2) this.pane;
                W.G_2 composer = (W.G_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.U(changed & 1, (changed & 3) != 2)) {
                    o.z0_2 scrollState = o.p_2.s(composer);
                    m0.n_2 modifier = m0.n_2.a;
                    m0.q_2 columnModifier = o.p_2.t(modifier, scrollState, true);
                    u.y_2 columnPolicy = u.w_2.a(u.k_2.g(10), m0.b_2.L, composer, 6);
                    int compositeKey = Long.hashCode(composer.T);
                    W.m0_2 locals = composer.m();
                    m0.q_2 materialized = m0.a_2.c(composer, columnModifier);
                    M0.f_2 factory = M0.g_2.b;
                    composer.g0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.f, composer, columnPolicy);
                    W.p_2.J(M0.g_2.e, composer, locals);
                    W.p_2.J(M0.g_2.g, composer, Integer.valueOf(compositeKey));
                    W.p_2.F(composer, M0.g_2.h);
                    W.p_2.J(M0.g_2.d, composer, materialized);
                    U2_2.b((String) statusState.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    JSONObject result = (JSONObject) resultState.getValue();
                    // Only a non-null result adds a line. optString returns an empty string when
                    // conversationUrl is missing, so such a result still passes an empty text.
                    // Keys 464115098 and 464115099 separate the branches, and the q(false) after
                    // them closes either one.
                    if (result == null) {
                        composer.d0(464115098);
                    } else {
                        composer.d0(464115099);
                        String conversationUrl = result.optString("conversationUrl");
                        U2_2.b(conversationUrl, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Z2_2) composer.k(a3_2.a)).l, composer, 0, 0, 131070);
                    }
                    composer.q(false);
                    boolean snapshotChanged = composer.g(snapshot);
                    Object painter = composer.R();
                    W.c_2 emptyMarker = W.j_2.a;
                    // The t0.f_2 wrapping snapshot.bitmap is rebuilt only when
                    // composer.g(snapshot) is true or the slot holds the empty marker. Otherwise
                    // the earlier instance is reused.
                    if (snapshotChanged || painter == emptyMarker) {
                        Bitmap bitmap = snapshot.bitmap;
                        painter = new t0.f_2(bitmap);
                        composer.n0(painter);
                    }
                    o.p_2.d((t0.f_2) painter, "将发送的圈选快照", u.D0_2.j(u.D0_2.f(modifier, 1.0f), 0.0f, 220, 1), null, K0.h_2.b, composer, 25008, 232);
                    String question = (String) questionState.getValue();
                    m0.q_2 fieldModifier = u.D0_2.f(modifier, 1.0f);
                    // The question is editable only while sending is false and no pending request
                    // is set. Example: sending false with a pending JSONObject present leaves it
                    // read-only.
                    boolean editable = !((Boolean) sendingState.getValue()).booleanValue() && ((JSONObject) pendingState.getValue()) == null;
                    Object onQuestionChange = composer.R();
                    if (onQuestionChange == emptyMarker) {
                        // StateSetter variant 15 over questionState is created once and then kept,
                        // since only the empty-slot check guards it.
                        onQuestionChange = new StateSetter(questionState, 15);
                        composer.n0(onQuestionChange);
                    }
                    e1_2.b(question, (T2.c_2) onQuestionChange, fieldModifier, editable, null, app.lesson.AssistantComposables.inputLabel, null, null, null, null, null, null, false, 0, 2, null, null, composer, 1573296, 805306368, 7864240);
                    R0_2 typographyLocal = a3_2.a;
                    U2_2.b("发送这张圈选快照和问题。GPT 用页间 MCP 读取图片，电脑端和绑定的 ChatGPT 页面需保持运行。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Z2_2) composer.k(typographyLocal)).l, composer, 6, 0, 131070);
                    // The s1_2.d entry appears only while sendingState is true. The false branch
                    // uses key 461602580, which the two checks below also use for their empty
                    // branches.
                    if (((Boolean) sendingState.getValue()).booleanValue()) {
                        composer.d0(292085470);
                        s1_2.d(u.D0_2.f(modifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                        composer.q(false);
                    } else {
                        composer.d0(461602580);
                        composer.q(false);
                    }
                    // The error line is skipped when c3.g_2.E0 returns true for the error text.
                    // Otherwise the text gets the color read from composer.k(S.U_2.a).w.
                    if (c3.g_2.E0((String) errorState.getValue())) {
                        composer.d0(461602580);
                        composer.q(false);
                    } else {
                        composer.d0(292088194);
                        U2_2.b((String) errorState.getValue(), null, ((S.T_2) composer.k(S.U_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        composer.q(false);
                    }
                    // The retry hint appears only when a pending request exists and settledState
                    // is false.
                    if (((JSONObject) pendingState.getValue()) == null || ((Boolean) settledState.getValue()).booleanValue()) {
                        composer.d0(461602580);
                        composer.q(false);
                    } else {
                        composer.d0(292091325);
                        U2_2.b("若网络结果不明，重试沿用本次问题与 ID，不重复创建。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Z2_2) composer.k(typographyLocal)).l, composer, 6, 0, 131070);
                        composer.q(false);
                    }
                    // Closes the column node started at the top of this case.
                    composer.q(true);
                } else {
                    composer.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
