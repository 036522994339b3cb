package app.lesson;

import android.content.SharedPreferences;

import java.util.List;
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
 * callback), the tab buttons, the status line, then the search field, the active/archived and source chips, the
 * selection buttons, and one card per visible tool (NoteListItemContent mode 0): a check box that chooses it for export,
 * its name and origin (openedItem maps AiReplyParserKt.hashItem to it), and its buttons: preview (itemMenuState holds the
 * previewed tool, shown by ToolPreviewContent under the list), rename, archive and export.
 */
public final class ZeroStateContent implements T2.e_2 {
    public final List visibleTools;
    public final W.Z_2 selectedIds;
    public final SharedPreferences preferences;
    public final T2.c_2 callback;
    public final e3.u_2 scope;
    public final String documentName;
    public final List allTools;
    public final boolean libraryMode;
    public final T2.a_2 onDismiss;
    public final W.Z_2 openedItem;
    public final W.Z_2 busy;
    public final W.Z_2 loading;
    public final W.Z_2 searchQuery;
    public final W.Z_2 sourceFilter;
    public final W.Z_2 showArchived;
    public final W.Z_2 itemMenuState;
    public final W.Z_2 selectionAnchor;
    public final W.Z_2 itemDialogState;
    public final W.Z_2 previewState;
    public final W.f0_2 pageIndex;
    public final W.Z_2 errorText;
    public final W.Z_2 reloadState;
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
        if (!composer.U(changed & 1, (changed & 3) != 2)) {
            composer.X();
            return F2.o_2.a;
        }
        boolean enabled = !ToolboxStates.isBusy(this.busy);
        S.T_2 colors = (S.T_2) composer.k(S.U_2.a);
        T2.e_2 body = (c, ch) -> {
            W.G_2 bc = (W.G_2) c;
            Set chosen = (Set) this.selectedIds.getValue();
            new ToolLibraryPanel(!enabled, new MonthStepper(this.panelIndex, 13), chosen, this.callback, colors.q, colors.s)
                    .d(new u.T_2(), bc, 0);
            row(bc, 1, (rc, rch) -> {
                W.G_2 r = (W.G_2) rc;
                S.u1_2.l(new MonthStepper(this.tabIndex, 14), null, enabled, null, null, null,
                        g0.j_2.d(431849651, new ToolbarIcon(26, this.allTools), r), r, 805306374, 506);
                S.u1_2.l(new MonthStepper(this.tabIndex, 15), null, enabled, null, null, null,
                        g0.j_2.d(-1501806182, new ChipContent("接收电脑发来的内容", 18), r), r, 805306374, 506);
                S.u1_2.l(new ResetThenContinue(this.onDismiss, this.linkState, 27), null, enabled, null, null, null,
                        ToolboxSingletons.closeButtonContent, r, 805306368, 506);
                return F2.o_2.a;
            });
            String error = (String) this.errorText.getValue();
            boolean failed = !c3.g_2.E0(error);
            S.U2_2.b(failed ? error : (String) this.statusText.getValue(), null, failed ? colors.w : colors.s, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, bc, 0, 0, 262138);
            if ((Boolean) this.loading.getValue()) {
                S.s1_2.d(u.D0_2.g(m0.n_2.a), 0L, 0L, 0, 0.0F, bc, 6);
            }
            if (this.allTools.isEmpty()) {
                S.U2_2.b((Boolean) this.loading.getValue() ? "正在读取已保存笔记和创作历史…"
                        : "还没有已生成的教具。可以先在笔记中生成，或接收电脑发来的教具。", null, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, bc, 0, 0, 262142);
                return F2.o_2.a;
            }
            S.e1_2.b((String) this.searchQuery.getValue(), (T2.c_2) text -> {
                this.searchQuery.setValue(text);
                return F2.o_2.a;
            }, u.D0_2.g(m0.n_2.a), true, null, ToolboxSingletons.searchFieldLabel, null, null, null, null, null, null, true, 0,
                    0, null, null, bc, 0, 0, 0);
            row(bc, 2, (rc, rch) -> {
                W.G_2 r = (W.G_2) rc;
                boolean archived = ToolboxStates.isArchivedShown(this.showArchived);
                S.P.b(!archived, new StateResetter(26, this.showArchived, this.selectedIds), ToolboxSingletons.activeChipLabel,
                        null, enabled, null, null, null, null, r, 384, 4072);
                S.P.b(archived, new StateResetter(24, this.showArchived, this.selectedIds), ToolboxSingletons.archivedChipLabel,
                        null, enabled, null, null, null, null, r, 384, 4072);
                for (String source : new String[]{"全部", "笔记", "创作"}) {
                    S.P.b(U2.j_2.b(this.sourceFilter.getValue(), source), new SetTextAction(source, this.sourceFilter, 1),
                            g0.j_2.d(2129660546, new ChipContent(source, 18), r), null, enabled, null, null, null, null, r, 384,
                            4072);
                }
                return F2.o_2.a;
            });
            row(bc, 3, (rc, rch) -> {
                W.G_2 r = (W.G_2) rc;
                S.u1_2.l(new SelectionResetter(this.visibleTools, this.selectedIds, this.selectionAnchor, 0), null, enabled, null,
                        null, null, ToolboxSingletons.selectVisibleButtonContent, r, 805306368, 506);
                S.u1_2.l(new StateResetter(25, this.selectedIds, this.selectionAnchor), null, enabled, null, null, null,
                        ToolboxSingletons.clearSelectionButtonContent, r, 805306368, 506);
                S.u1_2.l(new ActionRunner(this.selectedIds, this.showArchived, this.preferences, this.pageIndex, this.errorText,
                        this.selectionAnchor), null, enabled && !chosen.isEmpty(), null, null, null,
                        g0.j_2.d(-1913534031, new ToolbarSlot(this.showArchived, 8), r), r, 805306368, 506);
                return F2.o_2.a;
            });
            if (this.visibleTools.isEmpty()) {
                S.U2_2.b(ToolboxStates.isArchivedShown(this.showArchived) ? "没有已归档的教具" : "没有匹配的教具，请调整搜索或来源",
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bc, 0, 0, 262142);
            }
            for (Object element : this.visibleTools) {
                // one card per tool: its check box (at most 32 chosen), name and origin, then preview, rename, archive and
                // export (NoteListItemContent mode 0, as ToolboxScreen's list builds it)
                LessonItem item = (LessonItem) element;
                bc.d0(element.hashCode());
                NoteListItemContent rowContent = new NoteListItemContent(item, this.selectedIds, this.busy, this.selectionAnchor,
                        this.preferences, this.openedItem, this.itemMenuState, this.itemDialogState, this.previewState,
                        this.showArchived, this.pageIndex, this.errorText, this.reloadState);
                S.u1_2.c(u.D0_2.g(m0.n_2.a), null, null, null, g0.j_2.d(135448010, rowContent, bc), bc, 196614);
                bc.q(false);
            }
            LessonItem previewed = (LessonItem) this.itemMenuState.getValue();
            if (previewed != null) {
                new ToolPreviewContent((v2.c_2) bc.k(v2.e_2.a), colors.r, previewed, colors.q, (T2.c_2) none -> {
                    this.itemMenuState.setValue(null);
                    return F2.o_2.a;
                }, colors.s, null, true).d(u.D0_2.j(m0.n_2.a, 420, 0.0F, 2), bc, 0);
            }
            return F2.o_2.a;
        };
        M0.Emit.layout(composer, o.p_2.w(u.d_2.z(m0.n_2.a, 22), o.p_2.s(composer)), new M0.Policy(M0.Policy.COLUMN, null),
                g0.j_2.d(1648911539, body, composer));
        return F2.o_2.a;
    }

    private static void row(W.G_2 composer, int key, T2.e_2 content) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.ROW, null), g0.j_2.d(-1350809440 + key, content, composer));
    }
}
