// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package o;

@SuppressWarnings({"unchecked", "unused"})
public class g0_2 {
    public g0_2(int p0) { }
}
