/*
 * Keeps a text state in step with a double: running p reads the string in pageState, parses it,
 * and writes a fresh rendering of value only when parsing fails or yields another number. e builds
 * a new instance through m with the given continuation and runs its p once with Unit.
 */
package app.editor2;

import java.util.List;

public final class DoubleTextSync extends L2.i_2 implements T2.e_2 {
    public final double value;
    public final W.Z_2 pageState;

    public DoubleTextSync(double d, W.Z_2 mutableState, J2.c_2 continuation) {
        super(2, continuation);
        this.value = d;
        this.pageState = mutableState;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        e3.u_2 coroutineScope = (e3.u_2) obj;
        DoubleTextSync continuation = (DoubleTextSync) m((J2.c_2) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.p(unit);
        return unit;
    }

    @Override
    public final J2.c_2 m(J2.c_2 continuation, Object obj) {
        return new DoubleTextSync(this.value, this.pageState, continuation);
    }

    @Override
    public final Object p(Object obj) {
        Object coroutineSingletons = K2.a_2.COROUTINE_SUSPENDED;
        a.a_2.Z(obj);
        W.Z_2 mutableState = this.pageState;
        Double parsed = c3.m_2.e0(c3.g_2.V0((String) mutableState.getValue()).toString());
        double d = this.value;
        // Only rewrite the text when it no longer parses to the current value
        if (parsed == null || parsed.doubleValue() != d) {
            // Whole finite values go through BigDecimal, so 3.0 is written as "3" and 1e20 as
            // plain digits rather than "1.0E20"; any other value uses String.valueOf, e.g. 2.5
            // gives "2.5".
            mutableState.setValue(d == Math.floor(d) && !Double.isInfinite(d) ? new java.math.BigDecimal(d).toPlainString() : String.valueOf(d));
        }
        return kotlin.Unit.INSTANCE;
    }
}
