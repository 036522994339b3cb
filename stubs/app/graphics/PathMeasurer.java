// Stand-in for Compose UI's AndroidPathMeasure under a later name: over the platform's PathMeasure.
package app.graphics;

public class PathMeasurer {
    public final android.graphics.PathMeasure measure = new android.graphics.PathMeasure();

    /** The part of the measured path from start to stop, added to dst. */
    public void getSegment(float start, Object stop, app.graphics.GraphicsPath dst) {
        measure.getSegment(start, ((Number) stop).floatValue(), dst.androidPath, true);
    }
}
