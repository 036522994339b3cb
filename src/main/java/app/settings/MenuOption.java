package app.settings;

/**
 * The name ActionRunnable's page-size menu uses for the option it selects; NewNoteOptions is that option.
 */
public interface MenuOption {
}
