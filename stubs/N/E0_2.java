// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package N;

@SuppressWarnings({"unchecked", "unused"})
public class E0_2 {
    public E0_2(N.B0_2 p0, int p1) { }
}
