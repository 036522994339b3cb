// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package w;

@SuppressWarnings({"unchecked", "unused"})
public class k_2 {
    public Object e;
    public <R> R r(int p0, Object p1) { return (R) null; }
}
