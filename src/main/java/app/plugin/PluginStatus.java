package app.plugin;

/** Where a registered plugin stands; the plugin list labels each in this order. */
public enum PluginStatus {
    /** Switched off by the user, or installed and not yet switched on. */
    DISABLED,
    ACTIVE,
    /** Switched on, but a dependency is missing, not active or of another version. */
    WAITING,
    /** Written for a newer SDK than this host runs. */
    INCOMPATIBLE,
    /** Stopped after its script failed; switching it on again clears this. */
    FAILED
}
