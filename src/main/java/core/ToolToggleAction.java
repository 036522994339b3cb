package core;

import app.plugin.PluginContribution;
import app.plugin.PluginManager;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The toolbar settings' visibility switch for one tool of a workspace: checked shows it, unchecked
 * hides it. The listed order is saved with it. kind 6 is the one built.
 */
public final class ToolToggleAction implements T2.c_2 {
    public final PluginManager manager;
    public final String workspaceId;
    public final List tools;
    public final PluginContribution tool;

    public ToolToggleAction(PluginManager manager, String workspaceId, List tools, PluginContribution tool, int kind) {
        this.manager = manager;
        this.workspaceId = workspaceId;
        this.tools = tools;
        this.tool = tool;
    }

    @Override
    public final Object h(Object checked) {
        LinkedHashSet<String> hidden = new LinkedHashSet<>(manager.hiddenTools(workspaceId));
        if ((Boolean) checked) {
            hidden.remove(tool.key());
        } else {
            hidden.add(tool.key());
        }
        ArrayList<String> order = new ArrayList<>();
        for (Object item : tools) {
            order.add(((PluginContribution) item).key());
        }
        manager.saveToolbarState(workspaceId, order, hidden);
        return kotlin.Unit.INSTANCE;
    }
}
