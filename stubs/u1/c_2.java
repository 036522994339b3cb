// Stand-in for AndroidX core's PaintCompat under the short name u1.c_2: callers read a to load the class before they
// ask a Paint for a glyph, which the platform Paint answers itself.
package u1;

public final class c_2 {
    public static final int a = 0;

    private c_2() {
    }
}
