package app.editor2;

import app.settings.DocumentEntry;
import java.time.YearMonth;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The library's views and sheets that DrawerKt shows, in the plainest form its calls give. */
public final class LibraryViewsKt {
    /** The move sheet's icon: an open folder. */
    public static final T2.e_2 sheetIcon = (composer, changed) -> {
        S.u0_2.b(app.icons.AppIcons.FolderOpen, null, m0.n_2.a, 0L, composer, 0, 4);
        return F2.o_2.a;
    };

    private LibraryViewsKt() {
    }

    /** The time an entry is dated by under the view's sort key: its creation under CREATED, else its modification. */
    public static final Long timestampOf(DocumentEntry config, BrowseEntry entry) {
        return config.usesModifiedDate() ? entry.modified : entry.created;
    }

    /**
     * The timeline: the header, the shown month with a button to each side that hands the month before or after to
     * onMonthChange, then a row per note of that month.
     */
    public static final void TimelineView(FileListState listModel, List notes, YearMonth month, T2.c_2 onMonthChange,
            Object listState, Object header, m0.q_2 modifier, W.G_2 composer, int changed) {
        composer.d0(-1820219941);
        Function2<Object, Object, Object> content = (c, ch) -> {
            W.G_2 column = (W.G_2) c;
            if (header instanceof Function3) {
                ((Function3<Object, Object, Object, Object>) header).invoke(j1.g_2.a(48), column, 0);
            }
            Function2<Object, Object, Object> monthRow = (r, rch) -> {
                S.u1_2.g((T2.a_2) () -> onMonthChange.h(month.minusMonths(1)), m0.n_2.a, true, null, null,
                        icon(new app.vector.ImageVector("ChevronLeft")), r, 0, 0);
                S.U2_2.b(String.valueOf(month), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, r, 0, 0,
                        262142);
                S.u1_2.g((T2.a_2) () -> onMonthChange.h(month.plusMonths(1)), m0.n_2.a, true, null, null,
                        icon(new app.vector.ImageVector("ChevronRight")), r, 0, 0);
                return F2.o_2.a;
            };
            M0.Emit.layout(column, u.D0_2.f(m0.n_2.a, 1.0F), new u.z0_2(null), monthRow);
            for (Object note : notes) {
                ChatDialogs.fileListRow(listModel, (BrowseEntry) note, column, 0);
            }
            return F2.o_2.a;
        };
        M0.Emit.layout(composer, M0.Emit.modifier(modifier), new M0.Policy(M0.Policy.COLUMN, null), content);
        composer.q(false);
    }

    /**
     * The move sheet: a dialog with the sheet icon and title, the destinations (confirm slot, which moves the notes)
     * and the dismiss slot; an outside tap runs onDismiss.
     */
    public static final void MoveSheet(T2.a_2 onDismiss, Object confirm, Object modifier, Object dismiss, Object icon,
            Object title, Object text, long containerColor, W.G_2 composer, int changed, int defaults) {
        S.u1_2.a(onDismiss, confirm, modifier, dismiss, icon, title, text, containerColor, 0L, 0L, 0L, 0f, null,
                composer, changed, 0, defaults);
    }

    /**
     * The new page dialog: the name field, the page's size and orientation (their constant names), the error when
     * there is one; confirm hands the name and the setup to onCreate (not while a page is being created), dismiss
     * and the outside tap run onDismiss.
     */
    public static final void NewPageDialog(String name, PageSetup setup, long backgroundColor, boolean creating,
            String error, T2.e_2 onCreate, T2.a_2 onDismiss, W.G_2 composer, int changed) {
        composer.d0(-502218216);
        Object slot = composer.R();
        if (slot == W.j_2.a) {
            slot = W.p_2.y(name == null ? "" : name);
            composer.n0(slot);
        }
        W.Z_2 field = (W.Z_2) slot;
        Function2<Object, Object, Object> body = (c, ch) -> {
            Function2<Object, Object, Object> column = (cc, cch) -> {
                S.e1_2.b((String) field.getValue(), (T2.c_2) value -> {
                    field.setValue(value);
                    return F2.o_2.a;
                }, null, !creating, null, null, null, null, null, null, null, null, true, 1, 1, null, null, cc, 0, 0,
                        0);
                text(setup.pageSize + " \u00b7 " + setup.orientation, cc);
                if (error != null) {
                    text(error, cc);
                }
                return F2.o_2.a;
            };
            M0.Emit.layout(c, m0.n_2.a, new M0.Policy(M0.Policy.COLUMN, null), column);
            return F2.o_2.a;
        };
        Function2<Object, Object, Object> confirm = (c, ch) -> {
            S.u1_2.i((T2.a_2) () -> onCreate.invoke(field.getValue(), setup), null, !creating, null, null, null, null,
                    (T2.e_2) (lc, lch) -> text(composeview.ComposeHostView.resources().getString(android.R.string.ok), lc),
                    c, 0, 0);
            return F2.o_2.a;
        };
        Function2<Object, Object, Object> dismiss = (c, ch) -> {
            S.u1_2.i(onDismiss, null, true, null, null, null, null,
                    (T2.e_2) (lc, lch) -> text(composeview.ComposeHostView.resources().getString(android.R.string.cancel), lc),
                    c, 0, 0);
            return F2.o_2.a;
        };
        S.u1_2.a(onDismiss, confirm, null, dismiss, null, null, body, backgroundColor, 0L, 0L, 0L, 0f, null, composer, 0,
                0, 0);
        composer.q(false);
    }

    private static Object text(String value, Object composer) {
        S.U2_2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return F2.o_2.a;
    }

    private static T2.e_2 icon(Object image) {
        return (composer, changed) -> {
            S.u0_2.b(image, null, m0.n_2.a, 0L, composer, 0, 4);
            return F2.o_2.a;
        };
    }
}
