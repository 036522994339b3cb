// Stand-in for Compose UI's TextMotion under its short name: the linearity and subpixel text positioning.
package i1;

public class s_2 {
    public final int a;
    public final boolean b;

    public s_2(int linearity, boolean subpixelTextPositioning) {
        a = linearity;
        b = subpixelTextPositioning;
    }
}
