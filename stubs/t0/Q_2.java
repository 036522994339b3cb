// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class Q_2 {
    public Q_2(java.util.List p0, long p1) { }
}
