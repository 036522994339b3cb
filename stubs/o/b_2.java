// Stand-in for a Compose UI / foundation / material3 class, written from its callers. As a one-argument function,
// kind 12 is the library list's column-head sort (FilterSectionsContent kind 1): the view settings it holds, sorted
// by the key it is handed, go to the settings callback it holds. Kind 11 sets a library folder's view (the editor's
// updateEntry under the view key it holds).
package o;

@SuppressWarnings({"unchecked", "unused"})
public class b_2 implements T2.c_2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public b_2(int p0, Object p1, Object p2) {
        this.kind = p0;
        this.first = p1;
        this.second = p2;
    }

    @Override
    public Object h(Object value) {
        if (kind == 11) {
            ((app.editor2.NoteEditor) first).updateEntry((String) second, (app.settings.DocumentEntry) value);
        } else if (kind == 12) {
            app.settings.DocumentEntry settings = (app.settings.DocumentEntry) second;
            ((T2.c_2) first).h(app.settings.DocumentEntry.copy(settings, null, null, null, false, false, false, false, false,
                    null, (app.settings.SortKeyEnum) value, false, null, false, false, 0x3FFF & ~0x200));
        }
        return kotlin.Unit.INSTANCE;
    }
}
