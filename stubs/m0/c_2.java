// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m0;

@SuppressWarnings({"unchecked", "unused"})
public interface c_2 {
    default float a(int p0, int p1, java.lang.Object p2) { return 0; }
}
