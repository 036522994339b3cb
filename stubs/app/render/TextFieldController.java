// Hand-written stand-in for Compose foundation's TextFieldSelectionManager under its later name; N.B0_2, its short name,
// is one. The members are the ones that the text field's key and context-menu code reads.
package app.render;

public class TextFieldController {
    public boolean enabled = true;
    public boolean editable = true;
    public app.codec.Key2 lastKey;
    public app.mapping.OffsetMapping offsetMapping;
    public app.ui.compose.TextFieldState state;

    public boolean isEnabled() {
        return editable;
    }

    /** The item that the context menu offers beside the standard ones; the plain host has none. */
    public app.codec.Item currentItem() {
        return null;
    }

    /** deselect(position): the selection collapses. */
    public void clear(Object position) {
        lastKey = null;
    }
}
