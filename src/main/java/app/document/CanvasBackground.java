/*
 * An immutable description of the canvas backdrop: a pattern, its color, a spacing and an optional
 * paper color. equals and hashCode cover all four fields. copy builds a changed copy that takes
 * each field either from a source background or from its own argument, with one mask bit per field
 * making the choice.
 */
package app.document;

import app.util.BuilderUtils;
import app.notes.HashUtils;
import app.notes.model.Color2;
import app.notes.model.PageStyle;

import com.belvalin.core.model.PagePattern;

public final class CanvasBackground {
    public final double spacing;
    public final PagePattern pattern;
    public final Color2 patternColor;
    /**
     * May be null; hashCode counts a null paper color as 0.
     */
    public final Color2 paperColor;

    /**
     * Defaults: grid pattern, PageStyle.DEFAULT_PATTERN_COLOR, spacing 64.0, no paper color.
     */
    public CanvasBackground() {
        this(PagePattern.GRID, PageStyle.DEFAULT_PATTERN_COLOR, 64.0d, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CanvasBackground)) {
            return false;
        }
        CanvasBackground canvasBackground = (CanvasBackground) obj;
        if (this.pattern != canvasBackground.pattern) {
            return false;
        }
        if (!U2.j_2.b(this.patternColor, canvasBackground.patternColor)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and tells 0.0 apart from -0.0.
        if (Double.compare(this.spacing, canvasBackground.spacing) != 0) {
            return false;
        }
        return U2.j_2.b(this.paperColor, canvasBackground.paperColor);
    }

    public final int hashCode() {
        // Fields are folded in the same order equals checks them: pattern, patternColor, spacing,
        // paperColor.
        int combineHash = BuilderUtils.combineHash(this.pattern.hashCode() * 31, 31, this.patternColor);
        double d = this.spacing;
        int combineDouble = HashUtils.combineDouble(d, combineHash, 31);
        Color2 color2 = this.paperColor;
        return combineDouble + (color2 == null ? 0 : color2.hashCode());
    }

    public final String toString() {
        return "CanvasBackground(pattern=" + this.pattern + ", patternColor=" + this.patternColor + ", spacing=" + this.spacing + ", paperColor=" + this.paperColor + ")";
    }

    public CanvasBackground(PagePattern pagePattern, Color2 color2, double d, Color2 color22) {
        U2.j_2.f("pattern", pagePattern);
        U2.j_2.f("patternColor", color2);
        this.pattern = pagePattern;
        this.patternColor = color2;
        this.spacing = d;
        this.paperColor = color22;
    }

    /** The name the background settings use for {@link #copy}. */
    public static CanvasBackground copy$default(CanvasBackground source, PagePattern pagePattern, Color2 color2, double d, Color2 color22, int mask) {
        return copy(source, pagePattern, color2, d, color22, mask);
    }

    public static CanvasBackground copy(CanvasBackground source, PagePattern pagePattern, Color2 color2, double d, Color2 color22, int mask) {
        // A set bit in mask keeps the source's value for that field
        PagePattern pattern = (mask & 1) != 0 ? source.pattern : pagePattern;
        Color2 patternColor = (mask & 2) != 0 ? source.patternColor : color2;
        double spacing = (mask & 4) != 0 ? source.spacing : d;
        Color2 paperColor = (mask & 8) != 0 ? source.paperColor : color22;
        return new CanvasBackground(pattern, patternColor, spacing, paperColor);
    }
}
