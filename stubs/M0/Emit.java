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

    /** As above; where a scope is given the content is one of three arguments (a RowScope, ColumnScope or BoxScope
     *  content) and gets the scope first. A composable lambda answers to every arity, so the scope decides. */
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
        if (takesScope(content, scope != null)) {
            // a scoped content that the caller gave no scope gets a row's (buttons are the usual case)
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(scope != null ? scope : new u.A0_2(), c, 0);
        } else if (content instanceof Function2) {
            ((Function2<Object, Object, Object>) content).invoke(c, 0);
        }
        c.q(true);
    }

    /** Whether a content is one of three arguments (scope, composer, changed). A composable lambda (g0.e_2) answers to
     *  every arity: its block tells, and where the block answers to both, the caller's scope does. */
    public static boolean takesScope(Object content, boolean scoped) {
        Object block = content;
        if (content instanceof g0.e_2) {
            try {
                java.lang.reflect.Field f = g0.e_2.class.getDeclaredField("block");
                f.setAccessible(true);
                block = f.get(content);
            } catch (ReflectiveOperationException e) {
                return scoped;
            }
        }
        boolean three = block instanceof kotlin.jvm.functions.Function3, two = block instanceof Function2;
        return three && two ? scoped : three;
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
