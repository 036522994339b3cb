package app.plugin;

/**
 * What a plugin may do. key is the name that a manifest's "permissions" list and the stored
 * grants use.
 */
public enum Permission {
    INPUT("input.samples"),
    DOCUMENT_READ("document.read"),
    DOCUMENT_WRITE("document.write"),
    SELECTION_READ("selection.read"),
    AI("ai.tools"),
    WEB("ui.web");

    public static final M2.b_2 ENTRIES = M2.Entries.of(values());

    public final String key;

    Permission(String key) {
        this.key = key;
    }
}
