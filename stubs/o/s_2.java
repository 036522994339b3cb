// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package o;

@SuppressWarnings({"unchecked", "unused"})
public class s_2 {
    public s_2(t0.N_2 p0, Object p1, long p2, long p3) { }
}
