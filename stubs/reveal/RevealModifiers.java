// Stand-in for foundation's Modifier.bringIntoViewRequester under the later name reveal.RevealModifiers: the plain host
// lays out every item and scrolls nothing into view, so the modifier is handed back as it is.
package reveal;

public final class RevealModifiers {
    private RevealModifiers() {
    }

    public static m0.q_2 attach(Object modifier, RevealRequester requester) {
        return (m0.q_2) modifier;
    }
}
