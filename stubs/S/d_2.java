// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public d_2(Object p0, int p1, byte p2) { }
}
