package app.plugin;

import java.util.ArrayList;

/** What the registered object contributions declare about the plugin objects they store. */
public final class PluginObjectTypes {
    private PluginObjectTypes() {
    }

    /** The dataVersion that the object contribution localId of plugin pluginName declares (1 when absent). */
    public static int dataVersion(String pluginName, String localId, ArrayList registeredObjects) {
        Object match = null;
        int size = registeredObjects.size();
        for (int index = 0; index < size; index++) {
            Object candidate = registeredObjects.get(index);
            PluginContribution contribution = (PluginContribution) candidate;
            if (contribution.owner.equals(pluginName) && contribution.localId.equals(localId)) {
                match = candidate;
                break;
            }
        }
        PluginContribution registered = (PluginContribution) match;
        if (registered == null) {
            throw new IllegalStateException("插件未注册此文档对象");
        }
        return registered.dataJson().optInt("dataVersion", 1);
    }
}
