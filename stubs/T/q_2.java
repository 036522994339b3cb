// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package T;

@SuppressWarnings({"unchecked", "unused"})
public class q_2 {
    public q_2(Object p0, Object p1) { }
}
