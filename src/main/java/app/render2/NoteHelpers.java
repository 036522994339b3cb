package app.render2;

import app.settings.PaperTone;

import color.scheme.ColorScheme;

/** The page-list panel's helpers: text sizes, and the colours a paper tone shows in a light or dark appearance. */
public final class NoteHelpers extends units.TextUnits {
    private NoteHelpers() {
    }

    public static ColorScheme paletteColors(PaperTone tone, String appearance) {
        return BelvalinHelpers.buildThemeColors(tone, appearance);
    }
}
