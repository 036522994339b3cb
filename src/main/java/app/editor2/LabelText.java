package app.editor2;

/**
 * The library's text pieces under the name its screens call them by: the menu items (material's DropdownMenuItem,
 * app.canvas.LabelText.TextButton) and the file table's header cells, each its title as a text in the modifier it is
 * handed. The flag after the modifier has no reading in the first commit.
 */
public final class LabelText {
    private LabelText() {
    }

    public static void TextButton(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object padding, Object composer, int changed, int defaults) {
        app.canvas.LabelText.TextButton(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, padding, composer,
                changed, defaults);
    }

    public static void headerCell(String title, m0.q_2 modifier, boolean flag, W.G_2 composer, int changed, int defaults) {
        S.U2_2.b(title, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 262140);
    }
}
