// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package c1;

@SuppressWarnings({"unchecked", "unused"})
public interface C_2 {
    default void a(Object p0, c1.x_2 p1) { }
}
