// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
    public e_2(long p0, boolean p1, java.lang.String p2, Object p3, int p4) { }
}
