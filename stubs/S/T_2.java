// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class T_2 extends app.canvas.AppTheme {
    public Object d;
    public Object i;
    public Object n;
    public long p;
    public long r;
    public long s;
    public long w;
    public long b() { return 0; }
}
