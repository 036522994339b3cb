// Hand-written stand-in helper: a modifier function that the plain host does not act on keeps the chain it was given.
package m0;

public final class ModifierArgs {
    private ModifierArgs() {
    }

    /** The first argument that is a modifier, or the empty modifier. */
    public static q_2 first(Object... args) {
        for (Object arg : args) if (arg instanceof q_2) return (q_2) arg;
        return n_2.a;
    }
}
