// Stand-in for a Compose UI / foundation / material3 class, written from its callers: foundation's
// BringIntoViewRequester.
package z;

@SuppressWarnings({"unchecked", "unused"})
public class c_2 implements reveal.RevealRequester {
    /** bringIntoView: the plain host lays out every item and scrolls nothing, so nothing moves. */
    public void bringIntoView() {
    }
}
