// Hand-written stand-in for a material3 labelled, selectable item under the later name app.panels.PanelItems: a
// clickable node (M0.ClickElement) with its label, in the selected or unselected colour, and its content.
package app.panels;

public final class PanelItems {
    private PanelItems() {
    }

    /** item(label, selected, colors, modifier, content, onClick, composer, changed) */
    public static void item(String label, boolean selected, PanelState colors, Object modifier, functions.ComposableFunction3 content,
            Object onClick, Object composer, int changed) {
        long color = colors == null ? 0L : selected ? colors.selectedColor : colors.unselectedColor;
        M0.Emit.layout(composer, M0.Emit.modifier(modifier).c(new M0.ClickElement(onClick, true, label))
                .c(new M0.TextElement(label == null ? "" : label, color, 0L)), new u.z0_2(null), content, new u.A0_2());
    }
}
