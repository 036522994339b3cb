// Stand-in for kotlin.ResultKt under the later name a.ResultKt; a.a_2 holds the work.
package a;

public final class ResultKt extends a_2 {
    private ResultKt() {
    }
}
