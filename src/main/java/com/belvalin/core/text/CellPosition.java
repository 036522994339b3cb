/*
 * Holds a cell's row and column indices and its shading color in final fields, set once by the
 * constructor.
 */
package com.belvalin.core.text;

import app.notes.model.Color2;

public final class CellPosition {
    public final int row;
    public final int column;
    public final Color2 shading;

    public CellPosition(int row, int col, Color2 shading) {
        this.row = row;
        this.column = col;
        this.shading = shading;
    }
}
