/*
 * Turns each drag event into a change of a shared float offset. The drag component along one axis
 * is divided by the sensitivity and added to the current offset. The sum is passed through Q.c_2.n
 * with 0.18f and 0.82f and stored back, and the stored value is then handed to the callback held
 * in the callback state.
 */
package app.ui3;

public final class DragOffsetHandler implements T2.e_2 {
    public final W.Z_2 callback;
    public final W.Z_2 offsetState;
    public final float sensitivity;
    public final boolean vertical;

    public DragOffsetHandler(float f, boolean z, W.Z_2 mutableState, W.Z_2 mutableState2) {
        this.sensitivity = f;
        this.vertical = z;
        this.callback = mutableState;
        this.offsetState = mutableState2;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        G0.x_2 change = (G0.x_2) obj;
        s0.a_2 dragAmount = (s0.a_2) obj2;
        U2.j_2.f("change", change);
        change.a();
        float f = this.sensitivity;
        // A non-positive sensitivity skips the update, which also avoids dividing by zero, but
        // change.a() above has already run.
        if (!(f <= 0.0f)) {
            long j = dragAmount.a;
            // One 32-bit float component of the packed drag amount, chosen by the axis flag
            float intBitsToFloat = Float.intBitsToFloat((int) (this.vertical ? j >> 32 : j & 4294967295L));
            j3.d_2 coroutineScope = WorkspaceScreenKt.ioScope;
            W.Z_2 mutableState = this.offsetState;
            // Example: an offset of 0.5, a drag of 30 and a sensitivity of 100 give 0.5 + 30/100 =
            // 0.8 before Q.c_2.n is applied.
            mutableState.setValue(Q.c_2.n(((Number) mutableState.getValue()).floatValue() + (intBitsToFloat / f), 0.18f, 0.82f));
            ((T2.c_2) this.callback.getValue()).h(Float.valueOf(((Number) mutableState.getValue()).floatValue()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
