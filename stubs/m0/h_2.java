// Hand-written stand-in for Compose UI's Alignment.Vertical: a bias from -1 (top) to 1 (bottom).
package m0;

public class h_2 {
    public final float bias;

    public h_2(float bias) {
        this.bias = bias;
    }

    /** align(size, space): the offset of the content. */
    public long a(int size, int space) {
        return Math.round((space - size) / 2f * (1 + bias));
    }
}
