// Hand-written stand-in for material3's item layout (a chip's or menu item's row: leading icon, label, trailing icon,
// the label's text style and size bounds) under the later name app.canvas.ItemLayout: a row node holding the three.
package app.canvas;

public final class ItemLayout {
    private ItemLayout() {
    }

    @SuppressWarnings("unchecked")
    private static void slot(Object content, Object composer) {
        if (content instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2<Object, Object, Object>) content).invoke(composer, 0);
    }

    /** itemLayout(label, leadingIcon, trailingIcon, labelTextStyle, minHeight, padding, composer, changed) */
    public static void itemLayout(Object content, Object leading, Object trailing, X0.N_2 textStyle, long minWidth, long maxWidth,
            Object composer, int changed) {
        M0.Emit.layout(composer, m0.n_2.a, new u.z0_2(null), (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            slot(leading, c);
            slot(content, c);
            slot(trailing, c);
            return kotlin.Unit.INSTANCE;
        });
    }
}
