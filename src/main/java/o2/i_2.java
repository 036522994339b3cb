package o2;

/**
 * One-argument callbacks picked by kind. Kind 3 is a library row's selection toggle (DrawerKt's row callbacks): the
 * entry handed on leaves the selection when it is in it (by id), else joins it (DrawerKt.toggleItemInList).
 */
public final class i_2 implements T2.c_2 {
    public final int kind;
    public final k0.r selection;

    public i_2(int kind, k0.r selection) {
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final Object h(Object entry) {
        app.editor2.DrawerKt.toggleItemInList(selection, (app.editor2.DocumentItem) entry);
        return kotlin.Unit.INSTANCE;
    }
}
