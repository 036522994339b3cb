package app.ui.panel;

/**
 * The conversation panel of SwitchAction kind 0, whose view the factory it is handed builds. No file
 * builds SwitchAction kind 0, so the panel is never shown: it draws nothing.
 */
public final class PanelComposables {
    private PanelComposables() {
    }

    public static void Panel(m0.q_2 modifier, Object first, Object second, Object third, Object fourth, Object fifth,
            boolean flag, Object sixth, T2.c_2 factory, W.G_2 composer, int changed, int defaults) {
    }
}
