// Stand-in for Compose foundation's text field context menu popup. The renderer stand-in draws no popups, so showing
// the menu for a field's state emits nothing.
package app.ui;

public final class ContextMenuOverlay {
    private ContextMenuOverlay() {
    }

    public static void show(app.contextmenu.TextFieldState state, app.contextmenu.ContextMenuState menu, app.compose.Composer composer, int changed) {
    }
}
