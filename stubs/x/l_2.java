// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package x;

@SuppressWarnings({"unchecked", "unused"})
public class l_2 {
    public x.s_2 e;
    public long a(int p0, int p1) { return 0; }
}
