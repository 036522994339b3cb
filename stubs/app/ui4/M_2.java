// Stand-in for Compose foundation's focused-bounds observer node under its short name: N, the traverse key its
// observers are found by (app.editor.OperationHandler kind 2 invalidates them on a focus change).
package app.ui4;

public final class M_2 {
    public static final o.c_2 N = new o.c_2();

    private M_2() {
    }
}
