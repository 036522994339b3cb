// Hand-written stand-in for Compose UI's Measurable under the later name app.measure.Measurable; the host's
// measurables (K0.Q_2) are these.
package app.measure;

public interface Measurable {
    app.measure.Placeable measure(long constraints);

    default app.measure.Placeable measure(java.lang.Object constraints) {
        return measure(((Number) constraints).longValue());
    }
}
