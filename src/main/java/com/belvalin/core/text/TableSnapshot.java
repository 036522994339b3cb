/*
 * Captures a table's sizing and style as one value: column widths, minimum row heights, the
 * TableStyle and a width. TableEditor builds a modified copy with copy$default and compares
 * snapshots to detect changes, and applyTo writes a snapshot back onto a TableSpec. equals and
 * hashCode cover all four fields.
 */
package com.belvalin.core.text;

import java.util.ArrayList;
import java.util.List;

public final class TableSnapshot {
    public final List widths;
    public final List minHeights;
    public final TableStyle style;
    public final double width;

    public TableSnapshot(List widths, List minHeights, TableStyle style, double width) {
        U2.j_2.f("widths", widths);
        U2.j_2.f("minHeights", minHeights);
        U2.j_2.f("style", style);
        this.widths = widths;
        this.minHeights = minHeights;
        this.style = style;
        this.width = width;
    }

    /**
     * A set bit keeps the existing field and a clear bit takes the argument: 1 widths, 2
     * minHeights, 4 style, 8 width. Mask 13 keeps all but minHeights.
     */
    public static TableSnapshot copy$default(TableSnapshot tableSnapshot, List widths, ArrayList minHeights, TableStyle style, double w, int mask) {
        List newWidths = (mask & 1) != 0 ? tableSnapshot.widths : widths;
        List newMinHeights = (mask & 2) != 0 ? tableSnapshot.minHeights : minHeights;
        TableStyle newStyle = (mask & 4) != 0 ? tableSnapshot.style : style;
        double newWidth = (mask & 8) != 0 ? tableSnapshot.width : w;
        U2.j_2.f("widths", newWidths);
        U2.j_2.f("minHeights", newMinHeights);
        U2.j_2.f("style", newStyle);
        return new TableSnapshot(newWidths, newMinHeights, newStyle, newWidth);
    }

    /** The name the column and row edits use for {@link #copy$default}. */
    public static TableSnapshot copy(TableSnapshot tableSnapshot, List widths, ArrayList minHeights, TableStyle style, double w, int mask) {
        return copy$default(tableSnapshot, widths, minHeights, style, w, mask);
    }

    /**
     * Overwrites the table's widths, minHeights and style with this snapshot's lists and style,
     * and stores the snapshot's width into the table's scale field.
     */
    public final void applyTo(TableSpec table) {
        U2.j_2.f("table", table);
        List widths = this.widths;
        U2.j_2.f("<set-?>", widths);
        table.widths = widths;
        List minHeights = this.minHeights;
        U2.j_2.f("<set-?>", minHeights);
        table.minHeights = minHeights;
        TableStyle style = this.style;
        U2.j_2.f("<set-?>", style);
        table.style = style;
        table.scale = this.width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TableSnapshot) {
            TableSnapshot snapshot = (TableSnapshot)other;
            // Double.compare makes NaN equal to itself and 0.0 unequal to -0.0.
            return U2.j_2.b(this.widths, snapshot.widths) && U2.j_2.b(this.minHeights, snapshot.minHeights) && U2.j_2.b(this.style, snapshot.style) && Double.compare(this.width, snapshot.width) == 0;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.widths.hashCode();
        // Standard 31-multiplier chaining: ((widths * 31 + minHeights) * 31 + style) * 31, then
        // the width's hash is added.
        result = ((result * 31 + this.minHeights.hashCode()) * 31 + this.style.hashCode()) * 31;
        return result + Double.hashCode(this.width);
    }

    @Override
    public final String toString() {
        return "TableSnapshot(widths=" + this.widths + ", minHeights=" + this.minHeights + ", style=" + this.style + ", width=" + this.width + ")";
    }
}
