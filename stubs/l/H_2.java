// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package l;

@SuppressWarnings({"unchecked", "unused"})
public class H_2 {
    public H_2(Object p0, Object p1) { }
}
