// Hand-written stand-in for Compose UI's MeasurePolicy under the later name app.layout.MeasureRule: a K0.S_2, so the
// host runs its measure with its own scope (an app.layout.MeasureContext) and measurables.
package app.layout;

public interface MeasureRule extends K0.S_2 {
    MeasureOutcome measure(MeasureContext context, java.util.List measurables, long constraints);

    @Override
    default K0.T_2 e(K0.U_2 scope, java.util.List list, long constraints) {
        return measure(scope instanceof MeasureContext ? (MeasureContext) scope : new MeasureContext() { }, list, constraints);
    }
}
