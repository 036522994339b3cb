/*
 * Action that reads the editor's selected indices and passes that list to the onEraseSelected
 * callback, then returns Unit. The list is read on each call, so the callback sees the selection
 * as it is when the action runs.
 */
package app.editor2;

import java.util.ArrayList;

public final class ListCallbackAction implements T2.a_2 {
    public final int variant;
    public final T2.c_2 onEraseSelected;
    public final NoteEditor viewModel;

    public ListCallbackAction(int variant, T2.c_2 onEraseSelected, NoteEditor viewModel) {
        this.variant = variant;
        this.onEraseSelected = onEraseSelected;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                {
                    ArrayList list = viewModel.selectedIndices();
                    // The callback's return value is discarded.
                    onEraseSelected.h(list);
                    break;
                }
            default:
                {
                    ArrayList list = viewModel.selectedIndices();
                    onEraseSelected.h(list);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
