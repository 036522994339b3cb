// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q;

@SuppressWarnings({"unchecked", "unused"})
public class l0_2 {
    public q.o_2 e;
    public Object g;
    public static q.h0_2 g(java.lang.Object p0) { return null; }
}
