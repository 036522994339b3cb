package app.editor2;

/**
 * Dismissing DrawerKt's new-page dialog: the create request goes back to NONE (which hides the dialog), and the
 * dialog's busy flag and error are cleared. DrawerKt builds it with kind 0.
 */
public final class PageDialogDismiss implements T2.a_2 {
    private final T2.c_2 onFileKindChange;
    private final W.Z_2 creatingState;
    private final W.Z_2 dialogErrorState;
    private final int kind;

    public PageDialogDismiss(T2.c_2 onFileKindChange, W.Z_2 creatingState, W.Z_2 dialogErrorState, int kind) {
        this.onFileKindChange = onFileKindChange;
        this.creatingState = creatingState;
        this.dialogErrorState = dialogErrorState;
        this.kind = kind;
    }

    @Override
    public Object a() {
        creatingState.setValue(Boolean.FALSE);
        dialogErrorState.setValue(null);
        onFileKindChange.h(FileKind.NONE);
        return kotlin.Unit.INSTANCE;
    }
}
