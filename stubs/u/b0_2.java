// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class b0_2 {
    public b0_2(u.a_2 p0, j1.d_2 p1) { }
}
