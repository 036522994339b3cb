package fonts;

/** A font family by name, such as "sans-serif" or a font the user imported. */
public final class FontFace {
    public static final FontFace DEFAULT = new FontFace("sans-serif");
    // The other built-in faces, by the names that font import keeps reserved
    public static final FontFace SANS_SERIF = new FontFace("sans");
    public static final FontFace SERIF = new FontFace("serif");
    public static final FontFace MONOSPACE = new FontFace("monospace");
    /** The face for code and anchored paragraphs. */
    public static final FontFace FALLBACK = MONOSPACE;

    public final String name;

    public FontFace(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontFace && ((FontFace) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "FontFace(name=" + name + ")";
    }
}
