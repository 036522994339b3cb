package editor;

/**
 * A document that another app shared with this one: the title to show and its address.
 */
public final class SharedDocument {
    public final String title;
    public final String uri;

    public SharedDocument(String title, String uri) {
        this.title = title;
        this.uri = uri;
    }
}
