// Stand-in for kotlin.jvm.internal.Intrinsics under the later name U2.Checks; U2.Intrinsics holds the work.
package U2;

public final class Checks extends Intrinsics {
    private Checks() {
    }
}
