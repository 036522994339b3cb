// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class F_2 {
    public F_2(u.b_2 p0, u.b_2 p1) { }
}
