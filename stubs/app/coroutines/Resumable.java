// Stand-in for kotlin.coroutines.Continuation under the later name app.coroutines.Resumable; J2.Continuation extends
// it, so every continuation under the shrunk names is one.
package app.coroutines;

public interface Resumable extends J2.c_2 {
}
