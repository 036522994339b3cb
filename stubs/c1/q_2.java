// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package c1;

@SuppressWarnings({"unchecked", "unused"})
public class q_2 {
    public int j(int p0) { return 0; }
    public int j(Object p0) { return 0; }
    public int k(int p0) { return 0; }
}
