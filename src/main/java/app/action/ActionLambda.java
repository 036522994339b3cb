package app.action;

import app.lesson.ChatController;

/**
 * The submit action of the chat input row (app.ui.ContentLambda kind 7): the controller, the callback,
 * the input and two states, under kind 7. Nothing builds that row (its constructor has no caller), so
 * the action does nothing.
 */
public final class ActionLambda implements T2.a_2 {
    public final ChatController controller;
    public final T2.c_2 callback;
    public final androidx.compose.runtime.State input;
    public final W.Z_2 firstState;
    public final W.Z_2 secondState;
    public final int kind;

    public ActionLambda(ChatController controller, T2.c_2 callback, androidx.compose.runtime.State input, W.Z_2 firstState, W.Z_2 secondState, int kind) {
        this.controller = controller;
        this.callback = callback;
        this.input = input;
        this.firstState = firstState;
        this.secondState = secondState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
