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
                return kotlin.Unit.INSTANCE;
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
            return kotlin.Unit.INSTANCE;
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

    /** A folder's entry in the grid's flow row of folders (ItemListContent). */
    public static final void entryItem(FileListState state, BrowseEntry entry, W.G_2 composer, int changed) {
        directoryRow(state, entry, composer, changed);
    }

    /** A file's row: icon, name, and its date and size. */
    public static final void fileListRow(FileListState state, BrowseEntry entry, W.G_2 composer, int changed) {
        entryRow(state, entry, true, composer);
    }

    /** An entry's row of a file list, as the entry-row lambda (app.notes.DispatchLambda kind 2) composes it: with its subtitle or without. */
    public static final void renderEntry(ItemStyle state, BrowseEntry entry, boolean withSubtitle, W.G_2 composer, int changed) {
        entryRow((FileListState) state, entry, withSubtitle, composer);
    }

    private static void entryRow(FileListState state, BrowseEntry entry, boolean withSubtitle, W.G_2 composer) {
        composer.d0(-1350243315);
        ColorScheme colors = (ColorScheme) composer.k(ThemeColorsKt.LocalColorScheme);
        T2.a_2 onTap = () -> state.host.openHandler.h(entry);
        // a long press hands the entry to the selection (host.listener), as LazyItemContent's rows do
        T2.a_2 onLongPress = () -> state.host.listener.h(entry);
        // the row's place goes to the list's row registry (DisposableEffectAction kind 1), which the drag of selected
        // entries onto a folder reads, and leaves it when the row goes (kind 0)
        W.p_2.c(entry, new DisposableEffectAction(state, entry, 0), composer);
        m0.q_2 rowModifier = K0.x_2.n(u.d_2.B(o.p_2.m(u.D0_2.f(m0.n_2.a, 1.0F), null, onLongPress, onTap, 0), 12, 0.0F, 2),
                new DisposableEffectAction(state, entry, 1));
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
        if (state.host.moreActions != null) {
            rowMenu(state, entry, composer);
        }
        composer.q(true);
        composer.q(false);
    }

    /** The more icon of a row's menu button: a placeholder vector. */
    public static final z0.f_2 MORE = new z0.f_2("MoreVert");

    /**
     * A library row's menu button and its menu: rename and move open their dialogs (ItemActionRunner kinds 0 and 1, in
     * the row's place while the list's host holds them), duplicate, delete and pin go to DrawerKt's more callbacks
     * (delete asks to confirm first), more options opens DrawerKt's action sheet for the entry.
     */
    private static void rowMenu(FileListState state, BrowseEntry entry, W.G_2 composer) {
        ScreenDependencies host = state.host;
        W.Z_2 expanded = remember(composer, Boolean.FALSE);
        T2.a_2 toggle = () -> {
            expanded.setValue(!(Boolean) expanded.getValue());
            return kotlin.Unit.INSTANCE;
        };
        S.u1_2.g(toggle, m0.n_2.a, true, null, null, (T2.e_2) (c, ch) -> {
            S.u0_2.b(MORE, null, m0.n_2.a, 0L, c, 0, 4);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        kotlin.jvm.functions.Function2<Object, Object, Object> items = (c, ch) -> {
            button(com.belvalin.R.string.rename, () -> host.dialog.setValue(new ItemActionRunner(state, entry, 0, 0)), expanded, state, c);
            button(com.belvalin.R.string.menu_item_option_c, () -> host.moreActions.duplicate.h(entry), expanded, state, c);
            button(com.belvalin.R.string.move, () -> host.dialog.setValue(new ItemActionRunner(state, entry, 0, 1)), expanded, state, c);
            button(com.belvalin.R.string.delete, () -> host.moreActions.confirm.h(entry), expanded, state, c);
            button(state.repository.containsUri(entry.documentUri) ? com.belvalin.R.string.unpin : com.belvalin.R.string.pin,
                    () -> host.moreActions.pin.h(entry), expanded, state, c);
            button(com.belvalin.R.string.more_options, () -> host.moreActions.actionSheet.h(entry), expanded, state, c);
            return kotlin.Unit.INSTANCE;
        };
        ActionDispatch.Menu((Boolean) expanded.getValue(), toggle, null, null, items, composer, 0, 0);
        Object open = host.dialog.getValue();
        if (open instanceof ItemActionRunner && ((ItemActionRunner) open).item.documentUri.equals(entry.documentUri)) {
            composer.d0(-1350243316);
            ((ItemActionRunner) open).e(composer, 0);
        } else {
            composer.d0(-1350243317);
        }
        composer.q(false);
    }

    private static W.Z_2 remember(W.G_2 composer, Object initial) {
        Object slot = composer.R();
        if (slot == W.j_2.a) {
            slot = W.p_2.y(initial);
            composer.n0(slot);
        }
        return (W.Z_2) slot;
    }

    /** A text button under the string's text; a tap closes the menu that holds it (if any), then runs the action. */
    private static void button(int text, java.lang.Runnable action, W.Z_2 menu, FileListState state, Object composer) {
        T2.a_2 onClick = () -> {
            if (menu != null) {
                menu.setValue(false);
            }
            action.run();
            return kotlin.Unit.INSTANCE;
        };
        String label = state.repository.context.getString(text);
        S.u1_2.i(onClick, null, true, null, null, null, null, (T2.e_2) (c, ch) -> {
            S.U2_2.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** A dialog over a row: its title, its body, an optional confirm button and a cancel that closes it. */
    private static void dialog(FileListState state, String title, kotlin.jvm.functions.Function2<Object, Object, Object> body,
            Runnable onConfirm, W.G_2 composer) {
        T2.a_2 onDismiss = () -> {
            state.host.dialog.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> confirm = onConfirm == null ? null
                : (c, ch) -> {
                    button(android.R.string.ok, onConfirm, null, state, c);
                    return kotlin.Unit.INSTANCE;
                };
        kotlin.jvm.functions.Function2<Object, Object, Object> dismiss = (c, ch) -> {
            button(android.R.string.cancel, () -> onDismiss.a(), null, state, c);
            return kotlin.Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> heading = (c, ch) -> {
            S.U2_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            return kotlin.Unit.INSTANCE;
        };
        S.u1_2.a(onDismiss, confirm, null, dismiss, null, heading, body, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0);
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
     * An entry's rename, move and delete dialogs (ItemActionRunner kinds 0 to 2), composed in the row's place while the
     * list's host holds them (a row's menu opens them). Rename and move act through the library's own code, in its
     * folder (the more callbacks' duplicate holds the scope, the editor, the library's folder and its refresh counter).
     * The delete dialog's body the code does not hold (the row's delete asks DrawerKt's confirmation): an empty box.
     */

    /** The rename dialog: a field with the entry's name; OK renames it through the first commit's ActionHandler kind 1. */
    public static final void showRenameDialog(FileListState state, BrowseEntry entry, W.G_2 composer, int changed) {
        composer.d0(-1350243318);
        W.Z_2 name = remember(composer, state.displayName(entry));
        J.d_2 library = state.host.moreActions.duplicate;
        kotlin.jvm.functions.Function2<Object, Object, Object> field = (c, ch) -> {
            S.e1_2.b((String) name.getValue(), (T2.c_2) value -> {
                name.setValue(value);
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, null, null, null, null, null, null, true, 1, 1, null, null, c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        dialog(state, state.repository.context.getString(com.belvalin.R.string.rename), field,
                () -> new ActionHandler(entry, state.repository, (e3.u_2) library.first, state.host.dialog,
                        (String) library.third, (W.f0_2) library.fourth).h(name.getValue()), composer);
        composer.q(false);
    }

    /**
     * The move dialog: the first commit's folder browser (ComposableSwitchLambda case 4) over the library, from its root:
     * a row of crumbs (the root's name, then each opened folder; a tap goes back up to it) over the open folder's
     * entries (hidden ones and the entry itself left out; a folder opens). OK, or a picked file, moves the entry into the
     * open folder through the first commit's cut and paste (ActionCoroutine over a cut ClipItem).
     */
    public static final void showMoveDialog(FileListState state, BrowseEntry entry, W.G_2 composer, int changed) {
        composer.d0(-1350243319);
        NoteEditor editor = state.repository;
        J.d_2 library = state.host.moreActions.duplicate;
        String tree = (String) library.third;
        Object slot = composer.R();
        if (slot == W.j_2.a) {
            slot = new k0.r();
            composer.n0(slot);
        }
        // the opened folders below the root, as the library's own stack holds them: (document id, name)
        k0.r opened = (k0.r) slot;
        String folderId = opened.isEmpty() ? NoteEditor.getTreeDocumentIdOf(tree) : (String) ((F2.Pair) opened.get(opened.size() - 1)).first;
        boolean folderChanged = composer.g(folderId);
        slot = composer.R();
        if (folderChanged || slot == W.j_2.a) {
            java.util.ArrayList shown = new java.util.ArrayList();
            for (Object child : editor.listFolderDocuments(tree, folderId)) {
                if (!((BrowseEntry) child).documentUri.equals(entry.documentUri)) shown.add(child);
            }
            slot = W.p_2.y(shown);
            composer.n0(slot);
        }
        W.Z_2 entries = (W.Z_2) slot;
        Runnable moveHere = () -> {
            state.host.dialog.setValue(null);
            ClipItem cut = new ClipItem(java.util.Collections.singletonList(entry), true);
            e3.w_2.r((e3.u_2) library.first, null, new app.notes.ActionCoroutine(editor.context, cut, editor, tree,
                    folderId, (W.f0_2) library.fourth, W.p_2.y(null), W.p_2.y(null), null), 3);
        };
        T2.c_2 onPick = picked -> {
            moveHere.run();
            return kotlin.Unit.INSTANCE;
        };
        app.ui3.ComposableSwitchLambda browser = new app.ui3.ComposableSwitchLambda(editor, onPick, editor.getStyle(),
                editor.folderTitles.getOrDefault(tree, "/"), opened, entries, 4);
        dialog(state, editor.context.getString(com.belvalin.R.string.move), (c, ch) -> browser.invoke(c, 0), moveHere, composer);
        composer.q(false);
    }

    /** An entry's preview as the library has made it so far (NoteEditor.cachedBitmapResult); null until made. */
    public static final t0.f_2 rememberPreviewBitmap(NoteEditor editor, BrowseEntry entry, boolean firstPage, W.G_2 composer,
            int changed) {
        return editor.cachedBitmapResult(entry.id, entry.documentUri);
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

    /** A toolbar row's image (app.render.ToolbarItemLambda kind 2 composes it again), whose body the code does not
     *  hold: a box in the modifier it is handed. */
    public static final void showToolbarRow(app.graphics.BitmapResult image, boolean enabled, app.ui.Modifier modifier,
            app.compose.Composer composer, int changed) {
        M0.Emit.layout(composer, M0.Emit.modifier(modifier), new M0.Policy(M0.Policy.BOX, null), null);
    }
}
