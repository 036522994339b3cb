package Y1;

/** A labelled action (app.ui.compose.ComposeLambdaSimple kind 5 composes it again): the label, which a tap runs. */
public final class K0_2 {
    private K0_2() {
    }

    public static void s(String label, T2.a_2 action, W.G_2 composer, int changed) {
        app.editor2.SettingsComponents.textLabel(label, o.p_2.l(m0.n_2.a, false, null, null, action, 15), composer, 0, 0);
    }
}
