package app.editor2;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.DateFormat;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.belvalin.core.model.Orientation;
import com.belvalin.core.model.PageSize;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import prefs.FolderPlacement;
import prefs.Grouping;
import prefs.LibrarySettings;
import prefs.PageSetup;
import prefs.SortOrder;
import prefs.ViewConfig;
import prefs.ViewMode;

/**
 * Holds the library drawer screen plus small helpers that read or write W.Z_2 state values.
 */
public abstract class DrawerKt {

    public static final float SectionSpacing;

    /**
     * Draws the home header when no folder is open. Otherwise draws the folder view with its
     * filters, searches, selection, drag-and-drop, context menu and dialogs. $changed carries the
     * caller's per-parameter comparison bits.
     */
    public static final void LibraryContent(NoteEditor editor, HomeActions actions, FileKind kind,
            T2.c_2 onFileKindChange, boolean isWideScreen, T2.a_2 onRequestDrawerState, EditorSession session,
            T2.c_2 onCreateScreen, W.G_2 composer, int $changed) {
        m0.g_2 startAlignment = m0.b_2.L;
        Integer headerChanged = 54;
        composer.e0(-446224878);
        // dirty packs one three-bit field per parameter, in parameter order: editor 0xe, actions
        // 0x70, kind 0x380, onFileKindChange 0x1c00, isWideScreen 0xe000, onRequestDrawerState
        // 0x70000, session 0x380000, onCreateScreen 0x1c00000. If the caller's $changed already
        // has bits in a field, they are kept. Otherwise the field is set to 4 or 2, shifted three
        // bits per parameter; for actions that is 32 or 16.
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.g(editor) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.g(actions) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // kind is compared by ordinal, so reordering FileKind changes what counts as a
            // different kind.
            dirty |= composer.e(kind.ordinal()) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.i(onFileKindChange) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.h(isWideScreen) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.i(onRequestDrawerState) ? 131072 : 65536;
        }
        // session's field follows the same rule as the others. onCreateScreen's field is filled on
        // every call, whatever $changed holds for it, with 0x800000 or 0x400000 ORed in.
        dirty = (($changed & 0x180000) == 0 ? dirty | (composer.g(session) ? 1048576 : 524288) : dirty)
                | (composer.i(onCreateScreen) ? 8388608 : 4194304);
        W.r0_2 scopeUpdate;
        PageRecord pageRecord;
        body: {
            // The body runs unless every parameter field holds its unchanged value and bit 0 is
            // clear. The mask 0x492493 picks bit 0 plus the low bit of each three-bit field.
            // 4793490 is 0x492492, the sum 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304.
            // A new parameter must add its field to both the mask and this constant.
            if (composer.U(dirty & 1, (dirty & 0x492493) != 4793490)) {
                v2.c_2 colors = (v2.c_2) composer.k(v2.e_2.b());
                String folder = editor.currentFolder();
                PendingRequest request = session.pendingRequest();
                m0.n_2 modifier = m0.n_2.a;
                W.c_2 empty = W.j_2.a;
                // A 4 in editor's field and 0x100000 in session's field count as changed. Every
                // cache below that captures editor or session tests these flags, so replacing
                // either object rebuilds those caches.
                boolean editorChanged = (dirty & 0xe) == 4;
                boolean sessionChanged = (dirty & 0x380000) == 1048576;
                // With no open folder, only the home header is drawn. After scheduling the next
                // update, the method returns early with PageRecord variant 1 and skips all
                // per-folder state.
                if (folder == null) {
                    // Home header: no folder is open.
                    composer.d0(-561137311);
                    // A pending request is still handed to its effect at home. The effect object
                    // is rebuilt when session changes.
                    if (request != null) {
                        composer.d0(674634781);
                        Object requestEffect = composer.R();
                        if (sessionChanged || requestEffect == empty) {
                            requestEffect = new N.u_2(session, null, 2);
                            composer.n0(requestEffect);
                        }
                        W.p_2.f((T2.e_2) requestEffect, composer, request);
                    } else {
                        composer.d0(-606279728);
                    }
                    composer.t();
                    m0.q_2 columnModifier = u.D0_2.e(modifier);
                    u.e_2 top = u.k_2.c;
                    u.y_2 columnPolicy = u.w_2.a(top, startAlignment, composer, 0);
                    int columnKeyHash = Long.hashCode(W.p_2.t(composer));
                    W.r columnLocals = composer.A();
                    m0.q_2 columnMaterialized = m0.a_2.c(composer, columnModifier);
                    M0.f_2 columnFactory = a2.t_2.e(M0.h_2.a, composer);
                    if (composer.E()) {
                        composer.l(columnFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, columnPolicy);
                    W.p_2.J(M0.g_2.f(), composer, columnLocals);
                    app.notes.D_2.p(composer, columnKeyHash, composer, composer, columnMaterialized);
                    m0.q_2 rowModifier = u.D0_2.h(u.D0_2.g(modifier), 56);
                    m0.h_2 centerVertically = m0.b_2.I;
                    u.z0_2 rowPolicy = u.y0_2.a(u.k_2.a, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(W.p_2.t(composer));
                    W.r rowLocals = composer.A();
                    m0.q_2 rowMaterialized = m0.a_2.c(composer, rowModifier);
                    M0.f_2 rowFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(rowFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, rowPolicy);
                    W.p_2.J(M0.g_2.f(), composer, rowLocals);
                    app.notes.D_2.p(composer, rowKeyHash, composer, composer, rowMaterialized);
                    if (!isWideScreen) {
                        composer.d0(-1940713897);
                        g0.e_2 menuIcon = g0.j_2.d(826305984, new Y1.v_2(colors, 6), composer);
                        S.u1_2.g(onRequestDrawerState, null, false, null, null, menuIcon, composer,
                                dirty >> 15 & 0xe | 0x180000, 62);
                        u.d_2.g(composer, u.D0_2.r(modifier, 4));
                        String appName = Q.c_2.Y(2131427345, composer);
                        long appNameColor = v2.e_2.c(colors.i());
                        b1.l_2 bold = b1.l_2.D;
                        S.U2_2.b(appName, null, appNameColor, i2.c_2.E(20), bold, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 262058);
                    } else {
                        composer.d0(-1986070245);
                    }
                    composer.t();
                    composer.s();
                    u.z_2 rowScope = u.z_2.a;
                    m0.q_2 trailingModifier = u.D0_2.g(u.z_2.b(rowScope, modifier, 1.0F));
                    u.y_2 trailingPolicy = u.w_2.a(top, m0.b_2.M, composer, 48);
                    int trailingKeyHash = Long.hashCode(W.p_2.t(composer));
                    W.r trailingLocals = composer.A();
                    m0.q_2 trailingMaterialized = m0.a_2.c(composer, trailingModifier);
                    M0.f_2 trailingFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(trailingFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, trailingPolicy);
                    W.p_2.J(M0.g_2.f(), composer, trailingLocals);
                    app.notes.D_2.p(composer, trailingKeyHash, composer, composer, trailingMaterialized);
                    u.d_2.g(composer, u.z_2.b(rowScope, modifier, 1.0F));
                    String entries = Q.c_2.Y(2131427412, composer);
                    long entriesColor = v2.e_2.c(colors.j());
                    long entriesSize = i2.c_2.E(14);
                    i1.k_2 alignEnd = new i1.k_2(3);
                    S.U2_2.b(entries, null, entriesColor, entriesSize, null, null, 0L, alignEnd, 0L, 0, false, 0, 0,
                            null, composer, 24576, 0, 261098);
                    u.d_2.g(composer, u.D0_2.h(modifier, 16));
                    u.f0_2 intrinsicMin = u.f0_2.Min;
                    m0.q_2 iconsModifier = u.d_2.q(modifier);
                    u.z0_2 iconsPolicy = u.y0_2.a(u.k_2.g(12), m0.b_2.H, composer, 6);
                    int iconsKeyHash = Long.hashCode(W.p_2.t(composer));
                    W.r iconsLocals = composer.A();
                    m0.q_2 iconsMaterialized = m0.a_2.c(composer, iconsModifier);
                    M0.f_2 iconsFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(iconsFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, iconsPolicy);
                    W.p_2.J(M0.g_2.f(), composer, iconsLocals);
                    app.notes.D_2.p(composer, iconsKeyHash, composer, composer, iconsMaterialized);
                    toolbarIcon(s2.a_2.X, Q.c_2.Y(2131427411, composer), u.D0_2.d(modifier), actions.onOpenSettings(),
                            composer, 384);
                    z0.f_2 addIcon = s2.a_2.c();
                    String addLabel = Q.c_2.Y(2131428091, composer);
                    m0.q_2 addModifier = u.D0_2.d(modifier);
                    Object onAdd = composer.R();
                    if (editorChanged || onAdd == empty) {
                        onAdd = new Y1.l_2(editor, 17);
                        composer.n0(onAdd);
                    }
                    toolbarIcon(addIcon, addLabel, addModifier, (T2.a_2) onAdd, composer, 384);
                    composer.s();
                    u.d_2.g(composer, u.z_2.b(rowScope, modifier, 1.0F));
                    composer.s();
                    composer.s();
                    composer.t();
                    scopeUpdate = composer.u();
                    if (scopeUpdate != null) {
                        // The trailing 1 tells this exit apart from the full-screen exit, which
                        // builds PageRecord with 0.
                        pageRecord = new PageRecord(editor, actions, kind, onFileKindChange, isWideScreen,
                                onRequestDrawerState, session, onCreateScreen, $changed, 1);
                        break body;
                    }
                    return;
                }
                composer.d0(-606279728);
                composer.t();
                Object remembered = composer.R();
                if (remembered == empty) {
                    remembered = W.p_2.n(composer);
                    composer.n0(remembered);
                }
                e3.u_2 coroutineScope = (e3.u_2) remembered;
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b());
                DateLabels dateLabels = LibraryViewsKt.rememberDateLabels(composer);
                j1.d_2 density = (j1.d_2) composer.k(N0.q0_2.h);
                // Widths under 600 count as compact. This decides the COLUMNS fallback and whether
                // COLUMNS is offered at all.
                boolean compact = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp < 600;
                boolean settingsChanged = composer.e(editor.settingsVersion());
                remembered = composer.R();
                if (settingsChanged || remembered == empty) {
                    remembered = editor.uiState().settings;
                    composer.n0(remembered);
                }
                LibrarySettings settings = (LibrarySettings) remembered;
                // Everything below is remembered per open folder.
                boolean folderChanged = composer.g(folder);
                // Every value keyed on folder is rebuilt when another folder opens. That discards
                // the navigation stack, selection, filters, search text, pending dialogs and drag
                // state, so nothing carries over between folders.
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = NoteEditor.baseFolderOf(folder);
                    composer.n0(remembered);
                }
                String baseFolder = (String) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = new k0.r();
                    composer.n0(remembered);
                }
                k0.r navStack = (k0.r) remembered;
                String currentFolderId;
                // At the base of the folder, navStack is empty and the base folder is current.
                // Otherwise the id comes from an entry of navStack. Each entry's c() is read as an
                // id here, and its d() is read as a title when the breadcrumb is built.
                if (navStack.isEmpty()) {
                    currentFolderId = baseFolder;
                } else {
                    currentFolderId = (String) ((F2.h_2) G2.o_2.e1(navStack)).c();
                }
                // 0x800000 in onCreateScreen's field marks a new callback. TitleEffect is
                // therefore rebuilt for a new callback as well as for a new currentFolderId.
                boolean titleEffectChanged = (dirty & 0x1c00000) == 8388608 | composer.g(currentFolderId);
                remembered = composer.R();
                if (titleEffectChanged || remembered == empty) {
                    remembered = new TitleEffect(currentFolderId, 0, onCreateScreen);
                    composer.n0(remembered);
                }
                W.p_2.j((T2.a_2) remembered, composer);
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.x(0);
                    composer.n0(remembered);
                }
                W.f0_2 refreshCounter = (W.f0_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 dialogErrorState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 noteToConfirmState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = new k0.r();
                    composer.n0(remembered);
                }
                k0.r selection = (k0.r) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 renameState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 notesToMoveState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 notesToDeleteState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 actionNoteState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 focusIdState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                // newFileName doubles as the initial name for the folder dialog. It keeps this
                // value unless an import or a FILE/CANVAS request replaces it.
                String newFileName = "";
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y("");
                    composer.n0(remembered);
                }
                W.Z_2 searchQueryState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 colorFilterState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 quickFilterState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(Boolean.FALSE);
                    composer.n0(remembered);
                }
                W.Z_2 searchEverywhereState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(Boolean.TRUE);
                    composer.n0(remembered);
                }
                W.Z_2 timelineFirstLoadState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 visibleMonthState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 focusedNoteState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 colorToEditState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.x(0);
                    composer.n0(remembered);
                }
                W.f0_2 orderVersion = (W.f0_2) remembered;
                // RequestHandler captures every state it may write. Any of them being replaced
                // rebuilds the handler, while the effect itself stays tied to request.
                boolean requestKeysChanged = composer.g(request) | composer.g(searchEverywhereState)
                        | composer.g(colorFilterState) | editorChanged | composer.g(folder) | composer.g(focusIdState)
                        | composer.i(context) | composer.g(navStack) | composer.g(selection)
                        | composer.g(focusedNoteState) | composer.g(searchQueryState) | sessionChanged;
                remembered = composer.R();
                if (requestKeysChanged || remembered == empty) {
                    remembered = new RequestHandler(request, context, navStack, selection, session,
                            searchEverywhereState, colorFilterState, editor, folder, focusIdState, focusedNoteState,
                            searchQueryState, null);
                    composer.n0(remembered);
                }
                W.p_2.f((T2.e_2) remembered, composer, request);
                app.notes.model.Color2 colorFilterValue = colorFilter(colorFilterState);
                Boolean searchEverywhereValue = isSet(searchEverywhereState);
                boolean folderEffectChanged = sessionChanged | composer.g(navStack) | composer.g(currentFolderId)
                        | composer.g(colorFilterState) | composer.g(searchEverywhereState);
                remembered = composer.R();
                if (folderEffectChanged || remembered == empty) {
                    remembered = new Y1.B0_2(session, navStack, currentFolderId, colorFilterState,
                            searchEverywhereState, null, 4);
                    composer.n0(remembered);
                }
                W.p_2.h(currentFolderId, colorFilterValue, searchEverywhereValue, (T2.e_2) remembered, composer);
                String queryValue = (String) searchQueryState.getValue();
                boolean queryEffectChanged = composer.g(searchQueryState) | composer.g(colorFilterState)
                        | composer.g(searchEverywhereState);
                remembered = composer.R();
                if (queryEffectChanged || remembered == empty) {
                    remembered = new C.B0_2(searchQueryState, colorFilterState, searchEverywhereState, null, 4);
                    composer.n0(remembered);
                }
                W.p_2.f((T2.e_2) remembered, composer, queryValue);
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(Boolean.FALSE);
                    composer.n0(remembered);
                }
                W.Z_2 folderLoadedState = (W.Z_2) remembered;
                boolean loadKeysChanged = editorChanged | composer.i(settings) | composer.g(request)
                        | composer.g(navStack) | composer.g(folder) | composer.g(folderLoadedState);
                remembered = composer.R();
                if (loadKeysChanged || remembered == empty) {
                    remembered = new Y1.u0_2(editor, settings, request, navStack, folder, folderLoadedState, null);
                    composer.n0(remembered);
                }
                W.p_2.f((T2.e_2) remembered, composer, folder);
                Boolean loaded = (Boolean) folderLoadedState.getValue();
                boolean loadedKeysChanged = composer.g(folderLoadedState) | editorChanged | composer.g(navStack)
                        | composer.g(folder) | composer.g(currentFolderId);
                remembered = composer.R();
                if (loadedKeysChanged || remembered == empty) {
                    remembered = new Y1.B0_2(editor, navStack, folder, currentFolderId, folderLoadedState, null);
                    composer.n0(remembered);
                }
                W.p_2.g(currentFolderId, loaded, (T2.e_2) remembered, composer);
                boolean queryStateChanged = composer.g(searchQueryState);
                remembered = composer.R();
                if (queryStateChanged || remembered == empty) {
                    remembered = new ResetTask(searchQueryState, null, 0);
                    composer.n0(remembered);
                }
                // Keyed on currentFolderId, so ResetTask on searchQueryState runs again whenever
                // the browsed subfolder changes.
                W.p_2.f((T2.e_2) remembered, composer, currentFolderId);
                // Back navigation: leave subfolder, drop filters, clear selection.
                boolean canGoUp = !navStack.isEmpty() && colorFilter(colorFilterState) == null;
                boolean backChanged = composer.g(navStack) | composer.g(selection) | composer.g(focusIdState)
                        | composer.g(focusedNoteState);
                remembered = composer.R();
                if (backChanged || remembered == empty) {
                    remembered = new BackActions(2, focusIdState, focusedNoteState, navStack, selection);
                    composer.n0(remembered);
                }
                Q.c_2.a(canGoUp, (T2.a_2) remembered, composer, 0, 0);
                // Each later back handler is enabled by its own condition: colour filter set,
                // search everywhere on, selection non-empty. Several can be enabled at once.
                boolean hasColorFilter = colorFilter(colorFilterState) != null;
                boolean colorBackChanged = composer.g(colorFilterState) | composer.g(selection);
                remembered = composer.R();
                if (colorBackChanged || remembered == empty) {
                    remembered = new ClearActions(selection, colorFilterState, 7);
                    composer.n0(remembered);
                }
                Q.c_2.a(hasColorFilter, (T2.a_2) remembered, composer, 0, 0);
                boolean searchingEverywhere = isSet(searchEverywhereState);
                boolean searchBackChanged = composer.g(searchEverywhereState) | composer.g(selection);
                remembered = composer.R();
                if (searchBackChanged || remembered == empty) {
                    remembered = new ClearActions(selection, searchEverywhereState, 0);
                    composer.n0(remembered);
                }
                Q.c_2.a(searchingEverywhere, (T2.a_2) remembered, composer, 0, 0);
                boolean hasSelection = !selection.isEmpty();
                boolean selectionChanged = composer.g(selection);
                remembered = composer.R();
                if (selectionChanged || remembered == empty) {
                    remembered = new SelectionActions(selection, 0);
                    composer.n0(remembered);
                }
                Q.c_2.a(hasSelection, (T2.a_2) remembered, composer, 0, 0);
                String viewKey = NoteEditor.viewKey(folder, currentFolderId);
                ViewConfig config = editor.viewConfig(viewKey);
                boolean viewKeyChanged = editorChanged | composer.g(viewKey);
                remembered = composer.R();
                if (viewKeyChanged || remembered == empty) {
                    remembered = new o.b_2(11, editor, viewKey);
                    composer.n0(remembered);
                }
                T2.c_2 setViewConfig = (T2.c_2) remembered;
                // setViewConfigState keeps the newest setter. The zoom handler and the header can
                // then call it without being rebuilt when viewKey changes.
                W.Z_2 setViewConfigState = W.p_2.H(setViewConfig, composer);
                boolean queryBlank = c3.g_2.E0((String) searchQueryState.getValue());
                // filtering is true when the query has non-blank text, a colour filter is set, or
                // search everywhere is on. A query of only spaces counts as no query.
                boolean filtering = !(queryBlank && colorFilter(colorFilterState) == null
                        && !isSet(searchEverywhereState));
                // While any filter is active, COLUMNS and TIMELINE fall back to GRID, because
                // those views show folder structure and dates rather than a result set. Without
                // filtering, a compact screen turns COLUMNS into LIST.
                ViewMode mode;
                if (filtering) {
                    ViewMode configured = config.viewMode;
                    if (configured == ViewMode.COLUMNS || configured == ViewMode.TIMELINE) {
                        mode = ViewMode.GRID;
                    } else {
                        mode = compact && config.viewMode == ViewMode.COLUMNS ? ViewMode.LIST : config.viewMode;
                    }
                } else {
                    mode = compact && config.viewMode == ViewMode.COLUMNS ? ViewMode.LIST : config.viewMode;
                }
                // Columns are not offered on narrow screens.
                ArrayList availableModes = new ArrayList<>();
                for (Object candidate : settings.enabledViewModes()) {
                    if (!compact || (ViewMode) candidate != ViewMode.COLUMNS) {
                        availableModes.add(candidate);
                    }
                }
                // notesInFolder is only the value shown before FolderNotesLoader delivers. The
                // keys include refreshCounter, showHidden and contentVersion, so any of them
                // changing reloads the listing.
                List notesInFolder = editor.notesIn(folder, currentFolderId);
                Object[] folderKeys = new Object[5];
                folderKeys[0] = folder;
                folderKeys[1] = currentFolderId;
                folderKeys[2] = refreshCount(refreshCounter);
                folderKeys[3] = editor.showHidden();
                folderKeys[4] = editor.contentVersion();
                boolean folderLoaderChanged = editorChanged | composer.g(folder) | composer.g(currentFolderId);
                remembered = composer.R();
                if (folderLoaderChanged || remembered == empty) {
                    remembered = new FolderNotesLoader(editor, folder, currentFolderId, null, 0);
                    composer.n0(remembered);
                }
                W.Z_2 folderNotesState = W.p_2.D(notesInFolder, folderKeys, (T2.e_2) remembered, composer);
                // The trimmed query is both a key and the producer's input. Adding or removing
                // surrounding spaces does not trigger a new search.
                String trimmedQuery = c3.g_2.V0((String) searchQueryState.getValue()).toString();
                Object[] searchKeys = {folder, currentFolderId, trimmedQuery, refreshCount(refreshCounter),
                        editor.showHidden(), editor.contentVersion()};
                boolean searchChanged = composer.g(trimmedQuery) | editorChanged | composer.g(folder)
                        | composer.g(currentFolderId);
                remembered = composer.R();
                if (searchChanged || remembered == empty) {
                    remembered = new Y1.u0_2(trimmedQuery, editor, folder, currentFolderId, null);
                    composer.n0(remembered);
                }
                T2.e_2 searchProducer = (T2.e_2) remembered;
                Iterable emptyList = G2.w_2.b;
                // Text results start from an empty list. Colour, timeline and global results start
                // from null. The message cascade reports null and empty with different strings, so
                // changing an initial value changes which message shows before the first result
                // arrives.
                W.Q0_2 searchResultsState = W.p_2.D(emptyList, searchKeys, searchProducer, composer);
                Object[] colorKeys = {folder, colorFilter(colorFilterState), refreshCount(refreshCounter),
                        editor.showHidden(), editor.contentVersion()};
                boolean colorSearchChanged = composer.g(colorFilterState) | editorChanged | composer.g(folder);
                remembered = composer.R();
                if (colorSearchChanged || remembered == empty) {
                    remembered = new C.X_2(colorFilterState, editor, folder, null);
                    composer.n0(remembered);
                }
                W.Q0_2 colorResultsState = W.p_2.D(null, colorKeys, (T2.e_2) remembered, composer);
                Boolean timelineFirstLoad = (Boolean) timelineFirstLoadState.getValue();
                Object[] timelineKeys = {folder, currentFolderId, timelineFirstLoad, refreshCount(refreshCounter),
                        editor.showHidden(), editor.contentVersion(), mode == ViewMode.TIMELINE};
                boolean timelineChanged = composer.e(mode.ordinal()) | editorChanged | composer.g(folder)
                        | composer.g(currentFolderId) | composer.g(timelineFirstLoadState);
                remembered = composer.R();
                if (timelineChanged || remembered == empty) {
                    remembered = new N0.g1(mode, editor, folder, currentFolderId, timelineFirstLoadState, null, 7);
                    composer.n0(remembered);
                }
                W.Z_2 timelineState = W.p_2.D(null, timelineKeys, (T2.e_2) remembered, composer);
                // Shelves appear only with libraryStyle "shelves", at the base of the folder
                // (empty navStack), with no filter, and in GRID, GALLERY or LIST. Any subfolder,
                // filter or other mode turns them off.
                boolean showShelves = U2.j_2.b(settings.libraryStyle(), "shelves") && navStack.isEmpty()
                        && !filtering && (mode == ViewMode.GRID || mode == ViewMode.GALLERY || mode == ViewMode.LIST);
                // Shelves need results from across the library, so showShelves widens the global
                // search even when search everywhere is off.
                boolean searchAll = isSet(searchEverywhereState) || showShelves;
                Object[] globalKeys = {folder, searchAll, editor.tagFilters(), refreshCount(refreshCounter),
                        editor.showHidden(), editor.contentVersion()};
                boolean globalChanged = composer.g(searchEverywhereState) | composer.h(showShelves) | editorChanged
                        | composer.g(folder);
                remembered = composer.R();
                if (globalChanged || remembered == empty) {
                    remembered = new Z1.i_2(showShelves, searchEverywhereState, editor, folder, null);
                    composer.n0(remembered);
                }
                W.Z_2 globalResultsState = W.p_2.D(null, globalKeys, (T2.e_2) remembered, composer);
                boolean hitsChanged = composer.g(searchHits(globalResultsState));
                remembered = composer.R();
                if (hitsChanged || remembered == empty) {
                    Iterable hits = searchHits(globalResultsState);
                    if (hits == null) {
                        hits = emptyList;
                    }
                    int capacity = Q.c_2.k(G2.C_2.i0(G2.q_2.K0(hits, 10)), 16);
                    Map byId = new LinkedHashMap<>(capacity);
                    // LinkedHashMap keeps hit order. A duplicate id replaces the stored hit but
                    // keeps the position of its first occurrence.
                    for (Object hit : hits) {
                        byId.put(((SearchHit) hit).item.id, hit);
                    }
                    composer.n0(byId);
                    remembered = byId;
                }
                Map hitsById = (Map) remembered;
                List visibleNotes;
                // Source priority: search everywhere, then colour filter, then a non-blank text
                // query, then the folder listing, and in timeline mode the timeline items.
                // visibleNotes stays null while the chosen source has produced nothing.
                if (isSet(searchEverywhereState)) {
                    Iterable hits = searchHits(globalResultsState);
                    if (hits != null) {
                        ArrayList items = new ArrayList<>(G2.q_2.K0(hits, 10));
                        for (SearchHit hit : (Iterable<SearchHit>) hits) {
                            items.add(hit.item);
                        }
                        visibleNotes = items;
                    } else {
                        visibleNotes = null;
                    }
                } else if (colorFilter(colorFilterState) != null) {
                    visibleNotes = (List) colorResultsState.getValue();
                } else if (!queryBlank) {
                    visibleNotes = (List) searchResultsState.getValue();
                } else if (mode != ViewMode.TIMELINE) {
                    visibleNotes = folderNotes(folderNotesState);
                } else {
                    TimelineData timeline = (TimelineData) timelineState.getValue();
                    if (timeline != null) {
                        visibleNotes = timeline.items;
                    } else {
                        visibleNotes = null;
                    }
                }
                // Pending transfer count and entry are sort keys, so the order is recomputed when
                // a transfer starts or ends, even if visibleNotes is the same list.
                Integer pendingCount = editor.transfers().pendingCount();
                Z1.D_2 pendingEntry = editor.transfers().pendingEntry();
                String pendingName = pendingEntry != null ? pendingEntry.b() : null;
                Z1.D_2 pendingEntryAgain = editor.transfers().pendingEntry();
                Object[] sortKeys = {visibleNotes, pendingCount, pendingName,
                        pendingEntryAgain != null ? Boolean.valueOf(pendingEntryAgain.c()) : null};
                boolean sortChanged = editorChanged | composer.i(visibleNotes);
                remembered = composer.R();
                if (sortChanged || remembered == empty) {
                    remembered = new L.c_2(editor, visibleNotes, null, 15);
                    composer.n0(remembered);
                }
                List orderedNotes = sortedNotes(W.p_2.D(null, sortKeys, (T2.e_2) remembered, composer));
                boolean orderChanged = composer.i(orderedNotes) | editorChanged | composer.g(orderVersion);
                remembered = composer.R();
                if (orderChanged || remembered == empty) {
                    remembered = new L.c_2(orderedNotes, editor, orderVersion, null, 14);
                    composer.n0(remembered);
                }
                W.p_2.f((T2.e_2) remembered, composer, orderedNotes);
                remembered = composer.R();
                if (editorChanged || remembered == empty) {
                    remembered = new Y1.G_2(editor, 7);
                    composer.n0(remembered);
                }
                T2.c_2 filterKindOf = (T2.c_2) remembered;
                remembered = composer.R();
                if (editorChanged || remembered == empty) {
                    remembered = new Y1.G_2(editor, 11);
                    composer.n0(remembered);
                }
                T2.c_2 sortKeyOf = (T2.c_2) remembered;
                SortOrder sortOrder = config.sortOrder;
                Grouping grouping = config.grouping;
                boolean descending = config.descending;
                FolderPlacement placement = config.folderPlacement;
                QuickFilter quickFilter = (QuickFilter) quickFilterState.getValue();
                // orderVersion is a key, so bumping it rebuilds applyFilter even when sort
                // settings are unchanged.
                int version = orderVersion.g();
                boolean sortSettingsChanged = composer.e(sortOrder.ordinal()) | composer.h(descending);
                sortSettingsChanged = composer.e(placement.ordinal()) | sortSettingsChanged
                        | composer.e(quickFilter == null ? -1 : quickFilter.ordinal());
                sortSettingsChanged = composer.e(version) | sortSettingsChanged;
                remembered = composer.R();
                if (sortSettingsChanged || remembered == empty) {
                    remembered = new ListTransforms(sortKeyOf, config, filterKindOf, quickFilterState, 0);
                    composer.n0(remembered);
                }
                T2.c_2 applyFilter = (T2.c_2) remembered;
                boolean everywhere = isSet(searchEverywhereState);
                boolean filterInputsChanged = composer.g(orderedNotes) | composer.g(applyFilter);
                filterInputsChanged = composer.h(everywhere) | filterInputsChanged;
                remembered = composer.R();
                if (filterInputsChanged || remembered == empty) {
                    List result;
                    // Searching everywhere bypasses applyFilter. Only the quick filter is applied,
                    // by comparing filterKindOf's result with the active filter by identity.
                    // Search order is kept and folder placement is ignored.
                    if (isSet(searchEverywhereState)) {
                        if (orderedNotes != null) {
                            ArrayList matching = new ArrayList<>();
                            for (Object note : orderedNotes) {
                                if ((QuickFilter) quickFilterState.getValue() != null) {
                                    Object noteKind = filterKindOf.h((LibraryItem) note);
                                    Object wanted = quickFilterState.getValue();
                                    // QuickFilter is an enum, so identity comparison equals value
                                    // comparison. A null kind never matches a non-null filter.
                                    if (noteKind == (QuickFilter) wanted) {
                                        matching.add(note);
                                    }
                                } else {
                                    matching.add(note);
                                }
                            }
                            result = matching;
                        } else {
                            result = null;
                        }
                    } else if (orderedNotes != null) {
                        result = (List) applyFilter.h(orderedNotes);
                    } else {
                        result = null;
                    }
                    composer.n0(result);
                    remembered = result;
                }
                List filtered = (List) remembered;
                QuickFilter quickFilterNow = (QuickFilter) quickFilterState.getValue();
                int versionNow = orderVersion.g();
                // Unlike applyFilter, folder placement is not among columnFilter's keys.
                boolean columnKeysChanged = composer.e(sortOrder.ordinal()) | composer.h(descending);
                columnKeysChanged = composer.e(quickFilterNow == null ? -1 : quickFilterNow.ordinal())
                        | columnKeysChanged | composer.e(versionNow);
                remembered = composer.R();
                if (columnKeysChanged || remembered == empty) {
                    remembered = new ListTransforms(sortKeyOf, config, filterKindOf, quickFilterState, 1);
                    composer.n0(remembered);
                }
                T2.c_2 columnFilter = (T2.c_2) remembered;
                boolean filteredChanged = composer.g(filtered);
                remembered = composer.R();
                if (filteredChanged || remembered == empty) {
                    // now is captured only when filtered changes. Relative date labels, sections
                    // and hit labels then stay stable across recompositions and move forward only
                    // with a new list.
                    remembered = System.currentTimeMillis();
                    composer.n0(remembered);
                }
                long now = ((Number) remembered).longValue();
                boolean folderItemsChanged = composer.g(filtered) | composer.e(placement.ordinal())
                        | composer.e(mode.ordinal());
                remembered = composer.R();
                if (folderItemsChanged || remembered == empty) {
                    Object topItems;
                    // Folders go to folderItems only for TOP placement outside timeline mode. In
                    // every other case folderItems is empty.
                    if (placement == FolderPlacement.TOP && mode != ViewMode.TIMELINE) {
                        Iterable source = filtered == null ? emptyList : filtered;
                        ArrayList folders = new ArrayList<>();
                        for (Object item : source) {
                            if (((LibraryItem) item).isFolder()) {
                                folders.add(item);
                            }
                        }
                        topItems = folders;
                    } else {
                        topItems = emptyList;
                    }
                    composer.n0(topItems);
                    remembered = topItems;
                }
                List folderItems = (List) remembered;
                boolean listedChanged = composer.g(filtered) | composer.e(placement.ordinal());
                remembered = composer.R();
                if (listedChanged || remembered == empty) {
                    Iterable listed;
                    // MIXED keeps folders inline with notes. Every other placement strips folders
                    // from listedItems. With a placement other than TOP or MIXED, and with TOP in
                    // timeline mode, folders therefore appear in neither list.
                    if (placement == FolderPlacement.MIXED) {
                        if (filtered == null) {
                            listed = emptyList;
                        } else {
                            listed = filtered;
                        }
                    } else {
                        Iterable source = filtered == null ? emptyList : filtered;
                        ArrayList notes = new ArrayList<>();
                        for (Object item : source) {
                            if (!((LibraryItem) item).isFolder()) {
                                notes.add(item);
                            }
                        }
                        listed = notes;
                    }
                    composer.n0(listed);
                    remembered = listed;
                }
                List listedItems = (List) remembered;
                Map groupLabels = editor.groupLabels();
                int sectionVersion = orderVersion.g();
                boolean sectionEverywhere = isSet(searchEverywhereState);
                boolean sectionsChanged = composer.g(listedItems) | composer.e(grouping.ordinal())
                        | composer.e(sortOrder.ordinal()) | composer.h(descending) | composer.g(groupLabels)
                        | composer.e(sectionVersion);
                sectionsChanged = composer.h(sectionEverywhere) | sectionsChanged;
                remembered = composer.R();
                if (sectionsChanged || remembered == empty) {
                    // Search-everywhere results are never grouped. Grouping is forced to NONE,
                    // whatever the view config says.
                    Grouping sectionGrouping = isSet(searchEverywhereState) ? Grouping.NONE : grouping;
                    SortOrder sectionOrder = config.sortOrder;
                    boolean sectionDescending = config.descending;
                    LabelLookups labels = new LabelLookups(0, groupLabels);
                    // Zone and first weekday are read only when sections rebuild. A zone or locale
                    // change shows up after the next change to any key.
                    ZoneId zone = ZoneId.systemDefault();
                    DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
                    remembered = LibraryViewsKt.groupSections(dateLabels, listedItems, sectionGrouping, sectionOrder,
                            sectionDescending, filterKindOf, labels, now, zone, firstDayOfWeek);
                    composer.n0(remembered);
                }
                List sections = (List) remembered;
                int previewVersion = orderVersion.g();
                boolean previewFilteredChanged = composer.g(filtered);
                boolean previewsChanged = composer.e(previewVersion) | previewFilteredChanged;
                remembered = composer.R();
                if (previewsChanged || remembered == empty) {
                    // Previews cover notes only, keyed by id. Folders never get an entry.
                    Iterable source = filtered == null ? emptyList : filtered;
                    ArrayList notes = new ArrayList<>();
                    for (Object item : source) {
                        if (!((LibraryItem) item).isFolder()) {
                            notes.add(item);
                        }
                    }
                    int capacity = Q.c_2.k(G2.C_2.i0(G2.q_2.K0(notes, 10)), 16);
                    Map byId = new LinkedHashMap<>(capacity);
                    int size = notes.size();
                    int index = 0;
                    while (index < size) {
                        LibraryItem note = (LibraryItem) notes.get(index);
                        index++;
                        F2.h_2 entry = G5.b_2.w0(note.id, editor.previewOf(note));
                        byId.put(entry.c(), entry.d());
                    }
                    composer.n0(byId);
                    remembered = byId;
                }
                Map previews = (Map) remembered;
                Boolean includeSubfolders = settings.includeSubfolders;
                boolean statsChanged = composer.i(filtered) | composer.i(settings) | editorChanged
                        | composer.g(folder);
                remembered = composer.R();
                if (statsChanged || remembered == empty) {
                    remembered = new Y1.u0_2(filtered, settings, editor, folder, null);
                    composer.n0(remembered);
                }
                T2.e_2 statsProducer = (T2.e_2) remembered;
                G2.x_2 emptyMap = G2.x_2.b;
                // Item stats start as an empty map and are recomputed for a new folder, a new
                // filtered list or a new includeSubfolders value.
                W.Q0_2 itemStatsState = W.p_2.C(emptyMap, folder, filtered, includeSubfolders, statsProducer,
                        composer, 6);
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = new HashMap<>();
                    composer.n0(remembered);
                }
                HashMap itemPositions = (HashMap) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = new HashMap<>();
                    composer.n0(remembered);
                }
                HashMap itemSizes = (HashMap) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(emptyList);
                    composer.n0(remembered);
                }
                W.Z_2 menuItemsState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 pointerPositionState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 dragTargetState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 dragItemState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 containerCoordsState = (W.Z_2) remembered;
                folderChanged = composer.g(folder);
                remembered = composer.R();
                if (folderChanged || remembered == empty) {
                    remembered = W.p_2.y(null);
                    composer.n0(remembered);
                }
                W.Z_2 menuSizeState = (W.Z_2) remembered;
                x.u_2 gridState = x.w_2.a(composer);
                x.u_2 galleryState = x.w_2.a(composer);
                w.v_2 listState = w.x_2.a(composer);
                w.v_2 timelineListState = w.x_2.a(composer);
                int modeOrdinal = mode.ordinal();
                // ViewMode ordinal 1 picks galleryState, 2 listState, 4 timelineListState, and any
                // other ordinal gridState. This follows ViewMode's declaration order, so
                // reordering that enum changes which scroll state AutoScrollTask and the fade
                // follow.
                W.Z_2 activeScrollState = W.p_2.H(modeOrdinal != 1 ? modeOrdinal != 2 ? modeOrdinal != 4
                        ? gridState : timelineListState : listState : galleryState, composer);
                // edgePx comes from 72 and barPx from the selection bar height. Both go to
                // AutoScrollTask and are among its keys.
                float edgePx = density.t(72);
                float barPx = density.t(SelectionBarKt.BarHeight);
                // dragging is true while a pointer position is stored. The auto-scroll effect is
                // keyed on it, so it restarts at drag start and end.
                Boolean dragging = (s0.a_2) pointerPositionState.getValue() != null;
                boolean scrollTaskChanged = composer.g(pointerPositionState) | composer.g(containerCoordsState)
                        | composer.d(barPx) | composer.d(edgePx) | composer.g(activeScrollState)
                        | composer.g(dragTargetState) | composer.i(itemPositions) | composer.g(menuItemsState);
                remembered = composer.R();
                if (scrollTaskChanged || remembered == empty) {
                    remembered = new AutoScrollTask(barPx, edgePx, activeScrollState, pointerPositionState,
                            containerCoordsState, itemPositions, menuItemsState, dragTargetState, null);
                    composer.n0(remembered);
                }
                W.p_2.f((T2.e_2) remembered, composer, dragging);
                // actionsState and settingsState always hold the latest values. Callbacks
                // remembered per folder read through them instead of capturing stale objects.
                W.Z_2 actionsState = W.p_2.H(actions, composer);
                W.Z_2 settingsState = W.p_2.H(settings, composer);
                String initialTitle = (String) editor.folderTitles.get(folder);
                boolean titleLoaderChanged = editorChanged | composer.g(folder);
                remembered = composer.R();
                if (titleLoaderChanged || remembered == empty) {
                    remembered = new FolderTitleLoader(editor, folder, null);
                    composer.n0(remembered);
                }
                W.Z_2 folderTitleState = W.p_2.A(initialTitle, folder, (T2.e_2) remembered, composer, 0);
                folderChanged = composer.g(folder);
                remembered = composer.R();
                // Row callbacks are rebuilt only for a new folder. They capture state holders
                // rather than values, so they still see current selection, settings and actions.
                if (folderChanged || remembered == empty) {
                    o2.i_2 toggleSelection = new o2.i_2(3, selection);
                    SelectionActions selectionActions = new SelectionActions(selection, 1);
                    StateActions renameStart = new StateActions(renameState, 0);
                    Y1.G_2 openNote = new Y1.G_2(editor, 12);
                    Y1.F_2 dragUpdate = new Y1.F_2(10, pointerPositionState, dragTargetState);
                    StateActions dragStart = new StateActions(dragItemState, 1);
                    StateActions dragEnd = new StateActions(dragItemState, 2);
                    m2.n_2 openItem = new m2.n_2(selection, settingsState, actionsState, focusIdState, navStack,
                            editor, searchQueryState, colorFilterState, searchEverywhereState, coroutineScope, context,
                            folder, focusedNoteState, actionNoteState);
                    C.K_2 confirmItem = new C.K_2(selection, noteToConfirmState, focusIdState, 18);
                    H.l_2 measureItem = new H.l_2(16, itemPositions, itemSizes);
                    StateActions confirmStart = new StateActions(noteToConfirmState, 3);
                    StateActions renameShow = new StateActions(renameState, 4);
                    StateActions renameHide = new StateActions(renameState, 5);
                    StateActions deleteStart = new StateActions(notesToDeleteState, 6);
                    W.w0_2 moveItem = new W.w0_2(settingsState, selection, coroutineScope, notesToMoveState,
                            focusIdState, context, editor, folder, refreshCounter, 2);
                    J.d_2 duplicateItem = new J.d_2(coroutineScope, editor, folder, refreshCounter, 8);
                    StateActions colorStart = new StateActions(colorToEditState, 7);
                    Y1.G_2 shareItem = new Y1.G_2(editor, 13);
                    StateActions actionsFirst = new StateActions(actionsState, 8);
                    StateActions actionsSecond = new StateActions(actionsState, 9);
                    StateActions actionsThird = new StateActions(actionsState, 10);
                    StateActions actionSheetStart = new StateActions(actionNoteState, 11);
                    MoreRowCallbacks moreCallbacks = new MoreRowCallbacks(confirmStart, renameShow, renameHide,
                            deleteStart, moveItem, duplicateItem, colorStart, shareItem, actionsFirst, actionsSecond,
                            actionsThird, actionSheetStart);
                    remembered = new RowCallbacks(toggleSelection, selectionActions, renameStart, openNote,
                            dragUpdate, dragStart, dragEnd, openItem, confirmItem, measureItem, moreCallbacks);
                    composer.n0(remembered);
                }
                RowCallbacks rowCallbacks = (RowCallbacks) remembered;
                TimelineData timeline = (TimelineData) timelineState.getValue();
                Map dayGroups;
                if (timeline != null) {
                    dayGroups = timeline.groupsByDay();
                } else {
                    dayGroups = null;
                }
                boolean is24HourFormat = DateFormat.is24HourFormat(context);
                Map itemStats = (Map) itemStatsState.getValue();
                boolean modelEverywhere = isSet(searchEverywhereState);
                boolean modelChanged = composer.g(config);
                modelChanged = modelChanged | composer.g(folderItems);
                modelChanged = modelChanged | composer.g(sections) | composer.g(previews);
                modelChanged = composer.g(itemStats) | modelChanged;
                modelChanged = modelChanged | composer.f(now) | composer.h(is24HourFormat);
                modelChanged = modelChanged | composer.g(settings) | composer.g(rowCallbacks)
                        | composer.h(modelEverywhere);
                modelChanged = modelChanged | composer.g(hitsById) | composer.g(dayGroups)
                        | composer.e(mode.ordinal());
                modelChanged = modelChanged | composer.g(dateLabels);
                remembered = composer.R();
                if (modelChanged || remembered == empty) {
                    Map stats = (Map) itemStatsState.getValue();
                    String dateFormat = settings.dateFormat();
                    boolean showExtensions = settings.showExtensions;
                    // dateStyle 0 selects one time label, and any other value the second.
                    String timeLabel = context.getString(settings.dateStyle == 0 ? 2131427473 : 2131427758);
                    LabelLookups sectionLabels;
                    // Section labels come from hitsById when searching everywhere, or from day
                    // groups in timeline mode once timeline data exists. Otherwise they are null.
                    if (isSet(searchEverywhereState)) {
                        sectionLabels = new LabelLookups(1, hitsById);
                    } else if (mode == ViewMode.TIMELINE && dayGroups != null) {
                        sectionLabels = new LabelLookups(2, dayGroups);
                    } else {
                        sectionLabels = null;
                    }
                    HitLabelProvider hitLabels;
                    if (isSet(searchEverywhereState)) {
                        hitLabels = new HitLabelProvider(hitsById, dateLabels, now);
                    } else {
                        hitLabels = null;
                    }
                    remembered = new LibraryListModel(editor, config, folderItems, sections, previews, stats, now,
                            is24HourFormat, dateFormat, showExtensions, timeLabel, rowCallbacks, dateLabels, hitLabels,
                            sectionLabels);
                    composer.n0(remembered);
                }
                LibraryListModel listModel = (LibraryListModel) remembered;
                String folderTitle = (String) folderTitleState.getValue();
                if (folderTitle == null) {
                    folderTitle = app.notes.D_2.f(composer, 675363057, 2131427550, composer);
                } else {
                    composer.d0(675362685);
                    composer.t();
                }
                // stackTitles takes d() of every navStack entry in iteration order. The breadcrumb
                // string is built from titleParts and stackTitles with " / " between parts.
                List titleParts = G5.b_2.b0(folderTitle);
                ArrayList stackTitles = new ArrayList<>(G2.q_2.K0(navStack, 10));
                Iterator stackIterator = navStack.iterator();
                while (stackIterator.hasNext()) {
                    stackTitles.add((String) ((F2.h_2) stackIterator.next()).d());
                }
                String breadcrumb = G2.o_2.d1(G2.o_2.k1(titleParts, stackTitles), " / ", null, null, null, 62);
                boolean byModified = config.usesModifiedDate();
                boolean monthFilteredChanged = composer.g(filtered);
                boolean monthChanged = composer.h(byModified) | monthFilteredChanged;
                remembered = composer.R();
                if (monthChanged || remembered == empty) {
                    // Start the calendar at the month of the newest item.
                    Iterator notes = (filtered == null ? emptyList : filtered).iterator();
                    Long latest;
                    if (notes.hasNext()) {
                        latest = LibraryViewsKt.timestampOf(config, (LibraryItem) notes.next());
                        while (notes.hasNext()) {
                            Long candidate = LibraryViewsKt.timestampOf(config, (LibraryItem) notes.next());
                            // latest starts at the first item and is replaced by any later
                            // candidate that compares greater. Ties keep the earlier item.
                            if (((Comparable) latest).compareTo(candidate) < 0) {
                                latest = candidate;
                            }
                        }
                    } else {
                        latest = null;
                    }
                    // A newest timestamp of zero or less, or no items at all, starts the calendar
                    // at the current month. Example: timestamps 1000, 5000 and 3000 give 5000, and
                    // its month in the system zone is used.
                    if (latest != null && latest.longValue() > 0L) {
                        remembered = YearMonth.from(Instant.ofEpochMilli(latest.longValue())
                                .atZone(ZoneId.systemDefault()));
                        if (remembered == null) {
                            remembered = YearMonth.now();
                        }
                    } else {
                        remembered = YearMonth.now();
                    }
                    composer.n0(remembered);
                }
                YearMonth month = (YearMonth) remembered;
                YearMonth pickedMonth = visibleMonth(visibleMonthState);
                // A month the user has scrolled to through visibleMonthState wins over the
                // computed month until that state is reset.
                if (pickedMonth != null) {
                    month = pickedMonth;
                }
                String focusedId = focusId(focusIdState);
                boolean focusChanged = composer.g(focusIdState) | editorChanged;
                remembered = composer.R();
                if (focusChanged || remembered == empty) {
                    remembered = new Y1.J0_2(null, focusIdState, editor);
                    composer.n0(remembered);
                }
                W.p_2.f((T2.e_2) remembered, composer, focusedId);
                String emptyMessage;
                ViewMode shownMode;
                message: {
                    String plainMessage;
                    plain: {
                        // The first null or empty result in this order picks the message: colour
                        // results null, colour results empty, text results null, text results
                        // empty, global hits null, global hits empty, orderedNotes null. shownMode
                        // equals mode on every path, including the early breaks.
                        if (colorFilter(colorFilterState) != null && (List) colorResultsState.getValue() == null) {
                            plainMessage = app.notes.D_2.f(composer, 675416146, 2131427544, composer);
                        } else {
                            if (colorFilter(colorFilterState) != null) {
                                List colorResults = (List) colorResultsState.getValue();
                                if (colorResults.isEmpty()) {
                                    plainMessage = app.notes.D_2.f(composer, 675419102, 2131427793, composer);
                                    break plain;
                                }
                            }
                            if (!queryBlank && (List) searchResultsState.getValue() == null) {
                                plainMessage = app.notes.D_2.f(composer, 675421812, 2131427937, composer);
                            } else {
                                if (!queryBlank) {
                                    List searchResults = (List) searchResultsState.getValue();
                                    if (searchResults.isEmpty()) {
                                        composer.d0(675424354);
                                        // Only the text-search empty case formats an argument. It
                                        // uses the trimmed query, so leading and trailing spaces
                                        // typed by the user are not shown.
                                        plainMessage = Q.c_2.Z(2131427783, new Object[]{trimmedQuery}, composer);
                                        composer.t();
                                        break plain;
                                    }
                                }
                                if (isSet(searchEverywhereState) && searchHits(globalResultsState) == null) {
                                    plainMessage = app.notes.D_2.f(composer, 675427218, 2131427635, composer);
                                } else {
                                    if (isSet(searchEverywhereState)) {
                                        List hits = searchHits(globalResultsState);
                                        if (hits.isEmpty()) {
                                            plainMessage = app.notes.D_2.f(composer, 675429719, 2131427913, composer);
                                            break plain;
                                        }
                                    }
                                    if (orderedNotes != null) {
                                        shownMode = mode;
                                        // COLUMNS never gets an empty-list message. The column
                                        // view is shown even for an empty folder.
                                        if (shownMode == ViewMode.COLUMNS) {
                                            composer.d0(-536376341);
                                            composer.t();
                                        } else {
                                            // An empty orderedNotes means the source itself has
                                            // nothing, and timeline mode gets its own wording for
                                            // that. An empty filtered list with a non-empty
                                            // orderedNotes means the quick filter removed
                                            // everything.
                                            if (orderedNotes.isEmpty()) {
                                                composer.d0(675435373);
                                                int groupKey;
                                                int textId;
                                                if (shownMode == ViewMode.TIMELINE) {
                                                    groupKey = 675436539;
                                                    textId = 2131427791;
                                                } else {
                                                    groupKey = 675438039;
                                                    textId = 2131427551;
                                                }
                                                String text = app.notes.D_2.f(composer, groupKey, textId, composer);
                                                composer.t();
                                                emptyMessage = text;
                                                break message;
                                            }
                                            if (filtered == null || filtered.isEmpty()) {
                                                composer.d0(-536173042);
                                                QuickFilter activeFilter = (QuickFilter) quickFilterState.getValue();
                                                int filterCase;
                                                if (activeFilter == null) {
                                                    filterCase = -1;
                                                } else {
                                                    // The switch map turns the active QuickFilter into
                                                    // 1..4, and no filter is -1. Any other mapped value
                                                    // throws F2.d_2, so a new QuickFilter constant needs
                                                    // its own branch and string here.
                                                    filterCase = L0_2.$SwitchMap$r2$N0_2[activeFilter.ordinal()];
                                                }
                                                String text;
                                                if (filterCase == -1) {
                                                    text = app.notes.D_2.f(composer, 675441946, 2131427794, composer);
                                                } else if (filterCase == 1) {
                                                    text = app.notes.D_2.f(composer, 675444188, 2131427784, composer);
                                                } else if (filterCase == 2) {
                                                    text = app.notes.D_2.f(composer, 675446586, 2131427620, composer);
                                                } else if (filterCase == 3) {
                                                    text = app.notes.D_2.f(composer, 675448856, 2131427621, composer);
                                                } else if (filterCase == 4) {
                                                    text = app.notes.D_2.f(composer, 675451131, 2131427619, composer);
                                                } else {
                                                    // The group opened here is closed before throwing.
                                                    // Every d0 call in this cascade is matched by a t
                                                    // call on each path, including the break and throw
                                                    // exits.
                                                    composer.d0(675440756);
                                                    composer.t();
                                                    throw new F2.d_2();
                                                }
                                                composer.t();
                                                emptyMessage = text;
                                                break message;
                                            }
                                            composer.d0(-535785109);
                                            composer.t();
                                        }
                                        // A null message lets the list, grid, gallery, timeline or
                                        // columns view render normally.
                                        emptyMessage = null;
                                        break message;
                                    }
                                    // orderedNotes is null here. It reuses the string shown when
                                    // global hits are null.
                                    plainMessage = app.notes.D_2.f(composer, 675431762, 2131427635, composer);
                                }
                            }
                        }
                    }
                    emptyMessage = plainMessage;
                    shownMode = mode;
                }
                // No scroll state drives the fade while a message replaces the list without
                // shelves, or in COLUMNS mode.
                W.Z_2 fadeScrollState = W.p_2.H(emptyMessage != null && !showShelves || shownMode == ViewMode.COLUMNS
                        ? null : (q.L0_2) activeScrollState.getValue(), composer);
                remembered = composer.R();
                if (remembered == empty) {
                    remembered = m.d_2.a(0.0F);
                    composer.n0(remembered);
                }
                m.c_2 topFade = (m.c_2) remembered;
                boolean fadeChanged = composer.g(fadeScrollState) | composer.i(topFade);
                remembered = composer.R();
                if (fadeChanged || remembered == empty) {
                    remembered = new FadeTask(fadeScrollState, topFade, null, 1);
                    composer.n0(remembered);
                }
                W.p_2.f((T2.e_2) remembered, composer, topFade);
                boolean topFadeChanged = composer.g(topFade);
                remembered = composer.R();
                if (topFadeChanged || remembered == empty) {
                    remembered = new o2.p_2(3, topFade);
                    composer.n0(remembered);
                }
                T2.a_2 fadeAlpha = (T2.a_2) remembered;
                long accentColor = v2.e_2.c(colors.j);
                long surfaceColor = v2.e_2.c(colors.b());
                HeaderContent headerContent = new HeaderContent(selection, filtered, shownMode, month, config,
                        dateLabels, colors, timelineFirstLoadState, setViewConfig, searchEverywhereState,
                        quickFilterState, renameState, focusIdState, coroutineScope, editor, folder, currentFolderId,
                        refreshCounter, context);
                g0.e_2 header = g0.j_2.d(-1820219940, headerContent, composer);
                W.Z_2 configState = W.p_2.H(config, composer);
                boolean gridLike = shownMode == ViewMode.GRID || shownMode == ViewMode.GALLERY
                        || shownMode == ViewMode.TIMELINE;
                // The drag handler reads the list through notesState. An empty list stands in for
                // null so the handler never sees null.
                W.Z_2 notesState = W.p_2.H(filtered == null ? emptyList : filtered, composer);
                m0.q_2 boxModifier = u.D0_2.e(modifier);
                m0.i_2 topStart = m0.b_2.b;
                K0.S_2 boxPolicy = u.q_2.d(topStart, false);
                int boxKeyHash = Long.hashCode(W.p_2.t(composer));
                W.r boxLocals = composer.A();
                m0.q_2 boxMaterialized = m0.a_2.c(composer, boxModifier);
                M0.f_2 boxFactory = a2.t_2.e(M0.h_2.a, composer);
                if (composer.E()) {
                    composer.l(boxFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, boxPolicy);
                W.p_2.J(M0.g_2.f(), composer, boxLocals);
                app.notes.D_2.p(composer, boxKeyHash, composer, composer, boxMaterialized);
                m0.q_2 contentModifier = u.d_2.r(u.D0_2.e(modifier));
                boolean coordsChanged = composer.g(containerCoordsState);
                remembered = composer.R();
                if (coordsChanged || remembered == empty) {
                    remembered = new StateActions(containerCoordsState, 12);
                    composer.n0(remembered);
                }
                m0.q_2 positionedModifier = K0.x_2.n(contentModifier, (T2.c_2) remembered);
                m0.q_2 zoomModifier;
                // The pointer handler built from configState and setViewConfigState is attached
                // only in GRID, GALLERY and TIMELINE.
                if (!gridLike) {
                    composer.d0(1920060352);
                    composer.t();
                    zoomModifier = modifier;
                } else {
                    composer.d0(1920062231);
                    boolean zoomChanged = composer.g(configState) | composer.g(setViewConfigState);
                    remembered = composer.R();
                    if (zoomChanged || remembered == empty) {
                        remembered = new C.f0_2(3, configState, setViewConfigState);
                        composer.n0(remembered);
                    }
                    PointerInputEventHandler zoomHandler = (PointerInputEventHandler) remembered;
                    zoomModifier = G0.N_2.a(modifier, shownMode, zoomHandler);
                    composer.t();
                }
                m0.q_2 combinedModifier = positionedModifier.c(zoomModifier);
                boolean dragChanged = composer.g(containerCoordsState) | composer.i(itemSizes)
                        | composer.g(selection) | composer.g(notesState);
                dragChanged = dragChanged | composer.g(timelineState);
                dragChanged = dragChanged | composer.g(noteToConfirmState) | composer.g(focusIdState);
                dragChanged = dragChanged | composer.g(menuItemsState);
                dragChanged = dragChanged | composer.g(menuSizeState);
                dragChanged = dragChanged | composer.g(pointerPositionState);
                dragChanged = dragChanged | composer.g(dragTargetState);
                dragChanged = dragChanged | composer.i(itemPositions);
                dragChanged = dragChanged | editorChanged | composer.g(dragItemState) | composer.i(coroutineScope)
                        | composer.g(folder) | composer.g(refreshCounter) | composer.i(context);
                remembered = composer.R();
                if (dragChanged || remembered == empty) {
                    remembered = new DragHandler(itemSizes, selection, notesState, editor, coroutineScope,
                            containerCoordsState, timelineState, noteToConfirmState, focusIdState, menuItemsState,
                            menuSizeState, pointerPositionState, itemPositions, dragTargetState, dragItemState, context,
                            folder, refreshCounter);
                    composer.n0(remembered);
                }
                m0.q_2 dragModifier = G0.N_2.a(combinedModifier, folder, (PointerInputEventHandler) remembered);
                m0.q_2 clickModifier;
                // A click on the background clears the selection, but only while something is
                // selected. With nothing selected, no click handler is attached.
                if (!selection.isEmpty()) {
                    composer.d0(1920296871);
                    remembered = composer.R();
                    if (remembered == empty) {
                        remembered = j1.a_2.g();
                        composer.n0(remembered);
                    }
                    s.k_2 interactionSource = (s.k_2) remembered;
                    boolean clearChanged = composer.g(selection);
                    remembered = composer.R();
                    if (clearChanged || remembered == empty) {
                        remembered = new SelectionActions(selection, 2);
                        composer.n0(remembered);
                    }
                    clickModifier = o.p_2.k(modifier, interactionSource, null, false, null, (T2.a_2) remembered, 28);
                    composer.t();
                } else {
                    composer.d0(1920300512);
                    composer.t();
                    clickModifier = modifier;
                }
                m0.q_2 listModifier = dragModifier.c(clickModifier);
                K0.S_2 listPolicy = u.q_2.d(topStart, false);
                int listKeyHash = Long.hashCode(W.p_2.t(composer));
                W.r listLocals = composer.A();
                m0.q_2 listMaterialized = m0.a_2.c(composer, listModifier);
                M0.f_2 listFactory = M0.g_2.b();
                composer.g0();
                if (composer.E()) {
                    composer.l(listFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, listPolicy);
                W.p_2.J(M0.g_2.f(), composer, listLocals);
                app.notes.D_2.p(composer, listKeyHash, composer, composer, listMaterialized);
                g0.e_2 shelvesContent;
                if (!showShelves) {
                    composer.d0(-1441348065);
                    composer.t();
                    shelvesContent = null;
                } else {
                    composer.d0(923337501);
                    ShelvesContent shelves = new ShelvesContent(listModel, editor, dateLabels, filtered,
                            searchEverywhereState, selection, rowCallbacks, coroutineScope, folder, focusIdState,
                            context, navStack, colorFilterState, searchQueryState, focusedNoteState, emptyMessage,
                            globalResultsState, folderTitleState);
                    shelvesContent = g0.j_2.d(-1471053641, shelves, composer);
                    composer.t();
                }
                boolean shelvesChanged = composer.g(shelvesContent);
                remembered = composer.R();
                if (shelvesChanged || remembered == empty) {
                    remembered = new m.X_2(4, shelvesContent);
                    composer.n0(remembered);
                }
                T2.c_2 shelvesHeader = (T2.c_2) remembered;
                // The message replaces the list only without shelves. With shelves on, the message
                // is passed into ShelvesContent and the chosen view still renders.
                if (emptyMessage != null && !showShelves) {
                    composer.d0(923376597);
                    m0.q_2 messageModifier = u.D0_2.e(modifier);
                    u.e_2 messageTop = u.k_2.c;
                    u.y_2 messagePolicy = u.w_2.a(messageTop, startAlignment, composer, 0);
                    int messageKeyHash = Long.hashCode(W.p_2.t(composer));
                    W.r messageLocals = composer.A();
                    m0.q_2 messageMaterialized = m0.a_2.c(composer, messageModifier);
                    M0.f_2 messageFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(messageFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, messagePolicy);
                    W.p_2.J(M0.g_2.f(), composer, messageLocals);
                    app.notes.D_2.p(composer, messageKeyHash, composer, composer, messageMaterialized);
                    float barHeight = SelectionBarKt.BarHeight;
                    u.d_2.g(composer, u.D0_2.h(modifier, barHeight));
                    header.d(j1.g_2.a(48), composer, headerChanged);
                    Label(emptyMessage, composer, 0);
                    composer.s();
                    composer.t();
                } else if (shownMode == ViewMode.GRID) {
                    composer.d0(923384072);
                    m0.q_2 gridModifier = u.D0_2.e(modifier);
                    g0.e_2 gridContent = g0.j_2.d(-468913259,
                            new GridContent(listModel, gridState, config, header, shelvesHeader, 0), composer);
                    u.d_2.a(gridModifier, null, gridContent, composer, 3078, 6);
                    composer.t();
                } else if (shownMode == ViewMode.GALLERY) {
                    composer.d0(923392241);
                    u.d_2.a(u.D0_2.e(modifier), null,
                            g0.j_2.d(-218811980, new GridContent(listModel, galleryState, config, header,
                                    shelvesHeader, 1), composer), composer, 3078, 6);
                    composer.t();
                } else if (shownMode == ViewMode.LIST) {
                    composer.d0(923400967);
                    m0.q_2 listViewModifier = u.D0_2.e(modifier);
                    u.d_2.a(listViewModifier, null,
                            g0.j_2.d(31289299, new m2.y_2(listModel, listState, setViewConfig, config, header,
                                    shelvesContent, searchEverywhereState), composer), composer, 3078, 6);
                    composer.t();
                } else if (shownMode == ViewMode.TIMELINE) {
                    composer.d0(923420975);
                    Iterable source = filtered == null ? emptyList : filtered;
                    ArrayList timelineNotes = new ArrayList<>();
                    for (Object item : source) {
                        if (!((LibraryItem) item).isFolder()) {
                            timelineNotes.add(item);
                        }
                    }
                    boolean monthStateChanged = composer.g(visibleMonthState);
                    remembered = composer.R();
                    if (monthStateChanged || remembered == empty) {
                        remembered = new StateActions(visibleMonthState, 13);
                        composer.n0(remembered);
                    }
                    T2.c_2 onMonthChange = (T2.c_2) remembered;
                    m0.q_2 timelineModifier = u.D0_2.e(modifier);
                    LibraryViewsKt.TimelineView(listModel, timelineNotes, month, onMonthChange, timelineListState,
                            header, timelineModifier, composer, 1769472);
                    composer.t();
                } else {
                    composer.d0(923430836);
                    m0.q_2 columnsModifier = u.D0_2.e(modifier);
                    u.y_2 columnsPolicy = u.w_2.a(u.k_2.c, startAlignment, composer, 0);
                    int columnsKeyHash = Long.hashCode(W.p_2.t(composer));
                    W.r columnsLocals = composer.A();
                    m0.q_2 columnsMaterialized = m0.a_2.c(composer, columnsModifier);
                    M0.f_2 columnsFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(columnsFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, columnsPolicy);
                    W.p_2.J(M0.g_2.f(), composer, columnsLocals);
                    app.notes.D_2.p(composer, columnsKeyHash, composer, composer, columnsMaterialized);
                    float barHeight = SelectionBarKt.BarHeight;
                    u.d_2.g(composer, u.D0_2.h(modifier, barHeight));
                    header.d(j1.g_2.a(48), composer, headerChanged);
                    String rootTitle = (String) folderTitleState.getValue();
                    if (rootTitle == null) {
                        rootTitle = app.notes.D_2.f(composer, -1299550252, 2131427550, composer);
                    } else {
                        composer.d0(-1299550624);
                        composer.t();
                    }
                    // columnPath starts with the base folder and its title, falling back to the
                    // default title string, followed by the navStack entries.
                    ArrayList columnPath = G2.o_2.k1(G5.b_2.b0(G5.b_2.w0(baseFolder, rootTitle)), navStack);
                    int refresh = refreshCount(refreshCounter);
                    LibraryItem focused = focusedNote(focusedNoteState);
                    boolean columnOpenChanged = composer.g(selection) | composer.g(navStack);
                    columnOpenChanged = columnOpenChanged | editorChanged | composer.g(focusedNoteState);
                    remembered = composer.R();
                    if (columnOpenChanged || remembered == empty) {
                        remembered = new ColumnHandlers(selection, navStack, editor, focusedNoteState);
                        composer.n0(remembered);
                    }
                    T2.e_2 onColumnOpen = (T2.e_2) remembered;
                    boolean columnSelectChanged = composer.g(selection) | composer.g(navStack)
                            | composer.g(focusedNoteState);
                    remembered = composer.R();
                    if (columnSelectChanged || remembered == empty) {
                        remembered = new ColumnHandlers(selection, navStack, focusedNoteState);
                        composer.n0(remembered);
                    }
                    T2.e_2 onColumnSelect = (T2.e_2) remembered;
                    app.plugin.C_2 columnHeader = new app.plugin.C_2(listModel, breadcrumb, actions, actionNoteState,
                            coroutineScope, editor, folder, refreshCounter);
                    g0.e_2 columnHeaderContent = g0.j_2.d(119513619, columnHeader, composer);
                    m0.q_2 columnViewModifier = u.D0_2.e(modifier);
                    LibraryViewsKt.ColumnsView(listModel, folder, columnPath, refresh, columnFilter, focused,
                            onColumnOpen, onColumnSelect, columnHeaderContent, columnViewModifier, composer, 905969664);
                    composer.s();
                    composer.t();
                }
                // Context menu, placed above the pointer inside the container.
                s0.a_2 pointer = (s0.a_2) pointerPositionState.getValue();
                K0.u_2 coordinates = containerCoordinates(containerCoordsState);
                j1.m_2 size = menuSize(menuSizeState);
                // The menu is placed only when the pointer, the container coordinates and a
                // measured size are all present. The width must also be positive; it is the high
                // 32 bits of size.a. Before the menu has been measured once, nothing is drawn.
                if (pointer != null && coordinates != null && size != null && (int) (size.a >> 32) > 0) {
                    long pointerPacked = pointer.a;
                    long sizePacked = size.a;
                    composer.d0(-1436807432);
                    long origin = K0.x_2.p(coordinates);
                    float lift = density.t(24);
                    // The pointer halves are float bits while the size halves are plain ints,
                    // hence the different decoding. Example: pointer x 300, container x 0, menu
                    // width 200 gives offsetX = 300 - 0 - 100 = 200, which centres the menu on the
                    // pointer.
                    float offsetX = Float.intBitsToFloat((int) (pointerPacked >> 32))
                            - Float.intBitsToFloat((int) (origin >> 32)) - (int) (sizePacked >> 32) / 2.0F;
                    // Example: pointer y 500, container y 100, menu height 80 and lift 60 give
                    // offsetY = 500 - 100 - 40 - 60 = 300. The menu sits centred on the pointer,
                    // then raised by the lift.
                    float offsetY = Float.intBitsToFloat((int) (pointerPacked & 0xffffffffL))
                            - Float.intBitsToFloat((int) (origin & 0xffffffffL))
                            - (int) (sizePacked & 0xffffffffL) / 2.0F - lift;
                    List items = menuItems(menuItemsState);
                    long menuPacked = size.a;
                    // MenuOffset is rebuilt only when either float changes. A pointer that stays
                    // put keeps the same offset object.
                    boolean offsetChanged = composer.d(offsetX) | composer.d(offsetY);
                    remembered = composer.R();
                    if (offsetChanged || remembered == empty) {
                        remembered = new MenuOffset(offsetX, offsetY);
                        composer.n0(remembered);
                    }
                    T2.c_2 menuOffset = (T2.c_2) remembered;
                    // dirty & 0xe passes editor's comparison field on, and editor is also the
                    // first argument here. The colour and batch-delete dialogs below do the same.
                    ContextMenu(editor, items, menuPacked, u.d_2.u(modifier, menuOffset), composer, dirty & 0xe);
                } else {
                    composer.d0(-1527686908);
                }
                composer.t();
                composer.s();
                m0.q_2 scaffoldModifier = u.D0_2.g(modifier);
                u.y_2 scaffoldPolicy = u.w_2.a(u.k_2.c, startAlignment, composer, 0);
                int scaffoldKeyHash = Long.hashCode(W.p_2.t(composer));
                W.r scaffoldLocals = composer.A();
                m0.q_2 scaffoldMaterialized = m0.a_2.c(composer, scaffoldModifier);
                M0.f_2 scaffoldFactory = a2.t_2.e(M0.h_2.a, composer);
                if (composer.E()) {
                    composer.l(scaffoldFactory);
                } else {
                    composer.q0();
                }
                W.p_2.J(M0.g_2.d(), composer, scaffoldPolicy);
                W.p_2.J(M0.g_2.f(), composer, scaffoldLocals);
                app.notes.D_2.p(composer, scaffoldKeyHash, composer, composer, scaffoldMaterialized);
                m0.q_2 scaffoldContentModifier = u.D0_2.g(modifier);
                LibraryScaffoldContent scaffoldContent = new LibraryScaffoldContent(isWideScreen, searchQueryState,
                        fadeAlpha, availableModes, shownMode, setViewConfig, config, focusedNoteState, accentColor,
                        surfaceColor, onRequestDrawerState, colors, colorFilterState, searchEverywhereState, editor,
                        globalResultsState, dateLabels, selection, navStack, focusIdState, folderTitleState, settings,
                        viewKey, compact, onFileKindChange, actions, folder, currentFolderId, filtered, renameState,
                        coroutineScope, refreshCounter, context);
                u.d_2.a(scaffoldContentModifier, null, g0.j_2.d(1603634788, scaffoldContent, composer), composer,
                        3078, 6);
                // The selection bar appears only while the selection is non-empty. Select-all uses
                // filtered, so it covers only what the quick filter currently shows.
                if (!selection.isEmpty()) {
                    composer.d0(442756669);
                    m0.q_2 barModifier = u.D0_2.h(u.D0_2.g(modifier), 48);
                    K0.S_2 barPolicy = u.q_2.d(m0.b_2.B, false);
                    int barKeyHash = Long.hashCode(W.p_2.t(composer));
                    W.r barLocals = composer.A();
                    m0.q_2 barMaterialized = m0.a_2.c(composer, barModifier);
                    M0.f_2 barFactory = M0.g_2.b();
                    composer.g0();
                    if (composer.E()) {
                        composer.l(barFactory);
                    } else {
                        composer.q0();
                    }
                    W.p_2.J(M0.g_2.d(), composer, barPolicy);
                    W.p_2.J(M0.g_2.f(), composer, barLocals);
                    app.notes.D_2.p(composer, barKeyHash, composer, composer, barMaterialized);
                    int selectedCount = selection.size();
                    boolean barSelectionChanged = composer.g(selection);
                    remembered = composer.R();
                    if (barSelectionChanged || remembered == empty) {
                        remembered = new SelectionActions(selection, 3);
                        composer.n0(remembered);
                    }
                    T2.a_2 onClearSelection = (T2.a_2) remembered;
                    boolean selectAllChanged = composer.g(selection) | composer.i(filtered);
                    remembered = composer.R();
                    if (selectAllChanged || remembered == empty) {
                        remembered = new SelectionChanges(2, selection, filtered);
                        composer.n0(remembered);
                    }
                    T2.a_2 onSelectAll = (T2.a_2) remembered;
                    SelectionBarActions barActions = new SelectionBarActions(selection, colors, noteToConfirmState,
                            actions, notesToDeleteState, renameState, settings, settingsState, notesToMoveState,
                            focusIdState, coroutineScope, editor, folder, refreshCounter, context);
                    SelectionBarKt.SelectionBar(selectedCount, onClearSelection, onSelectAll,
                            g0.j_2.d(-866844826, barActions, composer), composer, 3072);
                    composer.s();
                } else {
                    composer.d0(740523092);
                }
                composer.t();
                composer.s();
                composer.s();
                // Shared files are processed by an effect keyed on the list. The handler captures
                // the current folder, subfolder and refresh counter.
                List sharedFiles = (List) editor.sharedFiles.getValue();
                boolean sharedChanged = composer.i(sharedFiles) | editorChanged | composer.g(folder);
                sharedChanged = sharedChanged | composer.g(currentFolderId) | composer.g(refreshCounter)
                        | composer.i(context);
                remembered = composer.R();
                if (sharedChanged || remembered == empty) {
                    remembered = new Y1.u0_2(sharedFiles, editor, folder, currentFolderId, context, refreshCounter,
                            null);
                    composer.n0(remembered);
                }
                W.p_2.f((T2.e_2) remembered, composer, sharedFiles);
                ImportRequest importRequest = (ImportRequest) editor.importRequest.getValue();
                remembered = composer.R();
                // creatingState is not keyed on folder, so it keeps its value when another folder
                // opens.
                if (remembered == empty) {
                    remembered = W.p_2.y(Boolean.FALSE);
                    composer.n0(remembered);
                }
                W.Z_2 creatingState = (W.Z_2) remembered;
                boolean dialogErrorChanged = composer.g(dialogErrorState);
                remembered = composer.R();
                if (dialogErrorChanged || remembered == empty) {
                    remembered = new ResetTask(dialogErrorState, null, 1);
                    composer.n0(remembered);
                }
                // Keyed on kind and importRequest, so ResetTask on dialogErrorState runs again for
                // each new dialog request.
                W.p_2.g(kind, importRequest, (T2.e_2) remembered, composer);
                // kindChangeBits is onFileKindChange's field. 2048 marks a replaced callback, so
                // every dialog handler that captures onFileKindChange is rebuilt when it changes.
                int kindChangeBits = dirty & 0x1c00;
                // No create or import dialog is shown when kind is NONE and no import is pending.
                // None is shown while editor.busy is true, even if one is requested.
                if (kind == FileKind.NONE && importRequest == null) {
                    composer.d0(-606279728);
                } else if (!(Boolean) editor.busy.getValue()) {
                    composer.d0(-502599112);
                    boolean folderDialog = importRequest == null && kind == FileKind.FOLDER;
                    // An import's file name wins over any default. A FILE or CANVAS request gets a
                    // default name derived from the items in the current folder.
                    if (importRequest != null) {
                        newFileName = importRequest.fileName();
                    } else if (kind == FileKind.FILE || kind == FileKind.CANVAS) {
                        newFileName = defaultFileName(editor, editor.notesIn(folder, currentFolderId));
                    }
                    // Only a plain FILE request without an import opens the page-setup dialog.
                    // Imports, folders and canvases share ConfirmDialog.
                    if (importRequest == null && kind == FileKind.FILE) {
                        composer.d0(-502218215);
                        e2.v_2 pageStyle = editor.pageStyle();
                        PageSize pageSize = settings.pageSize;
                        // A CUSTOM page takes its orientation from its own dimensions: 800 x 600
                        // gives LANDSCAPE. Equal sides, such as 600 x 600, give PORTRAIT. Other
                        // sizes use the stored orientation.
                        Orientation orientation = pageSize == PageSize.CUSTOM
                                ? settings.pageWidth > settings.pageHeight ? Orientation.LANDSCAPE : Orientation.PORTRAIT
                                : settings.orientation;
                        double width = settings.pageWidth;
                        double height = settings.pageHeight;
                        PageSetup pageSetup = new PageSetup(pageSize, orientation, width, height, pageStyle);
                        app.notes.model.Color2 background;
                        // The stored background colour is used only when backgroundType is
                        // "color". Otherwise, or when that colour is null, colors.f() is used.
                        if (U2.j_2.b(settings.backgroundType(), "color")) {
                            background = settings.backgroundColor();
                        } else {
                            background = null;
                        }
                        long backgroundColor = v2.e_2.c(background == null ? colors.f() : background);
                        boolean creating = (Boolean) creatingState.getValue();
                        String dialogError = (String) dialogErrorState.getValue();
                        boolean createChanged = composer.g(dialogErrorState) | composer.i(coroutineScope)
                                | editorChanged | composer.g(folder) | composer.g(currentFolderId);
                        createChanged = createChanged | kindChangeBits == 2048 | composer.g(refreshCounter)
                                | (dirty & 0x70) == 32 | composer.i(context);
                        remembered = composer.R();
                        if (createChanged || remembered == empty) {
                            remembered = new CreatePageHandler(coroutineScope, creatingState, dialogErrorState, editor,
                                    onFileKindChange, actions, context, folder, currentFolderId, refreshCounter);
                            composer.n0(remembered);
                        }
                        T2.e_2 onCreate = (T2.e_2) remembered;
                        boolean dismissChanged = composer.g(dialogErrorState) | kindChangeBits == 2048;
                        remembered = composer.R();
                        if (dismissChanged || remembered == empty) {
                            remembered = new PageDialogDismiss(onFileKindChange, creatingState, dialogErrorState, 0);
                            composer.n0(remembered);
                        }
                        T2.a_2 onDismiss = (T2.a_2) remembered;
                        LibraryViewsKt.NewPageDialog(newFileName, pageSetup, backgroundColor, creating, dialogError,
                                onCreate, onDismiss, composer, 0);
                        composer.t();
                    } else {
                        composer.d0(676588539);
                        String dialogTitle = importRequest != null ? app.notes.D_2.f(composer, 676588183, 2131427598, composer)
                                : folderDialog ? app.notes.D_2.f(composer, 676590293, 2131427771, composer)
                                : kind == FileKind.CANVAS ? app.notes.D_2.f(composer, 676593077, 2131427769, composer)
                                : app.notes.D_2.f(composer, 676594995, 2131427773, composer);
                        int confirmKey;
                        int confirmText;
                        if (importRequest != null) {
                            confirmKey = 676599279;
                            confirmText = 2131427931;
                        } else {
                            confirmKey = 676600401;
                            confirmText = 2131427435;
                        }
                        String confirmLabel = app.notes.D_2.f(composer, confirmKey, confirmText, composer);
                        String hint;
                        if (folderDialog) {
                            hint = app.notes.D_2.f(composer, 676602742, 2131427552, composer);
                        } else {
                            composer.d0(-500110805);
                            composer.t();
                            hint = null;
                        }
                        // Folder names are entered without an extension. Every other kind in this
                        // dialog uses one.
                        boolean withExtension = !folderDialog;
                        String dialogError = (String) dialogErrorState.getValue();
                        boolean createChanged = composer.g(importRequest) | composer.i(coroutineScope) | editorChanged
                                | composer.g(folder) | composer.g(currentFolderId) | composer.g(refreshCounter)
                                | composer.g(dialogErrorState) | composer.i(context) | composer.h(folderDialog);
                        // (dirty & 0x380) == 256 is the changed test for kind. CreateItemHandler
                        // captures kind, so a different FileKind rebuilds it.
                        createChanged = (dirty & 0x380) == 256 | (createChanged | kindChangeBits == 2048)
                                | (dirty & 0x70) == 32;
                        remembered = composer.R();
                        if (createChanged || remembered == empty) {
                            remembered = new CreateItemHandler(importRequest, coroutineScope, folderDialog, kind, editor,
                                    folder, currentFolderId, context, refreshCounter, dialogErrorState,
                                    onFileKindChange, actions);
                            composer.n0(remembered);
                        }
                        T2.c_2 onConfirm = (T2.c_2) remembered;
                        boolean dismissChanged = composer.g(dialogErrorState) | composer.g(importRequest)
                                | editorChanged | kindChangeBits == 2048;
                        remembered = composer.R();
                        if (dismissChanged || remembered == empty) {
                            remembered = new Y1.s0_2(9, importRequest, editor, onFileKindChange, dialogErrorState,
                                    false);
                            composer.n0(remembered);
                        }
                        T2.a_2 onDismiss = (T2.a_2) remembered;
                        ConfirmDialog(dialogTitle, newFileName, confirmLabel, hint, withExtension, dialogError,
                                onConfirm, onDismiss, null, composer, 0, 256);
                        composer.t();
                    }
                } else {
                    composer.d0(-606279728);
                }
                composer.t();
                app.notes.model.Color2 editedColor = colorToEdit(colorToEditState);
                if (editedColor == null) {
                    composer.d0(-497727215);
                } else {
                    composer.d0(-497727214);
                    boolean colorStateChanged = composer.g(colorToEditState);
                    remembered = composer.R();
                    if (colorStateChanged || remembered == empty) {
                        remembered = new DismissActions(colorToEditState, 21);
                        composer.n0(remembered);
                    }
                    ColorDialog(editor, editedColor, (T2.a_2) remembered, composer, dirty & 0xe);
                }
                composer.t();
                // Folders and notes get different confirmation titles. The item name comes from
                // displayName.
                LibraryItem itemToConfirm = noteToConfirm(noteToConfirmState);
                if (itemToConfirm == null) {
                    composer.d0(-497611244);
                    composer.t();
                } else {
                    composer.d0(-497611243);
                    int titleKey;
                    int titleText;
                    if (itemToConfirm.isFolder()) {
                        titleKey = 645018642;
                        titleText = 2131427920;
                    } else {
                        titleKey = 645020048;
                        titleText = 2131427921;
                    }
                    String confirmTitle = app.notes.D_2.f(composer, titleKey, titleText, composer);
                    String itemName = displayName(itemToConfirm);
                    String deleteLabel = Q.c_2.Y(2131427919, composer);
                    boolean deleteChanged = composer.g(itemToConfirm) | editorChanged | composer.g(noteToConfirmState);
                    deleteChanged = deleteChanged | composer.i(coroutineScope) | composer.g(folder);
                    deleteChanged = deleteChanged | composer.g(refreshCounter);
                    remembered = composer.R();
                    if (deleteChanged || remembered == empty) {
                        remembered = new DeleteHandler(itemToConfirm, editor, coroutineScope, noteToConfirmState,
                                folder, refreshCounter);
                        composer.n0(remembered);
                    }
                    T2.c_2 onDelete = (T2.c_2) remembered;
                    boolean confirmStateChanged = composer.g(noteToConfirmState);
                    remembered = composer.R();
                    if (confirmStateChanged || remembered == empty) {
                        remembered = new DismissActions(noteToConfirmState, 22);
                        composer.n0(remembered);
                    }
                    T2.a_2 onDismiss = (T2.a_2) remembered;
                    ConfirmDialog(confirmTitle, itemName, deleteLabel, null, false, null, onDelete, onDismiss, null,
                            composer, 24576, 296);
                    composer.t();
                }
                List itemsToDelete = notesToDelete(notesToDeleteState);
                if (itemsToDelete == null) {
                    composer.d0(-496308438);
                    composer.t();
                } else {
                    composer.d0(-496308437);
                    boolean deleteListChanged = composer.g(itemsToDelete);
                    remembered = composer.R();
                    if (deleteListChanged || remembered == empty) {
                        // deletedFolderKeys holds NoteEditor.folderKeyOf for each folder in the
                        // batch, in batch order, and is the input to MoveTargetFilter. Files add
                        // nothing, so an all-file batch gives an empty list.
                        ArrayList folders = new ArrayList<>();
                        Iterator candidates = itemsToDelete.iterator();
                        while (candidates.hasNext()) {
                            Object candidate = candidates.next();
                            if (((LibraryItem) candidate).isFolder()) {
                                folders.add(candidate);
                            }
                        }
                        ArrayList folderKeys2 = new ArrayList<>(G2.q_2.K0(folders, 10));
                        remembered = folderKeys2;
                        int count = folders.size();
                        int index = 0;
                        while (index < count) {
                            Object candidate = folders.get(index);
                            index++;
                            folderKeys2.add(NoteEditor.folderKeyOf(((LibraryItem) candidate).id));
                        }
                        composer.n0(remembered);
                    }
                    List deletedFolderKeys = (List) remembered;
                    String deleteFolderTitle = (String) folderTitleState.getValue();
                    if (deleteFolderTitle == null) {
                        deleteFolderTitle = app.notes.D_2.f(composer, 1879335416, 2131427550, composer);
                    } else {
                        composer.d0(1879335044);
                        composer.t();
                    }
                    int count = itemsToDelete.size();
                    String deleteMessage;
                    // A single item is named in the message. Several items use the quantity
                    // string, with the count as both the quantity and the format argument.
                    if (count == 1) {
                        composer.d0(1879337816);
                        deleteMessage = Q.c_2.Z(2131427755,
                                new Object[]{displayName((LibraryItem) G2.o_2.X0(itemsToDelete))}, composer);
                    } else {
                        composer.d0(1879340030);
                        deleteMessage = Q.c_2.N(2131361802, itemsToDelete.size(),
                                new Object[]{itemsToDelete.size()}, composer);
                    }
                    composer.t();
                    String deleteLabel = Q.c_2.Y(2131427754, composer);
                    c0.c_2 stackSnapshot = navStack.e();
                    boolean folderKeysChanged = composer.i(deletedFolderKeys);
                    remembered = composer.R();
                    if (folderKeysChanged || remembered == empty) {
                        remembered = new MoveTargetFilter(deletedFolderKeys, 0);
                        composer.n0(remembered);
                    }
                    T2.c_2 isDeletedFolder = (T2.c_2) remembered;
                    boolean batchChanged = composer.g(notesToDeleteState) | composer.i(coroutineScope)
                            | editorChanged | composer.g(folder) | composer.i(itemsToDelete);
                    batchChanged = batchChanged | composer.g(selection);
                    batchChanged = batchChanged | composer.g(refreshCounter);
                    batchChanged = batchChanged | composer.g(focusIdState);
                    batchChanged = batchChanged | composer.i(context);
                    remembered = composer.R();
                    if (batchChanged || remembered == empty) {
                        remembered = new W.w0_2(notesToDeleteState, focusIdState, refreshCounter, context,
                                coroutineScope, folder, itemsToDelete, selection, editor);
                        composer.n0(remembered);
                    }
                    T2.c_2 onDeleteAll = (T2.c_2) remembered;
                    boolean deleteStateChanged = composer.g(notesToDeleteState);
                    remembered = composer.R();
                    if (deleteStateChanged || remembered == empty) {
                        remembered = new DismissActions(notesToDeleteState, 23);
                        composer.n0(remembered);
                    }
                    T2.a_2 onDismiss = (T2.a_2) remembered;
                    LibraryViewsKt.BatchConfirmDialog(editor, folder, deleteFolderTitle, deleteMessage, deleteLabel,
                            stackSnapshot, isDeletedFolder, onDeleteAll, onDismiss, composer, dirty & 0xe);
                    composer.t();
                }
                LibraryItem sheetItem = actionNote(actionNoteState);
                if (sheetItem == null) {
                    composer.d0(-495267644);
                    composer.t();
                } else {
                    composer.d0(-495267643);
                    // The breadcrumb is shown in the sheet only when not filtering. While
                    // filtering, items can come from other folders, so the browsed path would not
                    // describe them.
                    String location = !filtering ? breadcrumb : null;
                    A4.a_2 sheetActions = itemActions(actions, actionNoteState, coroutineScope, editor, folder,
                            refreshCounter, sheetItem);
                    boolean sheetStateChanged = composer.g(actionNoteState);
                    remembered = composer.R();
                    if (sheetStateChanged || remembered == empty) {
                        remembered = new DismissActions(actionNoteState, 24);
                        composer.n0(remembered);
                    }
                    LibraryViewsKt.ItemActionsSheet(listModel, sheetItem, location, sheetActions,
                            (T2.a_2) remembered, composer, 0);
                    composer.t();
                }
                List itemsToMove = notesToMove(notesToMoveState);
                if (itemsToMove == null) {
                    composer.d0(-495088588);
                    composer.t();
                } else {
                    composer.d0(-495088587);
                    boolean moveStateChanged = composer.g(notesToMoveState);
                    remembered = composer.R();
                    if (moveStateChanged || remembered == empty) {
                        remembered = new DismissActions(notesToMoveState, 25);
                        composer.n0(remembered);
                    }
                    T2.a_2 onDismiss = (T2.a_2) remembered;
                    LibraryViewsKt.MoveSheet(onDismiss,
                            g0.j_2.d(657752099, new MoveSheetContent(notesToMoveState, focusIdState, refreshCounter,
                                    context, coroutineScope, folder, itemsToMove, selection, editor), composer),
                            null, g0.j_2.d(655917733, new S.l_2(notesToMoveState, 5), composer),
                            LibraryViewsKt.sheetIcon,
                            g0.j_2.d(654083367, new MoveSheetTitle(itemsToMove, 0), composer), null, 0L, composer,
                            224304, 196);
                    composer.t();
                }
            } else {
                // Reached when the test above found nothing changed and bit 0 clear. None of the
                // body runs.
                composer.X();
            }
            scopeUpdate = composer.u();
            // Both exits end here. The home exit arrives through break body, and a null
            // scopeUpdate skips the update.
            if (scopeUpdate == null) {
                return;
            }
            pageRecord = new PageRecord(editor, actions, kind, onFileKindChange, isWideScreen, onRequestDrawerState,
                    session, onCreateScreen, $changed, 0);
        }
        scopeUpdate.h(pageRecord);
    }

    /**
     * Empties the selection and sets both given states to null. Which two states are cleared
     * depends on the caller.
     */
    public static final void clearSelection(k0.r selection, W.Z_2 first, W.Z_2 second) {
        selection.clear();
        first.setValue(null);
        second.setValue(null);
    }

    /**
     * These accessors cast the state's current value. A value of another type throws
     * ClassCastException.
     */
    public static final List menuItems(W.Z_2 state) {
        return (List) state.getValue();
    }

    public static final K0.u_2 containerCoordinates(W.Z_2 state) {
        return (K0.u_2) state.getValue();
    }

    public static final j1.m_2 menuSize(W.Z_2 state) {
        return (j1.m_2) state.getValue();
    }

    public static final LibraryItem noteToConfirm(W.Z_2 state) {
        return (LibraryItem) state.getValue();
    }

    public static final void setFlag(W.Z_2 state, boolean value) {
        state.setValue(value);
    }

    public static final List notesToMove(W.Z_2 state) {
        return (List) state.getValue();
    }

    public static final List notesToDelete(W.Z_2 state) {
        return (List) state.getValue();
    }

    public static final LibraryItem actionNote(W.Z_2 state) {
        return (LibraryItem) state.getValue();
    }

    public static final String focusId(W.Z_2 state) {
        return (String) state.getValue();
    }

    public static final app.notes.model.Color2 colorFilter(W.Z_2 state) {
        return (app.notes.model.Color2) state.getValue();
    }

    /**
     * The state must hold a non-null Boolean, since unboxing a null throws NullPointerException.
     * Every state read through this starts at Boolean.FALSE or Boolean.TRUE.
     */
    public static final boolean isSet(W.Z_2 state) {
        return (Boolean) state.getValue();
    }
}
