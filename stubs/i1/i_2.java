// Stand-in for Compose UI's LineHeightStyle under its short name: alignment (a fraction), trim and mode.
package i1;

public class i_2 {
    public final float a;
    public final int b;
    public final int c;

    public i_2(float alignment, int trim, int mode) {
        a = alignment;
        b = trim;
        c = mode;
    }
}
