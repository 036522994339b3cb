// Hand-written stand-in for Compose UI's Measurable under the later name app.measure.Measurable; the host's
// measurables (K0.Q_2) are these.
package app.measure;

public interface Measurable {
    app.measure.Placeable measure(long constraints);

    default app.measure.Placeable measure(java.lang.Object constraints) {
        return measure(((Number) constraints).longValue());
    }

    /** maxIntrinsicWidth(height): the plain host measures the node with unbounded width at that height. */
    default int V(int height) {
        return measure(j1.b_2.pack(Integer.MAX_VALUE, height)).width;
    }
}
