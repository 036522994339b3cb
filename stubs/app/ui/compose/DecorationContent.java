// Hand-written stand-in for Compose foundation's core text field inner content (the layout of the laid-out text with
// its cursor and selection handles) under the later name app.ui.compose.DecorationContent: a node that carries the
// field's text; the plain host draws no cursor or handles.
package app.ui.compose;

public final class DecorationContent implements T2.e_2 {
    private final c1.x_2 value;

    public DecorationContent(N.B0_2 manager, TextFieldState state, boolean editable, kotlin.jvm.functions.Function1 onTextLayout,
            c1.x_2 value, c1.q_2 offsetMapping, j1.d_2 density, int maxLines, int kind) {
        this.value = value;
    }

    @Override
    public Object e(Object composer, Object changed) {
        String text = value == null ? "" : value.a.n;
        M0.Emit.layout(composer, new M0.TextElement(text, 0L, 0L), null, null);
        return kotlin.Unit.INSTANCE;
    }
}
