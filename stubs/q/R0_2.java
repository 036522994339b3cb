// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q;

@SuppressWarnings({"unchecked", "unused"})
public class R0_2 {
    public Object d;
    public Object k;
    /** The scope a drag block receives. */
    public Object l;
    public int j;
    public <R> R c(java.lang.Object p0, long p1, int p2) { return (R) null; }
    public <R> R e(long p0) { return (R) null; }
    public long e(java.lang.Object p0) { return 0; }
    public float g(long p0) { return 0; }
    public <R> R h(float p0) { return (R) null; }
    public float i(java.lang.Long p0) { return 0; }
}
