// Stand-in, written from its one caller (app.compose.SwitchTask case 3): the items already loaded from a position on.
package helpers;

import java.util.ArrayList;
import java.util.List;

public final class PrefetchScheduler2 {
    private PrefetchScheduler2() {
    }

    public static List collectPrefetch(snapshots.SearchCursor cursor, Object unused, int position, Object unused2) {
        return new ArrayList<>(cursor.items.subList(Math.min(position, cursor.items.size()), cursor.items.size()));
    }
}
