// Hand-written stand-in for Compose UI's MeasureResult under the later name app.layout.MeasureOutcome: K0.T_2.
package app.layout;

public class MeasureOutcome extends app.measure.MeasureResult {
    public MeasureOutcome(int width, int height, Object placement) {
        super(width, height, placement);
    }
}
