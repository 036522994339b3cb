// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package X0;

@SuppressWarnings({"unchecked", "unused"})
public class N_2 {
    public N_2(long p0, long p1, Object p2, Object p3, long p4, int p5, long p6, int p7) { }
}
