// Hand-written stand-in for Compose UI's Measurable under its short name: measured within constraints (packed as
// j1.b_2 packs them), it gives a placeable (K0.j0_2).
package K0;

public interface Q_2 extends androidx.compose.ui.layout.Measurable, app.measure.Measurable, app.layout.MeasurableNode {
    K0.j0_2 d(java.lang.Object constraints);

    default K0.j0_2 d(long constraints) {
        return d((Object) Long.valueOf(constraints));
    }

    @Override
    default app.measure.Placeable measure(long constraints) {
        return d(constraints);
    }
}
