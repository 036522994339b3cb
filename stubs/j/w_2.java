// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package j;

@SuppressWarnings({"unchecked", "unused"})
public class w_2 {
    public int b;
    public void a(int p0) { }
    public int c(int p0) { return 0; }
    public <R> R d() { return (R) null; }
    public void e(int p0) { }
    public void f(int p0, java.lang.Object p1) { }
    public void f(int p0, int p1) { }
}
