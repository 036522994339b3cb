package com.belvalin.core.text;

import app.geometry.Rect2;
import app.notes.model.Color2;
import java.util.List;

/**
 * Placed table: columnEdges are x positions, and entries of rows are read as Metrics for the
 * vertical extent.
 */
public final class TableLayout2 {
    public final TableSpec table;
    public final int tableIndex;
    public final double[] columnEdges;
    public final List rows;
    public final Color2 background;
    public final double width;
    public final TableBorders borders;
    public final Color2 headerFill;
    public final Color2 bandFill;
    /** The space the table keeps around itself; the layout gives it none. */
    public final double margin = 0.0;

    public TableLayout2(TableSpec table, int tableIndex, double[] colXs, List rows, Color2 background, double width, TableBorders borders, Color2 headerFill, Color2 bandFill) {
        U2.j_2.f("table", table);
        U2.j_2.f("colXs", colXs);
        U2.j_2.f("borders", borders);

        this.table = table;
        this.tableIndex = tableIndex;
        this.columnEdges = colXs;
        this.rows = rows;
        this.background = background;
        this.width = width;
        this.borders = borders;
        this.headerFill = headerFill;
        this.bandFill = bandFill;
    }

    /**
     * The horizontal extent comes from two values of columnEdges, the vertical extent from topEdge
     * to bottomEdge.
     */
    public final Rect2 bounds() {
        double[] doubles = this.columnEdges;
        double minX = G2.m_2.t0(doubles);
        double max = G2.m_2.z0(doubles);
        return new Rect2(minX, this.topEdge(), max - minX, this.bottomEdge() - this.topEdge());
    }

    /** The table's rect in flow coordinates, which the editor places on its page. */
    public final Rect2 anchor() {
        return bounds();
    }

    public final double topEdge() {
        // The top is an ascent and the bottom a descent, each read from an entry of rows.
        return ((Metrics) G2.o_2.X0(this.rows)).top;
    }

    public final double bottomEdge() {
        return ((Metrics) G2.o_2.e1(this.rows)).bottom;
    }

    /** The names the page overlays use for {@link #topEdge} and {@link #bottomEdge}. */
    public final double top() {
        return topEdge();
    }

    public final double bottom() {
        return bottomEdge();
    }
}
