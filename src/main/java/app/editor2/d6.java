package app.editor2;

/**
 * The menu composables under their short name (the lesson tool menu and the settings screen
 * call them by it); CodeBlockUi holds them. J is its TextButton; z the dragged toolbar section of the
 * settings screen.
 */
public abstract class d6 extends CodeBlockUi {
    public static final void J(T2.e_2 text, T2.a_2 onClick, m0.q_2 modifier, T2.e_2 leadingIcon, T2.e_2 trailingIcon,
            boolean enabled, Boolean selected, u.s0_2 contentPadding, W.G_2 composer, int changed, int defaults) {
        TextButton(text, onClick, modifier, leadingIcon, trailingIcon, enabled, selected, contentPadding, composer, changed,
                defaults);
    }

    /** A toolbar section as the settings screen shows it while it is dragged: its entries' items in a row of the section's width. */
    public static final void z(tools.config.ToolbarSection section, Float width, W.G_2 composer, int changed) {
        m0.q_2 modifier = width != null ? u.D0_2.r(m0.n_2.a, width.floatValue()) : m0.n_2.a;
        T2.e_2 items = (c, flags) -> {
            for (Object entry : section.entries) {
                drawToolbarItem(((tools.config.ToolbarEntry) entry).item, (W.G_2) c, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        M0.Emit.layout(composer, modifier, new M0.Policy(M0.Policy.ROW, null), items);
    }
}
