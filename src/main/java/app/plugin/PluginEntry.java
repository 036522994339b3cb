package app.plugin;

import java.util.Set;

/**
 * One registered plugin: its manifest, its session with the manager, whether the user switched it
 * on and the permissions it holds. The registry keeps status and, while the plugin is active, its
 * cleanup group.
 */
public final class PluginEntry {
    public final PluginManifest manifest;
    public final PluginSession session;
    public boolean enabled;
    public Set<Permission> grants;
    public PluginStatus status = PluginStatus.DISABLED;
    /** Why the plugin's script was stopped; null while it has not failed. */
    public String failure;
    /** Open while the plugin is active. */
    public ActionRegistry actions;

    public PluginEntry(PluginManifest manifest, PluginSession session, boolean enabled, Set<Permission> grants) {
        this.manifest = manifest;
        this.session = session;
        this.enabled = enabled;
        this.grants = grants;
    }
}
