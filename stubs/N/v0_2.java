// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class v0_2 {
    public v0_2(N.B0_2 p0, Object p1, int p2) { }
}
