package app.plugin;

/**
 * A plugin package downloaded from the market: its manifest, whose text (raw) is what gets
 * installed.
 */
public final class PluginPackage {
    public final PluginManifest manifest;

    public PluginPackage(PluginManifest manifest) {
        this.manifest = manifest;
    }
}
