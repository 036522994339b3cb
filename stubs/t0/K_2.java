// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public interface K_2 {
    default int b() { return 0; }
    default void c(float p0) { }
    default void f(boolean p0) { }
    /** rotationZ, in degrees (LambdaMapper kinds 23/24 tilt a thumbnail by 3 and -5 degrees). */
    default void g(float rotationZ) { }
    default void h(float p0) { }
    default void i(float p0) { }
    default void l(float p0) { }
    default void n(t0.N_2 p0) { }
    default void u(java.lang.Object p0) { }
}
