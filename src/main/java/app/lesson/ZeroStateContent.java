/*
 * The code is one composable body for the toolbox's library tab. The composer can skip it.
 * Otherwise it lays out a column of the header panel, a row of tab and close buttons, a status
 * line, and an optional progress bar. When any tool exists, it also lays out the search field, a
 * chip row, and LessonToolPanel. All of them read the same shared state holders. Each interactive
 * control is enabled only while busy holds false. The callbacks only write those holders or run
 * small action objects (ActionRunner, NoteAction, ActionDispatcher), so a change shows up when the
 * next composition reads the holders again.
 */
package app.lesson;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.notes.ChipContent;
import app.notes.model.LessonItem;
import app.plugin.SetTextAction;
import app.sync.MonthStepper;
import app.sync.ToolbarSlot;
import app.toolbar.ToolbarIcon;
import app.ui3.ActionRunner;
import app.ui3.ResetThenContinue;
import app.ui3.StateResetter;

/**
 * The toolbox's first tab (ToolboxScreen shows it on tab 0 when no invite came in): the library of the tools saved in
 * the notes and the creation history. ToolboxScreen hands it values from fields whose names differ from what they
 * hold; its mode-0 constructor shows what each holds, and the names here are those. Its header (ToolLibraryPanel: refresh, and export of the chosen tools through
 * callback), the tab buttons, the status line, then the search field and the active/archived and source chips; below them
 * the first commit's teaching-aid panel (LessonToolPanel variant 0 in a BoxWithConstraints): the selection toggle, the count,
 * archiving of the chosen tools, and one row per visible tool (its check box, stored title and origin, and a menu: rename,
 * archive or restore, export), beside the previewed tool (itemMenuState, shown by ToolPreviewContent) when wide, under it
 * when narrow.
 */
public final class ZeroStateContent implements T2.e_2 {
    /**
     * The panel gets one TeachingLibraryRow per entry, in this list's order. SelectionResetter is
     * also given this list.
     */
    public final List visibleTools;
    /**
     * Holds a Set, read once per composition as the chosen tools. It goes to the header panel and
     * to LessonToolPanel, and the check boxes and the active/archived chips update it.
     */
    public final W.Z_2 selectedIds;
    public final SharedPreferences preferences;
    public final T2.c_2 callback;
    public final e3.u_2 scope;
    public final String documentName;
    /**
     * When this list is empty, the body stops after the status line and shows only a message.
     */
    public final List allTools;
    public final boolean libraryMode;
    public final T2.a_2 onDismiss;
    /**
     * Holds a Map from LessonUtils.titleKey to an origin string. A key it lacks shows as "当前笔记".
     */
    public final W.Z_2 openedItem;
    public final W.Z_2 busy;
    public final W.Z_2 loading;
    public final W.Z_2 searchQuery;
    public final W.Z_2 sourceFilter;
    public final W.Z_2 showArchived;
    /**
     * Holds the LessonItem handed to the panel as the previewed tool. Null means no preview.
     */
    public final W.Z_2 itemMenuState;
    public final W.Z_2 selectionAnchor;
    public final W.Z_2 itemDialogState;
    public final W.Z_2 previewState;
    public final W.f0_2 pageIndex;
    /**
     * A message here replaces statusText on the status line.
     */
    public final W.Z_2 errorText;
    /**
     * Receives the tools the panel hands to its export callback. Nothing else is done with them in
     * this body.
     */
    public final W.Z_2 reloadState;
    /**
     * Only tested against null; the result is passed to the panel as a flag.
     */
    public final W.Z_2 connection;
    public final W.Z_2 linkState;
    public final W.Z_2 statusText;
    public final W.Z_2 connectionVisible;
    public final W.f0_2 tabIndex;
    public final W.f0_2 panelIndex;

    public ZeroStateContent(List visibleTools, W.Z_2 selectedIds, SharedPreferences preferences, T2.c_2 callback,
            e3.u_2 scope, String documentName, List allTools, boolean libraryMode, T2.a_2 onDismiss, W.Z_2 openedItem,
            W.Z_2 busy, W.Z_2 loading, W.Z_2 searchQuery, W.Z_2 sourceFilter, W.Z_2 showArchived, W.Z_2 itemMenuState,
            W.Z_2 selectionAnchor, W.Z_2 itemDialogState, W.Z_2 previewState, W.f0_2 pageIndex, W.Z_2 errorText,
            W.Z_2 reloadState, W.Z_2 connection, W.Z_2 linkState, W.Z_2 statusText, W.Z_2 connectionVisible,
            W.f0_2 tabIndex, W.f0_2 panelIndex) {
        this.visibleTools = visibleTools;
        this.selectedIds = selectedIds;
        this.preferences = preferences;
        this.callback = callback;
        this.scope = scope;
        this.documentName = documentName;
        this.allTools = allTools;
        this.libraryMode = libraryMode;
        this.onDismiss = onDismiss;
        this.openedItem = openedItem;
        this.busy = busy;
        this.loading = loading;
        this.searchQuery = searchQuery;
        this.sourceFilter = sourceFilter;
        this.showArchived = showArchived;
        this.itemMenuState = itemMenuState;
        this.selectionAnchor = selectionAnchor;
        this.itemDialogState = itemDialogState;
        this.previewState = previewState;
        this.pageIndex = pageIndex;
        this.errorText = errorText;
        this.reloadState = reloadState;
        this.connection = connection;
        this.linkState = linkState;
        this.statusText = statusText;
        this.connectionVisible = connectionVisible;
        this.tabIndex = tabIndex;
        this.panelIndex = panelIndex;
    }

