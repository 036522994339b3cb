// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package G0;

@SuppressWarnings({"unchecked", "unused"})
public class z_2 {
    public long a;
    public long b;
    public Object c;
    public long d;
    public boolean e;
    public Object f;
    public Object g;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
}
