package footer;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The footer of the lesson's export form (SettingsPanel kind 1): a button that hands the screen's Context to
 * onExport. The button's text is not in the first commit, so it shows the export icon.
 */
public final class ActionFooter {
    private ActionFooter() {
    }

    public static void show(T2.c_2 onExport, m0.q_2 modifier, Object enabled, W.G_2 composer, int changed, int defaults) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        T2.a_2 onClick = () -> onExport.h(context);
        kotlin.jvm.functions.Function2<Object, Object, Object> icon = (c, flags) -> {
            S.u0_2.b(app.icons.Icons.export, null, m0.n_2.a, 0L, c, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        S.u1_2.l(onClick, modifier, !Boolean.FALSE.equals(enabled), null, null, null, icon, composer, 0, 0);
    }
}
