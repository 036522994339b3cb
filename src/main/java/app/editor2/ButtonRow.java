package app.editor2;

import app.settings.PageMode;
import com.belvalin.core.util.DocumentKind;

/**
 * The library row's pieces (CodeBlockUi.ItemRow, LazyItemContent): an entry's kind, the icon and label of that kind,
 * and the entry's thumbnail. The kinds' own art and labels are lost: each kind has a placeholder icon and no text.
 */
public final class ButtonRow {
    public static final z0.f_2 NOTE_ICON = new vector.ImageVector("NoteDocument");
    public static final z0.f_2 CANVAS_ICON = new vector.ImageVector("CanvasDocument");
    public static final z0.f_2 FILE_ICON = new vector.ImageVector("File");

    private ButtonRow() {
    }

    /** The entry's kind, read from its file name's suffix, with the render record handed in. */
    public static EntryDescriptor describe(BrowseEntry entry, EntryInfo info) {
        return new EntryDescriptor(entry, entry.isDir ? null : DocumentKind.fromFileName(entry.displayName), info);
    }

    public static z0.f_2 iconOf(EntryDescriptor descriptor) {
        return iconFor(descriptor.kind);
    }

    /** The icon of a document kind; a folder or another file (null) gets the plain file icon. */
    public static z0.f_2 iconFor(DocumentKind kind) {
        if (kind == DocumentKind.NOTE) {
            return NOTE_ICON;
        }
        return kind == DocumentKind.CANVAS ? CANVAS_ICON : FILE_ICON;
    }

    /** The kind's label: none of the kinds has a text, so it is empty. */
    public static String labelOf(EntryDescriptor descriptor, W.G_2 composer) {
        return "";
    }

    /**
     * The entry's thumbnail in the given modifier: the bitmap the editor makes for the document (ItemLoadJob, run
     * again for another entry), and the bare modifier's box until it is there.
     */
    public static void Thumbnail(NoteEditor editor, BrowseEntry entry, PageMode mode, m0.q_2 modifier, W.G_2 composer, int changed) {
        composer.e0(-1869420310);
        boolean entryChanged = composer.g(entry);
        Object remembered = composer.R();
        if (entryChanged || remembered == W.j_2.a) {
            remembered = W.p_2.y(null);
            composer.n0(remembered);
        }
        W.Z_2 thumbnail = (W.Z_2) remembered;
        W.p_2.f(new ItemLoadJob(editor, entry, (androidx.compose.runtime.MutableState) thumbnail), composer, entry);
        t0.f_2 bitmap = (t0.f_2) thumbnail.getValue();
        if (bitmap != null) {
            o.p_2.d(bitmap, null, modifier, null, null, composer, 0, 24);
        } else {
            u.q_2.a(modifier, composer, 0);
        }
        W.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = (T2.e_2) (c, ignored) -> {
                Thumbnail(editor, entry, mode, modifier, (W.G_2) c, W.p_2.L(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
