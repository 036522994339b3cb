/*
 * Renders one row of a lazily built entry list. l() receives the item scope, the row index, a
 * composer and changed flags, then looks up the BrowseEntry at that index in items. It emits
 * StreamReader.EntryRow with the entry's label, editing flag, margins, animation specs and four
 * callbacks. Each callback is cached in a composer slot and rebuilt only under the conditions
 * noted below. The row body sits between composer.d0 and composer.q(false).
 */
package app.editor2;

import java.util.List;

public final class NoteListItem implements T2.g_2 {
    public final List items;
    public final NoteEditor repository;
    public final long marginLeft;
    public final long marginTop;
    public final long marginRight;
    public final long marginBottom;
    public final T2.c_2 selectFunction;
    public final e3.u_2 documentRef;
    public final app.sync.AccountRepository colorScheme;
    public final W.Z_2 titleState;
    public final W.Z_2 selectedState;
    public final W.Z_2 hoverState;
    public final W.Z_2 dragState;
    public final W.Z_2 editState;

    public NoteListItem(List items, NoteEditor repository, long marginLeft, long marginTop, long marginRight, long marginBottom, T2.c_2 selectFunction, e3.u_2 documentRef, app.sync.AccountRepository colorScheme, W.Z_2 titleState, W.Z_2 selectedState, W.Z_2 hoverState, W.Z_2 dragState, W.Z_2 editState) {
        this.items = items;
        this.repository = repository;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
        this.selectFunction = selectFunction;
        this.documentRef = documentRef;
        this.colorScheme = colorScheme;
        this.titleState = titleState;
        this.selectedState = selectedState;
        this.hoverState = hoverState;
        this.dragState = dragState;
        this.editState = editState;
    }

    @Override
    public final Object l(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        x.j_2 items = (x.j_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        W.G_2 composer = (W.G_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        // When the caller left the scope bits (mask 6) unset, they are filled from
        // composer.g(items): 4 when it returns true, 2 otherwise. The index bits (mask 48) are
        // filled the same way with 32 or 16.
        if ((changed & 6) == 0) {
            dirty |= composer.g(items) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(index) ? 32 : 16;
        }
        // When composer.U rejects the combined bits, composer.X() is called and no row is emitted.
        if (!composer.U(dirty & 1, (dirty & 147) != 146)) {
            composer.X();
            return kotlin.Unit.INSTANCE;
        }
        // index must lie within items, or List.get throws IndexOutOfBoundsException.
        BrowseEntry entry = (BrowseEntry) this.items.get(index);
        composer.d0(-629464946);
        String folderTitle = studio.StudioControls.fileLabel(this.titleState, entry);
        boolean isEditing = StreamReader.isReference(this.titleState, entry);
        m.Q_2 animationSpec = m.d_2.r(0.0f, 400.0f, null, 5);
        // The second spec packs 1 into both 32-bit halves of a long: (1 << 32) | 1 =
        // 0x0000000100000001.
        long one = 1;
        m.Q_2 animationSpec2 = m.d_2.r(0.0f, 400.0f, new j1.k_2(one << 32 | one & 0xffffffffL), 1);
        m.Q_2 animationSpec3 = m.d_2.r(0.0f, 400.0f, null, 5);
        y.k_2 fastScrollAreaColors = new y.k_2(animationSpec, animationSpec2, animationSpec3);
        // Same pattern for every callback: composer.R() returns the stored object. It is rebuilt
        // and stored with n0 when any listed input is flagged or the slot still holds the W.j_2.a
        // marker.
        boolean changedSelect = composer.g(this.selectFunction) | composer.g(entry);
        Object selectAction = composer.R();
        if (changedSelect || selectAction == W.j_2.a) {
            selectAction = new AiLibraryProvider(this.selectFunction, entry, this.selectedState);
            composer.n0(selectAction);
        }
        boolean changedSelection = composer.g(entry) | composer.g(this.repository);
        Object onSelectionAction = composer.R();
        if (changedSelection || onSelectionAction == W.j_2.a) {
            onSelectionAction = new SelectionAction(entry, (app.compose.StateHolder) this.hoverState, (app.compose.StateHolder) this.titleState, this.repository, (app.compose.StateHolder) this.dragState);
            composer.n0(onSelectionAction);
        }
        boolean changedDelete = composer.g(this.repository) | composer.g(entry);
        Object onDeleteRequestAction = composer.R();
        if (changedDelete || onDeleteRequestAction == W.j_2.a) {
            onDeleteRequestAction = new CallbackAction(1, this.repository, entry);
            composer.n0(onDeleteRequestAction);
        }
        // The rename action also depends on documentRef and colorScheme, checked with composer.i
        // instead of composer.g.
        boolean changedRename = composer.i(this.documentRef) | composer.i(this.colorScheme) | composer.g(entry) | composer.g(this.repository);
        Object onRenameAction = composer.R();
        if (changedRename || onRenameAction == W.j_2.a) {
            onRenameAction = new LaunchCollectAction(this.documentRef, this.colorScheme, entry, this.titleState, this.repository, this.editState);
            composer.n0(onRenameAction);
        }
        StreamReader.EntryRow(this.repository, entry, folderTitle, isEditing, this.marginLeft, this.marginTop, this.marginRight, this.marginBottom, fastScrollAreaColors, (T2.a_2) selectAction, (T2.a_2) onSelectionAction, (T2.a_2) onDeleteRequestAction, (T2.a_2) onRenameAction, composer, 0);
        // Closes the group opened by d0; the early return happens before d0, so that path opens no
        // group.
        composer.q(false);
        return kotlin.Unit.INSTANCE;
    }
}
