// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package x;

@SuppressWarnings({"unchecked", "unused"})
public class d_2 {
    public Object a;
    public d_2(Object p0) { this.a = p0; }
}
