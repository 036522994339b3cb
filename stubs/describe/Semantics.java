// Stand-in for Compose UI's Modifier.semantics under the later name describe.Semantics: hands on to U0.n_2.a.
package describe;

public final class Semantics {
    private Semantics() {
    }

    public static m0.q_2 apply(Object modifier, boolean mergeDescendants, Object properties) {
        return U0.n_2.a(modifier, mergeDescendants, properties);
    }
}
