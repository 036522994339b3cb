package app.buffer;

/**
 * A growing, non-indexed list of coloured vertices: positions holds x,y pairs (double[]), colors one
 * ARGB int per vertex (int[]), and count the vertices written so far. The caller sets the first arrays.
 */
public final class ColorVertexBuffer {
    public Object positions = new double[48];
    public Object colors = new int[24];
    public int count;

    public void add(double x, double y, int argb) {
        double[] xy = (double[]) this.positions;
        int[] argbs = (int[]) this.colors;
        if (this.count * 2 + 2 > xy.length) {
            xy = java.util.Arrays.copyOf(xy, Math.max(xy.length * 2, this.count * 2 + 2));
            this.positions = xy;
        }
        if (this.count + 1 > argbs.length) {
            argbs = java.util.Arrays.copyOf(argbs, Math.max(argbs.length * 2, this.count + 1));
            this.colors = argbs;
        }
        xy[this.count * 2] = x;
        xy[this.count * 2 + 1] = y;
        argbs[this.count] = argb;
        this.count++;
    }
}
