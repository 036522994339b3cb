// Hand-written stand-in for Compose UI's Alignment (BiasAlignment): horizontal and vertical bias from -1 to 1.
package m0;

public class i_2 {
    public final float horizontal, vertical;

    public i_2(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /** align(size, space, layoutDirection): IntSize in, IntOffset out, each packed x high and y low. */
    public long a(long size, long space, j1.n_2 layoutDirection) {
        int x = Math.round(((int) (space >> 32) - (int) (size >> 32)) / 2f * (1 + horizontal));
        int y = Math.round(((int) space - (int) size) / 2f * (1 + vertical));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
