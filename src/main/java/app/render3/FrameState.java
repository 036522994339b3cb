/*
 * Immutable snapshot of the canvas view for one frame: zoom and scroll, surface size in pixels,
 * background and paper colours, cursor position, radius and visibility, minimap visibility,
 * content bounds and an accent colour. Every field is public and final and is set once by the
 * constructor, so a frame can be passed around and compared without copying. equals, hashCode and
 * toString all walk the fields in the same declaration order. DEFAULT gives a starting value with
 * unit zoom, a zero-sized surface and a hidden cursor and minimap.
 */
package app.render3;

import app.document.CanvasBackground;
import app.notes.model.Color2;
import app.geometry.Rect2;
import U2.j_2;

public final class FrameState {
    public final double zoom;
    public final double scrollX;
    public final double scrollY;

    public final int widthPx;
    public final int heightPx;

    public final CanvasBackground background;
    public final Color2 paper;

    public final double cursorX;
    public final double cursorY;
    public final double cursorRadius;
    public final boolean cursorVisible;

    public final boolean minimapVisible;
    public final Rect2 contentBounds;
    public final Color2 accent;

    /**
     * Starting state: zoom 1, no scroll, a 0×0 surface, opaque white paper, cursor and minimap
     * hidden and no content bounds; contentBounds is the only field left null here, and hashCode
     * treats that null as 0.
     */
    public static final FrameState DEFAULT = new FrameState(
            1.0, 0.0, 0.0,
            0, 0,
            new CanvasBackground(),
            new Color2(255, 255, 255, 255),
            0.0, 0.0, 0.0, false,
            false, null,
            new Color2(0, 230, 118, 255)
    );

    /**
     * Takes the fields in declaration order; background, paper and accent go through j_2.f before
     * assignment, while contentBounds is the only reference argument not passed to it.
     */
    public FrameState(double zoom, double scrollX, double scrollY,
                      int widthPx, int heightPx, CanvasBackground background, Color2 paper,
                      double cursorX, double cursorY,
                      double cursorRadius, boolean cursorVisible, boolean minimapVisible,
                      Rect2 contentBounds,
                      Color2 accent) {
        super();
        j_2.f("background", background);
        j_2.f("paper", paper);
        j_2.f("accent", accent);
        this.zoom = zoom;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.background = background;
        this.paper = paper;
        this.cursorX = cursorX;
        this.cursorY = cursorY;
        this.cursorRadius = cursorRadius;
        this.cursorVisible = cursorVisible;
        this.minimapVisible = minimapVisible;
        this.contentBounds = contentBounds;
        this.accent = accent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FrameState)) return false;
        FrameState that = (FrameState) other;
        // Double.compare rather than == keeps equals consistent with Double.hashCode: two NaN
        // zooms count as equal, while 0.0 and -0.0 do not.
        if (Double.compare(this.zoom, that.zoom) != 0) return false;
        if (Double.compare(this.scrollX, that.scrollX) != 0) return false;
        if (Double.compare(this.scrollY, that.scrollY) != 0) return false;
        if (this.widthPx != that.widthPx) return false;
        if (this.heightPx != that.heightPx) return false;
        if (!j_2.b(this.background, that.background)) return false;
        if (!j_2.b(this.paper, that.paper)) return false;
        if (Double.compare(this.cursorX, that.cursorX) != 0) return false;
        if (Double.compare(this.cursorY, that.cursorY) != 0) return false;
        if (Double.compare(this.cursorRadius, that.cursorRadius) != 0) return false;
        if (this.cursorVisible != that.cursorVisible) return false;
        if (this.minimapVisible != that.minimapVisible) return false;
        if (!j_2.b(this.contentBounds, that.contentBounds)) return false;
        if (!j_2.b(this.accent, that.accent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over the same fields equals compares, so equal frames hash equally
        // and int overflow simply wraps. Example: with zoom 1.0 the seed is Double.hashCode(1.0) =
        // 1072693248.
        int result = Double.hashCode(this.zoom);
        result = (result * 31) + Double.hashCode(this.scrollX);
        result = (result * 31) + Double.hashCode(this.scrollY);
        result = (result * 31) + this.widthPx;
        result = (result * 31) + this.heightPx;
        // background, paper and accent are dereferenced directly, whereas contentBounds below goes
        // through a null guard.
        result = (result * 31) + this.background.hashCode();
        result = (result * 31) + this.paper.hashCode();
        result = (result * 31) + Double.hashCode(this.cursorX);
        result = (result * 31) + Double.hashCode(this.cursorY);
        result = (result * 31) + Double.hashCode(this.cursorRadius);
        result = (result * 31) + Boolean.hashCode(this.cursorVisible);
        result = (result * 31) + Boolean.hashCode(this.minimapVisible);

        Rect2 rect = this.contentBounds;
        // A null contentBounds, as in DEFAULT, contributes 0 instead of throwing.
        int rectHash = (rect == null) ? 0 : rect.hashCode();
        result = (result * 31) + rectHash;

        result = (result * 31) + this.accent.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Produces a single line such as FrameState(zoom=1.0, scrollX=0.0, ...), with each nested
        // value rendered by its own toString and a null contentBounds printed as null.
        StringBuilder sb = new StringBuilder("FrameState(zoom=");
        sb.append(this.zoom);
        sb.append(", scrollX=");
        sb.append(this.scrollX);
        sb.append(", scrollY=");
        sb.append(this.scrollY);
        sb.append(", widthPx=");
        sb.append(this.widthPx);
        sb.append(", heightPx=");
        sb.append(this.heightPx);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", paper=");
        sb.append(this.paper);
        sb.append(", cursorX=");
        sb.append(this.cursorX);
        sb.append(", cursorY=");
        sb.append(this.cursorY);
        sb.append(", cursorRadius=");
        sb.append(this.cursorRadius);
        sb.append(", cursorVisible=");
        sb.append(this.cursorVisible);
        sb.append(", minimapVisible=");
        sb.append(this.minimapVisible);
        sb.append(", contentBounds=");
        sb.append(this.contentBounds);
        sb.append(", accent=");
        sb.append(this.accent);
        sb.append(")");
        return sb.toString();
    }
}
