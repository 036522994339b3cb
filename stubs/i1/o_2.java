// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package i1;

@SuppressWarnings({"unchecked", "unused"})
public class o_2 {
    public <R> R a() { return (R) null; }
    public long b() { return 0; }
    public t0.p_2 c() { return null; }
}
