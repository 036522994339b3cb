package app.editor2;

/**
 * The desk header's button contents (DrawerKt's home header): the rename, pairing and menu buttons each show one icon.
 * The pairing icon is a placeholder named for what the button opens.
 */
public final class DeskComponents {
    public static final T2.e_2 renameButtonContent = icon(icons.Icons.Edit);
    public static final T2.e_2 pairButtonContent = icon(new app.vector.ImageVector("Link"));
    public static final T2.e_2 menuButtonContent = icon(app.icons.AppIcons.menu);

    private DeskComponents() {
    }

    private static T2.e_2 icon(Object image) {
        return (composer, changed) -> {
            S.u0_2.b(image, null, m0.n_2.a, 0L, composer, 0, 4);
            return kotlin.Unit.INSTANCE;
        };
    }
}
