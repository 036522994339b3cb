// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class T_2 {
    public <R> R a(float p0, boolean p1) { return (R) null; }
}
