/*
 * Finds the ShapeKind whose id matches the string. It scans ShapeKind.getEntries() in order,
 * comparing with j_2.b, and the first match wins.
 */
package tools.config;

import com.belvalin.core.tools.ShapeKind;

import java.util.Iterator;

import U2.j_2;

public final class ShapeKindLookup {

    // Falls back to RECTANGLE when no shape kind has the id.
    public static ShapeKind fromId(String id) {
        Iterator iterator = ShapeKind.getEntries().iterator();

        Object found;
        while (true) {
            // Once the entries run out with no match, found is set to null.
            if (iterator.hasNext()) {
                Object entry = iterator.next();
                ShapeKind kind = (ShapeKind) entry;
                if (!j_2.b(kind.getId(), id)) {
                    continue;
                }

                found = entry;
                break;
            }

            found = null;
            break;
        }

        ShapeKind result = (ShapeKind) found;
        return result == null ? ShapeKind.RECTANGLE : result;
    }
}
