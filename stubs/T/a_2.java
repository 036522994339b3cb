// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package T;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public a_2(int p0, int p1, K0.j0_2 p2) { }
}
