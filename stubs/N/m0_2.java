// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class m0_2 {
    public m0_2(Object p0, int p1) { }
}
