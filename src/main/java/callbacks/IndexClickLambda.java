package callbacks;

import java.util.List;

/**
 * The click on a folder crumb of the source browser's path row (the only kind built, 1): the
 * folders opened below the one at index are dropped, so the browser shows that folder again.
 */
public final class IndexClickLambda implements T2.a_2 {
    public final List entries;
    public final int index;
    public final int kind;

    public IndexClickLambda(List entries, int index, int kind) {
        this.entries = entries;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        while (entries.size() > index + 1) {
            entries.remove(entries.size() - 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
