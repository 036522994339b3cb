package app.editor2;

/**
 * The menu composables under their short name (the lesson tool menu and the settings screen
 * call them by it); CodeBlockUi holds them. J is its TextButton.
 */
public abstract class d6 extends CodeBlockUi {
    public static final void J(T2.e_2 text, T2.a_2 onClick, m0.q_2 modifier, T2.e_2 leadingIcon, T2.e_2 trailingIcon,
            boolean enabled, Boolean selected, u.s0_2 contentPadding, W.G_2 composer, int changed, int defaults) {
        TextButton(text, onClick, modifier, leadingIcon, trailingIcon, enabled, selected, contentPadding, composer, changed,
                defaults);
    }
}
