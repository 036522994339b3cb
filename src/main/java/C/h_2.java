package C;

import app.ui.compose.ComposeLambdaSimple;

/**
 * The restart blocks of three two-argument composables under a short name: the first commit's ComposeLambdaSimple, which
 * it hands on to. Kind 9 runs WorkspaceKt.WebPanel again, kind 10 ConsentScreens.ConsentDialog and kind 12
 * SettingsScreenKt.RadialPicker.
 */
public final class h_2 implements T2.e_2 {
    public final ComposeLambdaSimple lambda;

    public h_2(int changed, int kind, Object first, Object second) {
        this.lambda = new ComposeLambdaSimple(changed, kind, first, second);
    }

    @Override
    public final Object e(Object composer, Object changedArg) {
        return lambda.e(composer, changedArg);
    }
}
