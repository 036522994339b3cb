package app.editor2;

/**
 * The labels of the editor's done and close text buttons (ActionIconLambda kinds 3 and 5; kind 5 closes
 * the rename dialog). Their texts are not in the first commit, so the labels show none.
 */
public final class EditorComposables {
    public static final g0.e_2 doneContent = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);
    public static final g0.e_2 closeContent = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);

    private EditorComposables() {
    }
}
