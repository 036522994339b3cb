// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package Y1;

@SuppressWarnings({"unchecked", "unused"})
public class k_2 {
    public k_2(Object p0, int p1) { }
    public k_2(Object p0, int p1, int p2) { }
}
