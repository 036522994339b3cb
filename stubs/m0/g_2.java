// Hand-written stand-in for Compose UI's Alignment.Horizontal: a bias from -1 (start) to 1 (end).
package m0;

@SuppressWarnings("unchecked")
public class g_2 {
    public final float bias;

    public g_2(float bias) {
        this.bias = bias;
    }

    /** align(size, space, layoutDirection): the offset of the content. */
    public <R> R a(int size, int space, j1.n_2 layoutDirection) {
        return (R) Integer.valueOf(Math.round((space - size) / 2f * (1 + bias)));
    }
}
