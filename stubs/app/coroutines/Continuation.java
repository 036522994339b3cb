// Stand-in for kotlin.coroutines.Continuation under the later name app.coroutines.Continuation; same as J2.Continuation.
package app.coroutines;

public interface Continuation extends J2.Continuation {
}
