package app.plugin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * The registered plugins by id, in registration order. notifyChanged works out each one's status:
 * a plugin that becomes active gets its cleanup group from its session, and one that stops being
 * active has that group closed. onChange runs after every change.
 */
public final class PluginRegistry implements AutoCloseable {
    /** The plugin SDK version this host runs. */
    public static final int SDK_VERSION = 1;

    public final LinkedHashMap<String, PluginEntry> plugins = new LinkedHashMap<>();
    private final Function0 onChange;

    public PluginRegistry(Function0 onChange) {
        this.onChange = onChange;
    }

    public synchronized void notifyChanged() {
        for (PluginEntry entry : plugins.values()) {
            if (!entry.enabled) {
                entry.status = PluginStatus.DISABLED;
            } else if (entry.failure != null) {
                entry.status = PluginStatus.FAILED;
            } else if (entry.manifest.sdkVersion > SDK_VERSION) {
                entry.status = PluginStatus.INCOMPATIBLE;
            } else {
                entry.status = PluginStatus.ACTIVE;
            }
        }
        // A plugin waits while a dependency is missing, inactive or of another version. That can
        // make its dependents wait in turn, so this repeats until nothing changes.
        boolean changed = true;
        while (changed) {
            changed = false;
            for (PluginEntry entry : plugins.values()) {
                if (entry.status == PluginStatus.ACTIVE && !dependenciesActive(entry.manifest)) {
                    entry.status = PluginStatus.WAITING;
                    changed = true;
                }
            }
        }
        for (PluginEntry entry : plugins.values()) {
            if (entry.status == PluginStatus.ACTIVE && entry.actions == null) {
                entry.actions = entry.session.open();
            } else if (entry.status != PluginStatus.ACTIVE && entry.actions != null) {
                entry.actions.close();
                entry.actions = null;
            }
        }
        onChange.invoke();
    }

    private boolean dependenciesActive(PluginManifest manifest) {
        for (Map.Entry<String, String> dependency : manifest.dependencies.entrySet()) {
            PluginEntry entry = plugins.get(dependency.getKey());
            if (entry == null || entry.status != PluginStatus.ACTIVE
                    || !dependency.getValue().equals("*") && !dependency.getValue().equals(entry.manifest.version)) {
                return false;
            }
        }
        return true;
    }

    /** The cleanup group of an active plugin, or null when the plugin is not active. */
    public synchronized ActionRegistry activePlugin(String id) {
        PluginEntry entry = plugins.get(id);
        return entry != null && entry.status == PluginStatus.ACTIVE ? entry.actions : null;
    }

    /** Contributions of active plugins to point, in registration order. */
    public synchronized ArrayList<PluginContribution> contributions(ItemType point) {
        ArrayList<PluginContribution> result = new ArrayList<>();
        for (PluginEntry entry : plugins.values()) {
            if (entry.status == PluginStatus.ACTIVE) {
                for (PluginContribution contribution : entry.manifest.contributions) {
                    if (contribution.point == point) {
                        result.add(contribution);
                    }
                }
            }
        }
        return result;
    }

    /** Contributions of active plugins to point whose plugin holds permission. */
    public synchronized ArrayList<PluginContribution> contributionsWith(ItemType point, Permission permission) {
        ArrayList<PluginContribution> result = new ArrayList<>();
        for (PluginContribution contribution : contributions(point)) {
            if (plugins.get(contribution.owner).grants.contains(permission)) {
                result.add(contribution);
            }
        }
        return result;
    }

    public synchronized ArrayList<PluginEntry> registrations() {
        return new ArrayList<>(plugins.values());
    }

    public synchronized ArrayList<PluginState> snapshot() {
        ArrayList<PluginState> states = new ArrayList<>();
        for (PluginEntry entry : plugins.values()) {
            states.add(new PluginState(entry.manifest, entry.status, entry.failure == null ? "" : entry.failure));
        }
        return states;
    }

    /**
     * Switches a plugin on or off; non-null grants replace its grants, never beyond what its
     * manifest asks for. Either clears an earlier failure.
     */
    public synchronized void setEnabled(String id, boolean enabled, Set<Permission> grants) {
        PluginEntry entry = plugins.get(id);
        if (entry == null) {
            return;
        }
        entry.enabled = enabled;
        if (grants != null) {
            LinkedHashSet<Permission> granted = new LinkedHashSet<>(grants);
            granted.retainAll(entry.manifest.permissions);
            entry.grants = granted;
        }
        entry.failure = null;
        notifyChanged();
    }

    /** Stops a plugin whose script failed, until it is switched on again. */
    public synchronized void reportFailure(String id, String message) {
        PluginEntry entry = plugins.get(id);
        if (entry != null) {
            entry.failure = message;
            notifyChanged();
        }
    }

    public synchronized void unregister(String id) {
        PluginEntry entry = plugins.remove(id);
        if (entry != null && entry.actions != null) {
            entry.actions.close();
            entry.actions = null;
        }
        notifyChanged();
    }

    /** Closes the cleanup groups of all active plugins. */
    @Override
    public synchronized void close() {
        for (PluginEntry entry : plugins.values()) {
            if (entry.actions != null) {
                entry.actions.close();
                entry.actions = null;
            }
        }
    }

    // The names other callers use for the members above.

    public ArrayList<PluginState> states() {
        return snapshot();
    }

    public ArrayList<PluginContribution> lookup(ItemType point) {
        return contributions(point);
    }

    public ArrayList<PluginContribution> toolsIn(ItemType point) {
        return contributions(point);
    }

    public ArrayList<PluginContribution> listByType(ItemType point) {
        return contributions(point);
    }

    public ArrayList<PluginContribution> grantOf(ItemType point, Permission permission) {
        return contributionsWith(point, permission);
    }

    public ArrayList<PluginContribution> contributionsWithPermission(ItemType point, Permission permission) {
        return contributionsWith(point, permission);
    }

    public void saveConfig(String id, boolean enabled, Set<Permission> grants) {
        setEnabled(id, enabled, grants);
    }

    public void remove(String id) {
        unregister(id);
    }

    public void g(String id) {
        unregister(id);
    }
}
