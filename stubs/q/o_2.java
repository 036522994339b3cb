// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q;

@SuppressWarnings({"unchecked", "unused"})
public class o_2 {
    public Object A;
    public Object n;
    public void d(java.lang.String p0, java.util.ArrayList p1) { }
}
