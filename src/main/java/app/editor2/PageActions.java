/*
 * Runs one of four page actions on a NoteEditor for a given TableSpec, chosen by kind. Every kind
 * first clears the selection and the focused tool. Kind 0 stores the page in zoomState, sets
 * highlighted and bumps bulletStore. Kind 1 lays the table's columns out again and commits the
 * resulting widths. Kind 2 stores the page in eraserStore. Any other kind commits a
 * LambdaDispatcher edit and then refreshes the layout.
 */
package app.editor2;

import java.util.ArrayList;
import java.util.List;
import com.belvalin.core.text.TableSpec;
import com.belvalin.core.text.TableLayout;
import com.belvalin.core.text.TableLayout2;
import com.belvalin.core.text.TextDocument;
import com.belvalin.core.text.TextLayouter;
import app.plugin.LambdaDispatcher;
import app.text.StateHolder;

public final class PageActions implements T2.a_2 {
    public final int kind;
    public final NoteEditor $viewModel;
    public final TableSpec $page;

    public PageActions(NoteEditor noteEditor, TableSpec tableSpec, int i) {
        this.kind = i;
        this.$viewModel = noteEditor;
        this.$page = tableSpec;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                NoteEditor noteEditor = this.$viewModel;
                noteEditor.setSelection(null);
                noteEditor.focusedTool.setValue(null);
                // Only this kind also clears the text editor's selection.
                noteEditor.textEditor2.clearSelection();
                noteEditor.zoomState.setValue(this.$page);
                noteEditor.setHighlighted(true);
                // The pending count plus one is stored, so a count of 4 stores 5.
                noteEditor.bulletStore.setValue(Integer.valueOf(noteEditor.getPendingCount() + 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                NoteEditor noteEditor2 = this.$viewModel;
                noteEditor2.setSelection(null);
                noteEditor2.focusedTool.setValue(null);
                TableSpec tableSpec = this.$page;
                F2.h_2 pair = (F2.h_2) G2.o_2.Y0(noteEditor2.tableLayouts(tableSpec));
                // If the pair or its n element is null, nothing is committed, though the selection
                // and focused tool have already been cleared.
                if (pair != null) {
                    TableLayout2 textDocument = (TableLayout2) pair.n;
                    if (textDocument != null) {
                        double[] dArr = textDocument.columnEdges;
                        TextLayouter textLayouter = noteEditor2.textLayouter;
                        TextDocument textFlow = noteEditor2.canvasState.document.flow;
                        // The width passed to layoutColumns is the difference between two values
                        // derived from columnEdges.
                        double tableWidth = G2.m_2.z0(dArr) - G2.m_2.t0(dArr);
                        textLayouter.getClass();
                        U2.j_2.f("flow", textFlow);
                        ArrayList paragraphs = textFlow.paragraphs;
                        TableLayout entryByTable = new StateHolder(paragraphs).findTable(tableSpec);
                        // If the table is not found among the flow's paragraphs, the spec's
                        // current widths are committed unchanged. Otherwise layoutColumns computes
                        // new widths from the split cells, the spec's style and the measured
                        // width.
                        List list = entryByTable == null ? tableSpec.widths : textLayouter.layoutColumns(textFlow, entryByTable.splitCells(paragraphs), tableSpec.style, tableWidth);
                        noteEditor2.commitTextInput(new app.ui4.DispatchLambda(19, tableSpec, list));
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                NoteEditor noteEditor3 = this.$viewModel;
                noteEditor3.setSelection(null);
                noteEditor3.focusedTool.setValue(null);
                noteEditor3.eraserStore.setValue(this.$page);
                return kotlin.Unit.INSTANCE;
            default:
                NoteEditor noteEditor4 = this.$viewModel;
                noteEditor4.setSelection(null);
                noteEditor4.focusedTool.setValue(null);
                noteEditor4.commitTextInput(new LambdaDispatcher(9, this.$page));
                // refreshLayout runs only after the edit is committed, so the refresh sees the new
                // state.
                noteEditor4.refreshLayout();
                return kotlin.Unit.INSTANCE;
        }
    }
}
