// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package l;

@SuppressWarnings({"unchecked", "unused"})
public class e_2 {
    public e_2(int p0, int p1) { }
}
