// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package G0;

@SuppressWarnings({"unchecked", "unused"})
public class y_2 {
    public long a;
    public Object b;
    public boolean c;
    public y_2(long p0, java.lang.Object p1, boolean p2) { }
}
