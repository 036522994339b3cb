// Stand-in, written from its one caller (app.compose.SwitchTask case 3): a position over the items loaded so far
// (paging.PageItems), moved by deltas.
package snapshots;

import java.util.ArrayList;
import java.util.List;

public final class SearchCursor {
    public final List<paging.PageItems> items = new ArrayList<>();
    public int position;

    public int offsetOf(TextAnchor anchor) {
        return anchor.offset;
    }

    public void moveBy(int delta) {
        position = Math.max(0, Math.min(items.size(), position + delta));
    }
}
