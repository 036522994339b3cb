// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package K0;

@SuppressWarnings({"unchecked", "unused"})
public class u_2 {
    public boolean H() { return false; }
    public <R> R M(long p0) { return (R) null; }
}
