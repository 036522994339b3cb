package app.plugin;

import kotlin.jvm.functions.Function1;

/**
 * A plugin's hold on the manager. It answers the permission checks of the plugin's cleanup group
 * from the grants the registry holds now, so a revoked grant takes effect at once. When the plugin
 * becomes active it opens that group and, for a plugin with a script, the script's bridge, which
 * closing the group closes again.
 */
public final class PluginSession implements Function1<Object, Object> {
    public final PluginManifest manifest;
    public final PluginManager manager;

    public PluginSession(PluginManifest manifest, PluginManager manager) {
        this.manifest = manifest;
        this.manager = manager;
    }

    @Override
    public Object invoke(Object permission) {
        PluginEntry entry = manager.registry.plugins.get(manifest.id);
        return entry != null && entry.grants.contains(permission);
    }

    public ActionRegistry open() {
        ActionRegistry actions = new ActionRegistry(manifest.id, this);
        // Closing the group drops the plugin's input source and pending record, after its script.
        actions.register(new app.compose.SwitchTask(manager, manifest, actions, 7));
        if (!manifest.source.isBlank()) {
            JsBridge bridge = new JsBridge(manager.getContext(), manifest.source);
            manager.scripts.put(manifest.id, bridge);
            actions.register(new app.compose.SwitchTask(bridge, manager, manifest, 8));
        }
        return actions;
    }
}
