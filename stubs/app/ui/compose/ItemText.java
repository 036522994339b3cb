// Hand-written stand-in for Compose foundation's BasicText (of an annotated text) under the later name
// app.ui.compose.ItemText: a node that carries the text (here a menu entry's label) in its style's colour and size.
package app.ui.compose;

public final class ItemText {
    private ItemText() {
    }

    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, composer,
     *  changed, defaults) */
    public static void show(app.codec.Item item, Object modifier, X0.N_2 style, Object onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, java.util.Map inlineContent, Object composer, int changed, int defaults) {
        String text = item == null || item.label == null ? "" : item.label;
        M0.Emit.layout(composer, M0.Emit.modifier(modifier).c(new M0.TextElement(text, style == null ? 0L : style.color,
                style == null ? 0L : style.fontSize)), null, null);
    }
}
