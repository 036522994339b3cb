package app.editor2;

/**
 * The text toolbar's paragraph dialog switch: kind 3 opens the dialog from its toolbar button,
 * kind 13 closes it when the dialog is dismissed.
 */
public final class StateActions implements T2.a_2 {
    public final app.compose.MutableState dialogOpen;
    public final int kind;

    public StateActions(app.compose.MutableState dialogOpen, int kind) {
        this.dialogOpen = dialogOpen;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.dialogOpen.setValue(this.kind == 3);
        return F2.o_2.a;
    }
}
