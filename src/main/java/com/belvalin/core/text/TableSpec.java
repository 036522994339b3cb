/*
 * Describes a table by its column widths, its per-row minimum heights, a TableStyle and a scale.
 * All four fields are public and can be reassigned. toLayout builds a TableSnapshot from the
 * fields as they stand at the time of the call. snapshot and rowHeight are alternate names for
 * existing methods.
 */
package com.belvalin.core.text;

import java.util.ArrayList;
import java.util.List;

public final class TableSpec {
   public List widths;
   public List minHeights;
   public TableStyle style;
   public double scale;

   public TableSpec(
   		ArrayList widths, 
   		ArrayList minHeights,
   		TableStyle style) {
      // Delegates to the full constructor with a scale of 1.0.
      this(widths, minHeights, style, 1.0);
   }

   public final double minHeightAt(int row) {
      // Rows outside the list, whether negative or at or beyond its size, read as 0.0. For
      // example, with two entries, row 2 and row -1 both give 0.0.
      return ((Number)(
      	(row >= 0 && row < minHeights.size()) ? 
         minHeights.get(row) : 0.0)).doubleValue();
   }

   /** The name the row move uses for {@link #minHeightAt}. */
   public final double rowHeight(int row) {
      return minHeightAt(row);
   }

   /** The name the row and column moves use for {@link #toLayout}. */
   public final TableSnapshot snapshot() {
      return toLayout();
   }

   public final TableSnapshot toLayout() {
      return new TableSnapshot(
      	widths, minHeights, style, scale);
   }

   public TableSpec(
      List widths, 
      List minHeights, 
      TableStyle style,
      double scale) {
      U2.j_2.f("widths", widths);
      U2.j_2.f("minHeights", minHeights);
      U2.j_2.f("style", style);
      this.widths = widths;
      this.minHeights = minHeights;
      this.style = style;
      this.scale = scale;
   }
}
