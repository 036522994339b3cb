/*
 * b() returns source.q. While q is false, each call first runs source.h(), recomputes onTimedOut.a
 * from source.o, and sets q to the negation of source.g(source.n, a + b). Once q is true, it is
 * returned unchanged.
 */
package app.ui.compose;

public final class TimedCondition implements W.F0_2 {
    public final Object first;
    public final Object second;

    public TimedCondition(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public boolean b() {
        y.g0_2 source = (y.g0_2) this.first;
        y.c_2 onTimedOut = (y.c_2) this.second;
        if (!source.q) {
            source.h();
            long value = onTimedOut.a = y.c_2.a(source.o, onTimedOut.a);
            source.q = !source.g(source.n, value + onTimedOut.b);
        }
        return source.q;
    }
}
