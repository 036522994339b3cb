package app.editor2;

import java.util.List;

/**
 * The selection bar's "select all" (kind 2): the selection becomes every item the library lists now.
 */
public final class SelectionChanges implements T2.a_2 {
    public final int kind;
    public final k0.r selection;
    public final List listed;

    public SelectionChanges(int kind, k0.r selection, List listed) {
        this.kind = kind;
        this.selection = selection;
        this.listed = listed;
    }

    @Override
    public final Object a() {
        selection.clear();
        if (listed != null) {
            selection.addAll(listed);
        }
        return kotlin.Unit.INSTANCE;
    }
}
