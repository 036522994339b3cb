// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class h_2 {
    public h_2(Object p0, Object p1, Object p2) { }
}
