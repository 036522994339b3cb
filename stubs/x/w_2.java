// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package x;

@SuppressWarnings({"unchecked", "unused"})
public class w_2 {
    public static x.n_2 a;
    /** rememberLazyGridState(composer): a grid state at the first item, kept across recompositions. */
    public static x.u_2 a(Object composer) {
        W.G_2 c = (W.G_2) composer;
        Object slot = c.R();
        if (slot == W.j_2.a) {
            slot = new x.u_2(0, 0);
            c.n0(slot);
        }
        return (x.u_2) slot;
    }
}
