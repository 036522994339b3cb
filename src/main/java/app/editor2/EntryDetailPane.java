package app.editor2;

/**
 * The column view's pane for the picked document (PageListContent2): its name, when it last changed and its size.
 */
public final class EntryDetailPane {
    private EntryDetailPane() {
    }

    public static void render(BrowseEntry entry, W.G_2 composer, Integer changed) {
        String modified = java.text.DateFormat.getDateTimeInstance().format(new java.util.Date(entry.modified));
        String size = android.text.format.Formatter.formatShortFileSize(
                (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b), entry.size);
        kotlin.jvm.functions.Function2<Object, Object, Object> lines = (c, ch) -> {
            for (String line : new String[] {entry.displayName, modified, size}) {
                S.U2_2.b(line, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            }
            return F2.o_2.a;
        };
        M0.Emit.layout(composer, u.d_2.A(m0.n_2.a, 16, 16), new M0.Policy(M0.Policy.COLUMN, null), lines);
    }
}
