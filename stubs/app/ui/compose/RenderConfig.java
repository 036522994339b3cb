// Stand-in for the step lambda of a Compose foundation gesture (PageLoader case 4, kind 11) under the later name
// app.ui.compose.RenderConfig: it holds the bounds, the value source and the scope; nothing in the app builds that
// case, so what the step does with them is not shown, and it answers Unit.
package app.ui.compose;

public final class RenderConfig implements T2.c_2 {
    public final Object bounds;
    public final Object source;
    public final Object scope;
    public final int kind;

    public RenderConfig(Object bounds, Object source, Object scope, int kind) {
        this.bounds = bounds;
        this.source = source;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
