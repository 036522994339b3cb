// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m0;

@SuppressWarnings({"unchecked", "unused"})
public class i_2 {
    public long a(long p0, long p1, j1.n_2 p2) { return 0; }
}
