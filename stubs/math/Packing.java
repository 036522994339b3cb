// Stand-in for GridItemSpan's packing under a later name: a line span as the long that GridItemSpan holds.
package math;

public final class Packing {
    private Packing() {
    }

    public static long pack(int span) {
        return span;
    }
}
