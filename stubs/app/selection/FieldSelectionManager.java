// Stand-in for Compose foundation's TextFieldSelectionManager under a later name, with the members that its magnifier
// position reads: the drag position, the shown (transformed) text, the handle being dragged, the value, the field's
// state and the offset mapping. (app.render.TextFieldController is the same manager as the text field's gestures use it.)
package app.selection;

public class FieldSelectionManager {
    public final W.Z_2 draggingHandle = new W.Z_2(null);
    public final W.Z_2 dragPosition = new W.Z_2(null);
    public app.ui.compose.FieldState state;
    public app.mapping.OffsetMapping offsetMapping = app.mapping.OffsetMapping.IDENTITY;
    public c1.TextFieldValue value = new c1.x_2("", 0L, 0);

    public app.position.PackedOffset getDragPosition() {
        return (app.position.PackedOffset) dragPosition.getValue();
    }

    public X0.g_2 getTransformedText() {
        return state == null ? null : state.delegate.text;
    }

    public c1.TextFieldValue getFieldValue() {
        return value;
    }
}
