package app.render2;

import app.render3.ListMarker;
import app.render3.PageRecord;

import java.util.Comparator;
import java.util.Map;

/**
 * The comparators the ink renderer sorts with; kind picks the order. Kinds 3 and 4 put scene
 * records (PageRecord) in draw order; kind 5 puts texture entries (image to ListMarker) least
 * recently drawn first, the order they are evicted in. Kind 2 puts polygon holes (lists of
 * Point2) rightmost first, the order they are bridged into their outline in. Kind 9 puts scored
 * scene templates (template, index, score) highest score first; kind 10 puts installed teaching
 * plugins in the order of their names.
 */
public final class ComparatorFactory implements Comparator {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 2:
                return Double.compare(maxX((java.util.List) second), maxX((java.util.List) first));
            case 3:
            case 4:
                return Integer.compare(((PageRecord) first).order, ((PageRecord) second).order);
            case 5:
                return Long.compare(((ListMarker) ((Map.Entry) first).getValue()).lastUsed,
                        ((ListMarker) ((Map.Entry) second).getValue()).lastUsed);
            case 9:
                return Integer.compare(((Number) ((F2.m_2) second).A).intValue(), ((Number) ((F2.m_2) first).A).intValue());
            case 10:
                return ((app.lesson.TeachingPlugin) first).name.compareTo(((app.lesson.TeachingPlugin) second).name);
            default:
                throw new IllegalStateException("no comparator of kind " + kind);
        }
    }

    private static double maxX(java.util.List points) {
        double max = Double.NEGATIVE_INFINITY;
        for (Object point : points) {
            max = Math.max(max, ((app.geometry.Point2) point).x);
        }
        return max;
    }
}
