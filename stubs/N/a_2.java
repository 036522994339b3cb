// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class a_2 {
    public a_2(Object p0, v2.c_2 p1, java.lang.String p2, boolean p3, int p4) { }
}
