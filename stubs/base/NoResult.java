// Stand-in for kotlin.Unit under the later name base.NoResult (VALUE = the real Unit).
package base;

public final class NoResult {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;

    private NoResult() {
    }
}
