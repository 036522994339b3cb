// Stand-in for Compose foundation's text field context menu items (cut, copy, paste, select all). The renderer
// stand-in shows no context menus, so no items are added.
package app.render;

public final class TextContextMenuItems {
    private TextContextMenuItems() {
    }

    public static void addItems(app.textmenu.TextMeasureScope scope, android.content.Context context, boolean editable, String label, app.codec.Key2 selection, boolean enabled, Object onAction) {
    }
}
