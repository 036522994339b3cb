package app.render2;

import app.notes.model.Color2;
import app.settings.PaperTone;
import color.scheme.ColorScheme;

/** Helpers of the paper tone picker: text sizes in sp and the colours a tone's preview is drawn in. */
public final class NoteHelpers {
    private NoteHelpers() {
    }

    /** A whole number of sp as the packed text unit the text calls take. */
    public static long packIntToLong(int sp) {
        return i2.c_2.E(sp);
    }

    /**
     * The scheme a paper tone's preview card shows: the tone's paper as background and surface,
     * its ink as text and accent; mode "dark" marks the scheme dark.
     */
    public static ColorScheme paletteColors(PaperTone tone, String mode) {
        Color2 paper = parse(tone.background);
        Color2 ink = parse(tone.ink);
        return new ColorScheme(paper, paper, paper, ink, ink, paper, ink, ink, ink, paper, ink, ink, "dark".equals(mode), 0);
    }

    private static Color2 parse(String hex) {
        int rgb = Integer.parseInt(hex.substring(1), 16);
        return new Color2(rgb >> 16 & 0xff, rgb >> 8 & 0xff, rgb & 0xff);
    }
}
