/*
 * Builds a two-level toolbox panel from a large set of shared state holders, in one of two modes
 * fixed when the object is constructed. The instance from the first constructor (mode 1) picks a
 * container. On tab 0 with no invite code it shows a zero-state content object; otherwise it shows
 * a surface whose content is a fresh instance from the second constructor (mode 0). The mode-0
 * instance lays out the visible body: a header, a status line, a device-connection panel, the item
 * list with filters, selection and batch actions, and a section for received batches. The library
 * flag and tab index decide which of these sections appear. Every action object is kept in a
 * composer slot and rebuilt only when the values it captures change, and each container or group
 * opened during a pass is closed later in the same pass.
 */
package app.lesson;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import app.editor2.ActionRunnable;
import app.editor2.NoteEditor;
import app.editor2.StateSetter;
import app.notes.HashUtils;
import app.notes.ChipContent;
import app.notes.model.LessonItem;
import app.plugin.SetTextAction;
import app.sync.AuthTask;
import app.sync.MonthStepper;
import app.sync.ToolbarSlot;
import app.toolbar.ToolbarIcon;
import app.ui3.ResetThenContinue;
import app.ui3.ActionLambda;
import app.ui3.ActionDispatcher;
import app.ui3.ActionRunner;
import app.ui3.StateResetter;
import app.ui3.ToolbarContent;

// Composable body shared by the toolbox surface (mode 1) and its content column (mode 0).
public final class ToolboxScreen implements T2.e_2 {
    /**
     * Set only by the constructors: the first one stores 1 and the second stores 0. The switch in
     * e sends 0 to the content column, and the default branch handles every other value.
     */
    public final int mode;
    /**
     * When null, the header shows the tab-stepping button and mode 1 may take the zero-state path
     * on tab 0. When non-null and equal to the typed code, a ready notice replaces the code field.
     */
    public final String inviteCode;
    /**
     * Chooses the title pair, adds the library action row, and limits sections by tab: the list
     * appears only on tab 0, the receive section on 1 and the connection panel on 2. Outside
     * library mode every section can appear, and the close and second send buttons are added.
     */
    public final boolean libraryMode;
    public final W.f0_2 tabIndex;
    /**
     * The full item list, used for the header count, for the empty-list hint and by the batch and
     * send actions. Cards and select-visible use visibleTools instead.
     */
    public final List allTools;
    /**
     * Read through ToolboxStates.isBusy. While it reports busy, almost every button, chip and
     * field below is disabled and a progress element is added under the header.
     */
    public final W.Z_2 busy;
    public final SharedPreferences preferences;
    public final T2.c_2 callback;
    public final e3.u_2 scope;
    public final String documentName;
    /**
     * The filtered subset that gets one card per element. It is a plain List rather than a holder,
     * so the select-visible action is rebuilt whenever this instance changes.
     */
    public final List visibleTools;
    public final T2.a_2 onDismiss;
    public final W.Z_2 linkState;
    public final W.Z_2 errorText;
    public final W.Z_2 statusText;
    public final W.Z_2 receivedBatches;
    /**
     * Holds a Set of selected ids. Emptiness disables archiving, hides the batch and first send
     * buttons, and disables the second send button.
     */
    public final W.Z_2 selectedIds;
    public final W.Z_2 connectionVisible;
    /**
     * Read through ToolboxStates.getConnection. A null result means no paired card is shown and
     * send, receive and import stay disabled.
     */
    public final W.Z_2 connection;
    public final W.Z_2 inviteCodeInput;
    public final W.Z_2 showArchived;
    public final W.Z_2 loading;
    public final W.f0_2 panelIndex;
    public final W.Z_2 searchQuery;
    public final W.Z_2 sourceFilter;
    public final W.Z_2 selectionAnchor;
    public final W.Z_2 openedItem;
    public final W.Z_2 itemMenuState;
    public final W.Z_2 itemDialogState;
    public final W.f0_2 pageIndex;
    public final W.Z_2 previewState;
    public final DeviceConnectionStore connectionStore;
    public final NoteEditor editor;
    public final SharedPreferences toolPreferences;
    public final W.Z_2 reloadState;
    /**
     * A non-null string here adds the open-received button to the receive section. The value is
     * captured directly into that button's action.
     */
    public final W.Z_2 receivedItemId;

    /**
     * Constructs the surface instance (mode 1). Its parameter order differs from the mode-0
     * constructor below, so callers must pass arguments by this exact position list.
     */
    public ToolboxScreen(String inviteCode, boolean libraryMode, W.f0_2 tabIndex, List allTools, W.Z_2 busy,
            SharedPreferences preferences, T2.c_2 callback, e3.u_2 scope, String documentName, List visibleTools,
            T2.a_2 onDismiss, W.Z_2 linkState, W.Z_2 errorText, W.Z_2 statusText, W.Z_2 receivedBatches,
            W.Z_2 selectedIds, W.Z_2 connectionVisible, W.Z_2 connection, W.Z_2 inviteCodeInput, W.Z_2 showArchived,
            W.Z_2 loading, W.f0_2 panelIndex, W.Z_2 searchQuery, W.Z_2 sourceFilter, W.Z_2 selectionAnchor,
            W.Z_2 openedItem, W.Z_2 itemMenuState, W.Z_2 itemDialogState, W.f0_2 pageIndex, W.Z_2 previewState,
            DeviceConnectionStore connectionStore, NoteEditor editor, SharedPreferences toolPreferences,
            W.Z_2 reloadState, W.Z_2 receivedItemId) {
        this.mode = 1;
        this.inviteCode = inviteCode;
        this.libraryMode = libraryMode;
        this.tabIndex = tabIndex;
        this.allTools = allTools;
        this.busy = busy;
        this.preferences = preferences;
        this.callback = callback;
        this.scope = scope;
        this.documentName = documentName;
        this.visibleTools = visibleTools;
        this.onDismiss = onDismiss;
        this.linkState = linkState;
        this.errorText = errorText;
        this.statusText = statusText;
        this.receivedBatches = receivedBatches;
        this.selectedIds = selectedIds;
        this.connectionVisible = connectionVisible;
        this.connection = connection;
        this.inviteCodeInput = inviteCodeInput;
        this.showArchived = showArchived;
        this.loading = loading;
        this.panelIndex = panelIndex;
        this.searchQuery = searchQuery;
        this.sourceFilter = sourceFilter;
        this.selectionAnchor = selectionAnchor;
        this.openedItem = openedItem;
        this.itemMenuState = itemMenuState;
        this.itemDialogState = itemDialogState;
        this.pageIndex = pageIndex;
        this.previewState = previewState;
        this.connectionStore = connectionStore;
        this.editor = editor;
        this.toolPreferences = toolPreferences;
        this.reloadState = reloadState;
        this.receivedItemId = receivedItemId;
    }

