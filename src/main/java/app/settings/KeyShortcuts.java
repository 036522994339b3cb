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

    /** The actions the settings' six action rows choose, kept in the preferences as text23 to text28 in this order;
     *  a row never set is "none". */
    public static KeyShortcuts of(ChatSession prefs) {
        if (prefs == null) {
            return NONE;
        }
        return new KeyShortcuts(orNone(prefs.text23), orNone(prefs.text24), orNone(prefs.text25), orNone(prefs.text26),
                orNone(prefs.text27), orNone(prefs.text28));
    }

    private static String orNone(String action) {
        return action == null ? "none" : action;
    }

    public KeyShortcuts(String doubleTap, String pageUp, String pageDown, String extra, String primary, String secondary) {
        this.doubleTap = doubleTap;
        this.pageUp = pageUp;
        this.pageDown = pageDown;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
    }
}
