package app.editor2;

/**
 * The labels of the editor's done and close text buttons (ActionIconLambda kinds 3 and 5; kind 5 closes
 * the rename dialog). Their texts are not in the first commit, so the labels show none. Also the
 * file list's flag read.
 */
public final class EditorComposables {
    public static final g0.e_2 doneContent = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);
    public static final g0.e_2 closeContent = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);
    /** The plugin info dialog's confirm label: its text is not held either. */
    public static final g0.e_2 confirmContent = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);
    /** The notes grid's search field (TextFieldLambda): its placeholder and its search icon (LabelRenderer 28, 29). */
    public static final g0.e_2 fieldLabel = new g0.e_2(0, new LabelRenderer(28), false);
    public static final g0.e_2 fieldPlaceholder = new g0.e_2(0, new LabelRenderer(29), false);
    /** The labels of a note's menu entries (DropdownMenuContent3): their texts are not held either. */
    public static final g0.e_2 editLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);
    public static final g0.e_2 copyLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);
    public static final g0.e_2 deleteLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);
    public static final g0.e_2 renameLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);
    public static final g0.e_2 moveLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);
    public static final g0.e_2 moreLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);
    public static final g0.e_2 exportLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);
    public static final g0.e_2 archiveLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);
    public static final g0.e_2 favoriteLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);
    public static final g0.e_2 tagLabel = new g0.e_2(0, (T2.e_2) (composer, changed) -> F2.o_2.a, false);

    private EditorComposables() {
    }

    /** Whether a boolean state is set (AiReplyParserKt.readFlag under the name the file list's rows use). */
    public static boolean isFlagSet(W.Z_2 state) {
        return app.lesson.AiReplyParserKt.readFlag3(state);
    }

    /** A plugin page's preview: the graphic it is handed, as an image. */
    public static void GraphicPreview(t0.f_2 graphic, int index, W.G_2 composer, int changed) {
        o.p_2.d(graphic, null, m0.n_2.a, null, null, composer, 0, 0);
    }
}