    @Override
    public final Object e(Object composerObject, Object changedObject) {
        W.G_2 composer = (W.G_2) composerObject;
        int changed = (Integer) changedObject;
        // When the composer's check fails, X() skips the whole group and nothing below is emitted.
        if (!composer.U(changed & 1, (changed & 3) != 2)) {
            composer.X();
            return kotlin.Unit.INSTANCE;
        }
        // This is computed once per composition from busy. Every button, chip and the search
        // field's row use it, and the header panel and LessonToolPanel get its negation.
        boolean enabled = !ToolboxStates.isBusy(this.busy);
        S.T_2 colors = (S.T_2) composer.k(S.U_2.a);
        T2.e_2 body = (c, ch) -> {
            W.G_2 bc = (W.G_2) c;
            Set chosen = (Set) this.selectedIds.getValue();
            // The header panel is given the chosen set, the callback, two theme colors, and a
            // MonthStepper over panelIndex with kind 14 minus one (13).
            new ToolLibraryPanel(!enabled, new MonthStepper(this.panelIndex, 13), chosen, this.callback, colors.q, colors.s)
                    .d(new u.T_2(), bc, 0);
            // The first row's two tab buttons use MonthStepper kinds 14 and 15 over tabIndex. The
            // close button goes through ResetThenContinue with onDismiss and linkState.
            row(bc, 1, (rc, rch) -> {
                W.G_2 r = (W.G_2) rc;
                S.u1_2.l(new MonthStepper(this.tabIndex, 14), null, enabled, null, null, null,
                        g0.j_2.d(431849651, new ToolbarIcon(26, this.allTools), r), r, 805306374, 506);
                S.u1_2.l(new MonthStepper(this.tabIndex, 15), null, enabled, null, null, null,
                        g0.j_2.d(-1501806182, new ChipContent("接收电脑发来的内容", 18), r), r, 805306374, 506);
                S.u1_2.l(new ResetThenContinue(this.onDismiss, this.linkState, 27), null, enabled, null, null, null,
                        ToolboxSingletons.closeButtonContent, r, 805306368, 506);
                return kotlin.Unit.INSTANCE;
            });
            String error = (String) this.errorText.getValue();
            // failed is the negation of c3.g_2.E0 applied to the error text. The status line shows
            // that text in colors.w when failed, and statusText in colors.s otherwise.
            boolean failed = !c3.g_2.E0(error);
            S.U2_2.b(failed ? error : (String) this.statusText.getValue(), null, failed ? colors.w : colors.s, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, bc, 0, 0, 262138);
            // The progress bar appears only while loading holds true. It takes the full width.
            if ((Boolean) this.loading.getValue()) {
                S.s1_2.d(u.D0_2.g(m0.n_2.a), 0L, 0L, 0, 0.0F, bc, 6);
            }
            // The empty-library message depends on loading: a reading notice while loading, and a
            // hint to generate or receive tools otherwise. The early return keeps the search
            // field, the chips and the panel off screen.
            if (this.allTools.isEmpty()) {
                S.U2_2.b((Boolean) this.loading.getValue() ? "正在读取已保存笔记和创作历史…"
                        : "还没有已生成的教具。可以先在笔记中生成，或接收电脑发来的教具。", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, bc, 0, 0, 262142);
                return kotlin.Unit.INSTANCE;
            }
            // Each edit is written straight into searchQuery. The same query is passed to
            // LessonToolPanel as its last text argument.
            S.e1_2.b((String) this.searchQuery.getValue(), (T2.c_2) text -> {
                this.searchQuery.setValue(text);
                return kotlin.Unit.INSTANCE;
            }, u.D0_2.g(m0.n_2.a), true, null, ToolboxSingletons.searchFieldLabel, null, null, null, null, null, null, true, 0,
                    0, null, null, bc, 0, 0, 0);
            row(bc, 2, (rc, rch) -> {
                W.G_2 r = (W.G_2) rc;
                // Exactly one of the two chips is selected, because one gets the negation of the
                // flag the other gets. Both StateResetters also hold selectedIds.
                boolean archived = ToolboxStates.isArchivedShown(this.showArchived);
                S.P.b(!archived, new StateResetter(26, this.showArchived, this.selectedIds), ToolboxSingletons.activeChipLabel,
                        null, enabled, null, null, null, null, r, 384, 4072);
                S.P.b(archived, new StateResetter(24, this.showArchived, this.selectedIds), ToolboxSingletons.archivedChipLabel,
                        null, enabled, null, null, null, null, r, 384, 4072);
                // The three source chips each pass their own label and sourceFilter to
                // SetTextAction. Each chip's selected flag is U2.j_2.b of the filter's value and
                // that label.
                for (String source : new String[]{"全部", "笔记", "创作"}) {
                    S.P.b(U2.j_2.b(this.sourceFilter.getValue(), source), new SetTextAction(source, this.sourceFilter, 1),
                            g0.j_2.d(2129660546, new ChipContent(source, 18), r), null, enabled, null, null, null, null, r, 384,
                            4072);
                }
                return kotlin.Unit.INSTANCE;
            });
            // the list and the preview (LessonToolPanel in a BoxWithConstraints: side by side when wide)
            ArrayList rows = new ArrayList();
            for (Object element : this.visibleTools) {
                // Each row shows the tool's stored title (AiReplyParserKt.withStoredTitle with the
                // preferences) and its origin.
                LessonItem item = (LessonItem) element;
                String origin = (String) ((Map) this.openedItem.getValue()).get(LessonUtils.titleKey(item));
                rows.add(new TeachingLibraryRow(item, AiReplyParserKt.withStoredTitle(this.preferences, item), origin == null ? "当前笔记" : origin));
            }
            // Every argument comes from this composition's reads, so a new value in any holder
            // gives the panel new arguments on the next pass.
            u.d_2.a(u.D0_2.h(m0.n_2.a, 560), m0.b_2.b, new LessonToolPanel(colors.q, rows, (Boolean) this.loading.getValue(),
                    (LessonItem) this.itemMenuState.getValue(), !enabled, (color.scheme.ColorScheme) bc.k(color.scheme.ThemeColorsKt.LocalColorScheme),
                    (T2.c_2) item -> {
                        // a row's tap previews its tool; the preview's close hands null
                        if (item == null) this.itemMenuState.setValue(null);
                        else new NoteAction((LessonItem) item, this.preferences, this.itemMenuState, 0).a();
                        return kotlin.Unit.INSTANCE;
                    }, chosen, new ChosenToggle(this.selectedIds, this.selectionAnchor),
                    colors.r, colors.s, (T2.c_2) item -> new app.ui3.ActionDispatcher(18, this.itemDialogState, item, this.preferences,
                            this.previewState).a(), ToolboxStates.isArchivedShown(this.showArchived), (T2.c_2) tools -> {
                        // archive (or, among the archived, restore) the tools given
                        for (Object tool : new ArrayList((Collection) tools)) {
                            // Each tool gets its own ActionRunner kind 11. It holds showArchived,
                            // so one callback either archives or restores depending on which chip
                            // is active.
                            new ActionRunner((LessonItem) tool, this.showArchived, this.preferences, this.pageIndex, this.errorText,
                                    this.selectedIds, 11).a();
                        }
                        return kotlin.Unit.INSTANCE;
                    }, (T2.c_2) titled -> {
                        // export the tools given, under their stored titles
                        this.reloadState.setValue(titled);
                        return kotlin.Unit.INSTANCE;
                    }, this.connection.getValue() != null, new ScreenSetupAction(this.documentName, this.allTools, this.selectionAnchor,
                            this.selectedIds, this.preferences, this.connection, this.linkState, this.statusText, this.callback,
                            this.scope, this.busy, this.errorText, 0), new SelectionResetter(this.visibleTools, this.selectedIds,
                            this.selectionAnchor, 0), new StateResetter(25, this.selectedIds, this.selectionAnchor),
                    (String) this.searchQuery.getValue(), 0), bc, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        // The column wraps the body with a fixed modifier, a scroll modifier from the composer,
        // and a stable key.
        M0.Emit.layout(composer, o.p_2.w(u.d_2.z(m0.n_2.a, 22), o.p_2.s(composer)), new M0.Policy(M0.Policy.COLUMN, null),
                g0.j_2.d(1648911539, body, composer));
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Adding key to the base number gives row 1 and row 2 different first arguments to g0.j_2.d.
     */
    private static void row(W.G_2 composer, int key, T2.e_2 content) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.ROW, null), g0.j_2.d(-1350809440 + key, content, composer));
    }

    /** A row's check box (its rows call it as Callback2 with the tool and the new value): the tool is chosen or left out. */
    static final class ChosenToggle implements T2.e_2, functions.Callback2 {
        /**
         * These are the same holders as the outer fields, so a toggle's effect shows in the next
         * composition.
         */
        final W.Z_2 selectedIds, selectionAnchor;

        ChosenToggle(W.Z_2 selectedIds, W.Z_2 selectionAnchor) {
            this.selectedIds = selectedIds;
            this.selectionAnchor = selectionAnchor;
        }

        @Override
        public Object e(Object item, Object checked) {
            // The tool and the checked value reach C.K_2 kind 26 with both holders. The checked
            // value is handed to its h.
            return new C.K_2(item, this.selectedIds, this.selectionAnchor, 26).h(checked);
        }
    }
}
