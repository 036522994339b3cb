// Stand-in for kotlin.Result.Failure under the later name F2.ResultFailure; F2.Failure, below it, holds the cause.
package F2;

public abstract class ResultFailure implements java.io.Serializable {
}
