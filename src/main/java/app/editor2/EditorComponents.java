/*
 * Groups the editor's collaborators into one holder whose fields never change after construction,
 * and adds two static helpers. labelRes forwards to ActionDispatch.labelResFor. Panel is a
 * composer-driven function that emits no content and hands its scope a lambda that calls Panel
 * again.
 */
package app.editor2;

import app.plugin.LambdaDispatcher;

public final class EditorComponents {
    public final LambdaDispatcher pluginHost;
    public final SelectionActions model;
    public final StateActions panel;
    public final app.ui3.EditorCallback primaryState;
    public final app.ui3.StateUpdater secondaryState;
    public final StateActions sidePanel;
    public final StateActions overlayPanel;
    public final m2.n_2 renderer;
    public final C.K_2 scrollState;
    public final H.l_2 interaction;
    public final EditorController controller;

    /**
     * Each argument is stored as given, in parameter order. No argument is checked or copied.
     */
    public EditorComponents(LambdaDispatcher pluginHost, SelectionActions model, StateActions panel, app.ui3.EditorCallback primaryState, app.ui3.StateUpdater secondaryState, StateActions sidePanel, StateActions overlayPanel, m2.n_2 renderer, C.K_2 scrollState, H.l_2 interaction, EditorController controller) {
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

    /** A toolbar item's name (its string resource id): ActionDispatch.labelResFor. */
    public static int labelRes(com.belvalin.core.tools.ToolbarItem item) {
        return ActionDispatch.labelResFor(item);
    }

    /**
     * The editor panel of ComposeLambda case 8, which no file builds; the panel state carries nothing to
     * show, so the panel composes nothing.
     */
    public static void Panel(NoteEditor editor, PanelState panel, m0.q_2 modifier, W.G_2 composer, int changed) {
        // e0 is called first with a fixed key and u last. Between them, X runs only when U returns
        // false, and nothing else is emitted on either path.
        composer.e0(-1924336188);
        if (!composer.U(changed & 1, (changed & 3) != 2)) {
            composer.X();
        }
        W.r0_2 scope = composer.u();
        // When u returns a scope, its d field gets a lambda that calls Panel again with the same
        // editor, panel and modifier, and with bit 0 of changed set.
        if (scope != null) {
            scope.d = (c, flags) -> {
                Panel(editor, panel, modifier, (W.G_2) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
