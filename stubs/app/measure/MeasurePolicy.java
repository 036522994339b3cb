// Hand-written stand-in for Compose UI's MeasurePolicy under the later name app.measure.MeasurePolicy: a K0.S_2, so the
// host runs its measure with its own scope and measurables.
package app.measure;

public interface MeasurePolicy extends K0.S_2 {
    MeasureResult measure(MeasureScope scope, java.util.List measurables, long constraints);

    @Override
    default K0.T_2 e(K0.U_2 scope, java.util.List list, long constraints) {
        return measure(scope, list, constraints);
    }
}
