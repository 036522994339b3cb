package com.belvalin.core.text;

import java.util.ArrayList;
import java.util.List;

/**
 * A table laid out as a grid of cells over a flat paragraph sequence. The index
 * arrays are flat `row*cols+col` and hold each cell's first and last paragraph index.
 */
public final class TableLayout {
    public final TableSpec model;
    public final int index;

    public final int columns;

    public TableLayout(TableSpec table,int pad,int spacing,int border,int[] starts,int[] ends) {
        model=table;

        index=pad;
        cellSpacing=spacing;
        borderWidth=border;
        startIndexes=starts;
        endIndexes=ends;
        // There is always at least 1 column, so an empty widths list gives a one-column grid and
        // the divisions below never divide by zero.
        columns=table.widths.size()<1?1:table.widths.size();
    }

    public final int cellSpacing;
    public final int borderWidth;
    public final int[] startIndexes;
    public final int[] endIndexes;

    /**
     * col must be below columns, or the flat index reads a cell from the next row. Check hasCell
     * first.
     */
    public final int startIndex(int row,int col) {
        return startIndexes[row*columns+col];
    }

    public final int endIndex(int row,int col) {
        return endIndexes[row*columns+col];
    }

    public final int rowCount() {
        // Ceiling division: 7 cells over 3 columns gives (7+2)/3 = 3 rows, the last one partial.
        return (startIndexes.length+columns-1)/columns;
    }

    /**
     * Splits the flattened paragraphs back into cells, row by row. A cell outside the
     * index arrays gets a single empty paragraph attached to this table.
     */
    public final ArrayList splitCells(List paragraphs) {
        int nr=rowCount();
        ArrayList r=new ArrayList(nr);
        for (int row=0;row<nr;row++) {
            ArrayList cols=new ArrayList(columns);
            for (int col=0;col<columns;col++) {
                // The end index is inclusive, hence the +1. A missing cell gets one empty
                // paragraph tied to model, so every cell holds at least one paragraph.
                cols.add(hasCell(row,col)
                        ?G2.o_2.x1(paragraphs.subList(startIndex(row,col),endIndex(row,col)+1))
                        :G2.p_2.F0(new Paragraph[]{new Paragraph(new ArrayList(),null,0,null,false,null,model,0,319)}));
            }
            r.add(cols);
        }
        return r;
    }

    /** The name the column and row edits use for {@link #splitCells}. */
    public final ArrayList cellRows(List paragraphs) {
        return splitCells(paragraphs);
    }

    public final boolean hasCell(int row,int col) {
        return row>=0&&col>=0&&col<columns&&row*columns+col<startIndexes.length;
    }
}
