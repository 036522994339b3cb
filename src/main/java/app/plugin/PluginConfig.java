/*
 * Value pairing an enabled flag with the granted permissions, compared on both fields, so
 * PreferenceChangeListener can tell a freshly loaded config from the cached one.
 */
package app.plugin;

import java.util.Set;

/** Plugin configuration */
public final class PluginConfig {
    public final boolean enabled;
    public final Set<Permission> grants;

    public PluginConfig(Set<Permission> grants, boolean enabled) {
        U2.j_2.f("grants", grants);
        this.enabled = enabled;
        this.grants = grants;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PluginConfig)) return false;
        PluginConfig pluginConfig = (PluginConfig) other;
        return this.enabled == pluginConfig.enabled && U2.j_2.b(this.grants, pluginConfig.grants);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal configs hash alike; for enabled true, 1231
        // times 31 adds 38161 to the grants hash.
        return this.grants.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "Config(enabled=" + this.enabled + ", grants=" + this.grants + ")";
    }
}
