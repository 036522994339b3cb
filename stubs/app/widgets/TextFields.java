// Stand-in for Compose foundation's BasicTextField with a String value under a later name (the assistant's input
// bar): C.s_2's field, with the value change hung on the node so that text can be typed on the plain host.
package app.widgets;

public final class TextFields {
    public static void field(String value, Object onValueChange, Object modifier, boolean enabled, Object style, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object onTextLayout,
            Object interactionSource, Object cursorBrush, Object decorationBox, Object composer, int changed, int changed1, int defaults) {
        C.s_2.b(value, onValueChange, M0.Emit.modifier(modifier).c(new M0.InputElement(onValueChange, enabled)), enabled, style,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
                interactionSource, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }
}
