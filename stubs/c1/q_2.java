// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package c1;

@SuppressWarnings({"unchecked", "unused"})
public interface q_2 {
    default int j(int p0) { return 0; }
    default int j(Object p0) { return 0; }
    default int k(int p0) { return 0; }
}
