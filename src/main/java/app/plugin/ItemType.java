package app.plugin;

/**
 * The points a plugin contributes to. key is the name of the point's list in a manifest's
 * "contributes" object; the order is the one the manifest parser checks them in.
 */
public enum ItemType {
    WORKSPACE("workspaces"),
    INPUT("inputs"),
    OBJECT("objects"),
    ACTION("actions"),
    AI("aiTools");

    public static final M2.b_2 ENTRIES = M2.Entries.of(values());

    public final String key;

    ItemType(String key) {
        this.key = key;
    }
}
