package app.editor2;

/** The page navigator's field pieces (DropdownContent kind 1): the framed row and the text field in it. */
public final class DrawHelper {
    private DrawHelper() {
    }

    /** A row in a thin outlined frame of the given modifier, holding content (a RowScope content). */
    public static void FieldFrame(m0.q_2 modifier, g0.e_2 content, W.G_2 composer, int changed) {
        long outline = v2.e_2.c(((v2.c_2) composer.k(v2.e_2.a)).g);
        M0.Emit.layout(composer, o.p_2.i(modifier, 1, outline, B.e_2.a(4)), new M0.Policy(M0.Policy.ROW, null), content, new u.A0_2());
    }

    /** The field's text input: the one-line text field (ChatActionButton.InputField, which takes the same arguments). */
    public static void FieldTextInput(String value, T2.c_2 onValueChange, m0.q_2 modifier, boolean flag, int count, boolean singleLine,
            boolean flag2, boolean flag3, T2.a_2 onAction, W.G_2 composer, int changed, int defaults) {
        ChatActionButton.InputField(value, onValueChange, modifier, flag, count, singleLine, flag2, flag3, onAction, composer, changed, defaults);
    }
}
