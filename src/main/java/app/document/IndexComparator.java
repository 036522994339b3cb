/*
 * Orders pairs by their b fields, read as Integers and passed to G5.b_2.r.
 */
package app.document;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return G5.b_2.r((Integer) ((F2.h_2) obj).b, (Integer) ((F2.h_2) obj2).b);
    }
}
