// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package u;

@SuppressWarnings({"unchecked", "unused"})
public class s0_2 {
    public <R> R a(java.lang.Object p0) { return (R) null; }
    public <R> R b(java.lang.Object p0) { return (R) null; }
}
