package plugins;

/** SetTextAction under the name the plugin panel's tabs use: selecting a tab writes its label into the tab state. */
public final class TabSelectAction extends app.plugin.SetTextAction {
    public TabSelectAction(String tab, W.Z_2 tabState, int kind) {
        super(tab, tabState, kind);
    }
}
