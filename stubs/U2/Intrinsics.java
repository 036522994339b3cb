// Stand-in for kotlin.jvm.internal.Intrinsics under the later name U2.Intrinsics; U2.j_2 holds the work.
package U2;

public final class Intrinsics extends j_2 {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return b(first, second);
    }
}
