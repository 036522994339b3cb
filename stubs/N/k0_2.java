// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class k0_2 {
    public k0_2(Object p0, N.E0_2 p1, int p2) { }
}
