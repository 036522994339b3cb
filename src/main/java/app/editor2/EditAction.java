/*
 * One callback class with three behaviours chosen by kind. Kinds 0 and 1 take an EditSession and
 * find the table described by spec in the session content. They reorder the split cells and the
 * matching size list, then return an F2.h_2 wrapping the replacement command, or null. Any other
 * kind takes a text layout result, builds the selection outline between two offsets and passes it
 * to t0.i_2.a with the path held in spec.
 */
package app.editor2;

import android.graphics.Path;

import app.undo.CompositeCommand;
import app.text.StateHolder;
import com.belvalin.core.text.EditSession;
import com.belvalin.core.text.EditorState;
import com.belvalin.core.text.TableLayout;
import com.belvalin.core.text.TableSnapshot;
import com.belvalin.core.text.TableSpec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EditAction implements T2.c_2 {
    public final int kind;
    public final int to;
    public final int from;
    public final Object spec;

    /**
     * Arguments arrive as spec, from, to, kind, an order different from the field declarations.
     */
    public EditAction(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.spec = obj;
        this.from = i;
        this.to = i2;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                // moves a row, keeping the row heights in the same order
                TableSpec tableSpec = (TableSpec) this.spec;
                EditSession session = (EditSession) obj;
                U2.j_2.f("ed", session);
                EditorState state;
                TableLayout layout = new StateHolder((state = session.state).content).findTable(tableSpec);
                CompositeCommand command = null;
                if (layout != null) {
                    int i = this.from;
                    int i2;
                    // Both indices must lie in [0, rowCount) and differ. For example, from 3 with
                    // 3 rows, or from equal to to, leaves command null and the method returns
                    // null.
                    if (i >= 0 && i < layout.rowCount() && (i2 = this.to) >= 0 && i2 < layout.rowCount() && i != i2) {
                        ArrayList arrayListSplitCells = layout.splitCells(state.content);
                        // Removing then re-inserting at to shifts the rows in between. Moving from
                        // 0 to 2 in rows A, B, C gives B, C, A.
                        arrayListSplitCells.add(i2, arrayListSplitCells.remove(i));
                        int iRowCount = layout.rowCount();
                        ArrayList arrayList = new ArrayList(iRowCount);
                        for (int i3 = 0; i3 < iRowCount; i3++) {
                            // Heights are read per row index into a list and then moved the same
                            // way as the cells, so each height stays with its row.
                            arrayList.add(Double.valueOf(tableSpec.rowHeight(i3)));
                        }
                        ArrayList heights = G2.o_2.x1(arrayList);
                        heights.add(i2, heights.remove(i));
                        // replaceTable gets the reordered cells and a snapshot copy carrying the
                        // reordered heights. Its result may still be null, which the check below
                        // turns into a null return.
                        command = session.replaceTable(layout, arrayListSplitCells, TableSnapshot.copy$default(tableSpec.snapshot(), null, heights, null, 0.0d, 13));
                    }
                }
                if (command != null) {
                    return new F2.h_2(command, null);
                }
                return null;
            case 1:
                // moves a column in every row, keeping the column widths in the same order
                TableSpec tableSpec2 = (TableSpec) this.spec;
                EditSession session2 = (EditSession) obj;
                U2.j_2.f("ed", session2);
                EditorState state2;
                TableLayout layout2 = new StateHolder((state2 = session2.state).content).findTable(tableSpec2);
                CompositeCommand command2 = null;
                if (layout2 != null) {
                    int i4 = this.from;
                    int i5;
                    // Same bounds rule as for rows, but against layout2.columns.
                    if (i4 >= 0 && i4 < layout2.columns && (i5 = this.to) >= 0 && i5 < layout2.columns && i4 != i5) {
                        ArrayList arrayListSplitCells2 = layout2.splitCells(state2.content);
                        Iterator it = arrayListSplitCells2.iterator();
                        while (it.hasNext()) {
                            List list = (List) it.next();
                            // Each row list is changed in place, so every row gets the same column
                            // move. The widths list is then moved identically to keep widths
                            // aligned with their columns.
                            list.add(i5, list.remove(i4));
                        }
                        ArrayList widths = G2.o_2.x1(tableSpec2.widths);
                        widths.add(i5, widths.remove(i4));
                        command2 = session2.replaceTable(layout2, arrayListSplitCells2, TableSnapshot.copy$default(tableSpec2.snapshot(), widths, null, null, 0.0d, 14));
                    }
                }
                if (command2 != null) {
                    return new F2.h_2(command2, null);
                }
                return null;
            default:
                t0.i_2 target = (t0.i_2) this.spec;
                X0.q_2 layoutResult = (X0.q_2) obj;
                X0.a_2 text = layoutResult.a;
                // Both offsets go through layoutResult.d before the range check. start must not
                // exceed end, and end must not exceed the text length.
                int start = layoutResult.d(this.from);
                int end = layoutResult.d(this.to);
                CharSequence charSequence = text.e;
                if (start < 0 || start > end || end > charSequence.length()) {
                    d1.a_2.a(a2.t_2.o("start(", start, ") or end(", end, ") is out of range [0..").append(charSequence.length()).append("], or start > end!").toString());
                }
                Path path = new Path();
                Y0.j_2 textLayout = text.d;
                textLayout.f.getSelectionPath(start, end, path);
                int offset = textLayout.h;
                // The selection path is shifted down by textLayout.h only when that value is
                // non-zero and the path has content.
                if (offset != 0 && !path.isEmpty()) {
                    path.offset(0.0f, offset);
                }
                t0.i_2 selectionPath = new t0.i_2(path);
                float top = layoutResult.f;
                // The packed long holds 0.0 in its high 32 bits and top in its low 32 bits. It is
                // passed to k on the new path before the path is handed to t0.i_2.a.
                selectionPath.k((Float.floatToRawIntBits(top) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32));
                t0.i_2.a(target, selectionPath);
                return kotlin.Unit.INSTANCE;
        }
    }
}
