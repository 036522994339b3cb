// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package l;

@SuppressWarnings({"unchecked", "unused"})
public class u_2 {
    public u_2(Object p0, Object p1) { }
}
