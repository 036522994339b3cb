// Hand-written stand-in for Compose UI's Measurable under the later name app.layout.MeasurableNode; the host's
// measurables (K0.Q_2) are these.
package app.layout;

public interface MeasurableNode {
    MeasuredNode measure(long constraints);

    /** The layoutId its node's modifier gives (Modifier.layoutId), or null. */
    default Object layoutId() {
        return null;
    }
}
