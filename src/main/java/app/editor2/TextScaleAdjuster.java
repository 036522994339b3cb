/*
 * Derives a new width value for a TableSnapshot from a drag amount. It then hands the start
 * snapshot and the edited copy to TableUiKt.applyEditResult, along with the end flag.
 */
package app.editor2;

import com.belvalin.core.text.TableSnapshot;
import com.belvalin.core.text.TableSpec;

public final class TextScaleAdjuster implements T2.h_2 {
    public final NoteEditor layout;
    public final TableSpec sizer;

    public TextScaleAdjuster(NoteEditor b, TableSpec tableSpec) {
        this.layout = b;
        this.sizer = tableSpec;
    }

    @Override
    public final Object j(Object start, Object l0, Object changeSet, Object x, Object bl) {
        TableSnapshot start2 = (TableSnapshot) start;
        double d0 = ((Double)l0).doubleValue();
        float width = ((Float)changeSet).floatValue();
        float dy = ((Float)x).floatValue();
        Boolean end = (Boolean) bl;
        U2.j_2.f("start", start2);
        double minWidth = start2.width;
        double d1_1 = (double) width;

        // Scale stays within [0.1, 1.0]; non-finite values fall back to 1.0.
        double d3 = 1.0;
        double d4 = minWidth;
        if (Math.abs(d4) <= Double.MAX_VALUE) {
            d4 = Q.c_2.m(d4, 0.1, d3);
        } else {
            d4 = d3;
        }
        // The drag amount counts only when d0 is positive, which also rules out division by zero.
        // The factor becomes (width / d0 + 1) times the prior value, so width 50, d0 100 and a
        // prior value of 0.6 give 0.9 before the second Q.c_2.m call.
        if (d0 > 0.0) {
            d4 = (d1_1 / d0 + d3) * d4;
            if (Math.abs(d4) <= Double.MAX_VALUE) {
                d4 = Q.c_2.m(d4, 0.1, d3);
            } else {
                d4 = d3;
            }
        }
        double d5 = d4;
        var paint = TableSnapshot.copy$default(start2, null, null, null, d5, 7);
        TableUiKt.applyEditResult(this.layout, this.sizer, start2, paint, end);
        return kotlin.Unit.INSTANCE;
    }
}
