/*
 * Holds the look of a page as four optional values: paper colour, background pattern, pattern
 * colour and spacing, any of which may be null. copy and copy$default build a new style from an
 * existing one, picking each value by a bit mask. equals, hashCode and toString cover the four
 * values, and color is an alias of pageColor.
 */
package app.notes.model;

import java.util.Objects;

import com.belvalin.core.model.PagePattern;

public final class PageStyle {
    /** The paper colour a page without its own shows: white. */
    public static final Color2 DEFAULT = new Color2(255, 255, 255, 255);
    public final Color2 pageColor;
    public final PagePattern pattern;
    public final Color2 patternColor;
    public final Double spacing;
    /** pageColor, as the page colour chips read it. */
    public final Color2 color;

    public PageStyle(Color2 pageColor, PagePattern pattern, Color2 patternColor, Double spacing) {
        this.pageColor = pageColor;
        // color takes the same reference as pageColor and is assigned only here, so the two never
        // differ.
        this.color = pageColor;
        this.pattern = pattern;
        this.patternColor = patternColor;
        this.spacing = spacing;
    }

    /** The name the page settings use for {@link #copy$default}. */
    public static PageStyle copy(PageStyle pageStyle, Color2 pageColor, PagePattern pattern, Color2 patternColor, Double spacing, int mask) {
        return copy$default(pageStyle, pageColor, pattern, patternColor, spacing, mask);
    }

    // Each set bit of the mask keeps the corresponding value of the source style.
    public static PageStyle copy$default(PageStyle pageStyle, Color2 pageColor, PagePattern pattern, Color2 patternColor, Double spacing, int mask) {
        // Bits 1, 2, 4 and 8 stand for pageColor, pattern, patternColor and spacing. With mask 5
        // (1 | 4), both colours come from the source style, while pattern and spacing take the
        // arguments as passed.
        if ((mask & 1) != 0) {
            pageColor = pageStyle.pageColor;
        }
        if ((mask & 2) != 0) {
            pattern = pageStyle.pattern;
        }
        if ((mask & 4) != 0) {
            patternColor = pageStyle.patternColor;
        }
        if ((mask & 8) != 0) {
            spacing = pageStyle.spacing;
        }
        return new PageStyle(pageColor, pattern, patternColor, spacing);
    }

    public final boolean isEmpty() {
        // Only a style with all four values null counts as empty. A style that sets just the
        // spacing is not empty.
        return this.pageColor == null && this.pattern == null && this.patternColor == null && this.spacing == null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageStyle)) {
            return false;
        }
        PageStyle other = (PageStyle) obj;
        if (!Objects.equals(this.pageColor, other.pageColor)) {
            return false;
        }
        // PagePattern is compared by reference, which is valid for enum constants and for two
        // nulls.
        if (this.pattern != other.pattern) {
            return false;
        }
        if (!Objects.equals(this.patternColor, other.patternColor)) {
            return false;
        }
        if (!Objects.equals(this.spacing, other.spacing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four hashes are chained with multiplier 31, and a null value adds 0. Equal styles by
        // equals therefore always hash equally.
        int result = (this.pageColor == null ? 0 : this.pageColor.hashCode()) * 31;
        result = (result + (this.pattern == null ? 0 : this.pattern.hashCode())) * 31;
        result = (result + (this.patternColor == null ? 0 : this.patternColor.hashCode())) * 31;
        return result + (this.spacing != null ? this.spacing.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PageStyle(pageColor=" + this.pageColor + ", pattern=" + this.pattern + ", patternColor=" + this.patternColor + ", spacing=" + this.spacing + ")";
    }

    public static final Color2 DEFAULT_PATTERN_COLOR = new Color2(150, 150, 150, 64);
}
