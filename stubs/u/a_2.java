// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public a_2(u.F_2 p0, u.I_2 p1) { }
}
