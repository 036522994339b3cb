// Stand-in for material3's DropdownMenu under a later name: the panels' menu (ActionDispatch.Menu).
package app.common;

public final class Menus {
    private Menus() {
    }

    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, content, composer, changed, defaults) */
    public static void dropdown(boolean expanded, Object onDismiss, Object modifier, Object offset, Object content, Object composer,
            int changed, int defaults) {
        app.editor2.ActionDispatch.Menu(expanded, onDismiss, modifier, offset, content, composer, changed, defaults);
    }
}
