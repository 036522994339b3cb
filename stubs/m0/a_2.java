// Hand-written stand-in for Compose UI's ComposedModifier functions under their short name: composed (a) hangs a
// factory on the chain, materialize (c) replaces each such factory with the modifier it composes.
package m0;

public class a_2 {
    public static m0.q_2 a(m0.q_2 p0, Object p1) {
        return p0.c(new ComposedElement(p1));
    }

    /** materialize(composer, modifier); the arguments may come in either order. */
    public static m0.q_2 c(Object p0, Object p1) {
        q_2 modifier = ModifierArgs.first(p0, p1);
        Object composer = p0 instanceof q_2 ? p1 : p0;
        boolean composed = false;
        for (q_2 e : modifier.elements()) composed |= e instanceof ComposedElement;
        if (!composed) return modifier;
        q_2 out = n_2.a;
        for (q_2 e : modifier.elements()) {
            out = out.c(e instanceof ComposedElement ? c(composer, ((ComposedElement) e).compose(composer)) : e);
        }
        return out;
    }
}
