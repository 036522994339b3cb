package app.settings;

/**
 * The actions that hardware keys run in the editor: a double tap of the stylus button, the page
 * keys of a page turner, any other key in the editor's key set, and the two stylus buttons. Each
 * value is an action key of the editor's shortcut list; "none" leaves the key to the framework.
 */
public final class KeyShortcuts {
    public static final KeyShortcuts NONE = new KeyShortcuts("none", "none", "none", "none", "none", "none");

    public final String doubleTap;
    public final String pageUp;
    public final String pageDown;
    public final String extra;
    public final String primary;
    public final String secondary;

    public KeyShortcuts(String doubleTap, String pageUp, String pageDown, String extra, String primary, String secondary) {
        this.doubleTap = doubleTap;
        this.pageUp = pageUp;
        this.pageDown = pageDown;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
    }
}
