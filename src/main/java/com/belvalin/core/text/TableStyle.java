/*
 * Describes a table's look as a value: cell padding, line color and width, which borders to draw,
 * header row and banding flags, and a tint. Instances come from the default constructor or from
 * copy$default, which keeps or replaces each field by mask bit; normalized uses it to bring
 * padding and line width into range. borderColor and fillColor are derived in the constructor from
 * lineColor and tint, so they stay in step on every copy and are left out of equals and hashCode.
 */
package com.belvalin.core.text;

import app.editor.TextHelpers;
import app.notes.HashUtils;
import app.notes.model.Color2;
import app.util.BuilderUtils;

/** Table-wide visual style. */
public final class TableStyle {
    public final double paddingPt;
    public final Color2 lineColor;
    public final double lineWidthPt;
    public final TableBorders borders;
    public final boolean headerRow;
    public final boolean banded;
    public final Color2 tint;
    /** The names the table sheet reads lineColor and tint by. */
    public final Color2 borderColor;
    public final Color2 fillColor;

    /**
     * borderColor and fillColor are not parameters; they are always set from lineColor and tint.
     */
    public TableStyle(double paddingPt, Color2 lineColor, double lineWidthPt, TableBorders borders, boolean headerRow, boolean banded, Color2 tint) {
        U2.j_2.f("borders", borders);

        this.paddingPt = paddingPt;
        this.lineColor = lineColor;
        this.lineWidthPt = lineWidthPt;
        this.borders = borders;
        this.headerRow = headerRow;
        this.banded = banded;
        this.tint = tint;
        this.borderColor = lineColor;
        this.fillColor = tint;
    }

    public TableStyle() {
        // Defaults: 4 pt padding, no line color, 0.75 pt lines, TableBorders.ALL, no header row,
        // no banding, no tint.
        this(4.0, null, 0.75, TableBorders.ALL, false, false, null);
    }

    /** The name the table settings use for {@link #copy$default}. */
    public static TableStyle copy(TableStyle style, double paddingPt, Color2 lineColor, double lineWidthPt, TableBorders borders, boolean headerRow, boolean banded, Color2 tint, int mask) {
        return copy$default(style, paddingPt, lineColor, lineWidthPt, borders, headerRow, banded, tint, mask);
    }

    /** The name the table header and banding toggles use for {@link #copy$default}. */
    public static TableStyle copyWith(TableStyle style, double paddingPt, Color2 lineColor, double lineWidthPt, TableBorders borders, boolean headerRow, boolean banded, Color2 tint, int mask) {
        return copy$default(style, paddingPt, lineColor, lineWidthPt, borders, headerRow, banded, tint, mask);
    }

    /**
     * A set bit keeps the field from style and a clear bit takes the argument: 1 padding, 2
     * lineColor, 4 lineWidth, 8 borders, 16 headerRow, 32 banded, 64 tint.
     */
    public static TableStyle copy$default(TableStyle style, double paddingPt, Color2 lineColor, double lineWidthPt, TableBorders borders, boolean headerRow, boolean banded, Color2 tint, int mask) {
        double newPaddingPt = (mask & 1) != 0 ? style.paddingPt : paddingPt;
        Color2 newLineColor = (mask & 2) != 0 ? style.lineColor : lineColor;
        double newLineWidthPt = (mask & 4) != 0 ? style.lineWidthPt : lineWidthPt;
        TableBorders newBorders;
        if ((mask & 8) != 0) {
            newBorders = style.borders;
        } else {
            newBorders = borders;
        }
        boolean newHeaderRow = (mask & 16) != 0 ? style.headerRow : headerRow;
        boolean newBanded = (mask & 32) != 0 ? style.banded : banded;
        Color2 newTint = (mask & 64) != 0 ? style.tint : tint;
        U2.j_2.f("borders", newBorders);
        return new TableStyle(newPaddingPt, newLineColor, newLineWidthPt, newBorders, newHeaderRow, newBanded, newTint);
    }

    /** Clamps padding to 0..24 and line width to 0.25..6, keeping the other values. */
    public final TableStyle normalized() {
        // Mask 122 is 2 + 8 + 16 + 32 + 64, so every field is kept except padding (bit 1) and line
        // width (bit 4), the only two taken from the arguments; the nulls and falses passed for
        // the kept fields are ignored.
        return copy$default(this, Q.c_2.m(this.paddingPt, 0.0, 24.0), (Color2)null, Q.c_2.m(this.lineWidthPt, 0.25, 6.0), (TableBorders)null, false, false, (Color2)null, 122);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TableStyle)) {
            return false;
        } else {
            TableStyle style = (TableStyle)other;
            // Double.compare makes NaN equal to itself and 0.0 unequal to -0.0 for both padding
            // and line width.
            if (Double.compare(this.paddingPt, style.paddingPt) != 0) {
                return false;
            } else if (!U2.j_2.b(this.lineColor, style.lineColor)) {
                return false;
            } else if (Double.compare(this.lineWidthPt, style.lineWidthPt) != 0) {
                return false;
            } else if (this.borders != style.borders) {
                return false;
            } else if (this.headerRow != style.headerRow) {
                return false;
            } else if (this.banded != style.banded) {
                return false;
            } else {
                return U2.j_2.b(this.tint, style.tint);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(this.paddingPt) * 31;
        int colorHash = this.lineColor == null ? 0 : this.lineColor.hashCode();
        result = (result + colorHash) * 31;
        result = HashUtils.hashCombineDouble(this.lineWidthPt, result, 31);
        // Folds borders, headerRow and banded into the running hash in that order, each step
        // multiplying by 31.
        result = TextHelpers.hashBoolCombine(TextHelpers.hashBoolCombine((this.borders.hashCode() + result) * 31, 31, this.headerRow), 31, this.banded);
        // A null tint adds 0, and the tint is added without a final multiply.
        colorHash = this.tint != null ? this.tint.hashCode() : 0;

        return result + colorHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TableStyle(paddingPt=").append(this.paddingPt).append(", lineColor=").append(this.lineColor);
        BuilderUtils.appendField(builder, ", lineWidthPt=", this.lineWidthPt, ", borders=");
        return builder.append(this.borders).append(", headerRow=").append(this.headerRow).append(", banded=").append(this.banded).append(", tint=").append(this.tint).append(")").toString();
    }
}
