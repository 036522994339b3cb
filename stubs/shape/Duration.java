// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package shape;

@SuppressWarnings({"unchecked", "unused"})
public class Duration {
    public Duration(Object p0, Object p1, Object p2, Object p3) { }
}
