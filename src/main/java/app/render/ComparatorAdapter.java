package app.render;

import java.util.Comparator;
import java.util.Map;

/**
 * The comparators that the document and lists sort with; kind picks the order. Kind 2 orders
 * items by their index in the map it is given (the document's items order).
 */
public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Object source;

    public ComparatorAdapter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (kind == 2) {
            Map indexOf = (Map) source;
            return Integer.compare(((Number) indexOf.get(first)).intValue(), ((Number) indexOf.get(second)).intValue());
        }
        throw new IllegalStateException("no comparator of kind " + kind);
    }
}
