package app.lesson;

/** The assistant panel's graphics layer (kind 1): the panel shows at its opening animation's value, as its alpha. */
public final class LoadStateLayer implements functions.Callback {
    public final app.loading.LoadState state;
    public final int kind;

    public LoadStateLayer(app.loading.LoadState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        Object value = ((m.c_2) state).d();
        if (layer instanceof graphics.GraphicsLayerScope && value instanceof Number) {
            ((graphics.GraphicsLayerScope) layer).setAlpha(((Number) value).floatValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
