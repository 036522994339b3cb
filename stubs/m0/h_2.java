// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m0;

@SuppressWarnings({"unchecked", "unused"})
public class h_2 {
    public long a(int p0, int p1) { return 0; }
}
