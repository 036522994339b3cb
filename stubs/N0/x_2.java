// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N0;

@SuppressWarnings({"unchecked", "unused"})
public interface x_2 {
    default long J(java.lang.Object p0) { return 0; }
}
