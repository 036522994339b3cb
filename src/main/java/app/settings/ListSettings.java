package app.settings;

/**
 * A library view's settings as the calendar reads them: whether the entries are dated by their modification (else by
 * their creation). DocumentEntry, the view's full settings, is one.
 */
public abstract class ListSettings {
    public final boolean useModifiedDate;

    protected ListSettings(boolean useModifiedDate) {
        this.useModifiedDate = useModifiedDate;
    }
}
