// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package m;

@SuppressWarnings({"unchecked", "unused"})
public class C_2 {
    /** The size the frame's animation was built for (ActionDispatcher case 1 rebuilds it when either changes). */
    public float b;
    public float n;
    public Z_2 B;
    public c0_2 F;
    public boolean C;
    public boolean D;
}
