package app.editor;

/**
 * How pages are set out in rows: one a row, two a row, or the first page alone and the rest in
 * pairs. id is the name kept in saved view settings.
 */
public enum LayoutMode {
    SINGLE("single"),
    DOUBLE("double"),
    COVER("cover");

    public static final M2.b_2 ALL = M2.Entries.of(values());

    public final String id;

    LayoutMode(String id) {
        this.id = id;
    }

    /** The mode saved under id, or null for an id no mode has. */
    public static LayoutMode parse(String id) {
        for (LayoutMode mode : values()) {
            if (mode.id.equals(id)) return mode;
        }
        return null;
    }
}
