package app.workspace;

/**
 * The label of the workspace's exit text button (ActionIconLambda's default kind, the reader's action
 * button). Its text is not in the first commit, so the label shows none.
 */
public final class WorkspaceComposables {
    public static final g0.e_2 exitContent = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);

    private WorkspaceComposables() {
    }
}
