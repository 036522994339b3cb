// Stand-in for Compose UI's Size helpers (androidx.compose.ui.geometry.Size) on the packed form:
// width in the high 32 bits, height in the low 32 bits, each a float.
package geometry;

public final class SizeOps {
    private SizeOps() {
    }

    /** The smaller of the absolute width and height. */
    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
