// Stand-in for Compose foundation's getAdjustedCoordinates under the later name app.render.HandleOffsets: a handle's
// position raised by one pixel, so that it falls on the line above the handle's bottom edge.
package app.render;

public final class HandleOffsets {
    private HandleOffsets() {
    }

    public static long adjust(long position) {
        return s0.a_2.a(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) position) - 1f);
    }
}
