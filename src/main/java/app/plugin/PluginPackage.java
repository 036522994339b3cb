package app.plugin;

/**
 * A plugin package picked for installing, from a file or the market: its manifest, whose
 * permissions are shown for granting before the manifest text (raw) is installed.
 */
public final class PluginPackage {
    public final PluginManifest manifest;

    public PluginPackage(PluginManifest manifest) {
        this.manifest = manifest;
    }
}
