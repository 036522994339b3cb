package app.render;

import java.util.Comparator;
import java.util.Map;

/**
 * The comparators that the document and lists sort with; kind picks the order. Kind 2 orders
 * items by their index in the map it is given (the document's items order). Kind 6 orders scored
 * scene templates (template, index, score) by the comparator it is given, and those it finds equal
 * by their index.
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
        if (kind == 6) {
            int order = ((Comparator) source).compare(first, second);
            return order != 0 ? order
                    : Integer.compare(((Number) ((F2.m_2) first).n).intValue(), ((Number) ((F2.m_2) second).n).intValue());
        }
        throw new IllegalStateException("no comparator of kind " + kind);
    }
}
