package app.editor2;

import app.notes.model.Color2;
import color.scheme.ColorScheme;
import color.scheme.ThemeColorsKt;

/**
 * Rows of the file list. Each row shows the entry's icon (a folder for a folder; a folder with
 * an own colour is tinted in it), its display name and, in the full rows, its subtitle (item count
 * or date and size, as FileListState words them); a tap hands the entry to the list's row callbacks to open (host.openHandler),
 * a long press to the selection (host.listener).
 */
public final class ChatDialogs {
    private ChatDialogs() {
    }

    /** The size (dp) of a row's icon. */
    public static final float buttonSize = 22;

    /**
     * The dialog about a recent entry of a file list (ComposeBlock kind 21 reruns it with the list, the entry
     * and its callback). No file builds that kind and the dialog's texts are not in the first commit, so it
     * composes nothing.
     */
    public static final void unbanUserDialog(FileListState state, TimedLabel entry, functions.Callback callback, W.G_2 composer, int changed) {
        composer.e0(-2016313794);
        if (!composer.U(changed & 1, (changed & 3) != 2)) {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (c, flags) -> {
                unbanUserDialog(state, entry, callback, (W.G_2) c, changed | 1);
                return F2.o_2.a;
            };
        }
    }

    /** The details of a list entry: the entry with its document's render record (null where none is known). */
    public static EntryInfo buildInfo(BrowseEntry entry, app.pdf.RenderKey meta) {
        return new EntryInfo(entry, meta);
    }

