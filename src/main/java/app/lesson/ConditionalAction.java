package app.lesson;

import androidx.compose.runtime.MutableState;

/**
 * A menu or dialog entry's click that closes what the flag holds open, then runs the entry's action:
 * kind 1 the lesson screen's dismiss (LessonScreen), kind 3 the skill menu's extra item
 * (app.editor2.SettingsToolbarContent).
 */
public final class ConditionalAction implements T2.a_2, functions.Action {
    public final Object action;
    public final MutableState openState;
    public final int kind;

    public ConditionalAction(Object action, MutableState openState, int kind) {
        this.action = action;
        this.openState = openState;
        this.kind = kind;
    }

    @Override
    public Object a() {
        openState.setValue(Boolean.FALSE);
        return ((kotlin.jvm.functions.Function0) action).invoke();
    }

    @Override
    public Object invoke() {
        return a();
    }
}
