/*
 * Per-edge page margins where any edge may be null, meaning it is not set. Instances are never
 * changed in place: withMargin builds a copy through the mask-driven copy helper with one edge
 * replaced, and getMargin reads one edge chosen by PageEdge.
 */
package app.notes.model;

import com.belvalin.core.model.PageEdge;

public final class PageMargins {
    public final Double left;
    public final Double top;
    public final Double right;
    public final Double bottom;

    public PageMargins(Double d, Double d2, Double d3, Double d4) {
        this.left = d;
        this.top = d2;
        this.right = d3;
        this.bottom = d4;
    }

    /**
     * Each set bit keeps the current field (1 left, 2 top, 4 right, 8 bottom) and each clear bit
     * takes the argument, so mask 15 returns an unchanged copy.
     */
    public static PageMargins copy(PageMargins pageMargins, Double d, Double d2, Double d3, Double d4, int i) {
        return new PageMargins((i & 1) != 0 ? pageMargins.left : d, (i & 2) != 0 ? pageMargins.top : d2, (i & 4) != 0 ? pageMargins.right : d3, (i & 8) != 0 ? pageMargins.bottom : d4);
    }

    public final Double getMargin(PageEdge pageEdge) {
        U2.j_2.f("e", pageEdge);
        switch (pageEdge) {
            case LEFT: return this.left;
            case RIGHT: return this.right;
            case TOP: return this.top;
            case BOTTOM: return this.bottom;
            // Any PageEdge constant other than the four edges throws here.
            default: throw new F2.d_2(0);
        }
    }

    public final boolean isEmpty() {
        // True only when no edge is set; a margin of 0.0 still counts as set.
        return this.left == null && this.top == null && this.right == null && this.bottom == null;
    }

    public final PageMargins withMargin(PageEdge pageEdge, Double d) {
        U2.j_2.f("e", pageEdge);
        // A null value clears that edge; a non-null value goes through Q.c_2.m with 0 and 1 first.
        Double clamped = d != null ? Double.valueOf(Q.c_2.m(d.doubleValue(), 0.0d, 1.0d)) : null;
        switch (pageEdge) {
            // Each mask clears just the bit of the edge being set: 14 = 2|4|8 keeps top, right and
            // bottom and takes the new left, and 13 keeps everything but top.
            case LEFT: return copy(this, clamped, null, null, null, 14);
            case RIGHT: return copy(this, null, null, clamped, null, 11);
            case TOP: return copy(this, null, clamped, null, null, 13);
            case BOTTOM: return copy(this, null, null, null, clamped, 7);
            default: throw new F2.d_2(0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageMargins)) {
            return false;
        }
        PageMargins pageMargins = (PageMargins) obj;
        if (!U2.j_2.b(this.left, pageMargins.left)) {
            return false;
        }
        if (!U2.j_2.b(this.top, pageMargins.top)) {
            return false;
        }
        if (!U2.j_2.b(this.right, pageMargins.right)) {
            return false;
        }
        if (!U2.j_2.b(this.bottom, pageMargins.bottom)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash starting from left, with null edges counted as 0.
        Double d = this.left;
        int iHashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.top;
        int iHashCode2 = (iHashCode + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.right;
        int iHashCode3 = (iHashCode2 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Double d4 = this.bottom;
        return iHashCode3 + (d4 != null ? d4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PageMargins(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
