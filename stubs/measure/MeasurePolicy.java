// Hand-written stand-in for Compose UI's MeasurePolicy under the later name measure.MeasurePolicy; the UI stand-in's
// layout policies (M0.Policy) are this.
package measure;

public interface MeasurePolicy {
}
