package app.editor2;

/**
 * An option chip of the lesson export form (SettingsPanel kind 1): kinds 2, 3 and 4 pick the layout, the style and the
 * playback. A click stores the option's key in its choice and clears the state the title field's edit clears too
 * (StateUpdater 13).
 */
public final class TeachingLibraryRow implements T2.a_2 {
    public final String key;
    public final W.Z_2 choice;
    public final W.Z_2 cleared;
    public final int kind;

    public TeachingLibraryRow(String key, W.Z_2 choice, W.Z_2 cleared, int kind) {
        this.key = key;
        this.choice = choice;
        this.cleared = cleared;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        choice.setValue(key);
        cleared.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
