/*
 * Immutable value for a text bar: its rectangle, font face, point size and editing flag, with
 * equals and toString covering all four fields.
 */
package app.editor;

import app.geometry.Rect2;
import fonts.FontFace;
import U2.j_2;
import app.util.BuilderUtils;
import app.notes.HashUtils;

public final class TextBar {
    public final Rect2 rect;
    public final FontFace face;
    public final double pointSize;
    public final boolean editing;

    public TextBar(Rect2 rect2, FontFace fontFace, double d, boolean z) {
        this.rect = rect2;
        this.face = fontFace;
        this.pointSize = d;
        this.editing = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextBar)) {
                return false;
            }
            TextBar chromeTextBar = (TextBar) obj;
            // rect is compared with its own equals, so it must be non-null. pointSize goes through
            // Double.compare, so NaN equals NaN but 0.0 and -0.0 differ.
            if (!this.rect.equals(chromeTextBar.rect) || !j_2.b(this.face, chromeTextBar.face) || Double.compare(this.pointSize, chromeTextBar.pointSize) != 0 || this.editing != chromeTextBar.editing) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // From the face only face.name enters the hash, plus rect, pointSize and editing; rect
        // and face must be non-null.
        return Boolean.hashCode(this.editing) + HashUtils.hashDoubleCombine(this.pointSize, BuilderUtils.combineHash(this.rect.hashCode() * 31, 31, this.face.name), 31);
    }

    @Override
    public final String toString() {
        // String concatenation prints a null face as null.
        return "TextBar(rect=" + this.rect + ", face=" + this.face + ", pointSize=" + this.pointSize + ", editing=" + this.editing + ")";
    }
}
