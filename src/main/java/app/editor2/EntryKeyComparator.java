package app.editor2;

import java.util.Comparator;
import java.util.Map;

/**
 * The order of the drawer's entry pairs (kind 0): map entries by their keys' natural order, a null key first.
 */
public final class EntryKeyComparator implements Comparator {
    public final int kind;

    public EntryKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Comparable a = (Comparable) ((Map.Entry) first).getKey();
        Comparable b = (Comparable) ((Map.Entry) second).getKey();
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
