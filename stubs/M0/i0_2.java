// Stand-in for a Compose UI / foundation / material3 class, written from its callers.
package M0;

@SuppressWarnings({"unchecked", "unused"})
public interface i0_2 {
    /** The tail node of the coordinates' chain, whose isAttached tells whether they are attached. */
    default modifier.Node X0() { return null; }
}
