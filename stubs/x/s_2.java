// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package x;

@SuppressWarnings({"unchecked", "unused"})
public class s_2 {
    public int i;
    public <R> R b(java.lang.Integer p0) { return (R) null; }
    public int e(int p0) { return 0; }
}
