/*
 * Applies a fixed amount to the object it receives, with the action chosen by variant. Variant 0
 * sets a Paragraph's spacing and variant 1 adds to its indent. Any other variant, such as the 2
 * set by the list-state constructor, calls the selection's a method for a run of consecutive
 * positions inside a swapped frame.
 */
package app.editor2;

import com.belvalin.core.text.Paragraph;

public final class CounterUpdater implements T2.c_2 {
    public final int variant;
    public final int amount;

    /**
     * The first argument is the amount and the second is the variant, the reverse of the field
     * order.
     */
    public CounterUpdater(int i, int i2) {
        this.variant = i2;
        this.amount = i;
    }

    public CounterUpdater(w.v_2 listState, int i) {
        this.variant = 2;
        this.amount = i;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.variant) {
            case 0:
                Paragraph it = (Paragraph) obj;
                U2.j_2.f("it", it);
                it.spacing = this.amount;
                break;
            case 1:
                Paragraph it2 = (Paragraph) obj;
                U2.j_2.f("it", it2);
                it2.indent += this.amount;
                break;
            default:
                y.Q_2 selection = (y.Q_2) obj;
                k0.g_2 thisFrame = k0.s_2.e();
                T2.c_2 readObserver = thisFrame != null ? thisFrame.e() : null;
                k0.g_2 newFrame = k0.s_2.h(thisFrame);
                try {
                int n = selection.a;
                // -1 means no explicit count; fall back to two
                if (n == -1) {
                    n = 2;
                }
                // Positions start at amount: with amount 5 and a count of -1, a(5) and then a(6)
                // run. A count of 0 makes no call.
                for (int i = 0; i < n; i++) {
                    selection.a(this.amount + i);
                }
                } finally {
                    // This is in finally, so the earlier frame, the new one and the read observer
                    // reach k0.s_2.k even when selection.a throws.
                    k0.s_2.k(thisFrame, newFrame, readObserver);
                }
                return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
