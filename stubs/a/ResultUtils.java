// Stand-in for kotlin.ResultKt under the later name a.ResultUtils; a.a_2 holds the work.
package a;

public final class ResultUtils extends a_2 {
    private ResultUtils() {
    }
}
