package app.workspace;

/**
 * The label of the textbook reader's page-jump dialog's dismiss button (ActionIconLambda's default kind,
 * ReaderComposables.pageJumpDialog, which closes the dialog): 取消.
 */
public final class WorkspaceComposables {
    public static final g0.e_2 exitContent = app.editor2.StreamReader.label(666861513, "取消");

    private WorkspaceComposables() {
    }
}
