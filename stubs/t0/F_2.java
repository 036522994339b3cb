// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package t0;

@SuppressWarnings({"unchecked", "unused"})
public class F_2 {
    public Object f;
    public F_2(t0.i_2 p0) { this.f = p0; }
}
