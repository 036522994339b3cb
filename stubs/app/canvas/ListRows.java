// Hand-written stand-in for material3's list-item row under the later name app.canvas.ListRows: a row (u.z0_2) of its
// leading and main content; the plain host draws no colours.
package app.canvas;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked")
public final class ListRows {
    private ListRows() {
    }

    /** row(modifier, colors, enabled, handler, leading, content, composer, changed) */
    public static void row(Object modifier, RowModel colors, boolean enabled, app.handlers.ActionHandler handler, Object leading,
            Object content, Object composer, int changed) {
        Function2<Object, Object, Object> body = (c, ch) -> {
            if (leading != null) M0.Emit.layout(c, m0.n_2.a, null, leading);
            if (content != null) M0.Emit.layout(c, m0.n_2.a, null, content);
            return kotlin.Unit.INSTANCE;
        };
        M0.Emit.layout(composer, M0.Emit.modifier(modifier), new u.z0_2(null), body);
    }
}
