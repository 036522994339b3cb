package core;

import java.io.File;

/** The extension store (PluginFiles) under the name the plugin list gives PluginManager.store. */
public final class PluginStore extends app.storage.PluginFiles {
    public PluginStore(File root) {
        super(root);
    }
}
