package app.lesson;

/**
 * The computer's content library dialog's fixed contents (ContentLambda2 kind 1): its close button, the server, access
 * code and search field labels, the read button and the insert button.
 */
public final class ContentLibraryLambdas {
    public static final g0.e_2 headerButtonContent = new g0.e_2(-1677636247, new ButtonContent(7), false);
    public static final g0.e_2 valueFieldLabel = fieldLabel(-1677636248, "电脑服务地址");
    public static final g0.e_2 hintFieldLabel = fieldLabel(-1677636249, "访问码");
    public static final g0.e_2 subtitleFieldLabel = fieldLabel(-1677636250, "搜索笔记");
    public static final g0.e_2 actionButtonContent = label(-1677636251, "读取内容库");
    public static final g0.e_2 confirmButtonContent = label(-1677636252, "插入到笔记");

    private ContentLibraryLambdas() {
    }

    /** Whether the library is loading (its busy flag). */
    public static boolean isLoading(W.Z_2 loading) {
        return (Boolean) loading.getValue();
    }

    /** A field's label of one text. */
    private static g0.e_2 fieldLabel(int key, String text) {
        return new g0.e_2(key, (T2.e_2) (composer, changed) -> {
            S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (W.G_2) composer, 6, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    /** A button's content (in its RowScope) of one text. */
    private static g0.e_2 label(int key, String text) {
        return new g0.e_2(key, (T2.f_2) (scope, composer, changed) -> {
            S.U2_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (W.G_2) composer, 6, 0, 262142);
            return kotlin.Unit.INSTANCE;
        }, false);
    }
}
