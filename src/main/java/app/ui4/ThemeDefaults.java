package app.ui4;

/** The default a theme composition local gives where no caller provides one (ValueProvider kind 8). */
public final class ThemeDefaults {
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();

    private ThemeDefaults() {
    }
}
