package app.pdf;

import fonts.FontFace;

/** A font face with its display name. */
public final class FontEntry {

    /**
     * Plain holder. The getters return the fields as given.
     */
    public final FontFace face;
    public final String name;
    public final boolean embedded;

    public FontEntry(FontFace face, String name, boolean embedded) {
        this.face = face;
        this.name = name;
        this.embedded = embedded;
    }

    public final FontFace getFace() {
        return face;
    }

    public final String getName() {
        return name;
    }

    public final boolean getEmbedded() {
        return embedded;
    }

    /** face, name and embedded under the short names the settings screen's font rows read. */
    public final FontFace a() {
        return face;
    }

    public final String b() {
        return name;
    }

    public final boolean c() {
        return embedded;
    }
}
