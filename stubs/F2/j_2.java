// Stand-in for kotlin.Result.Failure under the shrunk name F2.j_2: the failed value of a Result.
package F2;

public final class j_2 extends Failure {
    public j_2(Throwable exception) {
        super(exception);
    }
}
