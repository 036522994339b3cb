// Hand-written stand-in for Compose UI's MeasureResult under the later name app.measure.MeasureResult: K0.T_2.
package app.measure;

public class MeasureResult extends K0.T_2 {
    public MeasureResult(int width, int height, Object placement) {
        super(width, height, placement);
    }
}
