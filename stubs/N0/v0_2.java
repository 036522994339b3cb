// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N0;

@SuppressWarnings({"unchecked", "unused"})
public class v0_2 {
    public Object b;
    public v0_2(int p0) { this.b = p0; }
    public void c(byte p0) { }
    public void d(float p0) { }
    public void d(java.lang.Object p0) { }
    public void e(long p0) { }
    public void f(long p0) { }
    public void f(java.lang.Object p0) { }
}
