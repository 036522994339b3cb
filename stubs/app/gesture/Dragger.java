// Hand-written stand-in for Compose UI's Modifier.semantics(mergeDescendants, properties) under the later name
// app.gesture.Dragger: hands on to app.semantics.Semantics.
package app.gesture;

public final class Dragger {
    private Dragger() {
    }

    public static m0.q_2 attach(Object modifier, boolean mergeDescendants, Object properties) {
        return M0.Emit.modifier(app.semantics.Semantics.semantics(modifier, mergeDescendants, properties));
    }
}
