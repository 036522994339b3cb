// Hand-written stand-in for Compose foundation's LazyGridSlotsProvider under its short name: the grid's cells across
// its width; the plain host lays them out as that many equal columns.
package x;

public class e_2 {
    /** the number of columns */
    public final int columns;

    public e_2(int columns) {
        this.columns = columns;
    }
}
