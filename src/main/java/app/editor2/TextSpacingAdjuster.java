/*
 * Moves a table column divider during a drag. The drag distance, divided by the current scale, is
 * added to the column left of the divider at index and taken from the column at index. The edited
 * snapshot then goes to TableUiKt.applyEditResult together with the start snapshot and the end
 * flag.
 */
package app.editor2;

import com.belvalin.core.text.TableSnapshot;
import com.belvalin.core.text.TableSpec;
import java.util.ArrayList;

public final class TextSpacingAdjuster implements T2.h_2 {
    public final int index;
    public final NoteEditor host;
    public final TableSpec text;
    public final W.Z_2 scaleState;

    public TextSpacingAdjuster(int i, NoteEditor b, TableSpec tableSpec, W.Z_2 mutableState) {
        this.index = i;
        this.host = b;
        this.text = tableSpec;
        this.scaleState = mutableState;
    }

    @Override
    public final Object j(Object start, Object l0, Object changeSet, Object deltaX, Object bl) {
        TableSnapshot start2 = (TableSnapshot) start;
        double d = ((Double)l0);
        float c = ((Float)changeSet).floatValue();
        float dy = ((Float)deltaX).floatValue();
        Boolean end = (Boolean) bl;

        U2.j_2.f("start", start2);
        ArrayList list = G2.o_2.x1(start2.widths);
        // Dividing by the scale state turns screen movement into width units; a drag of 30 at
        // scale 100 gives 0.3.
        double zoom = c / ((Number) scaleState.getValue()).floatValue();
        int i = index;
        // Shift width between the columns left and right of the divider, keeping each at least 0.04.
        double d3 = Q.c_2.m(zoom, 0.04 - ((Number) list.get(i - 1)).doubleValue(), ((Number) list.get(index)).doubleValue() - 0.04);
        // index must be at least 1 and below the list size. Adding d3 on the left and removing it
        // on the right keeps the total unchanged: widths 0.3 and 0.2 shifted by 0.1 become 0.4 and
        // 0.1.
        list.set(i - 1, ((Number) list.get(index - 1)).doubleValue() + d3);
        list.set(index, ((Number) list.get(index)).doubleValue() - d3);

        TableSnapshot paint = TableSnapshot.copy$default(start2, (ArrayList) list, null, null, 0.0, 14);
        TableUiKt.applyEditResult(this.host, this.text, start2, paint, end);
        return kotlin.Unit.INSTANCE;
    }
}
