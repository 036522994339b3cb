/*
 * Holds the choices for a new note as an immutable value: a page size, an orientation, custom
 * width and height in millimetres, and an optional page style. copy$default builds a changed
 * instance from an existing one, taking each field from its argument or from the source as a bit
 * mask says. getSizeMm turns the stored choices into a width and height. equals, hashCode and
 * toString treat the five constructor arguments as the value.
 */
package app.settings;

import app.notes.HashUtils;
import app.notes.model.PageStyle;
import app.util.BuilderUtils;

import com.belvalin.core.model.Orientation;
import com.belvalin.core.model.PageSize;

public class NewNoteOptions implements MenuOption {
    public final PageSize pageSize;
    /** pageSize, as the new-note sheet reads it. */
    public final PageSize paperSize;
    public final Orientation orientation;
    public final double customWidthMm;
    public final double customHeightMm;
    public final PageStyle style;

    public NewNoteOptions(PageSize pageSize, Orientation orientation, double customWidthMm, double customHeightMm, PageStyle style) {
        U2.j_2.f("pageSize", pageSize);
        U2.j_2.f("orientation", orientation);
        this.pageSize = pageSize;
        // paperSize is the same reference as pageSize, so the two never differ, and equals and
        // hashCode read only pageSize.
        this.paperSize = pageSize;
        this.orientation = orientation;
        this.customWidthMm = customWidthMm;
        this.customHeightMm = customHeightMm;
        this.style = style;
    }

    /**
     * Each set bit in mask keeps the source's field and each clear bit takes the argument: 1
     * pageSize, 2 orientation, 4 width, 8 height, 16 style. For example, mask 30 (every bit but 1)
     * with a new page size changes only the page size.
     */
    public static NewNoteOptions copy$default(NewNoteOptions newNoteOptions, PageSize pageSize, Orientation orientation, double customWidthMm, double customHeightMm, PageStyle style, int mask) {
        if ((mask & 1) != 0) {
            pageSize = newNoteOptions.pageSize;
        }
        if ((mask & 2) != 0) {
            orientation = newNoteOptions.orientation;
        }
        if ((mask & 4) != 0) {
            customWidthMm = newNoteOptions.customWidthMm;
        }
        if ((mask & 8) != 0) {
            customHeightMm = newNoteOptions.customHeightMm;
        }
        if ((mask & 16) != 0) {
            style = newNoteOptions.style;
        }
        // Throws NullPointerException for a null source even when mask is zero and no source field
        // was read.
        newNoteOptions.getClass();
        U2.j_2.f("pageSize", pageSize);
        U2.j_2.f("orientation", orientation);
        return new NewNoteOptions(pageSize, orientation, customWidthMm, customHeightMm, style);
    }

    /** The same copy under the name most callers use. */
    public static NewNoteOptions copy(NewNoteOptions newNoteOptions, PageSize pageSize, Orientation orientation, double customWidthMm, double customHeightMm, PageStyle style, int mask) {
        return copy$default(newNoteOptions, pageSize, orientation, customWidthMm, customHeightMm, style, mask);
    }

    /**
     * Returns width first and height second, in millimetres.
     */
    public final F2.h_2 getSizeMm() {
        PageSize custom = PageSize.CUSTOM;
        PageSize pageSize = this.pageSize;
        if (pageSize == custom) {
            // For CUSTOM the orientation is ignored, and the stored width and height come back
            // boxed and unchanged.
            return new F2.h_2(Double.valueOf(this.customWidthMm), Double.valueOf(this.customHeightMm));
        }
        Orientation landscape = Orientation.LANDSCAPE;
        Orientation orientation = this.orientation;
        // Landscape puts the long side first, and any other orientation falls through to short
        // side first, so a size with sides 210 and 297 gives 297 by 210 here and 210 by 297 below.
        if (orientation == landscape) {
            return new F2.h_2(pageSize.getLongMm(), pageSize.getShortMm());
        }
        return new F2.h_2(pageSize.getShortMm(), pageSize.getLongMm());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewNoteOptions)) {
            return false;
        }
        NewNoteOptions newNoteOptions = (NewNoteOptions) obj;
        if (this.pageSize != newNoteOptions.pageSize) {
            return false;
        }
        if (this.orientation != newNoteOptions.orientation) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and tells 0.0 from -0.0, which == would not.
        if (Double.compare(this.customWidthMm, newNoteOptions.customWidthMm) != 0) {
            return false;
        }
        if (Double.compare(this.customHeightMm, newNoteOptions.customHeightMm) != 0) {
            return false;
        }
        if (!U2.j_2.b(this.style, newNoteOptions.style)) {
            return false;
        }
        return true;
    }

    /**
     * A null style hashes as zero.
     */
    public final int hashCode() {
        // Folds with multiplier 31 in argument order: pageSize times 31 plus orientation, times
        // 31, then width and height through hashDoubleCombine, and the style hash is added last.
        return (this.style == null ? 0 : this.style.hashCode()) + HashUtils.hashDoubleCombine(this.customHeightMm, HashUtils.hashDoubleCombine(this.customWidthMm, (this.orientation.hashCode() + (this.pageSize.hashCode() * 31)) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NewNoteOptions(pageSize=");
        sb.append(this.pageSize);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", customWidthMm=");
        sb.append(this.customWidthMm);
        BuilderUtils.appendLabeledDouble(sb, ", customHeightMm=", this.customHeightMm, ", style=");
        sb.append(this.style);
        sb.append(")");
        return sb.toString();
    }
}
