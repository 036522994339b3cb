/*
 * Holds the row count, column count and style for a new table; the no-argument constructor gives a
 * 3 by 3 table with a fresh TableStyle.
 */
package com.belvalin.core.text;

/** Defaults for a new table: rows, columns and style. */
public final class TableDefaults {
    public final int rows;
    public final int cols;
    public final TableStyle style;
    /** style, under the name markdown pastes read it. */
    public final TableStyle tableStyle;

    public TableDefaults(int rows,int cols,TableStyle style) {
        this.rows =rows;
        this.cols =cols;
        // Both fields refer to the same style object, so they cannot disagree.
        this.style=this.tableStyle=style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this==other) {
            return true;
        }

        if (!(other instanceof TableDefaults)) {
            return false;
        }

        TableDefaults that=(TableDefaults)other;
        if (rows!=that.rows) {
            return false;
        }

        if (cols!=that.cols) {
            return false;
        }

        // style is dereferenced without a null check, so equals and hashCode need a non-null
        // style.
        if (!style.equals(that.style)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: rows 3 and cols 3 give (93+3)*31 = 2976 before the style hash is added.
        int hash=Integer.hashCode(rows)*31;
        hash=(hash+Integer.hashCode(cols))*31;
        return hash+style.hashCode();
    }

    @Override
    public final String toString() {
        return "TableDefaults(rows="+rows+", "+
                "cols="+cols+", "+
                "style="+style+")";
    }

    public TableDefaults() {
        this(3, 3, new TableStyle());
    }
}
