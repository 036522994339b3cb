/*
 * Replaces one entry of a TableSnapshot's minHeights, at paragraphStyle.index, with a value
 * computed from the call's numbers and the current scale. It then passes the old and new
 * snapshots, with the Boolean argument, to TableUiKt.applyEditResult.
 */
package app.editor2;

import com.belvalin.core.text.Metrics;
import com.belvalin.core.text.TableSnapshot;
import com.belvalin.core.text.TableSpec;
import java.util.ArrayList;
import java.util.List;

public final class TextWidthUpdater implements T2.h_2 {
    public final Metrics paragraphStyle;
    public final NoteEditor state;
    public final TableSpec layoutSettings;
    public final W.Z_2 scale;

    public TextWidthUpdater(Metrics metrics, NoteEditor noteEditor, TableSpec tableSpec, W.Z_2 mutableState) {
        this.paragraphStyle = metrics;
        this.state = noteEditor;
        this.layoutSettings = tableSpec;
        this.scale = mutableState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        TableSnapshot start = (TableSnapshot) obj;
        double doubleValue = (Double) obj2;
        ((Float) obj3).floatValue();
        float floatValue = (Float) obj4;
        Boolean applied = (Boolean) obj5;
        U2.j_2.f("start", start);
        List minHeights = start.minHeights;
        int index = this.paragraphStyle.index;
        // max makes room for index: with 2 heights and index 4, the list grows to 5 entries (h0,
        // h1, 0, 0, 0) before index 4 is overwritten.
        int max = Math.max(minHeights.size(), index + 1);
        ArrayList arrayList = new ArrayList(max);
        // copy the current heights, padding with zeros up to the edited index
        for (int i = 0; i < max; i++) {
            arrayList.add(Double.valueOf(((Number) (i >= 0 && i < minHeights.size() ? minHeights.get(i) : Double.valueOf(0.0))).doubleValue()));
        }
        ArrayList mutableList = G2.o_2.x1(arrayList);
        // The fourth argument is divided by scale, the second is added, and the sum is divided by
        // 2.0833333333333335. For example, 50 at scale 2 plus 0 gives 25 / 2.0833… = 12.0, and a
        // negative result becomes 0.
        double floatValue2 = (floatValue / ((Number) this.scale.getValue()).doubleValue() + doubleValue) / 2.0833333333333335;
        if (floatValue2 < 0.0d) {
            floatValue2 = 0.0d;
        }
        mutableList.set(index, Double.valueOf(floatValue2));
        TableSnapshot copy$default = TableSnapshot.copy$default(start, null, mutableList, null, 0.0d, 13);
        TableUiKt.applyEditResult(this.state, this.layoutSettings, start, copy$default, applied);
        return kotlin.Unit.INSTANCE;
    }
}
