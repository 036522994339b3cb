/*
 * Sets a flag and passes a step number to counter.h in one call. Mode 0 sets the flag to false and
 * passes 3; any other mode sets it to true and passes 2.
 */
package app.editor2;

public final class ToggleStepper implements T2.a_2 {
    public final int mode;
    public final W.Z_2 flag;
    public final W.f0_2 counter;

    public ToggleStepper(W.Z_2 mutableState, W.f0_2 f0, int mode) {
        this.mode = mode;
        this.flag = mutableState;
        this.counter = f0;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                flag.setValue(Boolean.FALSE);
                counter.h(3);
                return kotlin.Unit.INSTANCE;
            default:
                flag.setValue(Boolean.TRUE);
                counter.h(2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
