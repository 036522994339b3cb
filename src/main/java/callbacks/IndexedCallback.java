package callbacks;

/**
 * The page hook of PathTextMeasurer.INSTANCE (kind 21): PDF export calls it with a page, the
 * canvas and the crop rectangle to draw over the page; the default draws nothing.
 */
public final class IndexedCallback implements functions.Callback, functions.ComposableFunction3 {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object page) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object d(Object page, Object canvas, Object crop) {
        return kotlin.Unit.INSTANCE;
    }
}
