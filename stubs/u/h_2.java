// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class h_2 {
    public h_2(float p0, Object p1) { }
}
