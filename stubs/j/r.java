// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j;

@SuppressWarnings({"unchecked", "unused"})
public class r {
    public Object A;
    public Object B;
    public Object n;
    public r() { }
    public r(int p0) { }
    public void c(long p0, Object p1) { }
    public void d(long p0) { }
}
