// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class p_2 {
    public boolean c(long p0, N.E_2 p1) { return false; }
}
