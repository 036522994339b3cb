// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q;

@SuppressWarnings({"unchecked", "unused"})
public class P0 {
    public q.R0_2 a;
    public void a(int p0, java.lang.Object p1) { }
}
