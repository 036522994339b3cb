// Stand-in for the when-mapping of Compose foundation's SelectionManager over Handle (C.i0_2) under a later name:
// SelectionStart 1, SelectionEnd 2, Cursor 3.
package app.selection;

public final class ManagerHandleCases {
    public static final int[] BY_ORDINAL = new int[C.i0_2.values().length];

    static {
        BY_ORDINAL[C.i0_2.SelectionStart.ordinal()] = 1;
        BY_ORDINAL[C.i0_2.SelectionEnd.ordinal()] = 2;
        BY_ORDINAL[C.i0_2.Cursor.ordinal()] = 3;
    }

    private ManagerHandleCases() {
    }
}
