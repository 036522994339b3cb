package app.editor2;

import java.util.List;

/**
 * The click on the root crumb of the source browser's path row (the only kind built, 4): the
 * opened folders are dropped, so the browser shows the source root again.
 */
public final class ItemClickLambda implements T2.a_2 {
    public final List entries;
    public final int kind;

    public ItemClickLambda(List entries, int kind) {
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        entries.clear();
        return kotlin.Unit.INSTANCE;
    }
}
