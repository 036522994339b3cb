// Stand-in for kotlin.ResultKt under the later name a.ResultFactory; a.a_2 holds the work.
package a;

public final class ResultFactory extends a_2 {
    private ResultFactory() {
    }
}
