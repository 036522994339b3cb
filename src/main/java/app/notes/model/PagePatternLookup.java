/*
 * Finds a PagePattern by id with a linear scan of PagePattern.getEntries(): the first entry for
 * which U2.j_2.b(getId(), str) holds is returned, or null if none does.
 */
package app.notes.model;

import com.belvalin.core.model.PagePattern;

import java.util.Iterator;

public final class PagePatternLookup {
    public static PagePattern findById(String str) {
        Object next;
        Iterator it = PagePattern.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (U2.j_2.b(((PagePattern) next).getId(), str)) {
                break;
            }
        }
        return (PagePattern) next;
    }
}
