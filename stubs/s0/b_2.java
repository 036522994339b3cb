// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package s0;

@SuppressWarnings({"unchecked", "unused"})
public class b_2 {
    public static Object e;
    public float a;
    public float b;
    public float c;
    public float d;
    public b_2(float p0, float p1, float p2, float p3) { }
    public boolean a(long p0) { return false; }
    public int c() { return 0; }
    public <R> R d() { return (R) null; }
    public <R> R e() { return (R) null; }
    public s0.b_2 l(long p0) { return null; }
}
