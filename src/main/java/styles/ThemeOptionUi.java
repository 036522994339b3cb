package styles;

/** The row ListItemLambda draws for a theme option. */
public final class ThemeOptionUi {
    private ThemeOptionUi() {
    }

    /** The option's name as a text row. */
    public static void ThemeOptionRow(ThemeOption option, W.G_2 composer, int changed) {
        app.editor2.SettingsComponents.textLabel(option.name, m0.n_2.a, composer, 0, 0);
    }
}
