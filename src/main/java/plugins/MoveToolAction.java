package plugins;

import app.plugin.PluginManager;
import java.util.List;

/** ListActions kind 0 under the name the toolbar settings use: moves the tool at index up one place. */
public final class MoveToolAction extends app.plugin.ListActions {
    public MoveToolAction(List tools, int index, PluginManager manager, String workspaceId) {
        super(tools, index, manager, workspaceId);
    }
}
