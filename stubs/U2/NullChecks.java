// Stand-in for kotlin.jvm.internal.Intrinsics under the later name U2.NullChecks; U2.Intrinsics holds the work.
package U2;

public final class NullChecks extends Intrinsics {
    private NullChecks() {
    }
}
