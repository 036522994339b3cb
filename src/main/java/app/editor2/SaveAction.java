/*
 * Saves the given ids through onSaveEdit with a flag set by tag, false for tag 0 and true for any
 * other tag, then calls onDismiss.
 */
package app.editor2;

import java.util.List;

public final class SaveAction implements T2.a_2 {
    public final int tag;
    public final T2.e_2 onSaveEdit;
    public final List<String> ids;
    public final T2.a_2 onDismiss;

    public SaveAction(T2.e_2 function2, List list, T2.a_2 action, int i) {
        this.tag = i;
        this.onSaveEdit = function2;
        this.ids = list;
        this.onDismiss = action;
    }

    @Override
    public final Object a() {
        int i = this.tag;
        T2.e_2 onSaveEdit = this.onSaveEdit;
        T2.a_2 onDismiss = this.onDismiss;
        List<String> ids = this.ids;
        switch (i) {
            case 0:
                // In both branches, saving runs before dismissal.
                onSaveEdit.e(ids, Boolean.FALSE);
                onDismiss.a();
                break;
            default:
                onSaveEdit.e(ids, Boolean.TRUE);
                onDismiss.a();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
