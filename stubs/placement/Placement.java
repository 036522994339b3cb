// Hand-written stand-in for Compose foundation's LazyGridSlots: each cell's width and its offset across the grid.
package placement;

public class Placement {
    public final int[] sizes;
    public final int[] positions;

    public Placement(int[] sizes, int[] positions) {
        this.sizes = sizes;
        this.positions = positions;
    }
}
