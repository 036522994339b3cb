/*
 * Immutable snapshot of one plugin: its manifest, a status and a reason text, with equals,
 * hashCode and toString built over those three. PreferenceChangeListener reads manifest.id from
 * the registry's snapshot of these objects to find plugins to remove or reconfigure.
 */
package app.plugin;

/** Runtime state of an extension, together with its manifest. */
public final class PluginState {

    public final PluginManifest manifest;
    public final PluginStatus status;
    public final String reason;
    /** reason, under the name the plugin list reads it by. */
    public final String message;

    public PluginState(PluginManifest manifest, PluginStatus status, String reason) {
        U2.j_2.f("manifest", manifest);
        U2.j_2.f("status", status);
        U2.j_2.f("reason", reason);
        this.manifest = manifest;
        this.status = status;
        this.reason = reason;
        // message always equals reason, so leaving it out of equals and hashCode loses nothing.
        this.message = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluginState)) {
            return false;
        }
        PluginState pluginState = (PluginState) other;
        return U2.j_2.b(this.manifest, pluginState.manifest) && this.status == pluginState.status && U2.j_2.b(this.reason, pluginState.reason);
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (manifest * 31 + status) * 31 + reason, matching the fields equals
        // compares.
        return this.reason.hashCode() + ((this.status.hashCode() + (this.manifest.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return a2.t_2.k(new StringBuilder("PluginState(manifest=").append(this.manifest).append(", status=").append(this.status)
                .append(", reason="), this.reason, ")");
    }
}
