// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q;

@SuppressWarnings({"unchecked", "unused"})
public class h0_2 {
    public long a;
    public long b;
    public q.h0_2 a(q.h0_2 p0) { return null; }
}
