package app.incoming;

/**
 * An item waiting to be taken into the library, as the drawer's import state holds it (set through the drawer config's
 * setter, C.x_2 kind 28): the name it came with and where it can be read.
 */
public final class IncomingItem {
    public final String name;
    public final android.net.Uri uri;

    public IncomingItem(String name, android.net.Uri uri) {
        this.name = name;
        this.uri = uri;
    }
}
