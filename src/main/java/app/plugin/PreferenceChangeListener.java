/*
 * Keeps PluginManager in step with SharedPreferences. A changed packages.revision value drops some
 * registered plugins and registers every manifest the extension store lists. A key that c3.o_2.q0
 * matches against "enabled." or "grants." reloads that one plugin's config and stores it only when
 * it differs from the cached one. Every call, whatever the key, ends by raising the manager's
 * progress value by one.
 */
package app.plugin;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Reacts to changes of the package revision and of per-plugin "enabled." / "grants." keys.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PluginManager manager;

    public PreferenceChangeListener(PluginManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PluginManager pluginManager = this.manager;
        SharedPreferences prefs = pluginManager.prefs;
        PluginRegistry pluginRegistry = pluginManager.registry;
        // A missing revision key reads as 0; when the stored value equals the manager's revision,
        // nothing is reloaded.
        if (U2.j_2.b(str, "packages.revision") && prefs.getLong(str, 0L) != pluginManager.revision) {
            pluginManager.revision = prefs.getLong(str, 0L);
            ArrayList snapshot = pluginRegistry.snapshot();
            ArrayList arrayList = new ArrayList();
            for (Object obj : snapshot) {
                // Entries for which c3.o_2.q0 returns true with "paperlab." are kept; the rest are
                // collected first and then removed by id.
                if (!c3.o_2.q0(((PluginState) obj).manifest.id, "paperlab.", false)) {
                    arrayList.add(obj);
                }
            }
            for (Object obj : arrayList) {
                pluginRegistry.remove(((PluginState) obj).manifest.id);
            }
            for (Object obj : pluginManager.extensionStore.listManifests()) {
                // Each listed manifest is registered again, with false as the second argument.
                pluginManager.registerPlugin((PluginManifest) obj, false);
            }
        } else if (str != null && c3.o_2.q0(str, "enabled.", false) || str != null && c3.o_2.q0(str, "grants.", false)) {
            // pluginId comes from c3.g_2.P0, given the key, '.' and the key again.
            String pluginId = c3.g_2.P0(str, '.', str);
            LinkedHashMap grantStates = pluginManager.grantStates;
            Object found = null;
            // The first registry entry with that id is used; if none exists, the event only bumps
            // progress.
            for (Object obj : pluginRegistry.snapshot()) {
                if (((PluginState) obj).manifest.id.equals(pluginId)) {
                    found = obj;
                    break;
                }
            }
            PluginState pluginState = (PluginState) found;
            if (pluginState != null) {
                // The second argument repeats the "paperlab." test, this time on pluginId.
                PluginConfig loadedConfig = pluginManager.loadGrantState(pluginState.manifest, c3.o_2.q0(pluginId, "paperlab.", false));
                // A missing cache entry reads as null; when U2.j_2.b returns false for the cached
                // and loaded configs, both the cache and the registry take the new values, so an
                // unchanged config writes nothing.
                if (!U2.j_2.b(grantStates.get(pluginId), loadedConfig)) {
                    grantStates.put(pluginId, loadedConfig);
                    pluginRegistry.saveConfig(pluginId, loadedConfig.enabled, loadedConfig.grants);
                }
            }
        }
        // Reached for every key, including null and keys that no branch handles.
        pluginManager.progress.setValue(pluginManager.getProgress() + 1);
    }
}
