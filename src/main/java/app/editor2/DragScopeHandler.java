/*
 * Ignores its board info and callback, returning Unit at once without suspending.
 */
package app.editor2;

public final class DragScopeHandler extends m0.p_2 implements R0.a_2 {
    @Override
    public final Object w(M0.i0_2 boardInfo, G0.d_2 callback, L2.c_2 continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
