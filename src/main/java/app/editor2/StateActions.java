package app.editor2;

/**
 * A state's switch or setter, picked by kind. As an action (a()): the text toolbar's paragraph dialog, which kind 3
 * opens from its toolbar button and kind 13 closes when the dialog is dismissed; the library rows' ends (kind 2, the
 * drag's end, and kind 5, the rename's end) clear their state. As a callback (h(value)), the library's row and layout
 * callbacks (DrawerKt): the value handed on becomes the state's (kinds 1, 3, 7 and 11 the item a drag,
 * confirmation, colour edit or action sheet starts with; 12 the container's coordinates; 13 the timeline's month),
 * kind 6 starts a deletion of that one item, kind 2 clears the state. Kinds 8 to 10 are the row's three file
 * actions over the file actions' state: save a copy, export as PDF and open beside, each with the item's id (as
 * app.editor2.StateUpdater's kinds 8 to 10). Over the clip state, kinds 0, 4 and 5 are the first commit's
 * StateUpdater kinds: whether an item is cut, and copying or cutting one item.
 */
public final class StateActions implements T2.a_2, T2.c_2 {
    public final androidx.compose.runtime.MutableState dialogOpen;
    public final int kind;

    public StateActions(androidx.compose.runtime.MutableState dialogOpen, int kind) {
        this.dialogOpen = dialogOpen;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 2 || kind == 5) {
            this.dialogOpen.setValue(null);
        } else {
            this.dialogOpen.setValue(this.kind == 3);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object h(Object value) {
        switch (kind) {
            case 0:
            case 4:
            case 5:
                return new StateUpdater((androidx.compose.runtime.MutableState) dialogOpen, kind).h(value);
            case 2:
                dialogOpen.setValue(null);
                break;
            case 6:
                dialogOpen.setValue(java.util.Collections.singletonList(value));
                break;
            case 8:
                ((FileActionSet) dialogOpen.getValue()).saveCopyFile.h(((DocumentItem) value).id);
                break;
            case 9:
                ((FileActionSet) dialogOpen.getValue()).exportFilePdf.h(((DocumentItem) value).id);
                break;
            case 10:
                ((FileActionSet) dialogOpen.getValue()).openBeside.h(((DocumentItem) value).id);
                break;
            default:
                dialogOpen.setValue(value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
