/*
 * Runs a callback with the editor's current selected indices and a fixed Boolean: FALSE for
 * variant 0 and TRUE for any other variant value. It returns Unit, so it can be used as a
 * no-argument action.
 */
package app.editor2;

import java.util.ArrayList;

public final class BooleanListAction implements T2.a_2 {
    public final int variant;
    public final T2.e_2 onDeviceAuthenticate;
    public final NoteEditor viewModel;

    public BooleanListAction(T2.e_2 onDeviceAuthenticate, NoteEditor viewModel, int variant) {
        this.variant = variant;
        this.onDeviceAuthenticate = onDeviceAuthenticate;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        // The selection is read again on each call, so the callback sees the indices as they are
        // when the action runs, not when it was built.
        switch (this.variant) {
            case 0:
                {
                    ArrayList list = viewModel.selectedIndices();
                    Boolean flag = Boolean.FALSE;
                    onDeviceAuthenticate.e(list, flag);
                    break;
                }
            default:
                {
                    ArrayList list = viewModel.selectedIndices();
                    Boolean flag = Boolean.TRUE;
                    onDeviceAuthenticate.e(list, flag);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
