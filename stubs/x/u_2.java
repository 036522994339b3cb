// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package x;

@SuppressWarnings({"unchecked", "unused"})
public class u_2 {
    public Object d;
    public u_2(int p0, int p1) { }
}
