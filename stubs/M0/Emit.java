// Hand-written stand-in helper: emits a LayoutNode through the composer the way Compose UI's Layout does
// (start a reusable node, create or reuse it, set its measure policy and modifier, run the content, end it), and the
// other blocks of inlined layouts (composite key hash, string groups). The composer is the project's W.G_2.
package M0;

import kotlin.jvm.functions.Function2;

public final class Emit {
    private Emit() {
    }

    public static void layout(Object composer, m0.q_2 modifier, Object measurePolicy, Object content) {
        layout(composer, modifier, measurePolicy, content, null);
    }

    /** As above; a content of three arguments (a RowScope or ColumnScope content) gets the scope first. */
    @SuppressWarnings("unchecked")
    public static void layout(Object composer, m0.q_2 modifier, Object measurePolicy, Object content, Object scope) {
        W.G_2 c = (W.G_2) composer;
        c.g0();
        if (c.S) {
            c.l(g_2.b);
        } else {
            c.q0();
        }
        set(g_2.f, c, measurePolicy);
        set(g_2.d, c, modifier);
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(scope, c, 0);
        } else if (content instanceof Function2) {
            ((Function2<Object, Object, Object>) content).invoke(c, 0);
        }
        c.q(true);
    }

    /** The modifier argument of a composable, or the empty modifier where it is left to its default. */
    public static m0.q_2 modifier(Object modifier) {
        return modifier instanceof m0.q_2 ? (m0.q_2) modifier : m0.n_2.a;
    }

    /** SetCompositeKeyHash as Layout runs it: only when inserting or when the remembered hash differs. */
    public static void keyHash(Object composer, int hash, Object setter) {
        W.G_2 c = (W.G_2) composer;
        if (c.S || !Integer.valueOf(hash).equals(c.R())) {
            c.n0(hash);
            c.b(hash, (Function2) setter);
        }
    }

    /** A string resource read inside a replace group with the given key. */
    public static String stringInGroup(Object composer, int key, int id) {
        W.G_2 c = (W.G_2) composer;
        c.d0(key);
        String s = composeview.ComposeHostView.resources().getString(id);
        c.q(false);
        return s;
    }

    /** Updater.set: the setter runs on the node when the value is new. */
    public static void set(Object setter, Object composer, Object value) {
        W.p_2.J((Function2) setter, (W.G_2) composer, value);
    }
}
