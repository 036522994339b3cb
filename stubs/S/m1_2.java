// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package S;

@SuppressWarnings({"unchecked", "unused"})
public class m1_2 {
    public m1_2(Object p0, int p1) { }
}
