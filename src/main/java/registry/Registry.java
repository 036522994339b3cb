package registry;

/**
 * The bounds hook of PathTextMeasurer.INSTANCE (kind 27): PDF export asks it for the rectangle a
 * page is rendered into as one bitmap; the default gives none (null), so pages are drawn item by
 * item.
 */
public final class Registry implements functions.Action, functions.Callback {
    public final int kind;

    public Registry(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return null;
    }

    @Override
    public Object invoke(Object page) {
        return null;
    }
}
