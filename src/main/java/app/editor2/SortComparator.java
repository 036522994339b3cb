/*
 * Compares two objects by a rule chosen with order, always passing the extracted keys to G5.b_2.r.
 * Orders 0, 7, 9 and the default compare lowercased text from a Map.Entry value, an F2.h_2's n
 * field, or a BrowseEntry's displayName. Order 1 compares file names, and orders 3 to 6 compare
 * sortKey or order fields. Orders 2 and 8 pass the second object's key first, swapping the
 * operands relative to the other orders.
 */
package app.editor2;

import app.notes.NoteRecord;
import com.belvalin.core.text.TextEntry;
import java.io.File;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class SortComparator implements Comparator {
    public final int order;

    public SortComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Each order casts its arguments to its own types, so giving one order another order's
        // elements throws ClassCastException.
        switch(order) {
            case 0: {
                String lower = ((String)((Map.Entry)first).getValue()).toLowerCase(Locale.ROOT);
                U2.j_2.e("toLowerCase(...)", lower);
                String lower2 = ((String)((Map.Entry)second).getValue()).toLowerCase(Locale.ROOT);
                U2.j_2.e("toLowerCase(...)", lower2);
                return G5.b_2.r(lower, lower2);
            }
            case 1: {
                // Only the last name component is compared, so files with the same name in
                // different folders give equal keys.
                return G5.b_2.r((((File)first).getName()), (((File)second).getName()));
            }
            case 2: {
                // The second entry's rank is passed first here, unlike order 3.
                return G5.b_2.r((((RankedEntry)second).rank), (((RankedEntry)first).rank));
            }
            case 3: {
                return G5.b_2.r((((TextEntry)first).sortKey), (((TextEntry)second).sortKey));
            }
            case 4: {
                return G5.b_2.r((((TextEntry)first).sortKey), (((TextEntry)second).sortKey));
            }
            case 5: {
                return G5.b_2.r((((NoteRecord)first).sortKey), (((NoteRecord)second).sortKey));
            }
            case 6: {
                // Each ListEntry is taken from the pair's b field; a pair holding anything else
                // makes the cast throw.
                return G5.b_2.r((((ListEntry)((F2.h_2)first).b).order), (((ListEntry)((F2.h_2)second).b).order));
            }
            case 7: {
                String lower = ((String)((F2.h_2)first).n).toLowerCase(Locale.ROOT);
                U2.j_2.e("toLowerCase(...)", lower);
                String lower2 = ((String)((F2.h_2)second).n).toLowerCase(Locale.ROOT);
                U2.j_2.e("toLowerCase(...)", lower2);
                return G5.b_2.r(lower, lower2);
            }
            case 8: {
                // As in order 2, the second date is passed first.
                return G5.b_2.r(((LocalDate)second), ((LocalDate)first));
            }
            case 9: {
                String lower = ((BrowseEntry) first).displayName.toLowerCase(Locale.ROOT);
                U2.j_2.e("toLowerCase(...)", lower);
                String lower2 = ((BrowseEntry) second).displayName.toLowerCase(Locale.ROOT);
                U2.j_2.e("toLowerCase(...)", lower2);
                return G5.b_2.r(lower, lower2);
            }
            // Every order not listed above, negatives included, compares Map.Entry values exactly
            // as order 0 does.
            default: {
                String lower = ((String)((Map.Entry) first).getValue()).toLowerCase(Locale.ROOT);
                U2.j_2.e("toLowerCase(...)", lower);
                String lower2 = ((String)((Map.Entry) second).getValue()).toLowerCase(Locale.ROOT);
                U2.j_2.e("toLowerCase(...)", lower2);
                return G5.b_2.r(lower, lower2);
            }
        }
    }
}