    /**
     * The library's shelves panel (ListSectionLambda kind 0): its title and the folders' and files' counts, a row per
     * entry (ChatDialogs' rows, a tap going to the list's onTap), then the pinned folders among the matching items, a tap
     * on one handing it to onItemClick. The search-everywhere action and the rows' callback go to menus the code does
     * not hold.
     */
    public static final void FileListPanel(FileListState state, java.util.List entries, java.util.List matching, String title, String summary,
            T2.a_2 onSearchEverywhere, T2.c_2 onRowAction, T2.c_2 onItemClick, W.G_2 composer, int changed) {
        kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, flags) -> {
            W.G_2 inner = (W.G_2) c;
            SettingsComponents.textLabel(title, m0.n_2.a, inner, 0, 0);
            SettingsComponents.textLabel(summary, m0.n_2.a, inner, 0, 0);
            for (Object item : entries) {
                BrowseEntry entry = (BrowseEntry) item;
                if (entry.isDir) {
                    directoryRow(state, entry, inner, 0);
                } else {
                    fileListRow(state, entry, inner, 0);
                }
            }
            for (Object item : matching) {
                if (item instanceof app.settings.PinnedFolder) {
                    app.settings.PinnedFolder folder = (app.settings.PinnedFolder) item;
                    T2.a_2 onTap = () -> onItemClick.h(folder);
                    SettingsComponents.textLabel(folder.name, o.p_2.l(m0.n_2.a, false, null, null, onTap, 15), inner, 0, 0);
                }
            }
            return F2.o_2.a;
        };
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.COLUMN, null), content);
    }

    /** A one-line row: icon and name only. The extra width is kept for the caller's layout. */
    public static final void compactFileRow(FileListState state, BrowseEntry entry, float extraWidth, W.G_2 composer, int changed) {
        entryRow(state, entry, false, composer);
    }

    /** A folder's row: folder icon, name and the folder's item count or date. */
    public static final void directoryRow(FileListState state, BrowseEntry entry, W.G_2 composer, int changed) {
        entryRow(state, entry, true, composer);
    }

    /** A file's row: icon, name, and its date and size. */
    public static final void fileListRow(FileListState state, BrowseEntry entry, W.G_2 composer, int changed) {
        entryRow(state, entry, true, composer);
    }

    private static void entryRow(FileListState state, BrowseEntry entry, boolean withSubtitle, W.G_2 composer) {
        composer.d0(-1350243315);
        ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
        T2.a_2 onTap = () -> state.host.openHandler.h(entry);
        // a long press hands the entry to the selection (host.listener), as LazyItemContent's rows do
        T2.a_2 onLongPress = () -> state.host.listener.h(entry);
        m0.q_2 rowModifier = u.d_2.B(o.p_2.m(u.D0_2.f(m0.n_2.a, 1.0F), null, onLongPress, onTap, 0), 12, 0.0F, 2);
        u.z0_2 rowPolicy = u.y0_2.a(u.k_2.g(12), m0.b_2.I, composer, 54);
        int keyHash = Long.hashCode(composer.T);
        W.m0_2 locals = composer.m();
        m0.q_2 materialized = m0.a_2.c(composer, rowModifier);
        composer.g0();
        if (composer.S) {
            composer.l(M0.g_2.b);
        } else {
            composer.q0();
        }
        W.p_2.J(M0.g_2.f, composer, rowPolicy);
        W.p_2.J(M0.g_2.e, composer, locals);
        W.p_2.J(M0.g_2.g, composer, keyHash);
        W.p_2.F(composer, M0.g_2.h);
        W.p_2.J(M0.g_2.d, composer, materialized);
        Color2 own = state.styleOf(entry);
        long tint = own != null ? SettingsComponents.displayColor(own, colors) : ThemeColorsKt.toColor(colors.iconColor);
        S.u0_2.b(entry.isDir ? s2.a_2.X : null, null, u.D0_2.n(m0.n_2.a, buttonSize), tint, composer, 432, 0);
        m0.q_2 textModifier = u.D0_2.f(m0.n_2.a, 1.0F);
        S.U2_2.b(state.displayName(entry), textModifier, ThemeColorsKt.toColor(colors.textPrimary), i2.c_2.E(15), null, null, 0L,
                null, 0L, 2, false, 1, 0, null, composer, 0, 3072, 120824);
        if (withSubtitle) {
            String subtitle = state.subtitle(entry);
            if (subtitle.length() > 0) {
                S.U2_2.b(subtitle, null, ThemeColorsKt.toColor(colors.textSecondary), i2.c_2.E(12), null, null, 0L,
                        null, 0L, 2, false, 1, 0, null, composer, 0, 3072, 120826);
            }
        }
        composer.q(true);
        composer.q(false);
    }

    /** An entry's action buttons (ActionButtonContent kinds 0 to 2): each shows the entry's row. */
    public static final void primaryButton(FileListState state, BrowseEntry entry, float weight, W.G_2 composer, int changed) {
        compactFileRow(state, entry, weight, composer, changed);
    }

    public static final void secondaryButton(FileListState state, BrowseEntry entry, float weight, W.G_2 composer, int changed) {
        compactFileRow(state, entry, weight, composer, changed);
    }

    public static final void tertiaryButton(FileListState state, BrowseEntry entry, float weight, W.G_2 composer, int changed) {
        compactFileRow(state, entry, weight, composer, changed);
    }

    /** An entry as a list shows it, with its row. */
    public static final void showEntry(FileListState state, BrowseEntry entry, boolean enabled, T2.a_2 onPin, W.G_2 composer,
            int changed) {
        fileListRow(state, entry, composer, changed);
    }

    /*
     * An entry's rename, move and delete dialogs (ItemActionRunner kinds 0 to 2), whose bodies the code does not
     * hold: each is an empty box at its place in the tree.
     */

    public static final void showRenameDialog(FileListState state, BrowseEntry entry, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static final void showMoveDialog(FileListState state, BrowseEntry entry, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    public static final void showDeleteDialog(FileListState state, BrowseEntry entry, W.G_2 composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new M0.Policy(M0.Policy.BOX, null), null);
    }

    /** A file's row in the list (ItemListContent3 kind 0); the width is kept for the caller's layout. */
    public static final void fileRow(FileListState state, BrowseEntry entry, float width, app.compose.Composer composer,
            int changed) {
        fileListRow(state, entry, (W.G_2) composer, changed);
    }

    /** A file's item in the grid (ItemListContent3's other kind): the entry's row, at the size the caller lays out. */
    public static final void fileGridItem(FileListState state, BrowseEntry entry, float size, app.compose.Composer composer,
            int changed) {
        fileListRow(state, entry, (W.G_2) composer, changed);
    }
}
