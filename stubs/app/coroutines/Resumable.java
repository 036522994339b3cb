// Stand-in for kotlin.coroutines.Continuation under the later name app.coroutines.Resumable; same as J2.Continuation.
package app.coroutines;

public interface Resumable extends J2.Continuation {
}
