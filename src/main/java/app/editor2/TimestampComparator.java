/*
 * Comparator over browse entries that orders them by a timestamp chosen per entry. When sortMode's
 * g() is 1, it takes StreamReader.dateFor from the dates list; otherwise it uses the entry's
 * modified time, with an entry matching the reference given Long.MAX_VALUE.
 */
package app.editor2;

import java.util.Comparator;
import java.util.List;

public final /* synthetic */ class TimestampComparator implements Comparator {
    public final /* synthetic */ W.f0_2 sortMode;
    public final /* synthetic */ W.Z_2 reference;
    public final /* synthetic */ List dates;

    @Override
    public final /* synthetic */ int compare(Object object2, Object object3) {
        long l2;
        // The key for the second argument is computed first and passed as the first operand to
        // G5.b_2.r, with the first argument's key second.
        BrowseEntry browseEntry = (BrowseEntry)object3;
        List list = this.dates;
        if (this.sortMode.g() == 1) {
            l2 = StreamReader.dateFor(list, browseEntry);
        } else {
            // A reference entry gets Long.MAX_VALUE, so it ties only with another reference entry
            // and lands at an end of the order.
            l2 = StreamReader.isReference(this.reference, browseEntry) ? Long.MAX_VALUE : browseEntry.modified;
        }
        Long l3 = Long.valueOf(l2);
        list = this.dates;
        browseEntry = (BrowseEntry)object2;
        if (this.sortMode.g() == 1) {
            l2 = StreamReader.dateFor(list, browseEntry);
        } else {
            l2 = StreamReader.isReference(this.reference, browseEntry) ? Long.MAX_VALUE : browseEntry.modified;
        }
        return G5.b_2.r(l3, Long.valueOf(l2));
    }

    public TimestampComparator(W.f0_2 changeSet, List list, NoteEditor noteEditor, W.Z_2 mutableState) {
        this.sortMode = changeSet;
        this.dates = list;
        this.reference = mutableState;
    }
}
