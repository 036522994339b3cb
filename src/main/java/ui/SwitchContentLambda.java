package ui;

import androidx.compose.runtime.MutableState;
import functions.Action;

/**
 * The drop-down of a drawer toggle row (DrawerKt.toggleRow), kind 10: one item, whose click closes the menu (its open
 * state becomes false) and runs the row's second action.
 */
public final class SwitchContentLambda implements T2.f_2 {
    public final int kind;
    public final Action action;
    public final MutableState open;

    public SwitchContentLambda(int kind, Action action, MutableState open) {
        this.kind = kind;
        this.action = action;
        this.open = open;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        W.G_2 composer = (W.G_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.U(changed & 1, (changed & 17) != 16)) {
            T2.a_2 onClick = () -> {
                open.setValue(Boolean.FALSE);
                action.invoke();
                return kotlin.Unit.INSTANCE;
            };
            app.editor2.SettingsComponents.iconButton(s2.a_2.G, null, null, true, onClick, composer, 0, 4);
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
