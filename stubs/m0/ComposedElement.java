// Hand-written stand-in helper: what Compose UI's Modifier.composed hangs on a chain, the factory that materialize
// (m0.a_2.c) runs with the composer to get the modifier it stands for.
package m0;

public final class ComposedElement implements q_2 {
    public final Object factory;

    public ComposedElement(Object factory) {
        this.factory = factory;
    }

    /** factory(Modifier, composer, 0) */
    @SuppressWarnings("unchecked")
    public Object compose(Object composer) {
        return ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) factory).invoke(n_2.a, composer, 0);
    }
}