    /**
     * Emits one body per call, chosen by mode. obj must be a W.G_2 and obj2 an Integer, otherwise
     * the casts throw ClassCastException. Both branches return kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object e(Object obj, Object obj2) {
        // Case 0 holds the full content column. The default arm covers mode 1, the only other
        // value the constructors store.
        switch (this.mode) {
            case 0:
                {
                    W.G_2 composer = (W.G_2) obj;
                    int changed = (Integer) obj2;
                    // This row alignment is shared by every row built in this branch: the header,
                    // the action row, the chip rows, the list header, the selection row and the
                    // receive row.
                    m0.h_2 rowAlignment = m0.b_2.H;
                    // The second argument is false only when the low two bits of changed equal 2.
                    // For example, changed 2 gives (0, false) and changed 3 gives (1, true). When
                    // U returns false, nothing is emitted and the final else calls X instead.
                    if (composer.U(changed & 1, (changed & 3) != 2)) {
                        m0.n_2 modifier = m0.n_2.a;
                        // The value 22 applies only to the outermost column. Inner rows start
                        // again from the bare modifier, so that value is not applied a second
                        // time.
                        m0.q_2 padded = u.d_2.z(modifier, 22);
                        // A spacing of 12 is used by the outer column, the library action row and
                        // the weighted body column. The chip, filter and selection rows use the
                        // smaller gap of 8 set further down.
                        float spacing = 12;
                        u.h_2 spaced = u.k_2.g(spacing);
                        m0.g_2 columnAlignment = m0.b_2.L;
                        u.y_2 columnPolicy = u.w_2.a(spaced, columnAlignment, composer, 6);
                        // Each container follows the same sequence: a key hash from W.p_2.t, the
                        // locals from A, the materialized modifier, a node factory, the E() split,
                        // and then Layout. Each container opened this way is closed by a later
                        // composer.s().
                        int keyHash = Long.hashCode(W.p_2.t(composer));
                        W.r locals = composer.A();
                        m0.q_2 materialized = m0.a_2.c(composer, padded);
                        M0.f_2 nodeFactory = a2.t_2.e(M0.h_2.a, composer);
                        // The factory is passed to l only when E() is true. Otherwise q0 is
                        // called, and every container below makes the same two-way choice.
                        if (composer.E()) {
                            composer.l(nodeFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.d(), composer, columnPolicy);
                        W.p_2.J(M0.g_2.f(), composer, locals);
                        HashUtils.Layout(composer, keyHash, composer, composer, materialized);
                        // Every element meant to span the row passes through u.D0_2.g: the header,
                        // progress elements, text fields, cards and wide buttons.
                        m0.q_2 headerModifier = u.D0_2.g(modifier);
                        u.f_2 spaceBetween = u.k_2.f;
                        // The spacing u.k_2.f is shared with the list header row and the receive
                        // row, so all three place their children the same way.
                        u.z0_2 headerPolicy = u.y0_2.a(spaceBetween, rowAlignment, composer, 6);
                        int headerHash = Long.hashCode(W.p_2.t(composer));
                        W.r headerLocals = composer.A();
                        m0.q_2 headerMaterialized = m0.a_2.c(composer, headerModifier);
                        M0.f_2 headerFactory = M0.g_2.b();
                        composer.g0();
                        if (composer.E()) {
                            composer.l(headerFactory);
                        } else {
                            composer.q0();
                        }
                        HashUtils.Layout(composer,
                                HashUtils.applyMeasurePolicy(composer, headerPolicy, composer, headerLocals, headerHash),
                                composer, composer, headerMaterialized);
                        // The title column uses u.k_2.c with flag 0, unlike the 6 passed for the
                        // other containers. It is closed by the composer.s() right after the
                        // subtitle.
                        u.y_2 titlePolicy = u.w_2.a(u.k_2.c, columnAlignment, composer, 0);
                        int titleHash = Long.hashCode(W.p_2.t(composer));
                        W.r titleLocals = composer.A();
                        m0.q_2 titleMaterialized = m0.a_2.c(composer, modifier);
                        M0.f_2 titleFactory = M0.g_2.b();
                        composer.g0();
                        if (composer.E()) {
                            composer.l(titleFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.d(), composer, titlePolicy);
                        W.p_2.J(M0.g_2.f(), composer, titleLocals);
                        HashUtils.Layout(composer, titleHash, composer, composer, titleMaterialized);
                        // Library mode takes the first title and subtitle strings, and device mode
                        // takes the second pair. The same flag is read again later to pick
                        // sections, so this one value drives the whole layout.
                        boolean library = this.libraryMode;
                        String title = library ? "教具库" : "设备互通";
                        W.R0_2 typography = S.a3_2.a;
                        S.U2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((S.Z2_2) composer.k(typography)).f, composer, 0, 0, 131070);
                        String subtitle = library ? "整理、预览与导出笔记和创作历史中的教具。" : "电脑 ⇄ 平板";
                        // The subtitle uses style a() from the same typography object as the
                        // title's field f, so the two lines differ only in text and style.
                        S.U2_2.b(subtitle, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((S.Z2_2) composer.k(typography)).a(), composer, 0, 0, 131070);
                        composer.s();
                        String invite = this.inviteCode;
                        W.Z_2 busyState = this.busy;
                        W.f0_2 tab = this.tabIndex;
                        W.c_2 empty = W.j_2.a;
                        // The tab-stepping button is added only without an invite code. Its
                        // MonthStepper(tab, 12) is built only when the slot still holds the empty
                        // marker, so it assumes tabIndex stays the same holder for the life of
                        // this slot.
                        if (invite == null) {
                            composer.d0(912151766);
                            boolean enabled = !ToolboxStates.isBusy(busyState);
                            Object remembered = composer.R();
                            if (remembered == empty) {
                                remembered = new MonthStepper(tab, 12);
                                composer.n0(remembered);
                            }
                            S.u1_2.l((T2.a_2) remembered, null, enabled, null, null, null,
                                    ToolboxSingletons.switchTabButtonContent, composer, 805306374, 506);
                        } else {
                            // Both arms open a group with d0 so that the shared composer.t() after
                            // the if-else always has a partner. The panel and list sections below
                            // use the same pattern.
                            composer.d0(902424865);
                        }
                        composer.t();
                        T2.a_2 dismiss = this.onDismiss;
                        W.Z_2 link = this.linkState;
                        // The close button exists only outside library mode. Its
                        // ResetThenContinue(dismiss, link, 27) is rebuilt when g reports that
                        // dismiss changed, so a new dismiss callback is never lost behind an old
                        // action.
                        if (!library) {
                            composer.d0(1691995798);
                            boolean dismissChanged = composer.g(dismiss);
                            Object remembered = composer.R();
                            if (dismissChanged || remembered == empty) {
                                remembered = new ResetThenContinue(dismiss, link, 27);
                                composer.n0(remembered);
                            }
                            S.u1_2.l((T2.a_2) remembered, null, !ToolboxStates.isBusy(busyState), null, null, null,
                                    ToolboxSingletons.closeButtonContent, composer, 805306368, 506);
                        } else {
                            composer.d0(902424865);
                        }
                        composer.t();
                        // Closes the header row opened before the title column, after both header
                        // buttons have been placed.
                        composer.s();
                        // The progress element sits below the header only while busy. The other
                        // arm still opens its own group to keep the following t() balanced.
                        if (ToolboxStates.isBusy(busyState)) {
                            composer.d0(-795778891);
                            S.s1_2.d(u.D0_2.g(modifier), 0L, 0L, 0, 0.0F, composer, 6);
                        } else {
                            composer.d0(1090693021);
                        }
                        composer.t();
                        W.Z_2 error = this.errorText;
                        boolean errorBlank = c3.g_2.E0((String) error.getValue());
                        W.Z_2 status = this.statusText;
                        // When E0 returns false for the error text, that text is shown; otherwise
                        // the status text is shown. For example, error "timeout" with status
                        // "ready" shows "timeout". Error "" with status "ready" shows "ready".
                        String message = !errorBlank ? (String) error.getValue() : (String) status.getValue();
                        long color;
                        // E0 is called again on the same error value to pick the color, so the
                        // error text is paired with field w and the status text with b(). Both
                        // checks must use the same predicate or the color and text would disagree.
                        if (!c3.g_2.E0((String) error.getValue())) {
                            composer.d0(-795773462);
                            color = ((S.T_2) composer.k(S.U_2.a)).w;
                        } else {
                            composer.d0(-795772267);
                            color = ((S.T_2) composer.k(S.U_2.a)).b();
                        }
                        composer.t();
                        S.U2_2.b(message, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                                0, 262138);
                        List tools = this.allTools;
                        W.Z_2 batches = this.receivedBatches;
                        // In library mode an extra row holds two buttons, MonthStepper(tab, 14)
                        // and MonthStepper(tab, 15). Their labels are built from ToolbarIcon(26,
                        // tools) and ToolbarSlot(batches, 12). Each action is built once, when the
                        // slot is empty, and both buttons are disabled while busy.
                        if (library) {
                            composer.d0(-795770446);
                            u.z0_2 actionsPolicy = u.y0_2.a(u.k_2.g(spacing), rowAlignment, composer, 6);
                            int actionsHash = Long.hashCode(W.p_2.t(composer));
                            W.r actionsLocals = composer.A();
                            m0.q_2 actionsMaterialized = m0.a_2.c(composer, modifier);
                            M0.f_2 actionsFactory = M0.g_2.b();
                            composer.g0();
                            if (composer.E()) {
                                composer.l(actionsFactory);
                            } else {
                                composer.q0();
                            }
                            HashUtils.Layout(composer,
                                    HashUtils.applyMeasurePolicy(composer, actionsPolicy, composer, actionsLocals,
                                            actionsHash),
                                    composer, composer, actionsMaterialized);
                            boolean firstEnabled = !ToolboxStates.isBusy(busyState);
                            Object firstAction = composer.R();
                            if (firstAction == empty) {
                                firstAction = new MonthStepper(tab, 14);
                                composer.n0(firstAction);
                            }
                            S.u1_2.l((T2.a_2) firstAction, null, firstEnabled, null, null, null,
                                    g0.j_2.d(431849650, new ToolbarIcon(26, tools), composer), composer, 805306374, 506);
                            boolean secondEnabled = !ToolboxStates.isBusy(busyState);
                            Object secondAction = composer.R();
                            if (secondAction == empty) {
                                secondAction = new MonthStepper(tab, 15);
                                composer.n0(secondAction);
                            }
                            S.u1_2.l((T2.a_2) secondAction, null, secondEnabled, null, null, null,
                                    g0.j_2.d(-1501806181, new ToolbarSlot(batches, 12), composer), composer, 805306374,
                                    506);
                            // Closes the library action row. The non-library arm opens an empty
                            // group instead, so the t() after this if-else stays paired either
                            // way.
                            composer.s();
                        } else {
                            composer.d0(1090693021);
                        }
                        composer.t();
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The body column gets a u.k0_2 weight of 1.0F together with
                        // o.p_2.s(composer). Every section from the connection panel to the
                        // receive section is nested inside it, up to the first of the two closing
                        // s() calls at the end.
                        m0.q_2 weighted = o.p_2.w(new u.k0_2(1.0F, true), o.p_2.s(composer));
                        u.y_2 bodyPolicy = u.w_2.a(u.k_2.g(spacing), columnAlignment, composer, 6);
                        int bodyHash = Long.hashCode(W.p_2.t(composer));
                        W.r bodyLocals = composer.A();
                        m0.q_2 bodyMaterialized = m0.a_2.c(composer, weighted);
                        M0.f_2 bodyFactory = M0.g_2.b();
                        composer.g0();
                        if (composer.E()) {
                            composer.l(bodyFactory);
                        } else {
                            composer.q0();
                        }
                        W.p_2.J(M0.g_2.d(), composer, bodyPolicy);
                        W.p_2.J(M0.g_2.f(), composer, bodyLocals);
                        HashUtils.Layout(composer, bodyHash, composer, composer, bodyMaterialized);
                        boolean panelVisible = (Boolean) this.connectionVisible.getValue();
                        T2.c_2 messageCallback = this.callback;
                        e3.u_2 coroutineScope = this.scope;
                        W.Z_2 connectionState = this.connection;
                        // The panel needs connectionVisible to be true and, in library mode, the
                        // tab value to be 2. For example, library mode on tab 0 skips it even when
                        // visible, while device mode shows it on any tab.
                        if (panelVisible && (!library || tab.g() == 2)) {
                            composer.d0(-1352564355);
                            DeviceConnection current = ToolboxStates.getConnection(connectionState);
                            DeviceConnectionStore store = this.connectionStore;
                            W.Z_2 codeInput = this.inviteCodeInput;
                            // With a connection already present and a blank code input, no field
                            // and no connect button are added. Any other combination reaches the
                            // else arm, which always ends with the connect button.
                            if (current != null && c3.g_2.E0((String) codeInput.getValue())) {
                                composer.d0(-1363339149);
                                composer.t();
                            } else {
                                composer.d0(-1352516212);
                                // If an invite code exists and the typed input matches it, a fixed
                                // notice replaces the text field. For example, invite "AB12" with
                                // input "AB12" shows the notice, while input "AB1" shows the field
                                // holding "AB1".
                                if (invite != null && U2.j_2.b((String) codeInput.getValue(), invite)) {
                                    composer.d0(1341845455);
                                    S.U2_2.b("电脑连接邀请已准备，确认一次即可发送和接收教具。", null, 0L, 0L, null, null, 0L,
                                            null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                                    composer.t();
                                } else {
                                    composer.d0(-1352398567);
                                    String value = (String) codeInput.getValue();
                                    m0.q_2 fieldModifier = u.D0_2.g(modifier);
                                    boolean fieldEnabled = !ToolboxStates.isBusy(busyState);
                                    Object setter = composer.R();
                                    if (setter == empty) {
                                        // The setter is built only when the slot is empty, so it
                                        // stays tied to the first codeInput holder. The field is
                                        // disabled while busy.
                                        setter = new StateSetter(codeInput, 19);
                                        composer.n0(setter);
                                    }
                                    S.e1_2.b(value, (T2.c_2) setter, fieldModifier, fieldEnabled, null,
                                            ToolboxSingletons.inviteCodeLabel, null, null, null, null, null, null, false,
                                            3, 0, null, null, composer, 1573296, 100663296, 8126384);
                                    composer.t();
                                }
                                // Connecting needs the panel to be idle and E0 to return false for
                                // the input. For example, input "" or a busy state leaves the
                                // button disabled, and "AB12" while idle enables it.
                                boolean canConnect = !ToolboxStates.isBusy(busyState)
                                        && !c3.g_2.E0((String) codeInput.getValue());
                                m0.q_2 connectModifier = u.D0_2.g(modifier);
                                // Only the callback, scope and store are checked for changes; the
                                // holders AuthTask also captures are reused as they are. The
                                // bitwise | makes every check run on each pass rather than
                                // stopping at the first true result.
                                boolean connectChanged = composer.g(messageCallback) | composer.i(coroutineScope)
                                        | composer.i(store);
                                Object connectAction = composer.R();
                                if (connectChanged || connectAction == empty) {
                                    AuthTask authTask = new AuthTask(codeInput, link, store, connectionState, status,
                                            batches, messageCallback, coroutineScope, busyState, error);
                                    composer.n0(authTask);
                                    connectAction = authTask;
                                }
                                S.u1_2.b((T2.a_2) connectAction, connectModifier, canConnect, null, null, null, null,
                                        null, ToolboxSingletons.connectButtonContent, composer, 805306416, 504);
                                composer.t();
                            }
                            // The connection is read again after the connect part. The paired
                            // card, the content library list and the bridge entry are added only
                            // for a non-null result.
                            DeviceConnection paired = ToolboxStates.getConnection(connectionState);
                            if (paired == null) {
                                composer.d0(-1351597311);
                                composer.t();
                            } else {
                                composer.d0(-1351597310);
                                m0.q_2 cardModifier = u.D0_2.g(modifier);
                                // ToolbarContent is built fresh on each pass and wrapped by
                                // g0.j_2.d under its own key. The card therefore always sees the
                                // current paired connection rather than one captured earlier.
                                ToolbarContent toolbarContent = new ToolbarContent(store, paired, connectionState, batches,
                                        status, busyState);
                                S.u1_2.c(cardModifier, null, null, null, g0.j_2.d(1447883233, toolbarContent, composer),
                                        composer, 196614);
                                // the paired computer's content library under its card
                                ContentLibraryList.entry(this.editor, paired, coroutineScope, composer);
                                // and the question bridge to its bound ChatGPT session, over the lasso snapshot
                                ChatGptBridge.entry(this.editor, connectionState, link, coroutineScope, composer);
                                composer.t();
                            }
                            composer.t();
                        } else {
                            composer.d0(-1363339149);
                            composer.t();
                        }
                        NoteEditor noteEditor = this.editor;
                        W.f0_2 panel = this.panelIndex;
                        // The list section shows on every tab outside library mode, but only on
                        // tab 0 in library mode. Its closing t() is the last call before the
                        // receive section check.
                        if (library && tab.g() != 0) {
                            composer.d0(-1363339149);
                            composer.t();
                        } else {
                            composer.d0(-1350809445);
                            // The gap of 8 is shared by the two chips, the source filter row and
                            // the selection row. The outer containers use 12 instead.
                            float gap = 8;
                            u.z0_2 chipsPolicy = u.y0_2.a(u.k_2.g(gap), rowAlignment, composer, 6);
                            int chipsHash = Long.hashCode(W.p_2.t(composer));
                            W.r chipsLocals = composer.A();
                            m0.q_2 chipsMaterialized = m0.a_2.c(composer, modifier);
                            M0.f_2 chipsFactory = M0.g_2.b();
                            composer.g0();
                            if (composer.E()) {
                                composer.l(chipsFactory);
                            } else {
                                composer.q0();
                            }
                            HashUtils.Layout(composer,
                                    HashUtils.applyMeasurePolicy(composer, chipsPolicy, composer, chipsLocals, chipsHash),
                                    composer, composer, chipsMaterialized);
                            W.Z_2 archived = this.showArchived;
                            // The active chip is selected exactly when the archived chip is not,
                            // since both read the same archived holder with opposite results.
                            boolean activeSelected = !ToolboxStates.isArchivedShown(archived);
                            boolean activeEnabled = !ToolboxStates.isBusy(busyState);
                            W.Z_2 selection = this.selectedIds;
                            boolean activeChanged = composer.g(selection);
                            Object activeAction = composer.R();
                            if (activeChanged || activeAction == empty) {
                                // Each chip action captures the archived and selection holders and
                                // is rebuilt when g reports a change in selection. The distinct
                                // first arguments, 26 here and 24 for the archived chip, keep the
                                // two actions apart.
                                activeAction = new StateResetter(26, archived, selection);
                                composer.n0(activeAction);
                            }
                            S.P.b(activeSelected, (T2.a_2) activeAction, ToolboxSingletons.activeChipLabel, null,
                                    activeEnabled, null, null, null, null, composer, 384, 4072);
                            boolean archivedSelected = ToolboxStates.isArchivedShown(archived);
                            boolean archivedEnabled = !ToolboxStates.isBusy(busyState);
                            boolean archivedChanged = composer.g(selection);
                            Object archivedAction = composer.R();
                            if (archivedChanged || archivedAction == empty) {
                                archivedAction = new StateResetter(24, archived, selection);
                                composer.n0(archivedAction);
                            }
                            S.P.b(archivedSelected, (T2.a_2) archivedAction, ToolboxSingletons.archivedChipLabel, null,
                                    archivedEnabled, null, null, null, null, composer, 384, 4072);
                            composer.s();
                            m0.q_2 listHeaderModifier = u.D0_2.g(modifier);
                            u.z0_2 listHeaderPolicy = u.y0_2.a(spaceBetween, rowAlignment, composer, 6);
                            int listHeaderHash = Long.hashCode(W.p_2.t(composer));
                            W.r listHeaderLocals = composer.A();
                            m0.q_2 listHeaderMaterialized = m0.a_2.c(composer, listHeaderModifier);
                            M0.f_2 listHeaderFactory = M0.g_2.b();
                            composer.g0();
                            if (composer.E()) {
                                composer.l(listHeaderFactory);
                            } else {
                                composer.q0();
                            }
                            HashUtils.Layout(composer,
                                    HashUtils.applyMeasurePolicy(composer, listHeaderPolicy, composer, listHeaderLocals,
                                            listHeaderHash),
                                    composer, composer, listHeaderMaterialized);
                            // With a note open, the header uses the fixed current-note text.
                            // Otherwise it uses E0.a_2.h, built from the size of allTools and a
                            // prefix; for example, 5 tools with 3 visible still passes 5.
                            S.U2_2.b(noteEditor.isNoteOpen() ? "当前笔记的教具" : E0.a_2.h(tools.size(), "我的教具 · "),
                                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((S.Z2_2) composer.k(typography)).b(), composer, 0, 0, 131070);
                            boolean noteOpen = noteEditor.isNoteOpen();
                            androidx.compose.runtime.State loadingState = this.loading;
                            // The panel button appears only while no note is open, and it is
                            // disabled while busy or while loading reports true.
                            // MonthStepper(panel, 13) is built once per slot.
                            if (!noteOpen) {
                                composer.d0(-1421309888);
                                boolean panelEnabled = !ToolboxStates.isBusy(busyState)
                                        && !(Boolean) loadingState.getValue();
                                Object panelAction = composer.R();
                                if (panelAction == empty) {
                                    panelAction = new MonthStepper(panel, 13);
                                    composer.n0(panelAction);
                                }
                                S.u1_2.l((T2.a_2) panelAction, null, panelEnabled, null, null, null,
                                        ToolboxSingletons.libraryActionButtonContent, composer, 805306374, 506);
                            } else {
                                composer.d0(-1434404288);
                            }
                            composer.t();
                            composer.s();
                            // A second progress element appears under the list header while
                            // loading. It is separate from the busy indicator under the header, so
                            // both can show at the same time.
                            if ((Boolean) loadingState.getValue()) {
                                composer.d0(1341922079);
                                S.s1_2.d(u.D0_2.g(modifier), 0L, 0L, 0, 0.0F, composer, 6);
                                composer.t();
                            } else {
                                composer.d0(-1363339149);
                                composer.t();
                            }
                            // The split uses allTools, not visibleTools. When items exist, the
                            // search, filters, selection tools and cards appear, even if the
                            // filters leave nothing visible. With no items at all, only a hint is
                            // shown.
                            if (!tools.isEmpty()) {
                                composer.d0(-1349783779);
                                W.Z_2 query = this.searchQuery;
                                String value = (String) query.getValue();
                                m0.q_2 searchModifier = u.D0_2.g(modifier);
                                Object querySetter = composer.R();
                                if (querySetter == empty) {
                                    // The query setter is built only when the slot is empty and
                                    // stays bound to the first searchQuery holder.
                                    querySetter = new StateSetter(query, 17);
                                    composer.n0(querySetter);
                                }
                                S.e1_2.b(value, (T2.c_2) querySetter, searchModifier, false, null,
                                        ToolboxSingletons.searchFieldLabel, null, null, null, null, null, null, true, 0, 0,
                                        null, null, composer, 1573296, 12582912, 8257464);
                                u.z0_2 filterPolicy = u.y0_2.a(u.k_2.g(gap), rowAlignment, composer, 6);
                                int filterHash = Long.hashCode(W.p_2.t(composer));
                                W.r filterLocals = composer.A();
                                m0.q_2 filterMaterialized = m0.a_2.c(composer, modifier);
                                M0.f_2 filterFactory = M0.g_2.b();
                                composer.g0();
                                if (composer.E()) {
                                    composer.l(filterFactory);
                                } else {
                                    composer.q0();
                                }
                                HashUtils.Layout(composer,
                                        HashUtils.applyMeasurePolicy(composer, filterPolicy, composer, filterLocals,
                                                filterHash),
                                        composer, composer, filterMaterialized);
                                // The three source chips sit inside one group, so the number of
                                // chips emitted under this key is always three.
                                composer.d0(304466257);
                                for (String source : (List<String>) G2.p_2.C0(new String[]{"全部", "笔记", "创作"})) {
                                    W.Z_2 filter = this.sourceFilter;
                                    // A chip is selected when the filter value equals its label,
                                    // so a filter value outside the three labels leaves none
                                    // selected. SetTextAction(source, filter, 1) is rebuilt when g
                                    // reports that the label changed.
                                    boolean sourceSelected = U2.j_2.b((String) filter.getValue(), source);
                                    boolean sourceEnabled = !ToolboxStates.isBusy(busyState);
                                    boolean sourceChanged = composer.g(source);
                                    Object sourceAction = composer.R();
                                    if (sourceChanged || sourceAction == empty) {
                                        sourceAction = new SetTextAction(source, filter, 1);
                                        composer.n0(sourceAction);
                                    }
                                    S.P.b(sourceSelected, (T2.a_2) sourceAction,
                                            g0.j_2.d(2129660545, new ChipContent(source, 18), composer), null,
                                            sourceEnabled, null, null, null, null, composer, 384, 4072);
                                }
                                composer.t();
                                composer.s();
                                // This selection row is the second row in this branch that takes
                                // its factory from a2.t_2.e rather than M0.g_2.b, and it also
                                // skips the g0() call.
                                u.z0_2 selectionPolicy = u.y0_2.a(u.k_2.g(gap), rowAlignment, composer, 6);
                                int selectionHash = Long.hashCode(W.p_2.t(composer));
                                W.r selectionLocals = composer.A();
                                m0.q_2 selectionMaterialized = m0.a_2.c(composer, modifier);
                                M0.f_2 selectionFactory = a2.t_2.e(M0.h_2.a, composer);
                                if (composer.E()) {
                                    composer.l(selectionFactory);
                                } else {
                                    composer.q0();
                                }
                                HashUtils.Layout(composer,
                                        HashUtils.applyMeasurePolicy(composer, selectionPolicy, composer, selectionLocals,
                                                selectionHash),
                                        composer, composer, selectionMaterialized);
                                boolean selectEnabled = !ToolboxStates.isBusy(busyState);
                                boolean selectChanged = composer.g(selection);
                                List visible = this.visibleTools;
                                // The action captures the visible list instance as well as the
                                // selection and anchor holders. For that reason it is rebuilt when
                                // either the selection holder or the visible list changes.
                                boolean visibleChanged = selectChanged | composer.i(visible);
                                Object selectAction = composer.R();
                                W.Z_2 anchor = this.selectionAnchor;
                                if (visibleChanged || selectAction == empty) {
                                    selectAction = new SelectionResetter(visible, selection, anchor, 0);
                                    composer.n0(selectAction);
                                }
                                S.u1_2.l((T2.a_2) selectAction, null, selectEnabled, null, null, null,
                                        ToolboxSingletons.selectVisibleButtonContent, composer, 805306368, 506);
                                boolean clearEnabled = !ToolboxStates.isBusy(busyState);
                                boolean clearChanged = composer.g(selection);
                                Object clearAction = composer.R();
                                if (clearChanged || clearAction == empty) {
                                    // StateResetter(25, selection, anchor) captures the selection
                                    // and the anchor. It is rebuilt under the same selection check
                                    // as the chips above.
                                    clearAction = new StateResetter(25, selection, anchor);
                                    composer.n0(clearAction);
                                }
                                S.u1_2.l((T2.a_2) clearAction, null, clearEnabled, null, null, null,
                                        ToolboxSingletons.clearSelectionButtonContent, composer, 805306368, 506);
                                // Archiving needs an idle state and a non-empty selection. For
                                // example, a selection of {"a"} while idle enables it, and an
                                // empty set disables it regardless of the busy state.
                                boolean archiveEnabled = !ToolboxStates.isBusy(busyState)
                                        && !((Set<?>) selection.getValue()).isEmpty();
                                SharedPreferences prefs = this.toolPreferences;
                                boolean archiveChanged = composer.i(prefs) | composer.g(selection);
                                Object archiveAction = composer.R();
                                W.f0_2 page = this.pageIndex;
                                if (archiveChanged || archiveAction == empty) {
                                    // ActionRunner captures selection, archived, prefs, page,
                                    // error and anchor. Only prefs and selection are checked for
                                    // changes, so the other holders must stay the same instances.
                                    ActionRunner actionRunner = new ActionRunner(selection, archived, prefs, page, error,
                                            anchor);
                                    composer.n0(actionRunner);
                                    archiveAction = actionRunner;
                                }
                                S.u1_2.l((T2.a_2) archiveAction, null, archiveEnabled, null, null, null,
                                        g0.j_2.d(-1913534030, new ToolbarSlot(archived, 8), composer), composer,
                                        805306368, 506);
                                composer.s();
                                // This message appears when items exist but none are visible. With
                                // archived shown it says no archived items exist; otherwise it
                                // asks the user to adjust the search or source.
                                if (visible.isEmpty()) {
                                    composer.d0(1341963241);
                                    String emptyText = ToolboxStates.isArchivedShown(archived) ? "没有已归档的教具"
                                            : "没有匹配的教具，请调整搜索或来源";
                                    S.U2_2.b(emptyText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                            composer, 0, 0, 262142);
                                    composer.t();
                                } else {
                                    composer.d0(-1363339149);
                                    composer.t();
                                }
                                composer.d0(1341967686);
                                W.Z_2 reload = this.reloadState;
                                // One card per visible item, in list order. NoteListItemContent is
                                // built fresh on every pass and is not stored in a slot, so unlike
                                // the actions above it never carries values captured on an earlier
                                // pass.
                                for (Object element : visible) {
                                    LessonItem item = (LessonItem) element;
                                    m0.q_2 rowModifier = u.D0_2.g(modifier);
                                    NoteListItemContent rowContent = new NoteListItemContent(item, selection, busyState, anchor,
                                            prefs, this.openedItem, this.itemMenuState, this.itemDialogState,
                                            this.previewState, archived, page, error, reload);
                                    S.u1_2.c(rowModifier, null, null, null, g0.j_2.d(135448010, rowContent, composer),
                                            composer, 196614);
                                }
                                composer.t();
                                // The batch button and the first send button appear only while
                                // something is selected. The documentName value is captured only
                                // by the two send actions.
                                boolean nothingSelected = ((Set<?>) selection.getValue()).isEmpty();
                                String name = this.documentName;
                                if (!nothingSelected) {
                                    composer.d0(-1347081106);
                                    boolean batchEnabled = !ToolboxStates.isBusy(busyState);
                                    m0.q_2 batchModifier = u.D0_2.g(modifier);
                                    boolean batchChanged = composer.i(tools) | composer.g(selection);
                                    Object batchAction = composer.R();
                                    if (batchChanged || batchAction == empty) {
                                        // ActionDispatcher(17, ...) works from allTools and the
                                        // selection, not from the visible list. It is rebuilt when
                                        // the list instance or the selection holder changes.
                                        batchAction = new ActionDispatcher(17, selection, tools, prefs, reload);
                                        composer.n0(batchAction);
                                    }
                                    S.u1_2.b((T2.a_2) batchAction, batchModifier, batchEnabled, null, null, null, null,
                                            null, g0.j_2.d(1134874432, new ToolbarSlot(selection, 9), composer), composer,
                                            805306416, 504);
                                    // Sending also needs a connection. The button is still shown
                                    // without one, only disabled.
                                    boolean sendEnabled = !ToolboxStates.isBusy(busyState)
                                            && ToolboxStates.getConnection(connectionState) != null;
                                    m0.q_2 sendModifier = u.D0_2.g(modifier);
                                    boolean sendChanged = composer.g(messageCallback) | composer.i(coroutineScope)
                                            | composer.g(name) | composer.i(tools) | composer.g(selection);
                                    Object sendAction = composer.R();
                                    if (sendChanged || sendAction == empty) {
                                        // The final argument 0 separates this action from the
                                        // variant built with 1 further down. Both variants capture
                                        // the same holders and are rebuilt under the same five
                                        // checks.
                                        sendAction = new ScreenSetupAction(name, tools, anchor, selection, prefs,
                                                connectionState, link, status, messageCallback, coroutineScope, busyState,
                                                error, 0);
                                        composer.n0(sendAction);
                                    }
                                    S.u1_2.i((T2.a_2) sendAction, sendModifier, sendEnabled, null, null, null, null,
                                            g0.j_2.d(-2078806018, new ToolbarSlot(selection, 10), composer), composer,
                                            805306416, 504);
                                } else {
                                    composer.d0(-1363339149);
                                }
                                composer.t();
                                if (!library) {
                                    composer.d0(-1346631420);
                                    // Unlike the pair above, this button is placed even when the
                                    // selection is empty and is then disabled through the third
                                    // condition. Idle, connected and a non-empty selection are all
                                    // required to enable it.
                                    boolean sendSelectedEnabled = !ToolboxStates.isBusy(busyState)
                                            && ToolboxStates.getConnection(connectionState) != null
                                            && !((Set<?>) selection.getValue()).isEmpty();
                                    m0.q_2 sendSelectedModifier = u.D0_2.g(modifier);
                                    boolean sendSelectedChanged = composer.g(messageCallback) | composer.i(coroutineScope)
                                            | composer.g(name) | composer.i(tools) | composer.g(selection);
                                    Object sendSelectedAction = composer.R();
                                    if (sendSelectedChanged || sendSelectedAction == empty) {
                                        sendSelectedAction = new ScreenSetupAction(name, tools, anchor, selection, prefs,
                                                connectionState, link, status, messageCallback, coroutineScope, busyState,
                                                error, 1);
                                        composer.n0(sendSelectedAction);
                                    }
                                    S.u1_2.b((T2.a_2) sendSelectedAction, sendSelectedModifier, sendSelectedEnabled, null,
                                            null, null, null, null,
                                            g0.j_2.d(-258058977, new ToolbarSlot(selection, 11), composer), composer,
                                            805306416, 504);
                                    composer.t();
                                } else {
                                    composer.d0(-1363339149);
                                    composer.t();
                                }
                                composer.t();
                            } else {
                                composer.d0(1341925057);
                                // With no items yet, the hint depends on loading. While loading,
                                // it reports that saved notes and history are being read;
                                // otherwise it explains how to get a first item.
                                String hint = ((Boolean) loadingState.getValue()).booleanValue()
                                        ? "正在读取已保存笔记和创作历史…"
                                        : "还没有已生成的教具。可以先在笔记中生成，或接收电脑发来的教具。";
                                S.U2_2.b(hint, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                        0, 0, 262142);
                                composer.t();
                            }
                            composer.t();
                        }
                        // The receive section shows on every tab outside library mode, and only on
                        // tab 1 in library mode. It is the last section inside the body column.
                        if (library && tab.g() != 1) {
                            composer.d0(-1363339149);
                            composer.t();
                        } else {
                            composer.d0(-1346288715);
                            // A call to S.u1_2.f with default arguments comes before the receive
                            // row, inside the same group, so it appears and disappears with the
                            // section.
                            S.u1_2.f(null, 0.0F, 0L, composer, 0, 7);
                            m0.q_2 receiveModifier = u.D0_2.g(modifier);
                            u.z0_2 receivePolicy = u.y0_2.a(u.k_2.f, rowAlignment, composer, 6);
                            int receiveHash = Long.hashCode(W.p_2.t(composer));
                            W.r receiveLocals = composer.A();
                            m0.q_2 receiveMaterialized = m0.a_2.c(composer, receiveModifier);
                            M0.f_2 receiveFactory = a2.t_2.e(M0.h_2.a, composer);
                            if (composer.E()) {
                                composer.l(receiveFactory);
                            } else {
                                composer.q0();
                            }
                            HashUtils.Layout(composer,
                                    HashUtils.applyMeasurePolicy(composer, receivePolicy, composer, receiveLocals,
                                            receiveHash),
                                    composer, composer, receiveMaterialized);
                            S.U2_2.b("接收电脑发来的内容", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((S.Z2_2) composer.k(S.a3_2.a)).b(), composer, 6, 0, 131070);
                            // The receive action is rebuilt only when the callback or scope
                            // changes. It is enabled only while idle and connected.
                            boolean receiveChanged = composer.g(messageCallback) | composer.i(coroutineScope);
                            Object receiveAction = composer.R();
                            if (receiveChanged || receiveAction == empty) {
                                ActionLambda receiveContent = new ActionLambda(connectionState, link,
                                        batches, status, messageCallback, coroutineScope, busyState, error);
                                composer.n0(receiveContent);
                                receiveAction = receiveContent;
                            }
                            S.u1_2.l((T2.a_2) receiveAction, null,
                                    !ToolboxStates.isBusy(busyState) && ToolboxStates.getConnection(connectionState) != null,
                                    null, null, null, ToolboxSingletons.receiveButtonContent, composer, 805306368, 506);
                            composer.s();
                            composer.d0(1342054918);
                            // Each received batch adds one line built from optString("title") and
                            // optInt("count"). For example, {"title":"Unit 3","count":4} gives
                            // "Unit 3 · 4 个教具". A batch missing both keys gives " · 0 个教具",
                            // following org.json's defaults of "" and 0.
                            for (JSONObject batch : (List<JSONObject>) batches.getValue()) {
                                S.U2_2.b(batch.optString("title") + " · " + batch.optInt("count") + " 个教具", null, 0L,
                                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            }
                            composer.t();
                            // Importing needs three things: an idle state, at least one received
                            // batch and a connection. For example, a connection with an empty
                            // batch list leaves the button disabled.
                            boolean importEnabled = !ToolboxStates.isBusy(busyState)
                                    && !((List<?>) batches.getValue()).isEmpty()
                                    && ToolboxStates.getConnection(connectionState) != null;
                            m0.q_2 importModifier = u.D0_2.g(modifier);
                            boolean importChanged = composer.g(messageCallback) | composer.i(coroutineScope)
                                    | composer.g(noteEditor);
                            SharedPreferences sharedPreferences = this.preferences;
                            // The library flag is checked with h as a boolean input next to the
                            // object checks. Because the flag is captured into ShowMenuAction,
                            // switching modes rebuilds the action.
                            boolean importInputsChanged = importChanged | composer.i(sharedPreferences)
                                    | composer.h(library) | composer.g(dismiss);
                            Object importAction = composer.R();
                            W.Z_2 received = this.receivedItemId;
                            if (importInputsChanged || importAction == empty) {
                                // ShowMenuAction captures the editor, preferences, library flag,
                                // connection, link, batches, received id, status, panel, dismiss,
                                // callback, scope, busy and error. Its label,
                                // ButtonLabelContent(0, library), is rebuilt on every pass.
                                ShowMenuAction importReceived = new ShowMenuAction(noteEditor,
                                        sharedPreferences, library, connectionState, link, batches, received, status,
                                        panel, dismiss, messageCallback, coroutineScope, busyState, error);
                                composer.n0(importReceived);
                                importAction = importReceived;
                            }
                            S.u1_2.b((T2.a_2) importAction, importModifier, importEnabled, null, null, null, null, null,
                                    g0.j_2.d(866852140, new ButtonLabelContent(0, library), composer), composer,
                                    805306416, 504);
                            String value = (String) received.getValue();
                            // The open button is added only for a non-null received id. Its
                            // ActionRunnable is rebuilt when dismiss, the editor or the id string
                            // changes, so a newer id is never paired with an older action.
                            if (value == null) {
                                composer.d0(-1344103123);
                            } else {
                                composer.d0(-1344103122);
                                boolean openEnabled = !ToolboxStates.isBusy(busyState);
                                m0.q_2 openModifier = u.D0_2.g(modifier);
                                boolean openChanged = composer.g(dismiss) | composer.g(noteEditor) | composer.g(value);
                                Object openAction = composer.R();
                                if (openChanged || openAction == empty) {
                                    openAction = new ActionRunnable(dismiss, noteEditor, value, 11);
                                    composer.n0(openAction);
                                }
                                S.u1_2.i((T2.a_2) openAction, openModifier, openEnabled, null, null, null, null,
                                        ToolboxSingletons.openReceivedButtonContent, composer, 805306416, 504);
                            }
                            // The first t() closes the received-id group. The second closes the
                            // receive-section group opened with d0(-1346288715).
                            composer.t();
                            composer.t();
                        }
                        // The two s() calls close the weighted body column and then the outer
                        // padded column, the last containers still open in this branch.
                        composer.s();
                        composer.s();
                    } else {
                        // Reached when U rejects the pass. Nothing above runs, so no container or
                        // group is left open.
                        composer.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    W.G_2 composer2 = (W.G_2) obj;
                    int changed = (Integer) obj2;
                    if (composer2.U(changed & 1, (changed & 3) != 2)) {
                        // The tab value and the invite code decide the container. Tab 0 with a
                        // null invite code uses the zero-state content; any other tab, or any
                        // invite code, uses the surface with the content column.
                        int tab = this.tabIndex.g();
                        if (tab == 0 && this.inviteCode == null) {
                            composer2.d0(-55523421);
                            // ZeroStateContent receives most of the holders but not the invite
                            // code, editor, connection store, tool preferences, preview, reload or
                            // received-id state. Any change needing those values has to be made in
                            // the other arm.
                            S.B2_2.a(u.D0_2.c, null, ((S.T_2) composer2.k(S.U_2.a)).n, 0L, 0.0F, 0.0F, null,
                                    g0.j_2.d(1648911538,
                                            new ZeroStateContent(this.allTools, this.busy, this.preferences, this.callback,
                                                    this.scope, this.documentName, this.visibleTools, this.libraryMode,
                                                    this.onDismiss, this.linkState, this.errorText, this.statusText,
                                                    this.receivedBatches, this.selectedIds, this.connectionVisible,
                                                    this.connection, this.inviteCodeInput, this.showArchived,
                                                    this.loading, this.panelIndex, this.searchQuery, this.sourceFilter,
                                                    this.selectionAnchor, this.openedItem, this.itemMenuState,
                                                    this.itemDialogState, this.tabIndex, this.pageIndex),
                                            composer2),
                                    composer2, 12582918, 122);
                            // Both arms end their group with q(false), so the group opened by
                            // either d0 key is closed before the branch returns.
                            composer2.q(false);
                        } else {
                            composer2.d0(-55473662);
                            // In library mode the surface uses u.D0_2.c directly. Otherwise it
                            // uses a modifier built from m0.n_2.a with the factors 0.92F and 0.9F.
                            // The surface color field d comes from S.J1_2.a.
                            S.B2_2.a(this.libraryMode ? u.D0_2.c : u.D0_2.c(u.D0_2.f(m0.n_2.a, 0.92F), 0.9F),
                                    ((S.I1_2) composer2.k(S.J1_2.a)).d, 0L, 0L, 0.0F, 0.0F, null,
                                    g0.j_2.d(88692859,
                                            new ToolboxScreen(this.libraryMode, this.inviteCode, this.onDismiss,
                                                    this.errorText, this.tabIndex, this.openedItem, this.searchQuery,
                                                    this.itemMenuState, this.visibleTools, this.previewState,
                                                    this.callback, this.scope, this.connectionStore, this.allTools,
                                                    this.busy, this.documentName, this.editor, this.toolPreferences,
                                                    this.itemDialogState, this.selectionAnchor, this.reloadState,
                                                    this.connectionVisible, this.statusText, this.pageIndex,
                                                    this.receivedBatches, this.selectedIds, this.preferences,
                                                    this.inviteCodeInput, this.panelIndex, this.linkState,
                                                    this.connection, this.showArchived, this.loading, this.sourceFilter,
                                                    this.receivedItemId),
                                            composer2),
                                    composer2, 12582912, 124);
                            composer2.q(false);
                        }
                    } else {
                        composer2.X();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the content-column instance (mode 0), which the default branch of e creates on every
     * pass. Its parameter order differs from the first constructor.
     */
    public ToolboxScreen(boolean libraryMode, String inviteCode, T2.a_2 onDismiss, W.Z_2 busy, W.f0_2 tabIndex,
            W.Z_2 linkState, W.Z_2 errorText, W.Z_2 statusText, List allTools, W.Z_2 receivedBatches,
            T2.c_2 callback, e3.u_2 scope, DeviceConnectionStore connectionStore, List visibleTools,
            W.Z_2 selectedIds, String documentName, NoteEditor editor, SharedPreferences preferences,
            W.Z_2 connectionVisible, W.Z_2 connection, W.Z_2 inviteCodeInput, W.Z_2 showArchived, W.Z_2 loading,
            W.f0_2 panelIndex, W.Z_2 searchQuery, W.Z_2 sourceFilter, SharedPreferences toolPreferences,
            W.Z_2 selectionAnchor, W.f0_2 pageIndex, W.Z_2 openedItem, W.Z_2 itemMenuState, W.Z_2 itemDialogState,
            W.Z_2 previewState, W.Z_2 reloadState, W.Z_2 receivedItemId) {
        this.mode = 0;
        this.libraryMode = libraryMode;
        this.inviteCode = inviteCode;
        this.onDismiss = onDismiss;
        this.busy = busy;
        this.tabIndex = tabIndex;
        this.linkState = linkState;
        this.errorText = errorText;
        this.statusText = statusText;
        this.allTools = allTools;
        this.receivedBatches = receivedBatches;
        this.callback = callback;
        this.scope = scope;
        this.connectionStore = connectionStore;
        this.visibleTools = visibleTools;
        this.selectedIds = selectedIds;
        this.documentName = documentName;
        this.editor = editor;
        this.preferences = preferences;
        this.connectionVisible = connectionVisible;
        this.connection = connection;
        this.inviteCodeInput = inviteCodeInput;
        this.showArchived = showArchived;
        this.loading = loading;
        this.panelIndex = panelIndex;
        this.searchQuery = searchQuery;
        this.sourceFilter = sourceFilter;
        this.toolPreferences = toolPreferences;
        this.selectionAnchor = selectionAnchor;
        this.pageIndex = pageIndex;
        this.openedItem = openedItem;
        this.itemMenuState = itemMenuState;
        this.itemDialogState = itemDialogState;
        this.previewState = previewState;
        this.reloadState = reloadState;
        this.receivedItemId = receivedItemId;
    }
}
