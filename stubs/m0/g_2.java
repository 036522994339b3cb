// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m0;

@SuppressWarnings({"unchecked", "unused"})
public class g_2 {
    public <R> R a(int p0, int p1, j1.n_2 p2) { return (R) null; }
}
