package app.editor2;

/**
 * Clears the library's selection: kind 0 is the back handler while items are selected, 2 a tap on the empty
 * area, 3 the selection bar's clear button (kind 1 goes to the row callbacks).
 */
public final class SelectionActions implements T2.a_2 {
    public final k0.r selection;
    public final int kind;

    public SelectionActions(k0.r selection, int kind) {
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        selection.clear();
        return kotlin.Unit.INSTANCE;
    }
}
