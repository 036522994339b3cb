// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class l0_2 {
    public l0_2(j1.d_2 p0, Object p1, int p2) { }
}
