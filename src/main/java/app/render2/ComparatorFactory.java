package app.render2;

import app.render3.ListMarker;
import app.render3.PageRecord;

import java.util.Comparator;
import java.util.Map;

/**
 * The comparators the ink renderer sorts with; kind picks the order. Kinds 3 and 4 put scene
 * records (PageRecord) in draw order; kind 5 puts texture entries (image to ListMarker) least
 * recently drawn first, the order they are evicted in.
 */
public final class ComparatorFactory implements Comparator {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 3:
            case 4:
                return Integer.compare(((PageRecord) first).order, ((PageRecord) second).order);
            case 5:
                return Long.compare(((ListMarker) ((Map.Entry) first).getValue()).lastUsed,
                        ((ListMarker) ((Map.Entry) second).getValue()).lastUsed);
            default:
                throw new IllegalStateException("no comparator of kind " + kind);
        }
    }
}
