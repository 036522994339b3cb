// Stand-in for kotlin.collections.MapsKt under the later name G2.MapsKt; G2.C_2 holds the work.
package G2;

public final class MapsKt extends C_2 {
    private MapsKt() {
    }

    public static int mapCapacity(int expectedSize) {
        return i0(expectedSize);
    }
}
