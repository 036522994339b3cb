/*
 * Performs one reset step when invoked: it passes 0 to count.h and reset.g() + 1 to reset.h. Both
 * modes run the same code and return kotlin.Unit.INSTANCE, so the mode value never changes the
 * result.
 */
package app.editor2;

public final class CounterIncrementer implements T2.a_2 {
    public final int mode;
    public final W.f0_2 count;
    public final W.f0_2 reset;

    public CounterIncrementer(W.f0_2 f0, W.f0_2 f0_1, int mode) {
        this.mode = mode;
        this.count = f0;
        this.reset = f0_1;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                count.h(0);
                reset.h(reset.g() + 1);
                return kotlin.Unit.INSTANCE;
            default:
                count.h(0);
                reset.h(reset.g() + 1);
                return kotlin.Unit.INSTANCE;
        }
    }
}
