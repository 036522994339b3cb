package app.notes.model;

import app.editor.TextHelpers;
import app.notes.HashUtils;

/**
 * Viewport of the ink lesson.
 *
 * @property widthDp The width of the viewport in dp. Valid between 1 and 4096.
 * @property heightDp The height of the viewport in dp. Valid between 1 and 4096.
 * @property scrollOriginDp The scroll position in dp. Valid between 0 and 100000.
 */
public final class Viewport{

    /**
     * Values are stored unchecked; call isValid to test them.
     */
    public Viewport(double widthDp, double heightDp, double scrollOriginDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.scrollOriginDp = scrollOriginDp;
    }

    public final boolean isValid(){
        // abs(x) <= MAX_VALUE is false for NaN and infinities. The ranges are inclusive: 1 to 4096
        // for width and height, 0 to 100000 for scroll.
        return Math.abs(widthDp) <= Double.MAX_VALUE &&
                Math.abs(heightDp) <= Double.MAX_VALUE &&
                Math.abs(scrollOriginDp) <= Double.MAX_VALUE &&
                1.0 <= widthDp &&
                widthDp <= 4096.0 &&
                1.0 <= heightDp &&
                heightDp <= 4096.0 &&
                0.0 <= scrollOriginDp &&
                scrollOriginDp <= 100000.0;
    }
    public final double widthDp;
    public final double heightDp;
    public final double scrollOriginDp;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Viewport)) return false;
        Viewport viewport = (Viewport) other;
        return Double.compare(widthDp, viewport.widthDp) == 0 && Double.compare(heightDp, viewport.heightDp) == 0 && Double.compare(scrollOriginDp, viewport.scrollOriginDp) == 0;
    }

    @Override
    public int hashCode() {
        // Same 31-based combination as the snapshot classes.
        int result = Double.hashCode(widthDp) * 31;
        result = HashUtils.combine(heightDp, result, 31);
        return Double.hashCode(scrollOriginDp) + result;
    }

    @Override
    public String toString() {
        // The text is labelled LessonInkViewport, not Viewport.
        return TextHelpers.buildWithDouble("LessonInkViewport(widthDp=", widthDp, ", heightDp=").append(heightDp)
                .append(", scrollOriginDp=").append(scrollOriginDp).append(")").toString();
    }
}
