package com.belvalin.core.text;

import app.notes.model.Color2;

/**
 * The table format that the table settings panel edits: border line width and opacity, line
 * colour, which borders are drawn, header row and header column, and the header colour.
 */
public final class TableFormat {
    public final double lineWidth;
    public final double lineOpacity;
    public final Color2 lineColor;
    public final TableBorders borders;
    public final boolean headerRow;
    public final boolean headerColumn;
    public final Color2 headerColor;

    public TableFormat(double lineWidth, double lineOpacity, Color2 lineColor, TableBorders borders, boolean headerRow, boolean headerColumn, Color2 headerColor) {
        U2.j_2.f("borders", borders);
        this.lineWidth = lineWidth;
        this.lineOpacity = lineOpacity;
        this.lineColor = lineColor;
        this.borders = borders;
        this.headerRow = headerRow;
        this.headerColumn = headerColumn;
        this.headerColor = headerColor;
    }
}
