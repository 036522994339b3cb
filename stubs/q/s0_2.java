// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package q;

@SuppressWarnings({"unchecked", "unused"})
public class s0_2 {
    public s0_2(G0.C_2 p0) { }
}
