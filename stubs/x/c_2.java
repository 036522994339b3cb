// Hand-written stand-in for Compose foundation's GridCells under its short name: a lazy grid's columns, here as
// GridCells.Fixed (count columns of equal width).
package x;

public class c_2 {
    /** the number of columns */
    public final int count;

    public c_2(int count) {
        this.count = count;
    }
}
