// Hand-written stand-in for Compose foundation's GridCells (a lazy grid's columns): the cell widths across the
// available width, with the given spacing between cells, in pixels.
package grid;

public interface GridCells {
    java.util.List cellSizes(units.Density density, int availableSize, int spacing);
}
