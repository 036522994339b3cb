/*
 * Static helpers around Android text segmentation: a no-op, a factory for a grapheme cluster
 * segment finder over text and paint, and a plain cast to SegmentFinder that throws
 * ClassCastException for other objects.
 */
package app.flow;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class TextSegments {
    public static void noop() {
    }

    public static GraphemeClusterSegmentFinder createGraphemeFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static SegmentFinder asSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }
}
