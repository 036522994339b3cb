// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package G0;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public d_2(int p0, Object p1, Object p2) { }
}
