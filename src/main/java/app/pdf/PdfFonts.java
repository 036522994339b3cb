package app.pdf;

import fonts.FontFace;

import java.util.List;

/** The font registry under the name that the text styling of the editor calls it by. */
public final class PdfFonts extends FontRegistry {
    public static final List fontList = fonts;

    private PdfFonts() {
    }

    public static LoadedTypeface resolve(FontFace face, boolean bold, boolean italic) {
        return loadTypeface(face, bold, italic);
    }
}
