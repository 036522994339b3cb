/*
 * Immutable value for a navigation position: a page with its index, zoom and scroll offsets. Two
 * instances are equal only when every field matches, with the three doubles compared by
 * Double.compare, and the hash and text form are built from the same five fields.
 */
package app.editor;

import app.notes.model.ItemGroup;
import app.notes.HashUtils;
import app.util.BuilderUtils;
import U2.j_2;

public final class NavigatedPage {
    public final ItemGroup page;
    public final int index;
    public final double zoom;
    public final double scrollX;
    public final double scrollY;


    public NavigatedPage(ItemGroup page, int index, double zoom, double scrollX, double scrollY) {
        this.page = page;
        this.index = index;
        this.zoom = zoom;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedPage)) {
            return false;
        }
        NavigatedPage navigationState = (NavigatedPage) obj;
        // hashCode, unlike this check, calls page.hashCode() directly, so a null page fails there.
        if (!j_2.b(this.page, navigationState.page)) {
            return false;
        }
        if (this.index != navigationState.index) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.zoom, navigationState.zoom) != 0) {
            return false;
        }
        if (Double.compare(this.scrollX, navigationState.scrollX) != 0) {
            return false;
        }
        return Double.compare(this.scrollY, navigationState.scrollY) == 0;
    }

    @Override
    public final int hashCode() {
        // Page, index, zoom and scrollX are folded in that order with factor 31 through helpers,
        // and scrollY's Double.hashCode is added last.
        return Double.hashCode(this.scrollY) + HashUtils.hashDoubleCombine(this.scrollX, HashUtils.hashDoubleCombine(this.zoom, TextHelpers.hashIntCombine(this.index, this.page.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigatedPage(page=");

        sb.append(this.page);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(", zoom=");
        sb.append(this.zoom);
        BuilderUtils.appendWithDouble(sb, ", scrollX=", this.scrollX, ", scrollY=");
        return TextHelpers.finishWithDouble(sb, this.scrollY, ")");
    }
}
