// Hand-written stand-in for material3's text field decoration box (TextFieldDefaults.DecorationBox as the field's
// decorationBox lambda) under the later name app.canvas.DirectAiClaim: a column of a row (the leading content, the
// placeholder while the text is empty, the inner field, the trailing content) and the supporting content under it.
// The plain host draws no container, label animation or indicator line.
package app.canvas;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked")
public final class DirectAiClaim implements T2.f_2 {
    private final String text;
    private final Function2<Object, Object, Object> leading;
    private final Function2<Object, Object, Object> placeholder;
    private final Function2<Object, Object, Object> trailing;
    private final Function2<Object, Object, Object> supporting;

    public DirectAiClaim(String text, boolean enabled, boolean singleLine, c1.F_2 visualTransformation, s.k_2 interactionSource,
            T2.e_2 leading, T2.e_2 placeholder, T2.e_2 trailing, T2.e_2 supporting, HomeActions colors, t0.N_2 shape) {
        this.text = text;
        this.leading = leading;
        this.placeholder = placeholder;
        this.trailing = trailing;
        this.supporting = supporting;
    }

    private static void show(Function2<Object, Object, Object> content, Object composer) {
        if (content != null) {
            content.invoke(composer, 0);
        }
    }

    @Override
    public Object d(Object innerTextField, Object composer, Object changed) {
        Function2<Object, Object, Object> row = (c, ch) -> {
            show(leading, c);
            if (text == null || text.isEmpty()) {
                show(placeholder, c);
            }
            show((Function2<Object, Object, Object>) innerTextField, c);
            show(trailing, c);
            return kotlin.Unit.INSTANCE;
        };
        Function2<Object, Object, Object> column = (c, ch) -> {
            M0.Emit.layout(c, m0.n_2.a, new u.z0_2(null), row);
            show(supporting, c);
            return kotlin.Unit.INSTANCE;
        };
        M0.Emit.layout(composer, m0.n_2.a, new u.y_2(null), column);
        return kotlin.Unit.INSTANCE;
    }
}
