// Stand-in for kotlin.Result.Failure under the later name F2.Failure; F2.j_2 is its shrunk name.
package F2;


public class Failure extends ResultFailure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    public boolean equals(Object other) {
        return other instanceof Failure && java.util.Objects.equals(exception, ((Failure) other).exception);
    }

    public int hashCode() {
        return exception.hashCode();
    }

    public String toString() {
        return "Failure(" + exception + ')';
    }
}
