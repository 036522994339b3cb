/*
 * Estimates scrollbar values for a list from the entries in info.k by averaging their p values,
 * adding extra, and scaling by the total count info.n. It returns null when there are no entries,
 * the size is not positive, or the estimated content fits within the size.
 */
package app.editor2;

import java.util.Iterator;
import java.util.List;

public final class PageMetrics implements T2.a_2 {
    public final w.v_2 state;
    public final float extra;

    public PageMetrics(w.v_2 state, float extra) {
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        w.v_2 tracker = state;
        w.n_2 info = tracker.h();
        w.q_2 position = tracker.e;
        Object items = info.k;
        int count = info.n;
        // The low 32 bits of info.e(), taken as an int, give the size that the content is compared
        // against.
        float size = (float) ((int) (info.e() & 0xffffffffL));
        if (count != 0 && !((List) items).isEmpty() && !(size <= 0.0f)) {
            int total = 0;
            Iterator it = ((Iterable) items).iterator();
            while (it.hasNext()) {
                total += ((w.o_2) it.next()).p;
            }
            // Example: p values 100, 120 and 110 average to 110, plus extra 10 gives 120, so a
            // count of 50 makes contentSize 6000.
            float itemSize = ((float) total / (float) ((List) items).size()) + extra;
            float contentSize = itemSize * ((float) count);
            if (!(contentSize <= size)) {
                // The offset is position.b.g() times itemSize plus position.c.g(), so 12 * 120 +
                // 30 = 1470. It is divided by contentSize - size, giving 1470 / 5000 = 0.294, and
                // passed to Q.c_2.n with 0 and 1.
                float offset = (itemSize * position.b.g()) + position.c.g();
                return new ScrollbarMetrics(size, contentSize, Q.c_2.n(offset / (contentSize - size), 0.0f, 1.0f), itemSize, count);
            }
        }
        return null;
    }
}
