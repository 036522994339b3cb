// Stand-in for kotlin.KotlinNothingValueException under the later name F2.NoElementError: thrown after a call that never returns.
package F2;

public final class NoElementError extends RuntimeException {
    public NoElementError(int unused) {
    }
}
