package app.editor2;

import java.time.ZoneId;
import java.util.Map;

/**
 * The row label of an entry found by the library-wide search (FileListState's label override while searching
 * everywhere): the day of the hit's document against the list's time base, in the list's words; null for an entry that
 * is no hit, which then keeps its own label.
 */
public final class HitLabelProvider implements T2.c_2 {
    public final Map hitsById;
    public final LocaleStrings words;
    public final long now;

    public HitLabelProvider(Map hitsById, LocaleStrings words, long now) {
        this.hitsById = hitsById;
        this.words = words;
        this.now = now;
    }

    @Override
    public final Object h(Object entry) {
        SearchHit hit = (SearchHit) hitsById.get(((DocumentItem) entry).id);
        if (hit == null) {
            return null;
        }
        return FileName.formatTimestamp(words, hit.item.modified, now, "day", false, true, ZoneId.systemDefault());
    }
}
