// Stand-in for kotlin.coroutines.Continuation under the later name J2.Continuation; same as J2.c_2.
package J2;

public interface Continuation extends c_2, app.coroutines.Resumable {
}
