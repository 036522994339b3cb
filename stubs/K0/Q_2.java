// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package K0;

@SuppressWarnings({"unchecked", "unused"})
public class Q_2 {
    public K0.j0_2 d(long p0) { return null; }
    public K0.j0_2 d(java.lang.Object p0) { return null; }
}
