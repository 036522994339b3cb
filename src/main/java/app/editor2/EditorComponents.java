package app.editor2;

import app.plugin.PluginHost;

/**
 * Holder that passes the editor's parts around as one value; every field is fixed at construction
 * and none is checked for null.
 */
public final class EditorComponents {
    public final PluginHost pluginHost;
    public final EditorModel model;
    public final EditorPanel panel;
    public final Y1.G_2 primaryState;
    public final Y1.F_2 secondaryState;
    public final EditorPanel sidePanel;
    public final EditorPanel overlayPanel;
    public final m2.n_2 renderer;
    public final C.K_2 scrollState;
    public final H.l_2 interaction;
    public final EditorController controller;

    /**
     * Arguments map one to one onto the fields of the same names, in declaration order.
     */
    public EditorComponents(PluginHost pluginHost, EditorModel model, EditorPanel panel, Y1.G_2 primaryState, Y1.F_2 secondaryState, EditorPanel sidePanel, EditorPanel overlayPanel, m2.n_2 renderer, C.K_2 scrollState, H.l_2 interaction, EditorController controller) {
        this.pluginHost = pluginHost;
        this.model = model;
        this.panel = panel;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.sidePanel = sidePanel;
        this.overlayPanel = overlayPanel;
        this.renderer = renderer;
        this.scrollState = scrollState;
        this.interaction = interaction;
        this.controller = controller;
    }
}
