// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package G0;

@SuppressWarnings({"unchecked", "unused"})
public interface T_2 {
    default java.lang.Object Q0(Object p0, Object p1) { return null; }
}
