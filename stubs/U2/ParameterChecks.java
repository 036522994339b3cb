// Stand-in for kotlin.jvm.internal.Intrinsics under the later name U2.ParameterChecks; U2.Intrinsics holds the work.
package U2;

public final class ParameterChecks extends Intrinsics {
    private ParameterChecks() {
    }
}
