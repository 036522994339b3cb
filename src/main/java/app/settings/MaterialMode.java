package app.settings;

/**
 * Where the app's colours come from: the system, one chosen colour, or a chosen pair.
 */
public enum MaterialMode {
    SYSTEM,
    SINGLE,
    DUAL
}
