/*
 * Fills a dropdown menu with either a ToolPicker or a column of text-button entries, chosen by the
 * Boolean held in expanded. In the list, each entry's callback is a DualCallback built from
 * onDismiss and that entry's action with its own kind number. Each callback is taken from
 * composer.R and rebuilt only when it is the W.j_2.a marker or composer.g reports that onDismiss
 * or the action changed. Entries backed by a nullable callback (edit, delete, more, export, share
 * and the archive group) appear only when that callback is non-null, while copy, rename, move and
 * pin always appear. The more entry carries a FlagToggle over expanded.
 */
package app.editor2;

import app.ui4.DispatchLambda;
import app.theme.AppColors;
import color.scheme.ThemeColorsKt;
import widgets.TitleLambda;

public final class DropdownMenuContent3 implements T2.f_2 {
    public final W.Z_2 expanded;
    public final AppColors menuItems;
    public final T2.a_2 onArchive;
    public final T2.a_2 onCopy;
    public final T2.a_2 onDelete;
    public final T2.a_2 onDismiss;
    public final T2.c_2 onDismissRequest;
    public final String title;
    public final T2.a_2 onEdit;
    public final T2.a_2 onExport;
    public final T2.a_2 onFavorite;
    public final T2.a_2 onMove;
    public final T2.a_2 onRename;
    public final T2.a_2 onShare;
    public final T2.a_2 onTag;
    public final boolean showIcons;
    public final T2.a_2 onPin;

    public DropdownMenuContent3(final T2.a_2 onDismiss, final T2.c_2 onDismissRequest, final T2.a_2 onEdit, final T2.a_2 onCopy, final T2.a_2 onDelete, final T2.a_2 onRename, final T2.a_2 onMove, final T2.a_2 onExport, final T2.a_2 onShare, final T2.a_2 onPin, final T2.a_2 onArchive, final AppColors menuItems, final T2.a_2 onFavorite, final T2.a_2 onTag, final W.Z_2 expanded, final boolean showIcons, final String title) {
        this.onDismiss = onDismiss;
        this.onDismissRequest = onDismissRequest;
        this.onEdit = onEdit;
        this.onCopy = onCopy;
        this.onDelete = onDelete;
        this.onRename = onRename;
        this.onMove = onMove;
        this.onExport = onExport;
        this.onShare = onShare;
        this.onPin = onPin;
        this.onArchive = onArchive;
        this.menuItems = menuItems;
        this.onFavorite = onFavorite;
        this.onTag = onTag;
        this.expanded = expanded;
        this.showIcons = showIcons;
        this.title = title;
    }

