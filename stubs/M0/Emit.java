// Hand-written stand-in helper: emits a LayoutNode through the composer the way Compose UI's Layout does
// (start a reusable node, create or reuse it, set its modifier and measure policy, run the content, end it).
// The composer is the project's short-named composer; its node methods are the ones the first commit calls
// (g0 start, S inserting, l create, q0 use, q end) and values go through W.p_2.J (the updater's set).
package M0;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class Emit {
    private Emit() {
    }

    public static void layout(Object composer, m0.q_2 modifier, Object measurePolicy, Object content) {
        layout(composer, modifier, measurePolicy, content, null);
    }

    /** As above; a content of three arguments (a RowScope or ColumnScope content) gets the scope first. */
    public static void layout(Object composer, m0.q_2 modifier, Object measurePolicy, Object content, Object scope) {
        call(composer, "g0");
        if (inserting(composer)) {
            call(composer, "l", g_2.b);
        } else {
            call(composer, "q0");
        }
        set(g_2.f, composer, measurePolicy);
        set(g_2.d, composer, modifier);
        if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(scope, composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
        call(composer, "q", true);
    }

    /** The modifier argument of a composable, or the empty modifier where it is left to its default. */
    public static m0.q_2 modifier(Object modifier) {
        return modifier instanceof m0.q_2 ? (m0.q_2) modifier : m0.n_2.a;
    }

    static boolean inserting(Object composer) {
        try {
            Field f = composer.getClass().getField("S");
            return f.getBoolean(composer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(e_2 setter, Object composer, Object value) {
        try {
            for (Method m : Class.forName("W.p_2").getMethods()) {
                if (m.getName().equals("J") && m.getParameterCount() == 3) {
                    m.invoke(null, setter, composer, value);
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no updater");
    }

    static Object call(Object target, String name, Object... args) {
        try {
            for (Method m : target.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterCount() == args.length) return m.invoke(target, args);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("composer has no " + name);
    }
}
