/*
 * Pairs a stroke color with a width and writes them onto canvas items. applyTo acts on two item
 * kinds, InkStroke and ShapeElement, and leaves any other CanvasItem unchanged. Equality and hash
 * treat color and width as values.
 */
package app.notes.model;

import U2.Checks;
import tools.config.ToolConfig;

public final class DrawStyle {
    public final Color2 color;
    public final double width;

    public DrawStyle(double width, Color2 color) {
        Checks.notNull("color", color);
        this.color = color;
        this.width = width;
    }

    public final void applyTo(CanvasItem item) {
        Checks.notNull("item", item);
        if (item instanceof InkStroke) {
            InkStroke stroke = (InkStroke)item;
            // The style's width and color go into a fresh ToolConfig copy that replaces the
            // stroke's config. The caches are invalidated right after, so later drawing is not
            // built from the old config.
            stroke.config = ToolConfig.copy(stroke.config, this.width, false, 0.0,
                    0.0, this.color, 0.0, false, 0.0, 0.0,
                    0.0, null, false, false, false, false,
                    0.0, null, 0.0, false, 1048558);
            stroke.invalidateCaches();
        } else if (item instanceof ShapeElement) {
            ShapeElement shape = (ShapeElement)item;
            // A filled shape gets its fill rebuilt from the style color, with the old fill's alpha
            // passed along to Color2.copy. A shape without a fill stays unfilled.
            Color2 fill;
            if (shape.fill != null) {
                int alpha = shape.fill.alpha;
                fill = Color2.copy(this.color, 0, 0, 0, alpha, 7);
            } else {
                fill = null;
            }

            shape.fill = fill;
            Color2 strokeColor = this.color;
            Checks.notNull("<set-?>", strokeColor);
            // The stroke color and width are set directly from the style, whether or not the shape
            // has a fill.
            shape.strokeRgba = strokeColor;
            shape.strokeWidth = this.width;
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DrawStyle)) {
            return false;
        } else {
            DrawStyle style = (DrawStyle)o;
            if (!Checks.equal(this.color, style.color)) {
                return false;
            } else {
                // Double.compare makes two NaN widths equal and 0.0 differ from -0.0, which
                // matches Double.hashCode in hashCode.
                return Double.compare(this.width, style.width) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.color.hashCode();
        return result * 31 + Double.hashCode(this.width);
    }

    @Override
    public String toString() {
        return "DrawStyle(color=" + this.color + ", width=" + this.width + ")";
    }
}
