// Hand-written stand-in for Compose UI's MeasureScope under the later name app.layout.MeasureContext: the host's
// measure scope (K0.U_2) with layout(...) giving an app.layout.MeasureOutcome.
package app.layout;

public interface MeasureContext extends K0.U_2 {
    /** layout(width, height, alignmentLines, placementBlock) */
    @Override
    default MeasureOutcome layout(int width, int height, Object alignmentLines, Object placement) {
        return new MeasureOutcome(width, height, placement);
    }
}
