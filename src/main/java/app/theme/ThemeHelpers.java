package app.theme;

import app.notes.model.Color2;
import app.render2.BelvalinHelpers;
import color.scheme.ColorScheme;

/** The theme builders under the name the lesson screens use: a scheme around an accent colour is BelvalinHelpers'. */
public final class ThemeHelpers {
    private ThemeHelpers() {
    }

    public static ColorScheme buildAccentTheme(Object accent) {
        return BelvalinHelpers.buildAccentTheme((Color2) accent);
    }
}