    @Override
    public final Object d(final Object _this$0, Object _composer, final Object chamgedFlag1) {
        final u.z_2 _this = (u.z_2) _this$0;
        final W.G_2 composer = (W.G_2) _composer;
        int flag = (Integer) chamgedFlag1;
        U2.j_2.f("$this$StudioDropdownMenu", _this);
        // Mask 17 covers bits 1 and 16. The content is skipped only when those bits read 16, for
        // example flag 16 or 20.
        if (composer.U(flag & 1, (flag & 17) != 16)) {
            final W.Z_2 expanded = this.expanded;
            // expanded must hold a Boolean; a null value fails when it is unboxed.
            final boolean test = (Boolean) expanded.getValue();
            final T2.a_2 onDismiss = this.onDismiss;
            final T2.c_2 onDismissRequest = this.onDismissRequest;
            final W.c_2 js = W.j_2.a;
            // When expanded is true only the ToolPicker is shown, and none of the action entries
            // are built in that pass.
            if (test) {
                composer.d0(1733230908);
                // The non-short-circuit | makes composer.g run for both onDismiss and
                // onDismissRequest every time, even when the first already reports a change.
                final boolean changed = composer.g(onDismiss) | composer.g(onDismissRequest);
                Object o = composer.R();
                if (changed || o == js) {
                    // The picker's callback is a DispatchLambda of kind 13 over onDismiss and
                    // onDismissRequest. It is rebuilt whenever either of them changes.
                    o = new DispatchLambda(13, onDismiss, onDismissRequest);
                    composer.n0(o);
                }
                SettingsScreenKt.ToolPicker((T2.c_2) o, composer, 0);
                composer.q(false);
            }
            else {
                composer.d0(1733378282);

                final T2.a_2 onEdit = this.onEdit;
                // A null onEdit omits the edit entry. Each branch calls composer.d0 exactly once,
                // so the composer.q(false) after the if/else is always paired, whichever way it
                // goes. The same pattern repeats for delete, more, export, share and archive.
                if (onEdit != null) {
                    composer.d0(-359727198);
                    final g0.e_2 editLabel = EditorComposables.editLabel;
                    final boolean changedEdit = composer.g(onDismiss) | composer.g(onEdit);
                    Object o2 = composer.R();
                    if (changedEdit || o2 == js) {
                        o2 = new DualCallback(onDismiss, onEdit, 5);
                        composer.n0(o2);
                    }
                    // Every entry passes 6 and 252 as its last two ints, except the more entry,
                    // which passes 54.
                    MenuUi.TextButton(editLabel, (T2.a_2) o2, null, null, null, false, null, null, composer, 6, 252);
                }
                else {
                    composer.d0(1613748817);
                }
                composer.q(false);

                final g0.e_2 copyLabel = EditorComposables.copyLabel;
                // Copy has no null check, so its entry is always built from onCopy. Rename, move
                // and pin below work the same way.
                final boolean changedCopy = composer.g(onDismiss) | composer.g(this.onCopy);
                Object o3 = composer.R();
                if (changedCopy || o3 == js) {
                    o3 = new DualCallback(onDismiss, this.onCopy, 6);
                    composer.n0(o3);
                }
                MenuUi.TextButton(copyLabel, (T2.a_2) o3, null, null, null, false, null, null, composer, 6, 252);

                final T2.a_2 onDelete = this.onDelete;
                if (onDelete != null) {
                    composer.d0(-359718223);
                    final g0.e_2 deleteLabel = EditorComposables.deleteLabel;
                    final boolean changedDelete = composer.g(onDismiss) | composer.g(onDelete);
                    Object o4 = composer.R();
                    if (changedDelete || o4 == js) {
                        o4 = new DualCallback(onDismiss, onDelete, 7);
                        composer.n0(o4);
                    }
                    MenuUi.TextButton(deleteLabel, (T2.a_2) o4, null, null, null, false, null, null, composer, 6, 252);
                }
                else {
                    composer.d0(1613748817);
                }
                composer.q(false);

                final g0.e_2 renameLabel = EditorComposables.renameLabel;
                final boolean changedRename = composer.g(onDismiss) | composer.g(this.onRename);
                Object o5 = composer.R();
                if (changedRename || o5 == js) {
                    o5 = new DualCallback(onDismiss, this.onRename, 8);
                    composer.n0(o5);
                }
                MenuUi.TextButton(renameLabel, (T2.a_2) o5, null, null, null, false, null, null, composer, 6, 252);

                final g0.e_2 moveLabel = EditorComposables.moveLabel;
                final boolean changedMove = composer.g(onDismiss) | composer.g(this.onMove);
                Object o6 = composer.R();
                if (changedMove || o6 == js) {
                    o6 = new DualCallback(onDismiss, this.onMove, 9);
                    composer.n0(o6);
                }
                MenuUi.TextButton(moveLabel, (T2.a_2) o6, null, null, null, false, null, null, composer, 6, 252);

                // The more entry is gated on onDismissRequest rather than on an action of its own.
                // Its FlagToggle over expanded is created only when composer.R returns the W.j_2.a
                // marker. No change check is made, so a different expanded instance does not cause
                // it to be rebuilt.
                if (onDismissRequest != null) {
                    composer.d0(-359704929);
                    final g0.e_2 moreLabel = EditorComposables.moreLabel;
                    Object o7 = composer.R();
                    if (o7 == js) {
                        o7 = new FlagToggle(expanded, 6);
                        composer.n0(o7);
                    }
                    MenuUi.TextButton(moreLabel, (T2.a_2) o7, null, null, null, false, null, null, composer, 54, 252);
                }
                else {
                    composer.d0(1613748817);
                }
                composer.q(false);

                final T2.a_2 onExport = this.onExport;
                if (onExport != null) {
                    composer.d0(-359700175);
                    final g0.e_2 exportLabel = EditorComposables.exportLabel;
                    final boolean changedExport = composer.g(onDismiss) | composer.g(onExport);
                    Object o8 = composer.R();
                    if (changedExport || o8 == js) {
                        o8 = new DualCallback(onDismiss, onExport, 10);
                        composer.n0(o8);
                    }
                    MenuUi.TextButton(exportLabel, (T2.a_2) o8, null, null, null, false, null, null, composer, 6, 252);
                }
                else {
                    composer.d0(1613748817);
                }
                composer.q(false);

                final T2.a_2 onShare = this.onShare;
                if (onShare != null) {
                    composer.d0(1734363834);
                    // Unlike the fixed labels from EditorComposables, the share label is produced
                    // in each pass by g0.j_2.d from a FavoriteActions holding showIcons.
                    final g0.e_2 shareLabel = g0.j_2.d(-1178629648, new FavoriteActions(0, this.showIcons), composer);
                    final boolean changedShare = composer.g(onDismiss) | composer.g(onShare);
                    Object o9 = composer.R();
                    if (changedShare || o9 == js) {
                        o9 = new DualCallback(onDismiss, onShare, 11);
                        composer.n0(o9);
                    }
                    MenuUi.TextButton(shareLabel, (T2.a_2) o9, null, null, null, false, null, null, composer, 6, 252);
                }
                else {
                    composer.d0(1613748817);
                }
                composer.q(false);

                // The pin label is likewise produced in each pass, from a TitleLambda of kind 4
                // holding title.
                final g0.e_2 pinLabel = g0.j_2.d(67804564, new TitleLambda(this.title, 4), composer);
                final boolean changedPin = composer.g(onDismiss) | composer.g(this.onPin);
                Object o10 = composer.R();
                if (changedPin || o10 == js) {
                    o10 = new DualCallback(onDismiss, this.onPin, 1);
                    composer.n0(o10);
                }
                MenuUi.TextButton(pinLabel, (T2.a_2) o10, null, null, null, false, null, null, composer, 6, 252);

                final T2.a_2 onArchive = this.onArchive;
                if (onArchive != null) {
                    composer.d0(1734731060);
                    // A divider colored from menuItems.dividerColor comes before archive, favorite
                    // and tag. These three appear together only when onArchive is non-null;
                    // onFavorite and onTag are not checked on their own.
                    S.u1_2.f(null, 0.0f, ThemeColorsKt.toColor(this.menuItems.dividerColor), composer, 0, 3);

                    final g0.e_2 archiveLabel = EditorComposables.archiveLabel;
                    final boolean changedArchive = composer.g(onDismiss) | composer.g(onArchive);
                    Object o11 = composer.R();
                    if (changedArchive || o11 == js) {
                        o11 = new DualCallback(onDismiss, onArchive, 2);
                        composer.n0(o11);
                    }
                    MenuUi.TextButton(archiveLabel, (T2.a_2) o11, null, null, null, false, null, null, composer, 6, 252);
                    final g0.e_2 favoriteLabel = EditorComposables.favoriteLabel;
                    final boolean changedFavorite = composer.g(onDismiss) | composer.g(this.onFavorite);
                    Object o12 = composer.R();
                    if (changedFavorite || o12 == js) {
                        o12 = new DualCallback(onDismiss, this.onFavorite, 3);
                        composer.n0(o12);
                    }
                    MenuUi.TextButton(favoriteLabel, (T2.a_2) o12, null, null, null, false, null, null, composer, 6, 252);
                    final g0.e_2 tagLabel = EditorComposables.tagLabel;
                    final boolean changedTag = composer.g(onDismiss) | composer.g(this.onTag);
                    Object o13 = composer.R();
                    if (changedTag || o13 == js) {
                        o13 = new DualCallback(onDismiss, this.onTag, 4);
                        composer.n0(o13);
                    }
                    MenuUi.TextButton(tagLabel, (T2.a_2) o13, null, null, null, false, null, null, composer, 6, 252);
                }
                else {
                    composer.d0(1613748817);
                }
                // This call closes the archive group.
                composer.q(false);
                // This call closes the group opened with composer.d0(1733378282) at the start of
                // the list branch.
                composer.q(false);
            }
        }
        else {
            // When composer.U returns false, composer.X runs instead of any menu content.
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
