// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class M_2 {
    public static Object d;
    public Object a;
    public long b;
    public Object c;
}
