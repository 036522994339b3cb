// Stand-in for the when-mapping of Compose foundation's TextFieldSelectionManager over Handle (C.i0_2) under a later
// name: Cursor 1, SelectionStart 2, SelectionEnd 3.
package app.selection;

public final class FieldHandleCases {
    public static final int[] BY_ORDINAL = new int[C.i0_2.values().length];

    static {
        BY_ORDINAL[C.i0_2.Cursor.ordinal()] = 1;
        BY_ORDINAL[C.i0_2.SelectionStart.ordinal()] = 2;
        BY_ORDINAL[C.i0_2.SelectionEnd.ordinal()] = 3;
    }

    private FieldHandleCases() {
    }
}
